package de.LanroTor.Spleef.Methoden;

import de.LanroTor.Spleef.Main;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.bukkit.entity.Player;

public class PlayerHubMethode {

	/**
	 * Asks the proxy, through the channel Main registers, to move the player to the lobby server.
	 */
	public static void hub(Player p) {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(b);
		try {
			out.writeUTF("Connect");
			out.writeUTF("Lobby");
		} catch (IOException e) {
			e.printStackTrace();
		}
		p.sendPluginMessage(Main.getInstance(), "BungeeCord", b.toByteArray());
	}
}
