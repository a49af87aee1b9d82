/*
 * Checks every move and, outside LOBBY, eliminates an alive player who is standing in still water.
 * That player moves from Main.alive to Main.dead, is announced, is handled by SpecTP and gets a
 * grey tab name. If one alive player is left, that player gets a gold tab name, is declared winner
 * and the restart countdown begins. Players in Main.dead get a fly speed of 0.35 on each move.
 */
package de.LanroTor.Spleef.Listener;

import de.LanroTor.Spleef.Commands.Nick_Command;
import de.LanroTor.Spleef.CountDowns.Restart_Countdown;
import de.LanroTor.Spleef.GameStatus;
import de.LanroTor.Spleef.Main;
import de.LanroTor.Spleef.Methoden.SpecTP;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class PlayerMoveListener implements Listener{
	
	
	@EventHandler
	public void onMove(PlayerMoveEvent e){
		
		
			
		Player p = e.getPlayer();
		
		
		
		// The elimination check also runs in WARMUP and RESTART, not only in GAME.
		if(Main.status != GameStatus.LOBBY){
			
					
		
			if(Main.alive.contains(p)){
				
				
				if(p.getLocation().getBlock().getType() == Material.STATIONARY_WATER){
					
										
					
					
					Main.alive.remove(p);
					Main.dead.add(p);
					
					
					// Players with an entry in Nick_Command.nick are named by their display name,
					// all others by their account name.
					if(Nick_Command.nick.containsKey(p.getName())){
						
						
						Bukkit.broadcastMessage(Main.prefix + "Der Spieler §c" + p.getDisplayName() + " §eist ausgeschieden!");
						
						
					}else{
						
						
						
						Bukkit.broadcastMessage(Main.prefix + "Der Spieler §c" + p.getName() + " §eist ausgeschieden!");
						
						
						
					}
					
					SpecTP.Teleport(p);
					p.setPlayerListName("§7" + p.getName());
					
					// This runs only after the removal, so the win fires when the count drops from
					// two to one; with three left, nothing happens yet.
					if(Main.alive.size() == 1){
						
						
						Main.alive.get(0).setPlayerListName("§6" + Main.alive.get(0).getName());
						
						
						if(Nick_Command.nick.containsKey(Main.alive.get(0).getName())){
							
							Bukkit.broadcastMessage(Main.prefix + "Der Spieler §6" + Main.alive.get(0).getDisplayName() + " §ehat §6Gewonnen!");
							
						}else{
							
							Bukkit.broadcastMessage(Main.prefix + "Der Spieler §6" + Main.alive.get(0).getName() + " §ehat §6Gewonnen!");
							
							
						}
						Restart_Countdown.restart();
						
					}
					
					
					
				}
				
				
			}else{
				
				if(Main.dead.contains(p)){
					
					
					p.setFlySpeed(0.35F);
					
					
				}
				
				
			}
			
			
			
			
			
		}
		
		
		
		
		
	}
	

}
