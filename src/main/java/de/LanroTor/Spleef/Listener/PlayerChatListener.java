/*
 * Cancels every chat message in any game status, so no player chat reaches other players.
 */
package de.LanroTor.Spleef.Listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class PlayerChatListener implements Listener{

	
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e){
		
		e.setCancelled(true);
		
	}
	
	
}
