// Stand-in for Bukkit's Command and PluginCommand: a command from plugin.yml and its executor.
package org.bukkit.command;

public class Command {

	private final String name;
	/** The executor the plugin set, read by the stand-in server. */
	public CommandExecutor executor;

	public Command(String name) {
		this.name = name;
	}

	public String getName() { return name; }

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}
}
