// Stand-in for Bukkit's FallingBlock: a block launched into the air that lands again.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.util.Vector;

public class FallingBlock extends Entity {

	public final Material material;
	public boolean dropItem = true;
	public Vector velocity = new Vector(0, 0, 0);
	public int ticksLived;

	public FallingBlock(Location location, Material material) {
		super(location);
		this.material = material;
	}

	public void setDropItem(boolean drop) {
		dropItem = drop;
	}

	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
	}
}
