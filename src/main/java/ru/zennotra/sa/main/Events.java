/*
 * Runs region-entry commands when a player moves. On each move it fetches the WorldGuard regions
 * at the old and new positions in the player's world, and acts only when the two region sets
 * differ. It then passes every destination region whose id matches a key under the config's
 * "regions" section to Utils.setcmd, with that key's "commands" path.
 */
package ru.zennotra.sa.main;

import com.sk89q.worldguard.bukkit.RegionContainer;
import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.managers.RegionManager;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

import ru.zennotra.sa.tools.Tools;
import ru.zennotra.sa.tools.Utils;

public class Events implements Listener{
	//============================================================
	//=======================  ЕВЕНТЫ  ==========================
	//============================================================
	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		
		Location from = e.getFrom();
		Location to = e.getTo();
		
		RegionContainer container = Tools.getWorldGuard().getRegionContainer();
		RegionManager regions = container.get(p.getWorld());
		
		ApplicableRegionSet ars_from = regions.getApplicableRegions(from);
		ApplicableRegionSet ars_to = regions.getApplicableRegions(to);
		
		
		// A move that stays inside the same regions is skipped, which includes pure head rotation.
		// Any change runs the block, even leaving one region while remaining in others.
		if(!ars_from.getRegions().equals(ars_to.getRegions())) {
			// All destination regions are processed, not only newly entered ones. From {spawn} to
			// {spawn, arena}, both spawn and arena are checked.
			for (ProtectedRegion region : ars_to) { // перебор регионов человека
				for(String regionName : Utils.getConfig().getConfigurationSection("regions").getKeys(false)) { // перебор регионов в конфиге
					// The match ignores case. A region id "arena" matches a config key "Arena",
					// and the call then receives "regions.Arena.commands".
					if(regionName.equalsIgnoreCase(region.getId())) { // если регион попавший под rg есть в конфиге
						Utils.setcmd(p, Utils.getConfig(), "regions." + regionName + ".commands");
					}
				}
			}
		}
		
	}
	
	
}
