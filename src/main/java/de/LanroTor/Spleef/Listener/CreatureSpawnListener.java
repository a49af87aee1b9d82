/*
 * Cancels every creature spawn while the status is LOBBY, WARMUP, GAME or RESTART, so no mobs
 * appear in the lobby or the arena. In any other status, spawns pass through unchanged.
 */
package de.LanroTor.Spleef.Listener;

import de.LanroTor.Spleef.GameStatus;
import de.LanroTor.Spleef.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;

public class CreatureSpawnListener implements Listener{
	
	@EventHandler
	  public void onSpawnMob(CreatureSpawnEvent e) {
	    
	    if(Main.status == GameStatus.LOBBY
	    		|| Main.status == GameStatus.WARMUP 
	    		|| Main.status == GameStatus.GAME 
	    		|| Main.status == GameStatus.RESTART) {
	      
	      
	      e.setCancelled(true);
	      
	      
	      
	    }
	    
	    
	    
	  }

}
