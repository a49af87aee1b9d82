// Stand-in for Bukkit's JavaPlugin: the class a plugin's main class extends.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;

public abstract class JavaPlugin {

	public void onEnable() {
	}

	public Command getCommand(String name) {
		return Bukkit.server.commands.get(name);
	}
}
