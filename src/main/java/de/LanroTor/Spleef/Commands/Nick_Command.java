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

/**
 * Gives players with spleef.youtuber a random nickname. The map is keyed by the real player name.
 * Entries are only added or overwritten here, never removed.
 */
public class Nick_Command implements Listener, CommandExecutor {

	public static HashMap<String, String> nick = new HashMap<String, String>();

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String lable, String[] args) {
		Player p = (Player)sender;

		if (cmd.getName().equalsIgnoreCase("nick")) {
			if (p.hasPermission("spleef.youtuber")) {
				if (Main.status == GameStatus.LOBBY) {
					// Only the bare /nick is accepted. Any argument gets the usage hint instead.
					if (args.length != 0) {
						p.sendMessage(Main.prefix+"Nutze nur §c/nick §7!");
					} else {

						String random = null;
						Random r = new Random();
						// nextInt(20) yields 0 to 19, and each value has a case below, so default
						// is never reached. Adding a name means raising this bound too.
						int zufall = r.nextInt(20);
						switch (zufall){
						case 0:
							random = new String("Gast40217");

							break;
						case 1:
							random = new String("KistenTV");

							break;
						case 2:
							random = new String("mowlix");

							break;
						case 3:
							random = new String("StoneHopper");

							break;
						case 4:
							random = new String("Pixel_307b");

							break;
						case 5:
							random = new String("ItsBlockie81");

							break;
						case 6:
							random = new String("grauluchs");

							break;
						case 7:
							random = new String("W0lk3nR1tt3r");

							break;
						case 8:
							random = new String("SahneGG");

							break;
						case 9:
							random = new String("BauerHD57");

							break;
						case 10:
							random = new String("_Schattenkind_");

							break;
						case 11:
							random = new String("Tavo38");

							break;
						case 12:
							random = new String("Quarz91");

							break;
						case 13:
							random = new String("felsKLOTZ4410");

							break;
						case 14:
							random = new String("Brix6603");

							break;
						case 15:
							random = new String("EisigerWind");

							break;
						case 16:
							random = new String("moosbeere2009");

							break;
						case 17:
							random = new String("LuxBau42");

							break;
						case 18:
							random = new String("ferno61");

							break;
						case 19:
							random = new String("AetherFuchs");

							break;
						default:

							break;
						}

						p.setDisplayName(random);
						// Stored under the real name because onNick and Start_Command look it up
						// with getName(). Running /nick again replaces the previous nick.
						nick.put(p.getName(), random);
						p.setPlayerListName("§a"+random);
						p.sendMessage(Main.prefix+"Du §eSpielst §3jetzt: §e"+random);
						// Makes TagAPI resend the name tag, which fires PlayerReceiveNameTagEvent
						// and so reaches onNick.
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
