/*
 * Cancels every food level change, so hunger stays where the join handler set it, at 20.
 */
package de.LanroTor.Spleef.Listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;

public class PlayerFoodListener implements Listener{
	
	@EventHandler
	public void onFood(FoodLevelChangeEvent e){
		
		e.setCancelled(true);
		
	}
	

}
