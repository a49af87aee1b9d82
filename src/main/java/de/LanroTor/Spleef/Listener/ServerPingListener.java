/*
 * Sets the server list entry from the game status: the maximum player count, plus a MOTD of green
 * Lobby up to 11 players, gold Lobby at exactly 12, or INGAME, Restart or WarmUp.
 */
package de.LanroTor.Spleef.Listener;

import de.LanroTor.Spleef.GameStatus;
import de.LanroTor.Spleef.Main;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

public class ServerPingListener implements Listener{
	
	@EventHandler
	public void onPing(ServerListPingEvent e){
		
		
		e.setMaxPlayers(Bukkit.getMaxPlayers());
		
		if(Main.status == GameStatus.LOBBY){
			
			
			if(Bukkit.getOnlinePlayers().length <= 11){
				
				
				e.setMotd("§8[§aLobby§8]");
				
				
			}
			
			// With more than 12 players online in LOBBY, neither branch matches and the MOTD stays
			// as the event had it.
			if(Bukkit.getOnlinePlayers().length == 12){
				
				
				e.setMotd("§8[§6Lobby§8]");
				
				
			}
			
			
		}
			
		if(Main.status == GameStatus.GAME){
			
			
			e.setMotd("§8[§4INGAME§8]");
			
			
		}
		
		if(Main.status == GameStatus.RESTART){
			
			
			e.setMotd("§8[§cRestart§8]");
			
			
		}
		
		
		if(Main.status == GameStatus.WARMUP){
			
			
			e.setMotd("§8[§eWarmUp§8]");
			
			
		}
			
		
		
		
	}

}
