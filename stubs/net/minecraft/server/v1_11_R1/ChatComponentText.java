// Stand-in for the 1.11 server; not the real one.
package net.minecraft.server.v1_11_R1;
public class ChatComponentText {
	private final String text;
	public ChatComponentText(String text) { this.text = text; }
	public String toString() { return text; }
}
