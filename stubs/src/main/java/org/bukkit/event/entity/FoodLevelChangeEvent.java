// Stand-in for Bukkit's FoodLevelChangeEvent: the stand-in server acts on it unless it is cancelled.
package org.bukkit.event.entity;

import org.bukkit.event.Event;

public class FoodLevelChangeEvent extends Event {
}
