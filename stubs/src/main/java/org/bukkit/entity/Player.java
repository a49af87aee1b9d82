// Stand-in for Bukkit's Player: an online player whose state the stand-in server shows.
package org.bukkit.entity;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scoreboard.Scoreboard;

public class Player extends Entity implements CommandSender {

	private final String name;
	private final Set<String> permissions;
	private String displayName;
	public String listName;
	private final PlayerInventory inventory = new PlayerInventory();
	public double health = 20;
	public int foodLevel = 20, fireTicks, level;
	public float exp, flySpeed = 0.1F;
	public boolean allowFlight, flying;
	public final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<PotionEffectType, PotionEffect>();
	/** Names of the players this player cannot see. */
	public final Set<String> hidden = new HashSet<String>();
	public Scoreboard scoreboard;

	public Player(String name, Set<String> permissions, Location location) {
		super(location);
		this.name = name;
		this.permissions = permissions;
		this.displayName = name;
		this.listName = name;
	}

	public String getName() { return name; }
	public boolean isOnline() { return Arrays.asList(Bukkit.getOnlinePlayers()).contains(this); }
	public World getWorld() { return location.getWorld(); }
	public PlayerInventory getInventory() { return inventory; }
	public String getDisplayName() { return displayName; }
	public void setDisplayName(String name) { displayName = name; }
	public void setPlayerListName(String name) { listName = name; }
	/**
	 * No range check here, unlike Bukkit, which throws IllegalArgumentException for health below 0
	 * or above the maximum.
	 */
	public void setHealth(double health) { this.health = health; }
	public void setFoodLevel(int value) { foodLevel = value; }
	public void setFireTicks(int ticks) { fireTicks = ticks; }
	public void setLevel(int level) { this.level = level; }
	public void setExp(float exp) { this.exp = exp; }
	public void setAllowFlight(boolean flight) { allowFlight = flight; }
	public void setFlying(boolean value) { flying = value; }
	/**
	 * Any value is taken here, unlike Bukkit, which throws IllegalArgumentException outside -1 to
	 * 1.
	 */
	public void setFlySpeed(float value) { flySpeed = value; }
	public void setScoreboard(Scoreboard scoreboard) { this.scoreboard = scoreboard; }
	public void hidePlayer(Player player) { hidden.add(player.getName()); }
	public void removePotionEffect(PotionEffectType type) { effects.remove(type); }

	/**
	 * Always replaces an effect of the same type and returns true, unlike Bukkit, where an effect
	 * already present is kept and false is returned.
	 */
	public boolean addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
		return true;
	}

	@Override
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	@Override
	public void sendMessage(String message) {
		Bukkit.server.print("[" + name + "] " + message);
	}

	public boolean teleport(Location location) {
		this.location = location.clone();
		Bukkit.server.print(name + " teleported to " + location);
		return true;
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		Bukkit.server.print("[" + name + "] hears " + sound);
	}

	/** Shows what the proxy would get: the message read as the UTF strings it is made of. */
	public void sendPluginMessage(JavaPlugin source, String channel, byte[] message) {
		if (!Bukkit.getMessenger().outgoing.contains(channel)) {
			throw new IllegalArgumentException("Plugin not registered to send on channel " + channel);
		}
		StringBuilder text = new StringBuilder();
		try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(message))) {
			while (in.available() > 0) {
				text.append(' ').append(in.readUTF());
			}
		} catch (IOException e) {
			text.append(" (").append(message.length).append(" bytes)");
		}
		Bukkit.server.print("[" + channel + "] " + name + ":" + text);
	}
}
