/*
 * Marks every item pickup as not cancelled in any game status, which overrides a cancel set by a
 * handler that ran earlier.
 */
package de.LanroTor.Spleef.Listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerPickupItemEvent;

public class ItemPickupListener implements Listener{

	
	@EventHandler
	  public void onPickUp(PlayerPickupItemEvent e) {
	    
	      
	   e.setCancelled(false);
	      
	    }
	
}
