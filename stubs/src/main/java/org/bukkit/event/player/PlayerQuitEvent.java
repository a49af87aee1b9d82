// Stand-in for Bukkit's PlayerQuitEvent: the quit message everyone sees, or none.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerQuitEvent extends PlayerEvent {

	public String quitMessage;

	public PlayerQuitEvent(Player player, String quitMessage) {
		super(player);
		this.quitMessage = quitMessage;
	}

	public void setQuitMessage(String quitMessage) { this.quitMessage = quitMessage; }
}
