// Stand-in for PermissionsEx's plugin class: the permission manager that the plugin hands out.
package ru.tehkode.permissions.bukkit;

import ru.tehkode.permissions.PermissionManager;

public class PermissionsEx {
	public static PermissionManager manager;

	public static PermissionManager getPermissionManager() { return manager; }
}
