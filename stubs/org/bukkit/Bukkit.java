// Stand-in for the 1.11 server; not the real one.
package org.bukkit;
import java.util.Collection;
import org.bukkit.entity.Player;
public final class Bukkit {
	private static Server server = new Server();
	public static Server getServer() { return server; }
	public static void setServer(Server s) { server = s; }
	public static Collection<? extends Player> getOnlinePlayers() { return server.getOnlinePlayers(); }
}
