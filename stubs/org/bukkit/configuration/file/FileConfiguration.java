// Stand-in for the 1.11 server; not the real one.
package org.bukkit.configuration.file;
import java.util.*;
import org.yaml.snakeyaml.*;
@SuppressWarnings("unchecked")
public class FileConfiguration {
	private final Map<String, Object> root = new LinkedHashMap<>();
	/**
	 * Merges into what is already loaded, nested maps key by key; Bukkit's load first removes
	 * existing values.
	 */
	public void load(java.io.InputStream in) { merge(root, new Yaml().load(in)); }
	private static void merge(Map<String, Object> into, Map<String, Object> from) {
		for (Map.Entry<String, Object> e : from.entrySet())
			if (e.getValue() instanceof Map && into.get(e.getKey()) instanceof Map) merge((Map<String, Object>) into.get(e.getKey()), (Map<String, Object>) e.getValue());
			else into.put(e.getKey(), e.getValue());
	}
	private Object get(String path) {
		Object o = root;
		for (String key : path.split("\\.")) o = o instanceof Map ? ((Map<String, Object>) o).get(key) : null;
		return o;
	}
	public int getInt(String path) { Object o = get(path); return o instanceof Number ? ((Number) o).intValue() : 0; }
	public String getString(String path) { Object o = get(path); return o == null ? null : o.toString(); }
	public List<?> getList(String path) { Object o = get(path); return o instanceof List ? (List<?>) o : null; }
	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> m = root;
		for (int i = 0; i < keys.length - 1; i++) m = (Map<String, Object>) m.computeIfAbsent(keys[i], k -> new LinkedHashMap<String, Object>());
		m.put(keys[keys.length - 1], value);
	}
	public String saveToString() {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		return new Yaml(options).dump(root);
	}
}
