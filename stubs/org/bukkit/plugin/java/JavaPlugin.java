// Stand-in for Bukkit's JavaPlugin: a plugin with its commands and its config.yml.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
	public String name;
	public Server server;
	public final Map<String, Command> commands = new HashMap<>();
	private FileConfiguration config;

	public String getName() { return name; }
	public Server getServer() { return server; }
	public Command getCommand(String command) { return commands.get(command); }
	public void onEnable() {}
	public void onDisable() {}

	public FileConfiguration getConfig() {
		if (config == null) reloadConfig();
		return config;
	}

	public void saveDefaultConfig() {
		Path file = server.folder.toPath().resolve(name + "/config.yml");
		try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
			if (Files.notExists(file)) Files.copy(in, Files.createDirectories(file.getParent()).resolve("config.yml"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * A missing file throws here, whereas Bukkit loads an empty config and adds the jar's
	 * config.yml as defaults.
	 */
	public void reloadConfig() {
		try (Reader in = Files.newBufferedReader(server.folder.toPath().resolve(name + "/config.yml"))) {
			config = new FileConfiguration(new Yaml().load(in));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
