// Stand-in for Bukkit's BlockPlaceEvent: the stand-in server acts on it unless it is cancelled.
package org.bukkit.event.block;

import org.bukkit.event.Event;

public class BlockPlaceEvent extends Event {
}
