// Stand-in for Bukkit's Messenger: the plugin channels registered for sending.
package org.bukkit.plugin.messaging;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.plugin.java.JavaPlugin;

public class Messenger {

	public final Set<String> outgoing = new HashSet<String>();

	public void registerOutgoingPluginChannel(JavaPlugin plugin, String channel) {
		outgoing.add(channel);
	}
}
