// Stand-in for Bukkit's PlayerPickupItemEvent: the stand-in server acts on it unless it is cancelled.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerPickupItemEvent extends PlayerEvent {

	public PlayerPickupItemEvent(Player player) {
		super(player);
	}
}
