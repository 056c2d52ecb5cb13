/*
 * Builds one world-particle packet at a location once, then sends that same packet object to each
 * online player on every sendAll call.
 */
package Main;

import net.minecraft.server.v1_11_R1.EnumParticle;
import net.minecraft.server.v1_11_R1.PacketPlayOutWorldParticles;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_11_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class Particle {

	PacketPlayOutWorldParticles packet;

	public Particle(EnumParticle type, Location loc, boolean longDistance, float offsetX, float offsetY, float offsetZ, float speed, int amount) {
		// The location's double coordinates are narrowed to float, as the packet constructor takes
		// floats.
		packet = new PacketPlayOutWorldParticles(type, longDistance, (float) loc.getX(), (float) loc.getY(), (float) loc.getZ(), offsetX, offsetY, offsetZ, speed, amount);
	}

	public void sendAll() {
		for (Player all : Bukkit.getOnlinePlayers()) {
			((CraftPlayer) all).getHandle().playerConnection.sendPacket(packet);
		}
	}

}
