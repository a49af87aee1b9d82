/*
 * Lets a player with spleef.youtuber take a random nickname during the lobby phase through /nick,
 * and shows that nickname above the player's head. onCommand picks one of twenty fixed names and
 * applies it to the display name and the tab-list name. It also records the name in the static
 * nick map under the player's real name. onNick reads that map whenever TagAPI builds a name tag.
 * Start_Command reads the same map to decide how to announce whoever starts the game.
 */
package de.LanroTor.Spleef.Commands;

import de.LanroTor.Spleef.GameStatus;
import de.LanroTor.Spleef.Main;

import java.util.HashMap;
import java.util.Random;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.kitteh.tag.PlayerReceiveNameTagEvent;
import org.kitteh.tag.TagAPI;

public class Nick_Command implements Listener, CommandExecutor {

	/**
	 * Maps a player's real name to the chosen nickname. It is static so that the executor instance
	 * and the separately registered listener instance see the same entries.
	 */
	public static HashMap<String, String> nick = new HashMap<String, String>();

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String lable, String[] args) {
		Player p = (Player)sender;

		if (cmd.getName().equalsIgnoreCase("nick")) {
			if (p.hasPermission("spleef.youtuber")) {
				if (Main.status == GameStatus.LOBBY) {
					// Any argument is rejected, so only a bare /nick assigns a name.
					if (args.length != 0) {
						p.sendMessage(Main.prefix+"Nutze nur §c/nick §7!");
					} else {

						String nickname = null;
						Random r = new Random();
						// nextInt(20) returns 0 to 19, so one of the twenty cases always matches
						// and the default branch is never taken.
						int zufall = r.nextInt(20);
						switch (zufall){
						case 0:
							nickname = "Gast40217";

							break;
						case 1:
							nickname = "KistenTV";

							break;
						case 2:
							nickname = "mowlix";

							break;
						case 3:
							nickname = "StoneHopper";

							break;
						case 4:
							nickname = "Pixel_307b";

							break;
						case 5:
							nickname = "ItsBlockie81";

							break;
						case 6:
							nickname = "grauluchs";

							break;
						case 7:
							nickname = "W0lk3nR1tt3r";

							break;
						case 8:
							nickname = "SahneGG";

							break;
						case 9:
							nickname = "BauerHD57";

							break;
						case 10:
							nickname = "_Schattenkind_";

							break;
						case 11:
							nickname = "Tavo38";

							break;
						case 12:
							nickname = "Quarz91";

							break;
						case 13:
							nickname = "felsKLOTZ4410";

							break;
						case 14:
							nickname = "Brix6603";

							break;
						case 15:
							nickname = "EisigerWind";

							break;
						case 16:
							nickname = "moosbeere2009";

							break;
						case 17:
							nickname = "LuxBau42";

							break;
						case 18:
							nickname = "ferno61";

							break;
						case 19:
							nickname = "AetherFuchs";

							break;
						default:

							break;
						}

						p.setDisplayName(nickname);
						// The name is stored before the refresh below so that onNick finds the
						// nickname when TagAPI sends the tag again.
						nick.put(p.getName(), nickname);
						p.setPlayerListName("§a"+nickname);
						p.sendMessage(Main.prefix+"Du §eSpielst §3jetzt: §e"+nickname);
						TagAPI.refreshPlayer(p);

					}

				} else {
					p.sendMessage(Main.prefix+"Du kannst deinen §eNickname §3nur in der §eLobbyphase §3wählen");
				}
			} else {
				p.sendMessage(Main.prefix+"§3Du bist kein §5§oYouTuber");
			}
		}

		return true;
	}

	@EventHandler
	public void onNick(PlayerReceiveNameTagEvent e) {

		Player p = e.getNamedPlayer();
		if (nick.containsKey(p.getName())) {
			e.setTag(nick.get(p.getName()));
		}
	}
}
