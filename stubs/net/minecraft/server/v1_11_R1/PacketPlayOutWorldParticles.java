// Stand-in for the 1.11 server; not the real one.
package net.minecraft.server.v1_11_R1;
public class PacketPlayOutWorldParticles {
	private final String shown;
	/**
	 * Keeps only count, particle and position; the real packet carries every argument.
	 */
	public PacketPlayOutWorldParticles(EnumParticle particle, boolean longDistance, float x, float y, float z, float offsetX, float offsetY, float offsetZ, float speed, int count, int... data) { shown = count + " " + particle + " at " + x + " " + y + " " + z; }
	public String toString() { return shown; }
}
