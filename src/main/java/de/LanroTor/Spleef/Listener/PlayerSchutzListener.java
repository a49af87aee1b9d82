package de.LanroTor.Spleef.Listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class PlayerSchutzListener implements Listener{

	/**
	 * Items can never be moved in the inventory, so the shovel, egg and compass stay where they are.
	 */
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		e.setCancelled(true);
	}

}
