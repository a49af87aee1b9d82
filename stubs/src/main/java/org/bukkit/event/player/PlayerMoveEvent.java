// Stand-in for Bukkit's PlayerMoveEvent: the stand-in server acts on it unless it is cancelled.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerMoveEvent extends PlayerEvent {

	public PlayerMoveEvent(Player player) {
		super(player);
	}
}
