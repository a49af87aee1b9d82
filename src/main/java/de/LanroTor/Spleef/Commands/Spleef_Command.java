/*
 * Handles /spleef, the admin setup command that writes the lobby, spectator and numbered game
 * spawn locations into plugins/Spleef/config.yml and can force the lobby timer. Each location is
 * taken from the sender's current position. It is stored as world name, x, y, z, yaw and pich
 * under its own key path, and the file is saved right after each change. The static cfg object is
 * loaded once when the class is initialised and is kept in memory across commands.
 */
package de.LanroTor.Spleef.Commands;

import de.LanroTor.Spleef.Main;
import de.LanroTor.Spleef.Time.Times;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Spleef_Command implements CommandExecutor{
	
	public static File f = new File("plugins/Spleef", "config.yml");
	/**
	 * Each save writes this whole in-memory copy back to disk, so edits made to the file by hand
	 * while the server runs are overwritten on the next set command.
	 */
	public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(f);
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String lable, String[] args) {
		Player p = (Player)sender;
		
		if (cmd.getName().equalsIgnoreCase("spleef")) {
			// Anyone gets the help text, and the permission check below still runs afterwards, so
			// a sender without spleef.admin sees both the help and the error.
			if (args.length == 0) {
				p.sendMessage("§7============§b Developer §7============");
				p.sendMessage("           §bPlugin by ExampleDev         ");
				p.sendMessage("§7============§b Developer §7============");
				p.sendMessage("§7============§4 Spleef §7============");
				p.sendMessage("§a/spleef setlobby");
				p.sendMessage("§a/spleef addspawn <id>");
				p.sendMessage("§a/sg setspec");
				p.sendMessage("§a/sg start");
				p.sendMessage("§7============§4 Spleef §7============");
				
			}
			
			if (p.hasPermission("spleef.admin")) {
				if (args.length == 1) {
					if (args[0].equalsIgnoreCase("setlobby")) {
						cfg.set("spleef.lobby.world", p.getWorld().getName());
						cfg.set("spleef.lobby.x", p.getLocation().getX());
						cfg.set("spleef.lobby.y", p.getLocation().getY());
						cfg.set("spleef.lobby.z", p.getLocation().getZ());
						// Yaw and pitch are floats, and the cast stores them as doubles, the same
						// numeric type as the coordinates.
						cfg.set("spleef.lobby.yaw", (double)p.getLocation().getYaw());
						cfg.set("spleef.lobby.pich", (double)p.getLocation().getPitch());
						try {
							cfg.save(f);
							p.sendMessage(Main.prefix+"Die §6Lobby §ewurde gesetzt!");
						} catch (IOException e) {
							p.sendMessage("§cError: Die Config konnte nicht gespeichert werden!");
						}
					}	
					if (args[0].equalsIgnoreCase("setspec")) {
						cfg.set("spleef.Spec.world", p.getWorld().getName());
						cfg.set("spleef.Spec.x", p.getLocation().getX());
						cfg.set("spleef.Spec.y", p.getLocation().getY());
						cfg.set("spleef.Spec.z", p.getLocation().getZ());
						cfg.set("spleef.Spec.yaw", (double)p.getLocation().getYaw());
						cfg.set("spleef.Spec.pich", (double)p.getLocation().getPitch());
						try {
							cfg.save(f);
							p.sendMessage(Main.prefix+"Der §6Spectator Spawn §ewurde gesetzt!");
						} catch (IOException e) {
							p.sendMessage("§cError: Die Config konnte nicht gespeichert werden!");
						}
					}
					
					if (args[0].equalsIgnoreCase("start")) {
						// Sets the shared lobby timer in Times to 15. Unlike Start_Command, this
						// path does not check the game status.
						Times.lobbytime = 15;
						Bukkit.broadcastMessage(Main.prefix+"§6"+p.getName()+" §ehat das Spiel gestartet!");
					}
				}
					if (args.length == 2) {
						if(args[0].equalsIgnoreCase("addspawn")) {
							// The spawn id goes verbatim into the key path, so /spleef addspawn 3
							// writes spleef.spawn.3.x and so on. Reusing an id overwrites that
							// spawn.
							cfg.set("spleef.spawn."+args[1]+".world", p.getLocation().getWorld().getName());
							cfg.set("spleef.spawn."+args[1]+".x", p.getLocation().getX());
							cfg.set("spleef.spawn."+args[1]+".y", p.getLocation().getY());
							cfg.set("spleef.spawn."+args[1]+".z", p.getLocation().getZ());
							cfg.set("spleef.spawn."+args[1]+".yaw", (double)p.getLocation().getYaw());
							cfg.set("spleef.spawn."+args[1]+".pich", (double)p.getLocation().getPitch());
							try {
								cfg.save(f);
								p.sendMessage(Main.prefix+"Der Spawn §6#"+args[1]+" §ewurde gesetzt");
							}catch (IOException e) {
								p.sendMessage("§cError: Die Config konnte nicht gespeichert werden!");
							}
						}
					}
			} else {
				p.sendMessage("§cError: Du hast keine Rechte!");
			}

		}

		return true;
	}
}
