// Stand-in for WorldGuard's plugin class: the stand-in server loads it under the name WorldGuard.
package com.sk89q.worldguard.bukkit;

import org.bukkit.plugin.java.JavaPlugin;

public class WorldGuardPlugin extends JavaPlugin {
	private final RegionContainer container = new RegionContainer();

	public RegionContainer getRegionContainer() { return container; }
}
