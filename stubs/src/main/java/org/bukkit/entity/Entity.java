// Stand-in for Bukkit's Entity: something with a place in the world.
package org.bukkit.entity;

import org.bukkit.Location;

public class Entity {

	/** Where the entity is; the stand-in server moves it. */
	public Location location;

	public Entity(Location location) {
		this.location = location;
	}

	public Location getLocation() {
		return location.clone();
	}
}
