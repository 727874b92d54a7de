// Stand-in for the Bukkit server, also its plugin manager, services manager and messenger.
package org.bukkit;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;
import java.io.*;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final File folder;
	public final World world = new World();
	public final WorldGuardPlugin worldGuard = new WorldGuardPlugin();
	public final JavaPlugin plugin;
	public final Map<String, Plugin> plugins = new HashMap<>();
	public final Set<Plugin> enabled = new HashSet<>();
	public final Map<Class<?>, Object> services = new HashMap<>();
	private final Map<Listener, Plugin> listeners = new LinkedHashMap<>();
	private final Set<List<Object>> channels = new HashSet<>();
	public CommandSender console = System.out::println;

	public Server(File folder) throws ReflectiveOperationException {
		this.folder = folder;
		Bukkit.server = this;
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
		load("WorldGuard", worldGuard);
		load((String) yml.get("name"), plugin);
		((Map<String, Map<String, String>>) yml.get("commands")).forEach((name, entry) -> {
			plugin.commands.put(name, new Command());
			plugin.getCommand(name).usage = entry.get("usage");
		});
		plugin.onEnable();
	}

	private void load(String name, JavaPlugin loaded) {
		loaded.name = name;
		loaded.server = this;
		plugins.put(name, loaded);
		enabled.add(loaded);
	}

	public Plugin getPlugin(String name) { return plugins.get(name); }
	public void registerEvents(Listener listener, Plugin owner) { listeners.put(listener, owner); }
	public Server getMessenger() { return this; }
	public void registerOutgoingPluginChannel(Plugin owner, String channel) { channels.add(Arrays.asList(owner, channel)); }
	public boolean isOutgoingChannelRegistered(Plugin owner, String channel) { return channels.contains(Arrays.asList(owner, channel)); }

	public void disablePlugin(Plugin disabled) {
		// Only calls onDisable; Bukkit also unregisters the plugin's listeners, so here run has to
		// skip them by checking enabled.
		if (enabled.remove(disabled)) ((JavaPlugin) disabled).onDisable();
	}

	public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) {
		return services.containsKey(service) ? new RegisteredServiceProvider<>(service.cast(services.get(service))) : null;
	}

	// The plugin's command runs (false shows its usage); any other command is printed.
	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.trim().split("\\s+");
		Command command = plugin.getCommand(words[0]);
		if (command == null) {
			// Prints the line to the console, where Bukkit would tell the sender the command is
			// unknown.
			console.sendMessage("> " + line);
			return false;
		}
		if (!command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
			// Sends the usage as written; Bukkit swaps <command> for the label, splits lines and
			// skips an empty usage.
			sender.sendMessage(command.usage);
		}
		return true;
	}

	// "region ID X1 Y1 Z1 X2 Y2 Z2" adds a cuboid; "move PLAYER X1 Y1 Z1 X2 Y2 Z2" calls the
	// listeners' @EventHandler methods that take a PlayerMoveEvent; any other line is a command.
	public void run(String line) throws ReflectiveOperationException {
		String[] w = line.trim().split("\\s+");
		if (w.length != 8 || !w[0].matches("region|move")) {
			dispatchCommand(console, line);
			return;
		}
		double[] at = new double[6];
		for (int i = 0; i < 6; i++) at[i] = Double.parseDouble(w[i + 2]);
		Location from = new Location(at[0], at[1], at[2]), to = new Location(at[3], at[4], at[5]);
		if (w[0].equals("region")) {
			worldGuard.getRegionContainer().get(world).addRegion(new ProtectedRegion(w[1], from, to));
			return;
		}
		PlayerMoveEvent event = new PlayerMoveEvent(new Player(w[1]), from, to);
		for (Map.Entry<Listener, Plugin> entry : listeners.entrySet()) {
			// Looks only at public methods, in no set order; Bukkit also calls non-public handlers
			// and orders them by priority.
			for (Method method : entry.getKey().getClass().getMethods()) {
				if (enabled.contains(entry.getValue()) && method.isAnnotationPresent(EventHandler.class)
						&& method.getParameterTypes()[0].isInstance(event)) method.invoke(entry.getKey(), event);
			}
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			try {
				if (!line.isBlank()) server.run(line);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
