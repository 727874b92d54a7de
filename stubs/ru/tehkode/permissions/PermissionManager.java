// Stand-in for PermissionsEx's PermissionManager.
package ru.tehkode.permissions;

import org.bukkit.entity.Player;

public interface PermissionManager {
	PermissionUser getUser(Player player);
}
