/*
 * Lets alive players dig the floor during the game. A wool or glowstone block clicked while
 * holding an iron spade becomes a falling copy launched upward. The original is set to air and
 * marked with particles and a sound. Alive players clicking other blocks, or holding another item,
 * are cancelled. Outside the game their clicks pass through. Players not in Main.alive are always
 * cancelled.
 */
package de.LanroTor.Spleef.floor;

import de.LanroTor.Spleef.Effecte.ParticleEffect;
import de.LanroTor.Spleef.GameStatus;
import de.LanroTor.Spleef.Main;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.FallingBlock;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityChangeBlockEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.util.Vector;

public class PlayerFloorListener implements Listener {
	
	
	
	@EventHandler
	public void onFloor(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		if(Main.alive.contains(p)) {
			if(Main.status == GameStatus.GAME) {
				// Clicking into the air has no block
				if (e.getClickedBlock() == null) {
					return;
				}
				if (e.getClickedBlock().getType() == Material.WOOL || e.getClickedBlock().getType()==Material.GLOWSTONE) {
					if (p.getInventory().getItemInHand().getType() == Material.IRON_SPADE) {
						@SuppressWarnings("deprecation")
						FallingBlock fallingBlock = e.getClickedBlock().getWorld().spawnFallingBlock(e.getClickedBlock().getLocation(), e.getClickedBlock().getType(), e.getClickedBlock().getData());
				        // If the falling block cannot settle, it leaves no item behind.
				        fallingBlock.setDropItem(false);
				        fallingBlock.setVelocity(new Vector(0,1.1f,0));
				        e.getClickedBlock().setType(Material.AIR);
				        
				        // The block location is unchanged after setting it to air, so the
				        // particles appear where the block stood.
				        ParticleEffect.SPELL.display(e.getClickedBlock().getLocation(), 1, 1, 1, 1, 10);
				        p.playSound(p.getLocation(), Sound.ARROW_HIT, 5, 5);
						
					} else {
						e.setCancelled(true);
						p.sendMessage(Main.prefix + "§c§oNope, du brauchst deine Schaufel xD");
					}
				} else {
					e.setCancelled(true);
				}
			}
		} else {
			e.setCancelled(true);
		}
	}
	@EventHandler
	public void onChange(EntityChangeBlockEvent e) {
		// Cancels every entity block change, so the launched blocks never land and are not placed
		// back.
		e.setCancelled(true);
	}
}
