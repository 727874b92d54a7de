// Stand-in for Bukkit's static entry point: it hands on to the one stand-in Server.
package org.bukkit;

import org.bukkit.command.CommandSender;

public final class Bukkit {
	static Server server;

	public static Server getServer() { return server; }
	public static Server getPluginManager() { return server; }
	public static Server getServicesManager() { return server; }
	public static CommandSender getConsoleSender() { return server.console; }
	public static boolean dispatchCommand(CommandSender sender, String line) { return server.dispatchCommand(sender, line); }
}
