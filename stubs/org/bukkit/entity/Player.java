// Stand-in for Bukkit's Player: a named player in the stand-in server's one world.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.Bukkit;
import org.bukkit.World;

public record Player(String getName) {
	public UUID getUniqueId() { return UUID.nameUUIDFromBytes(getName.getBytes()); }
	public World getWorld() { return Bukkit.getServer().world; }
}
