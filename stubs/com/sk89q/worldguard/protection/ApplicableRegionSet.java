// Stand-in for WorldGuard's ApplicableRegionSet: the regions at a location, with no equals of its own.
package com.sk89q.worldguard.protection;

import com.sk89q.worldguard.protection.regions.ProtectedRegion;
import java.util.*;

public class ApplicableRegionSet implements Iterable<ProtectedRegion> {
	private final Set<ProtectedRegion> regions = new LinkedHashSet<>();

	public Set<ProtectedRegion> getRegions() { return regions; }
	public Iterator<ProtectedRegion> iterator() { return regions.iterator(); }
}
