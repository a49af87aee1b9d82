package de.LanroTor.Spleef.Listener;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class PlayerDamageListener implements Listener{
	
	/**
	 * Players never take damage, whatever the cause. Only the water ends a player's round.
	 */
	@EventHandler
	public void onDamage(EntityDamageEvent e){
		
		if(e.getEntity() instanceof Player){
			
			e.setCancelled(true);
			
		}
		
	}
	

}
