// Stand-in for TagAPI: asks the plugins which name tag each other player sees over a player.
package org.kitteh.tag;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class TagAPI {

	public static void refreshPlayer(Player player) {
		for (Player viewer : Bukkit.getOnlinePlayers()) {
			if (viewer != player) {
				PlayerReceiveNameTagEvent event = new PlayerReceiveNameTagEvent(viewer, player);
				Bukkit.getPluginManager().callEvent(event);
				Bukkit.server.print("[" + viewer.getName() + "] sees the name tag " + event.getTag() + " over " + player.getName());
			}
		}
	}
}
