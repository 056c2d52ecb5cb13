// Stand-in for the 1.11 server; not the real one.
package net.minecraft.server.v1_11_R1;
public class PacketPlayOutChat {
	private final String shown;
	public PacketPlayOutChat(ChatComponentText text, byte type) { shown = (type == 2 ? "[action bar] " : "") + text; }
	public String toString() { return shown; }
}
