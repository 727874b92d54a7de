// Stand-in for Vault's Permission service, provided by a permissions plugin.
package net.milkbowl.vault.permission;

import org.bukkit.entity.Player;

public interface Permission {
	String getPrimaryGroup(Player player);
	String[] getPlayerGroups(Player player);
	boolean playerAdd(Player player, String permission);
	boolean playerRemove(Player player, String permission);
}
