// Stand-in for Bukkit's InventoryClickEvent: the stand-in server acts on it unless it is cancelled.
package org.bukkit.event.inventory;

import org.bukkit.event.Event;

public class InventoryClickEvent extends Event {
}
