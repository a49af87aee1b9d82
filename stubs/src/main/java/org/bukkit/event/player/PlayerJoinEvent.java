// Stand-in for Bukkit's PlayerJoinEvent: the join message everyone sees, or none.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerJoinEvent extends PlayerEvent {

	public String joinMessage;

	public PlayerJoinEvent(Player player, String joinMessage) {
		super(player);
		this.joinMessage = joinMessage;
	}

	public void setJoinMessage(String joinMessage) { this.joinMessage = joinMessage; }
}
