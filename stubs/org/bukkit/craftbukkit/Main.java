// Stand-in for the 1.11 server's console; not the real one.
package org.bukkit.craftbukkit;
import java.io.*;
import org.bukkit.*;
import org.bukkit.craftbukkit.v1_11_R1.entity.CraftPlayer;
import org.bukkit.event.entity.EntityToggleGlideEvent;
import org.bukkit.inventory.ItemStack;
/**
 * Unlike CraftBukkit's Main, starts no server: reads standard-input lines such as "/cmd", "tick
 * N", or a player name then "/cmd", hold, wear, glide or land.
 */
public class Main {
	public static void main(String[] args) throws Exception {
		Server server = Bukkit.getServer();
		server.loadPlugins();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) try {
			String[] words = line.trim().split(" ", 2);
			String action = words.length > 1 ? words[1] : "";
			if (words[0].startsWith("/")) server.dispatchCommand(message -> System.out.println("CONSOLE <- " + message), line.trim().substring(1));
			else if (words[0].equals("tick")) server.tick(Integer.parseInt(action));
			else if (action.startsWith("/")) server.dispatchCommand(server.join(words[0]), action.substring(1));
			else if (action.startsWith("hold ")) server.join(words[0]).setItemInHand(new ItemStack(Material.valueOf(action.substring(5).toUpperCase())));
			else if (action.equals("wear")) {
				CraftPlayer player = server.join(words[0]);
				player.getEquipment().setChestplate(player.getItemInHand());
				player.setItemInHand(new ItemStack(Material.AIR));
			} else if (action.equals("glide") || action.equals("land")) {
				CraftPlayer player = server.join(words[0]);
				player.onGround = action.equals("land");
				server.getPluginManager().callEvent(new EntityToggleGlideEvent(player));
			} else if (!line.trim().isEmpty()) System.out.println("? " + line);
		} catch (Exception e) {
			System.out.println("? " + line + ": " + e);
		}
		server.disablePlugins();
	}
}
