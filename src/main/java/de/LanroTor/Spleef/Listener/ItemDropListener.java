/*
 * Cancels every item drop by a player in any game status, so items stay in the inventory,
 * including the lobby item given on join.
 */
package de.LanroTor.Spleef.Listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;

public class ItemDropListener implements Listener{

	
	@EventHandler
	  public void onDrop(PlayerDropItemEvent e) {
	    
	      
	   e.setCancelled(true);
	      
	    }
	
}
