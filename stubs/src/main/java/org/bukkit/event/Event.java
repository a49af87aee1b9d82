// Stand-in for Bukkit's Event; its cancel flag stands for Cancellable.
package org.bukkit.event;

public class Event {

	private boolean cancelled;

	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
