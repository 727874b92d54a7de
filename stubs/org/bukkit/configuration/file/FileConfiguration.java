// Stand-in for Bukkit's FileConfiguration: a YAML file's contents, or one of its sections.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration {
	private final Map<?, ?> map;

	public FileConfiguration(Map<?, ?> map) { this.map = map == null ? Map.of() : map; }

	private Object get(String path) {
		Object value = map;
		for (String key : path.split("\\.")) value = value instanceof Map<?, ?> m ? m.get(key) : null;
		return value;
	}

	public FileConfiguration getConfigurationSection(String path) {
		return get(path) instanceof Map<?, ?> m ? new FileConfiguration(m) : null;
	}

	/**
	 * Ignores deep and lists top-level keys only; Bukkit's getKeys(true) also lists nested paths.
	 */
	public Set<String> getKeys(boolean deep) {
		Set<String> keys = new LinkedHashSet<>();
		map.keySet().forEach(key -> keys.add(String.valueOf(key)));
		return keys;
	}

	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		if (get(path) instanceof List<?> values) values.forEach(value -> list.add(String.valueOf(value)));
		return list;
	}
}
