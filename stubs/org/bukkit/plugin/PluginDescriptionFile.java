// Stand-in for the 1.11 server; not the real one.
package org.bukkit.plugin;
import java.util.Map;
@SuppressWarnings("unchecked")
public class PluginDescriptionFile {
	private final Map<String, Object> yml;
	/**
	 * Fields are read unchecked; Bukkit's constructor validates name, version and main.
	 */
	public PluginDescriptionFile(java.io.InputStream in) { yml = new org.yaml.snakeyaml.Yaml().load(in); }
	public String getName() { return yml.get("name").toString(); }
	public String getVersion() { return yml.get("version").toString(); }
	public String getMain() { return yml.get("main").toString(); }
	public Map<String, Map<String, Object>> getCommands() { return (Map<String, Map<String, Object>>) yml.get("commands"); }
}
