// Stand-in for the 1.11 server; not the real one.
package org.bukkit;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.craftbukkit.v1_11_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
public class Server {
	private final Map<String, CraftPlayer> players = new LinkedHashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	public final Map<Runnable, long[]> tasks = new LinkedHashMap<>();
	private JavaPlugin plugin;
	public PluginManager getPluginManager() { return pluginManager; }
	public Collection<? extends Player> getOnlinePlayers() { return players.values(); }
	public CraftPlayer join(String name) { return players.computeIfAbsent(name, CraftPlayer::new); }
	public JavaPlugin loadPlugins() throws ReflectiveOperationException {
		plugin = (JavaPlugin) Class.forName(new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml")).getMain()).getDeclaredConstructor().newInstance();
		plugin.onLoad();
		plugin.onEnable();
		return plugin;
	}
	public void disablePlugins() { plugin.onDisable(); }
	/**
	 * Looks the command up by lowercased name in the one loaded plugin's plugin.yml only, ignoring
	 * aliases and permissions, which real Bukkit checks.
	 */
	public void dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		String label = words[0], name = label.toLowerCase();
		Map<String, Object> command = plugin.getDescription().getCommands().get(name);
		if (command == null) sender.sendMessage("Unknown command.");
		else if (!plugin.onCommand(sender, new Command(name), label, Arrays.copyOfRange(words, 1, words.length))) sender.sendMessage(command.get("usage").toString().replace("<command>", label));
	}
	public void tick(int count) {
		for (int i = 0; i < count; i++) for (Map.Entry<Runnable, long[]> task : new ArrayList<>(tasks.entrySet())) {
			long[] wait = task.getValue();
			if (wait[0]-- > 0) continue;
			wait[0] = wait[1] - 1;
			task.getKey().run();
		}
	}
}
