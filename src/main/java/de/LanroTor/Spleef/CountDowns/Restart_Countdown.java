/*
 * Counts Times.restarttime down once a second in a repeating sync task and drives the end of a
 * round. It sets the status to RESTART and clears the alive and dead lists, then sends a credit
 * banner and warnings, sends every player to the hub and stops the server. Each step is keyed to
 * one exact counter value, so a step is skipped if the counter starts at or below that value.
 */
package de.LanroTor.Spleef.CountDowns;

import de.LanroTor.Spleef.GameStatus;
import de.LanroTor.Spleef.Main;
import de.LanroTor.Spleef.Methoden.PlayerHubMethode;
import de.LanroTor.Spleef.Time.Times;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class Restart_Countdown {
	
	public static void restart(){
		 Times.restart = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getInstance(), new Runnable() {


			@Override
			public void run() {
				
				Times.restarttime--;
				
				// Because the decrement runs first, 29 is reached on the first tick when the
				// counter starts at 30. Emptying Main.alive and Main.dead of online players here
				// means the move and quit listeners no longer treat anyone as alive.
				if(Times.restarttime == 29){
					
					Main.status = GameStatus.RESTART;
					
					for(Player all : Bukkit.getOnlinePlayers()){
						
						Main.alive.remove(all);
						Main.dead.remove(all);
						
						
						
					}
					
					
					
				}
				
				if(Times.restarttime == 20){
					
					
					Bukkit.broadcastMessage("§7============== §4Spleef developed by §7==============");
					Bukkit.broadcastMessage("                       §a§lBlockForge                     ");
					Bukkit.broadcastMessage("§7============== §4Spleef developed by §7==============");

					
				}
				
				if(Times.restarttime == 15){
					
					
					Bukkit.broadcastMessage(Main.prefix + "Bleib Online, du wirst automtisch auf die Lobby Teleportiert!");
					
				}
				
				// The announced seconds run from 5 down to 0 while the counter goes from 12 to 7,
				// so the number shown is the counter minus 7.
				if(Times.restarttime == 12){
					
					Bukkit.broadcastMessage(Main.prefix + "§3Server Restart in: §e5 §3Sekunden!");
					
				}
				
				if(Times.restarttime == 11){
					
					
					
					Bukkit.broadcastMessage(Main.prefix + "§3Server Restart in: §e4 §3Sekunden!");
					
				}
				
				if(Times.restarttime == 10){
					
					
					
					Bukkit.broadcastMessage(Main.prefix + "§3Server Restart in: §e3 §3Sekunden!");
					
					
					
				}
				
				if(Times.restarttime == 9){
					
					
					Bukkit.broadcastMessage(Main.prefix + "§3Server Restart in: §e2 §3Sekunden!");
					
					
					
				}
				
				if(Times.restarttime == 8){
					
					
					Bukkit.broadcastMessage(Main.prefix + "§3Server Restart in: §e1 §3Sekunden!");
					
					
				}
				
				if(Times.restarttime == 7){
					
					
					Bukkit.broadcastMessage(Main.prefix + "§3Server Restart in: §e0 §3Sekunden!");
					
					
					
				}
				
				if(Times.restarttime == 6){
					
					
					Bukkit.broadcastMessage(Main.prefix + "§4>>> §cRESTART §4<<<");
					
					
					
				}
				
				// Each online player is passed to PlayerHubMethode.hub five seconds before
				// shutdown, while the server is still running.
				if(Times.restarttime == 5){
					
					for(Player all : Bukkit.getOnlinePlayers()){
						
						
						PlayerHubMethode.hub(all);
						
						
					}
					
					
				}
				
				if(Times.restarttime == 0){
					
					// Every scheduled task, this one included, is cancelled before Bukkit.shutdown
					// so none of them runs again during shutdown.
					Bukkit.getScheduler().cancelAllTasks();
					Bukkit.shutdown();
					
				}
				
			}
			
		}, 0L, 20L);
	
	}

	
	}
