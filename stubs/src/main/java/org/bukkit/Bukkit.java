// Stand-in for Bukkit's Bukkit: the static door to the running (stand-in) server.
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.messaging.Messenger;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

import standin.ConsoleServer;

public final class Bukkit {

	/** The server now running; each start of the stand-in sets it. */
	public static ConsoleServer server;

	private Bukkit() {
	}

	public static Player[] getOnlinePlayers() {
		return server.players.values().toArray(new Player[0]);
	}

	public static int broadcastMessage(String message) {
		server.print("[broadcast] " + message);
		return server.players.size();
	}

	public static World getWorld(String name) {
		return server.world.getName().equals(name) ? server.world : null;
	}

	public static BukkitScheduler getScheduler() { return server.scheduler; }
	public static PluginManager getPluginManager() { return server.pluginManager; }
	public static Messenger getMessenger() { return server.messenger; }
	public static ScoreboardManager getScoreboardManager() { return new ScoreboardManager(); }
	/**
	 * A fixed constant here, unlike Bukkit, which reports the server's configured player limit.
	 */
	public static int getMaxPlayers() { return ConsoleServer.MAX_PLAYERS; }

	public static void shutdown() {
		server.shutdown();
	}
}
