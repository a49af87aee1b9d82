package de.LanroTor.Spleef.Effecte;

import org.bukkit.Effect;
import org.bukkit.Location;

public enum ParticleEffect {

	SPELL;

	/**
	 * Shows amount particles around center to the players of its world within 64 blocks.
	 */
	public void display(Location center, float offsetX, float offsetY, float offsetZ, float speed, int amount) {
		center.getWorld().spigot().playEffect(center, Effect.valueOf(name()), 0, 0, offsetX, offsetY, offsetZ, speed, amount, 64);
	}
}
