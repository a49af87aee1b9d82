// Stand-in for Bukkit's ServerListPingEvent: what the server list shows.
package org.bukkit.event.server;

import org.bukkit.event.Event;

public class ServerListPingEvent extends Event {

	public String motd;
	public int maxPlayers;

	public ServerListPingEvent(String motd, int maxPlayers) {
		this.motd = motd;
		this.maxPlayers = maxPlayers;
	}

	public void setMotd(String motd) { this.motd = motd; }
	public void setMaxPlayers(int maxPlayers) { this.maxPlayers = maxPlayers; }
}
