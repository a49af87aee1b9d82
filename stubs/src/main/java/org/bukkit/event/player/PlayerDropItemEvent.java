// Stand-in for Bukkit's PlayerDropItemEvent: the stand-in server acts on it unless it is cancelled.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerDropItemEvent extends PlayerEvent {

	public PlayerDropItemEvent(Player player) {
		super(player);
	}
}
