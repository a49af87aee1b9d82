// Stand-in for Bukkit's Sound: only the sound the plugin plays.
package org.bukkit;

public enum Sound {
	ARROW_HIT
}
