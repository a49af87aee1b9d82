package de.LanroTor.Spleef.Listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class BlockBreakListener implements Listener{

	/**
	 * Blocks are never broken the usual way; only the shovel click in PlayerFloorListener takes the floor away.
	 */
	@EventHandler
	public void onBreak(BlockBreakEvent e) {
		e.setCancelled(true);
	}

}
