/*
 * Sends a player three prefixed welcome lines that name them and give the rules: shovel the floor,
 * water eliminates, last one wins.
 */
package de.LanroTor.Spleef.Methoden;

import de.LanroTor.Spleef.Main;

import org.bukkit.entity.Player;

public class SendLoginMessage {

	public static void send(Player p) {
		p.sendMessage(Main.prefix + "Willkommen bei §eSpleef§3, §e" + p.getName() + "§3!");
		p.sendMessage(Main.prefix + "Zerstöre mit deiner §eSchaufel §3den Boden unter den anderen Spielern.");
		p.sendMessage(Main.prefix + "Wer ins §eWasser §3fällt, ist raus. Der letzte Spieler §6gewinnt§3!");
	}
}
