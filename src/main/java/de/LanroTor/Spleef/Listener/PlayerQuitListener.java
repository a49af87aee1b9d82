/*
 * Handles a player leaving the server. An alive player is removed from Main.alive with a leave
 * message. If this happens in GAME and leaves one alive player, that player is declared winner and
 * the restart countdown starts. Anyone else leaves without a message and is removed from
 * Main.dead.
 */
package de.LanroTor.Spleef.Listener;

import de.LanroTor.Spleef.Commands.Nick_Command;
import de.LanroTor.Spleef.CountDowns.Restart_Countdown;
import de.LanroTor.Spleef.GameStatus;
import de.LanroTor.Spleef.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerQuitListener implements Listener{
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e){
		
		
		Player p = e.getPlayer();
		
		if(Main.alive.contains(p)){
			
			
			Main.alive.remove(p);
			
			
			e.setQuitMessage(Main.prefix + "§e" +p.getName()+ " §3hat den Server verlassen!");
			
			
			
			// Only GAME counts here, so a drop to one alive player during WARMUP starts no
			// restart.
			if(Main.status == GameStatus.GAME && Main.alive.size() == 1){
				
				
				if(Nick_Command.nick.containsKey(Main.alive.get(0).getName())){
					
					
					Bukkit.broadcastMessage(Main.prefix + "Der Spieler §e" + Main.alive.get(0).getDisplayName()+" §3hat §6Gewonnen!");

					
					
				}else{
					
					
					Bukkit.broadcastMessage(Main.prefix + "Der Spieler §e" + Main.alive.get(0).getName()+" §3hat §6Gewonnen!");

					
					
				}
				Restart_Countdown.restart();
			}
			
			
			
			
		}else{
			
			
			
			
			e.setQuitMessage(null);
			Main.dead.remove(p);
			
			
		}
		
		
	}
	

}
