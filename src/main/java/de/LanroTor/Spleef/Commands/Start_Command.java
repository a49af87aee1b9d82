/*
 * Handles /start for players with spleef.youtuber. During the lobby phase it announces who started
 * the game and sets the shared lobby timer in Times to 15. In other phases it does nothing and
 * sends no message.
 */
package de.LanroTor.Spleef.Commands;

import de.LanroTor.Spleef.GameStatus;
import de.LanroTor.Spleef.Main;
import de.LanroTor.Spleef.Time.Times;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Start_Command implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String lable, String[] args) {
		Player p = (Player)sender;
		
		if (cmd.getName().equalsIgnoreCase("start")) {
			if (p.hasPermission("spleef.youtuber")) {
			if (Main.status == GameStatus.LOBBY) {
				// Nicked players are announced by display name, which Nick_Command set to the
				// nickname, so the real name stays hidden.
				if (Nick_Command.nick.containsKey(p.getName())) {
					Bukkit.broadcastMessage(Main.prefix+"§6"+p.getDisplayName()+" §ehat das Spiel gestartet!");
				} else {	
					Bukkit.broadcastMessage(Main.prefix+"§6"+p.getName()+" §ehat das Spiel gestartet!");
				}
				Times.lobbytime = 15;
				}
		} else {
			p.sendMessage(Main.prefix+"§c§oSorry, du bist kein §4Admin oder §5YouTuber§c.");
		}
		}
		return true;
	}

}
