// Stand-in for TagAPI's PlayerReceiveNameTagEvent: the name tag that one player (getPlayer) sees over another.
package org.kitteh.tag;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;

public class PlayerReceiveNameTagEvent extends PlayerEvent {

	private final Player named;
	private String tag;

	public PlayerReceiveNameTagEvent(Player viewer, Player named) {
		super(viewer);
		this.named = named;
		this.tag = named.getName();
	}

	public Player getNamedPlayer() { return named; }
	public String getTag() { return tag; }
	public void setTag(String tag) { this.tag = tag; }
}
