// Stand-in for Bukkit's Material: only the materials the plugin names, plus AIR.
package org.bukkit;

public enum Material {
	AIR, WOOL, GLOWSTONE, STATIONARY_WATER, IRON_SPADE, DRAGON_EGG, COMPASS
}
