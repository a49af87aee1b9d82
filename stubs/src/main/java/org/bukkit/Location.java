// Stand-in for Bukkit's Location: a place in a world with the direction a player looks.
package org.bukkit;

import org.bukkit.block.Block;

public class Location implements Cloneable {

	private final World world;
	private double x, y, z;
	private float yaw, pitch;

	public Location(World world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() { return world; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public float getYaw() { return yaw; }
	public float getPitch() { return pitch; }
	public void setYaw(float yaw) { this.yaw = yaw; }
	public void setPitch(float pitch) { this.pitch = pitch; }

	public Block getBlock() {
		return world.getBlockAt((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	@Override
	public Location clone() {
		try {
			return (Location) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	@Override
	public String toString() {
		// Prints world, coordinates, yaw and pitch plainly, unlike Bukkit's
		// Location{world=...,x=...} form.
		return world + " " + x + " " + y + " " + z + " yaw " + yaw + " pitch " + pitch;
	}
}
