// Stand-in for Bukkit's Team: its players and whether they see invisible teammates.
package org.bukkit.scoreboard;

import java.util.LinkedHashSet;
import java.util.Set;

import org.bukkit.entity.Player;

public class Team {

	private final String name;
	public final Set<String> players = new LinkedHashSet<String>();
	private boolean seeInvisibles;

	Team(String name) {
		this.name = name;
	}

	public void addPlayer(Player player) {
		// The name stays on any other team here, whereas Bukkit takes a player off his old team on
		// that scoreboard.
		players.add(player.getName());
	}

	public void setCanSeeFriendlyInvisibles(boolean enabled) {
		seeInvisibles = enabled;
	}

	@Override
	public String toString() {
		return name + (seeInvisibles ? " (sees invisible teammates)" : "");
	}
}
