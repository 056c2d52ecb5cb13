// Stand-in for the 1.11 server; not the real one.
package net.minecraft.server.v1_11_R1;
import java.util.ArrayList;
import java.util.List;
public class PlayerConnection {
	private final String name;
	public final List<Object> sent = new ArrayList<>();
	public PlayerConnection(String name) { this.name = name; }
	public void sendPacket(Object packet) { sent.add(packet); System.out.println(name + " <- " + packet); }
}
