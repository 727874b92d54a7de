// Stand-in for WorldGuard's RegionContainer: one region manager serves the one world.
package com.sk89q.worldguard.bukkit;

import com.sk89q.worldguard.protection.managers.RegionManager;
import org.bukkit.World;

public class RegionContainer {
	private final RegionManager manager = new RegionManager();

	public RegionManager get(World world) { return manager; }
}
