/*
 * Lets a player on the dead list jump to a random player on the alive list by interacting with the
 * named spectator compass.
 */
package de.LanroTor.Spleef.Listener;

import de.LanroTor.Spleef.Main;

import java.util.Random;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class PlayerSpecListener implements Listener{
	
	/**
	 * A dead player clicking with the spectator compass is teleported to a random alive player.
	 */
	@EventHandler
	public void onSpec(PlayerInteractEvent e){
		
		Player p = e.getPlayer();
		ItemStack item = p.getInventory().getItemInHand();
		
		// Checking isEmpty first keeps nextInt from getting 0, which would throw.
		if(Main.dead.contains(p) && !Main.alive.isEmpty()){
			
			if(item.getType() == Material.COMPASS && "§8» §9Spectator".equals(item.getItemMeta().getDisplayName())){
				
				Random r = new Random();
				// nextInt(size) gives 0 to size - 1, so with two players alive the index is 0 or
				// 1.
				p.teleport(Main.alive.get(r.nextInt(Main.alive.size())).getLocation());
				
			}
			
		}
		
	}

}
