/*
 * Wires the plugin together at startup. It first calls Lobby_Countdown.lobby(), then binds the
 * executors for /spleef, /nick and /start, and registers each event listener with the plugin
 * instance from Main.getInstance(). The class holds no state, and loadListener_Commands is its
 * single entry point. Each call creates and registers a fresh set of listeners, so calling it
 * again would make every handler fire more than once per event.
 */
package de.LanroTor.Spleef;

import de.LanroTor.Spleef.Commands.Nick_Command;
import de.LanroTor.Spleef.Commands.Spleef_Command;
import de.LanroTor.Spleef.Commands.Start_Command;
import de.LanroTor.Spleef.CountDowns.Lobby_Countdown;
import de.LanroTor.Spleef.Listener.BlockBreakListener;
import de.LanroTor.Spleef.Listener.BlockPlaceListener;
import de.LanroTor.Spleef.Listener.CreatureSpawnListener;
import de.LanroTor.Spleef.Listener.ItemDropListener;
import de.LanroTor.Spleef.Listener.ItemPickupListener;
import de.LanroTor.Spleef.Listener.PlayerChatListener;
import de.LanroTor.Spleef.Listener.PlayerDamageListener;
import de.LanroTor.Spleef.Listener.PlayerFoodListener;
import de.LanroTor.Spleef.Listener.PlayerJoinListener;
import de.LanroTor.Spleef.Listener.PlayerLobbyListener;
import de.LanroTor.Spleef.Listener.PlayerLoginListener;
import de.LanroTor.Spleef.Listener.PlayerMoveListener;
import de.LanroTor.Spleef.Listener.PlayerQuitListener;
import de.LanroTor.Spleef.Listener.PlayerSchutzListener;
import de.LanroTor.Spleef.Listener.PlayerSpecListener;
import de.LanroTor.Spleef.Listener.ServerPingListener;
import de.LanroTor.Spleef.floor.PlayerFloorListener;

import org.bukkit.Bukkit;

public class LoadStuff {
	
	public static void loadListener_Commands() {
		
		Lobby_Countdown.lobby();
		// getCommand looks the name up among the commands the plugin declares, so the three names
		// here must match those entries.
		Main.getInstance().getCommand("spleef").setExecutor(new Spleef_Command());
		
		Main.getInstance().getCommand("nick").setExecutor(new Nick_Command());
		Main.getInstance().getCommand("start").setExecutor(new Start_Command());
		
		Bukkit.getPluginManager().registerEvents(new PlayerJoinListener(), Main.getInstance());
		Bukkit.getPluginManager().registerEvents(new PlayerQuitListener(), Main.getInstance());
		Bukkit.getPluginManager().registerEvents(new BlockBreakListener(), Main.getInstance());
		Bukkit.getPluginManager().registerEvents(new BlockPlaceListener(), Main.getInstance());
		Bukkit.getPluginManager().registerEvents(new ItemDropListener(), Main.getInstance());
		Bukkit.getPluginManager().registerEvents(new ItemPickupListener(), Main.getInstance());
		Bukkit.getPluginManager().registerEvents(new PlayerChatListener(), Main.getInstance());
		Bukkit.getPluginManager().registerEvents(new PlayerDamageListener(), Main.getInstance());
		Bukkit.getPluginManager().registerEvents(new PlayerMoveListener(), Main.getInstance());
		Bukkit.getPluginManager().registerEvents(new PlayerFloorListener(), Main.getInstance());
		Bukkit.getPluginManager().registerEvents(new PlayerSpecListener(), Main.getInstance());
		Bukkit.getPluginManager().registerEvents(new CreatureSpawnListener(), Main.getInstance());
		Bukkit.getPluginManager().registerEvents(new PlayerLoginListener(), Main.getInstance());
		Bukkit.getPluginManager().registerEvents(new ServerPingListener(), Main.getInstance());
		Bukkit.getPluginManager().registerEvents(new PlayerFoodListener(), Main.getInstance());
		Bukkit.getPluginManager().registerEvents(new PlayerSchutzListener(), Main.getInstance());
		Bukkit.getPluginManager().registerEvents(new PlayerLobbyListener(), Main.getInstance());
		// A second Nick_Command instance serves as the name tag listener. It works with the
		// executor bound above only because both read the static nick map.
		Bukkit.getPluginManager().registerEvents(new Nick_Command(), Main.getInstance());
		
	}
	
		
	

}
