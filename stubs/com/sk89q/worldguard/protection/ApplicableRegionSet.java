// Stand-in for WorldGuard's ApplicableRegionSet: the regions at a location, equal when they are the same.
package com.sk89q.worldguard.protection;

import com.sk89q.worldguard.protection.regions.ProtectedRegion;
import java.util.LinkedHashSet;

public class ApplicableRegionSet extends LinkedHashSet<ProtectedRegion> {}
