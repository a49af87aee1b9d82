// Stand-in for Bukkit's PlayerLoginEvent: whether a player may log in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerLoginEvent extends PlayerEvent {

	public enum Result { ALLOWED, KICK_OTHER }

	public Result result = Result.ALLOWED;
	public String kickMessage;

	public PlayerLoginEvent(Player player) {
		super(player);
	}

	public void allow() {
		result = Result.ALLOWED;
		kickMessage = null;
	}

	public void disallow(Result result, String message) {
		this.result = result;
		kickMessage = message;
	}
}
