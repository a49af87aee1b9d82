// Stand-in for Bukkit's Effect: only the particle the plugin shows.
package org.bukkit;

public enum Effect {
	SPELL
}
