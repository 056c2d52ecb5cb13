// Stand-in for the 1.11 server; not the real one.
package org.bukkit.entity;
public interface Entity {
	org.bukkit.Location getLocation();
	java.util.UUID getUniqueId();
	boolean isOnGround();
}
