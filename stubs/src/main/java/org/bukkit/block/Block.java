// Stand-in for Bukkit's Block: a view on one position of a World.
package org.bukkit.block;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public class Block {

	private final World world;
	private final int x, y, z;

	public Block(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() { return world; }

	public Location getLocation() {
		return new Location(world, x, y, z);
	}

	public Material getType() {
		Material type = world.blocks.get(x + " " + y + " " + z);
		return type == null ? Material.AIR : type;
	}

	public void setType(Material type) {
		world.blocks.put(x + " " + y + " " + z, type);
		Bukkit.server.print("block " + x + " " + y + " " + z + " is now " + type);
	}

	/** The stand-in keeps no block data: every block has data 0. */
	public byte getData() {
		return 0;
	}
}
