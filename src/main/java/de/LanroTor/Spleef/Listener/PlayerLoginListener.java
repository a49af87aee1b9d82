/*
 * Allows logins only while the status is LOBBY. In every other status the login is refused with a
 * message that the game has already begun, so players join and enter Main.alive only in the lobby.
 */
package de.LanroTor.Spleef.Listener;

import de.LanroTor.Spleef.GameStatus;
import de.LanroTor.Spleef.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;

public class PlayerLoginListener implements Listener{
	
	@SuppressWarnings("deprecation")
	@EventHandler
	public void onLogin(PlayerLoginEvent e){
		
		
		if(Main.status == GameStatus.LOBBY){
			
			
			e.allow();
			
			
			
		}else{
			
			
			
			e.disallow(null, Main.prefix + "§cDas Spiel hat schon begonnen!");
			
			
			
		}
		
		
	}

}
