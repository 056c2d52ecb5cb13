// Stand-in for the 1.11 server; not the real one.
package org.bukkit.craftbukkit.v1_11_R1.entity;
import java.util.UUID;
import net.minecraft.server.v1_11_R1.*;
import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.inventory.*;
public class CraftPlayer implements Player {
	private final EntityPlayer handle;
	private final UUID uuid;
	private final EntityEquipment equipment = new EntityEquipment();
	/**
	 * Position never changes here, unlike a real player; onGround is set directly by callers
	 * instead of by movement.
	 */
	private final Location location = new Location(0, 64, 0);
	private ItemStack hand = new ItemStack(Material.AIR);
	public boolean onGround = true;
	public CraftPlayer(String name) { handle = new EntityPlayer(name); uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()); }
	public EntityPlayer getHandle() { return handle; }
	public UUID getUniqueId() { return uuid; }
	public Location getLocation() { return location; }
	public boolean isOnGround() { return onGround; }
	public boolean isOnline() { return Bukkit.getOnlinePlayers().contains(this); }
	public EntityEquipment getEquipment() { return equipment; }
	public ItemStack getItemInHand() { return hand; }
	public void setItemInHand(ItemStack item) { hand = item; }
	public void sendMessage(String message) { handle.playerConnection.sendPacket(new PacketPlayOutChat(new ChatComponentText(message), (byte) 0)); }
}
