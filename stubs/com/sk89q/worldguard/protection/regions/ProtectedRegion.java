// Stand-in for WorldGuard's ProtectedRegion: a cuboid between two corners.
package com.sk89q.worldguard.protection.regions;

import org.bukkit.Location;

/**
 * Accepts any ID; WorldGuard rejects invalid region IDs.
 */
public record ProtectedRegion(String getId, Location corner, Location opposite) {
	public boolean contains(Location at) {
		return between(at.x(), corner.x(), opposite.x()) && between(at.y(), corner.y(), opposite.y())
				&& between(at.z(), corner.z(), opposite.z());
	}

	private static boolean between(double value, double a, double b) {
		return Math.min(a, b) <= value && value <= Math.max(a, b);
	}
}
