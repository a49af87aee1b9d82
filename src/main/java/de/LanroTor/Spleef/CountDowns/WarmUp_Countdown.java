/*
 * Counts Times.warmuptime down once a second and announces the start at 30, 20 and 10 and in each
 * of the last five seconds. At zero it announces the begin, cancels itself through the id in
 * Times.warmup and switches the status to GAME.
 */
package de.LanroTor.Spleef.CountDowns;

import de.LanroTor.Spleef.GameStatus;
import de.LanroTor.Spleef.Main;
import de.LanroTor.Spleef.Time.Times;

import org.bukkit.Bukkit;

public class WarmUp_Countdown {
	
	public static void warmup(){
		 Times.warmup = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getInstance(), new Runnable() {


			@Override
			public void run() {
				
				Times.warmuptime--;
				
				if(Times.warmuptime == 30 || Times.warmuptime == 20 || Times.warmuptime == 10 || Times.warmuptime <= 5){
					
					
					Bukkit.broadcastMessage(Main.prefix+ "Das §eSpiel §3beginnt in §e" + Times.warmuptime + " §3Sekunden");
					
					
					
				}if(Times.warmuptime == 0) {
						
					
					Bukkit.broadcastMessage(Main.prefix + "§3Das §eSpiel §3hat jetzt begonnen!");
					
					
					
					Bukkit.getScheduler().cancelTask(Times.warmup);
					
					Main.status = GameStatus.GAME;
					
					}
				}
			
		}, 0L, 20L);
	
	}

}
