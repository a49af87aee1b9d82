// Stand-in for Bukkit's AsyncPlayerChatEvent: the stand-in server acts on it unless it is cancelled.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class AsyncPlayerChatEvent extends PlayerEvent {

	public AsyncPlayerChatEvent(Player player) {
		super(player);
	}
}
