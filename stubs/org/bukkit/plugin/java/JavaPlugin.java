// Stand-in for the 1.11 server; not the real one.
package org.bukkit.plugin.java;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.logging.Logger;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
public abstract class JavaPlugin {
	private final PluginDescriptionFile description = new PluginDescriptionFile(getResource("plugin.yml"));
	private final File configFile = new File("plugins/" + description.getName() + "/config.yml");
	private FileConfiguration config;
	public PluginDescriptionFile getDescription() { return description; }
	public Server getServer() { return Bukkit.getServer(); }
	public Logger getLogger() { return Logger.getLogger(description.getName()); }
	public InputStream getResource(String name) { return getClass().getResourceAsStream("/" + name); }
	public FileConfiguration getConfig() {
		if (config == null) try {
			config = new FileConfiguration();
			// Jar defaults are merged into the values, so saveConfig writes them too; Bukkit keeps
			// them as separate defaults that are not saved unless copied.
			config.load(getResource("config.yml"));
			if (configFile.exists()) try (InputStream in = new FileInputStream(configFile)) { config.load(in); }
		} catch (IOException e) { throw new UncheckedIOException(e); }
		return config;
	}
	public void saveDefaultConfig() { if (!configFile.exists()) write(getResource("config.yml")); }
	public void saveConfig() { write(new ByteArrayInputStream(getConfig().saveToString().getBytes(StandardCharsets.UTF_8))); }
	private void write(InputStream in) {
		try { configFile.getParentFile().mkdirs(); Files.copy(in, configFile.toPath(), StandardCopyOption.REPLACE_EXISTING); } catch (IOException e) { throw new UncheckedIOException(e); }
	}
	public void onLoad() {}
	public void onEnable() {}
	public void onDisable() {}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
}
