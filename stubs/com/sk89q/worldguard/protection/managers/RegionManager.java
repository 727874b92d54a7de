// Stand-in for WorldGuard's RegionManager: the cuboid regions that the stand-in server adds.
package com.sk89q.worldguard.protection.managers;

import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;
import java.util.*;
import org.bukkit.Location;

public class RegionManager {
	private final Map<String, ProtectedRegion> regions = new LinkedHashMap<>();

	/**
	 * IDs keep their case here; WorldGuard treats region IDs case-insensitively.
	 */
	public void addRegion(ProtectedRegion region) { regions.put(region.getId(), region); }

	public ApplicableRegionSet getApplicableRegions(Location at) {
		ApplicableRegionSet set = new ApplicableRegionSet();
		regions.values().stream().filter(region -> region.contains(at)).forEach(set.getRegions()::add);
		return set;
	}
}
