// Stand-in for the 1.11 server; not the real one.
package org.bukkit.inventory.meta;
import java.util.*;
public class ItemMeta {
	private List<String> lore;
	public List<String> getLore() { return lore == null ? null : new ArrayList<>(lore); }
	public void setLore(List<String> lore) { this.lore = lore == null ? null : new ArrayList<>(lore); }
	public ItemMeta clone() { ItemMeta copy = new ItemMeta(); copy.setLore(lore); return copy; }
}
