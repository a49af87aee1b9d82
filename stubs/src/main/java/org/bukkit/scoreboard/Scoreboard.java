// Stand-in for Bukkit's Scoreboard: its teams by name.
package org.bukkit.scoreboard;

import java.util.LinkedHashMap;
import java.util.Map;

public class Scoreboard {

	public final Map<String, Team> teams = new LinkedHashMap<String, Team>();

	public Team getTeam(String name) {
		return teams.get(name);
	}

	public Team registerNewTeam(String name) {
		Team team = new Team(name);
		teams.put(name, team);
		return team;
	}
}
