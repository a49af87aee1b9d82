// Stand-in for Bukkit's CommandSender: who typed a command.
package org.bukkit.command;

public interface CommandSender {

	void sendMessage(String message);

	boolean hasPermission(String permission);
}
