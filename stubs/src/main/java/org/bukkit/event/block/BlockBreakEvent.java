// Stand-in for Bukkit's BlockBreakEvent: the stand-in server acts on it unless it is cancelled.
package org.bukkit.event.block;

import org.bukkit.event.Event;

public class BlockBreakEvent extends Event {
}
