// Stand-in for Bukkit's PlayerInventory: 36 slots, armour and the held slot.
package org.bukkit.inventory;

import org.bukkit.Material;

/**
 * Stores 36 item slots and the armour; an empty held slot gives air.
 */
public class PlayerInventory {

	public final ItemStack[] items = new ItemStack[36];
	public ItemStack[] armor = new ItemStack[4];
	public int heldItemSlot;

	public void clear() {
		java.util.Arrays.fill(items, null);
	}

	public void setArmorContents(ItemStack[] armor) {
		this.armor = armor == null ? new ItemStack[4] : armor;
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	public ItemStack getItemInHand() {
		ItemStack item = items[heldItemSlot];
		return item == null ? new ItemStack(Material.AIR) : item;
	}
}
