/*
 * Runs the lobby countdown as a repeating sync task every 20 ticks, once a second. Each run
 * decrements the shared Times.lobbytime and shows it as every online player's XP level. Chat
 * announcements go out at set seconds. At zero the game moves to WARMUP if at least two players
 * are online, or the timer starts over. The task id kept in Times.lobby is what lets the tick
 * cancel itself.
 */
package de.LanroTor.Spleef.CountDowns;

import de.LanroTor.Spleef.GameStatus;
import de.LanroTor.Spleef.Main;
import de.LanroTor.Spleef.Methoden.MapTeleport;
import de.LanroTor.Spleef.Time.Times;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Lobby_Countdown {
	
	public static File f = new File("plugins/Spleef", "config.yml");
	public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(f);
	
	public static void lobby(){
		 // With an initial delay of 0 the first run decrements at once, so the first value players
		 // see is one below the stored start.
		 Times.lobby = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getInstance(), new Runnable() {


			@Override
			public void run() {
				
				Times.lobbytime--;
				Main.status =  GameStatus.LOBBY;
				
				
				
				
				for(Player all : Bukkit.getOnlinePlayers()){
					
					all.setLevel(Times.lobbytime);
					
				}
				
				if(Times.lobbytime == 120){
					
					
					Bukkit.broadcastMessage(Main.prefix+ "Das Spiel startet in §e" + Times.lobbytime + " §3Sekunden!");
					
					
					
				}
				
				// The <= 5 branch also matches 0, so the last-second message is sent before the
				// start check below runs.
				if(Times.lobbytime == 60 || Times.lobbytime == 30 || Times.lobbytime == 20 || Times.lobbytime <= 5){
					
					
					Bukkit.broadcastMessage(Main.prefix+ "Das Spiel startet in §e" + Times.lobbytime + " §3Sekunden!");
						
					
					
				}
				
				if(Times.lobbytime == 10){
					
					
					Bukkit.broadcastMessage(Main.prefix+ "Das Spiel startet in §e" + Times.lobbytime + " §3Sekunden!");
					
					
					
				}
				
				if(Times.lobbytime == 0){
					
					
					if(Bukkit.getOnlinePlayers().length >= 2) {
						
						// The task is cancelled before the teleport so no further decrement runs
						// once the game has started.
						Bukkit.getScheduler().cancelTask(Times.lobby);
						
						
						MapTeleport.PlayerTP();
						
						
						Bukkit.broadcastMessage(Main.prefix + "§eAlle §6Spieler §ewurden nun Teleportiert!");
						
						
						Main.status = GameStatus.WARMUP;
					
					}else {
						
						// Not enough players: the countdown starts over at 120 on the next tick
						Times.lobbytime = 121;
						
						Bukkit.broadcastMessage(Main.prefix + "§eEs werden §c2 Spieler §ebenötigt");
						
						}
					
					}
				}
			
			
		}, 0L, 20L);
	
	}


	
	}
