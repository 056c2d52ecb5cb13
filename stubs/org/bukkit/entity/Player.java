// Stand-in for the 1.11 server; not the real one.
package org.bukkit.entity;
import org.bukkit.inventory.*;
public interface Player extends Entity, org.bukkit.command.CommandSender {
	ItemStack getItemInHand();
	EntityEquipment getEquipment();
	boolean isOnline();
}
