/*
 * Sends a player to the hub when they interact while holding the named dragon egg.
 */
package de.LanroTor.Spleef.Listener;

import de.LanroTor.Spleef.Methoden.PlayerHubMethode;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class PlayerLobbyListener implements Listener{
	
	/**
	 * A click with the lobby egg sends the player to the hub.
	 */
	@EventHandler
	public void onLobby(PlayerInteractEvent e){
		
		Player p = e.getPlayer();
		ItemStack item = p.getInventory().getItemInHand();
		
		// The type is checked first, so getItemMeta is only read for a dragon egg; the name must
		// match exactly, colour codes included.
		if(item.getType() == Material.DRAGON_EGG && "§8» §aZurück zur Lobby".equals(item.getItemMeta().getDisplayName())){
			
			PlayerHubMethode.hub(p);
			
		}
		
	}

}
