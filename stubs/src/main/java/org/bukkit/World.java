// Stand-in for Bukkit's World: blocks by position (air where none is set), falling blocks and particles.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.FallingBlock;

public class World {

	private final String name;
	/** The stand-in's block store, keyed "x y z". */
	public final Map<String, Material> blocks = new HashMap<String, Material>();

	public World(String name) {
		this.name = name;
	}

	public String getName() { return name; }

	public Block getBlockAt(int x, int y, int z) {
		return new Block(this, x, y, z);
	}

	/**
	 * The data byte is ignored here, unlike Bukkit, which gives the falling block that data.
	 */
	public FallingBlock spawnFallingBlock(Location location, Material material, byte data) {
		FallingBlock block = new FallingBlock(location.clone(), material);
		Bukkit.server.falling.add(block);
		Bukkit.server.print("falling block " + material + " spawned at " + location);
		return block;
	}

	public Spigot spigot() {
		return new Spigot();
	}

	public class Spigot {
		public void playEffect(Location location, Effect effect, int id, int data, float offsetX, float offsetY,
				float offsetZ, float speed, int particleCount, int radius) {
			Bukkit.server.print("particles " + effect + " x" + particleCount + " at " + location + " (offset " + offsetX
					+ " " + offsetY + " " + offsetZ + ", speed " + speed + ", seen within " + radius + ")");
		}
	}

	@Override
	public String toString() {
		return name;
	}
}
