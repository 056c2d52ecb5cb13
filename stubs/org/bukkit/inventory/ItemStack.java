// Stand-in for the 1.11 server; not the real one.
package org.bukkit.inventory;
import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
public class ItemStack {
	private final Material type;
	private ItemMeta meta = new ItemMeta();
	public ItemStack(Material type) { this.type = type; }
	public Material getType() { return type; }
	/**
	 * Gives meta even for AIR, where Bukkit gives null.
	 */
	public ItemMeta getItemMeta() { return meta.clone(); }
	public void setItemMeta(ItemMeta meta) { this.meta = meta.clone(); }
}
