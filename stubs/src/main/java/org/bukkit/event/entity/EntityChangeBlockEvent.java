// Stand-in for Bukkit's EntityChangeBlockEvent: the stand-in server acts on it unless it is cancelled.
package org.bukkit.event.entity;

import org.bukkit.event.Event;

public class EntityChangeBlockEvent extends Event {
}
