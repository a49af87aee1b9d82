/*
 * Plugin entry point whose static fields hold state the listeners share: the message prefix, the
 * game status and the alive and dead lists. onEnable stores the instance for getInstance before it
 * registers the proxy channel and calls LoadStuff.loadListener_Commands.
 */
package de.LanroTor.Spleef;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public static String prefix = "§8[§4Spleef§8] §3";
	public static GameStatus status = GameStatus.LOBBY;
	public static ArrayList<Player> alive = new ArrayList<Player>();
	public static ArrayList<Player> dead = new ArrayList<Player>();

	private static Main instance;

	@Override
	public void onEnable() {
		instance = this;
		// The hub is reached through the proxy's plugin channel.
		Bukkit.getMessenger().registerOutgoingPluginChannel(this, "BungeeCord");
		LoadStuff.loadListener_Commands();
	}

	public static Main getInstance() {
		return instance;
	}
}
