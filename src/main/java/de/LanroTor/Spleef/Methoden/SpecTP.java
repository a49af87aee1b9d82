/*
 * Turns one player into a spectator by moving them to the spectator point from the config and
 * restoring health, hunger, fire, level and experience. It hides them from every player in
 * Main.alive. It puts every online player on one team of a fresh scoreboard whose members see
 * invisible team mates. Last, it makes the spectator invisible and gives them a lobby egg in slot
 * 8 and a compass in slot 0.
 */
package de.LanroTor.Spleef.Methoden;

import de.LanroTor.Spleef.Main;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class SpecTP {
	public static File f = new File("plugins/Spleef", "config.yml");
	public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(f);

	static Scoreboard board;
	static Team ghost;

	public static void Teleport(Player p) {

		String world = cfg.getString("spleef.Spec.world");
		double x = cfg.getDouble("spleef.Spec.x");
		double y = cfg.getDouble("spleef.Spec.y");
		double z = cfg.getDouble("spleef.Spec.z");
		double yaw = cfg.getDouble("spleef.Spec.yaw");
		double pitch = cfg.getDouble("spleef.Spec.pich");

		Location loc = new Location(Bukkit.getWorld(world), x, y, z);
		loc.setPitch((float) pitch);
		loc.setYaw((float) yaw);

		p.teleport(loc);
		p.getInventory().setArmorContents(null);
		p.setHealth(20);
		p.setFoodLevel(20);
		p.setFireTicks(0);
		p.setLevel(0);
		p.setExp(0);
		p.teleport(loc);

		for (Player all : Main.alive) {
			all.hidePlayer(p);
		}

		// Each call builds a new scoreboard and overwrites the shared board and ghost fields, so
		// every online player is moved off the board set by an earlier call.
		board = Bukkit.getScoreboardManager().getNewScoreboard();
		ghost = board.getTeam("team");
		// A freshly made scoreboard has no teams, so getTeam returns null here and the team is
		// registered.
		if (ghost == null) {
			ghost = board.registerNewTeam("team");
		}

		// Lets team members see each other as translucent while invisible, so other players on the
		// board can still see the spectator that way.
		ghost.setCanSeeFriendlyInvisibles(true);

		for (Player players : Bukkit.getOnlinePlayers()) {
			ghost.addPlayer(players);
			players.setScoreboard(board);
		}

		// A duration of Integer.MAX_VALUE ticks keeps the invisibility for as long as the player
		// is online; amplifier 1 means level II.
		p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, Integer.MAX_VALUE, 1));

		ItemStack egg = new ItemStack(Material.DRAGON_EGG);
		ItemMeta eggMeta = egg.getItemMeta();
		eggMeta.setDisplayName("§8» §aZurück zur Lobby");
		egg.setItemMeta(eggMeta);
		p.getInventory().setItem(8, egg);

		ItemStack compass = new ItemStack(Material.COMPASS);
		ItemMeta compassMeta = compass.getItemMeta();
		compassMeta.setDisplayName("§8» §9Spectator");
		compass.setItemMeta(compassMeta);
		p.getInventory().setItem(0, compass);

	}
}
