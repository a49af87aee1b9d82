/*
 * Prepares a joining player for the lobby: login message, green tab name and join broadcast, then
 * a cleared inventory and armour, full health and food, zero XP and no flight. The lobby location
 * is built from the spleef.lobby keys of config.yml. Half a second later a delayed task gives the
 * lobby item, teleports the player there and adds the player to Main.alive. The move and quit
 * listeners and the restart countdown all work from that list.
 */
package de.LanroTor.Spleef.Listener;

import de.LanroTor.Spleef.Main;
import de.LanroTor.Spleef.Methoden.SendLoginMessage;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffectType;

public class PlayerJoinListener implements Listener{
	
	/**
	 * The config is loaded once when the class loads, so later edits to config.yml are not seen by
	 * this listener.
	 */
	public static File f = new File("plugins/Spleef", "config.yml");
	public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(f);


	@EventHandler
	public void onjoin(PlayerJoinEvent e){
	
		final Player p = e.getPlayer();
		
		SendLoginMessage.send(p);
		
		p.removePotionEffect(PotionEffectType.INVISIBILITY);
		

			p.setPlayerListName("§a" + p.getName());


		e.setJoinMessage(Main.prefix + "§e"+ p.getName() +" §3hat das Spiel betreten!");
		
		
		final String world = cfg.getString("spleef.lobby.world");
		
		final double x = cfg.getDouble("spleef.lobby.x");
		final double y = cfg.getDouble("spleef.lobby.y");
		final double z = cfg.getDouble("spleef.lobby.z");
		final double yaw = cfg.getDouble("spleef.lobby.yaw");
		// The pitch comes from the key spleef.lobby.pich as spelled. Yaw and pitch are read as
		// doubles and cast to float for the Location.
		final double pitch = cfg.getDouble("spleef.lobby.pich");
		final Location loc = new Location(Bukkit.getWorld(world), x, y, z);
		loc.setPitch((float) pitch);
		loc.setYaw((float) yaw);
		
		
		
		p.getInventory().clear();
		p.getInventory().setArmorContents(null);
		
		p.setHealth(20.0);
		p.setFoodLevel(20);
		p.setFireTicks(0);
		p.setLevel(0);
		p.setExp(0.0F);
		
		p.setAllowFlight(false);
		p.setFlying(false);
	
		
		
		// The item, the teleport and the add to alive wait 10 ticks, half a second after the join,
		// and are skipped for a player who has left by then.
		Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getInstance(), new Runnable(){


			@Override
			public void run() {
				
				if(!p.isOnline()) return;
				
				ItemStack item = new ItemStack(Material.DRAGON_EGG);
				ItemMeta meta = item.getItemMeta();
				meta.setDisplayName("§8» §aZurück zur Lobby");
				item.setItemMeta(meta);
				
				// Slot 8 is the last hotbar slot.
				p.getInventory().setItem(8, item);
				
				p.teleport(loc);
				
				p.setFlying(false);
				
				Main.alive.add(p);
				
				
			}
			
			
			
		}, 10L);

	}
	
	
}
