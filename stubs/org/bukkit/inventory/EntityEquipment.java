// Stand-in for the 1.11 server; not the real one.
package org.bukkit.inventory;
public class EntityEquipment {
	private ItemStack chestplate;
	public ItemStack getChestplate() { return chestplate; }
	public void setChestplate(ItemStack item) { chestplate = item; }
}
