/*
 * Sends every online player to a numbered spawn read from the Spleef config, resets health,
 * hunger, fire, level and experience, empties inventory and armour, and puts a named iron spade in
 * slot 0; after all players are placed it starts the warm-up countdown.
 */
package de.LanroTor.Spleef.Methoden;

import de.LanroTor.Spleef.CountDowns.WarmUp_Countdown;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class MapTeleport {

	public static File f = new File("plugins/Spleef", "config.yml");
	/**
	 * The config is read once when the class loads, so edits to the file on disk are not seen
	 * until a reload.
	 */
	public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(f);
	
	public static void PlayerTP() {

		int id = 0;

		for (Player all : Bukkit.getOnlinePlayers()) {
			// Counting starts at 1, so the first player in iteration order gets spawn 1, the
			// second spawn 2, and so on.
			id++;
			
			String world = cfg.getString("spleef.spawn." + id + ".world");
			double x = cfg.getDouble("spleef.spawn."+id+".x");
			double y =cfg.getDouble("spleef.spawn."+id+".y");
			double z = cfg.getDouble("spleef.spawn."+id+".z");
			double yaw = cfg.getDouble("spleef.spawn."+id+".yaw");
			double pitch =cfg.getDouble("spleef.spawn."+id+".pich");
	

			Location loc = new Location(Bukkit.getWorld(world), x, y, z);
			loc.setPitch((float) pitch);
			loc.setYaw((float) yaw);
			all.teleport(loc);
			all.getInventory().clear();
			all.getInventory().setArmorContents(null);
			all.setHealth(20);
			all.setFoodLevel(20);
			all.setFireTicks(0);
			all.setLevel(0);
			all.setExp(0);

			ItemStack item = new ItemStack(Material.IRON_SPADE);
			ItemMeta meta = item.getItemMeta();
			meta.setDisplayName("§8» §d§lEisen-Schaufen");
			item.setItemMeta(meta);
			all.getInventory().setItem(0, item);
			

		}

		// Runs once after the loop, even when no player is online.
		WarmUp_Countdown.warmup();

	}
}
