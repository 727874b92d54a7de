/*
 * Static access point for the plugin instance and for external plugin services. Vault supplies the
 * economy and permission providers, which are stored only when loadEconomy and loadPermission run.
 * The wrappers call these providers without checks, so the loaders must run first. Prefix and
 * suffix lookups try LuckPerms first, then PermissionsEx, and otherwise return null. The
 * WorldGuard, WorldEdit and PermissionsEx getters look the plugin up on every call, while the
 * LuckPerms provider is fetched once and kept.
 */
package ru.zennotra.sa.tools;

import com.sk89q.worldedit.bukkit.WorldEditPlugin;
import com.sk89q.worldguard.bukkit.WorldGuardPlugin;

import net.luckperms.api.LuckPerms;
import net.luckperms.api.cacheddata.CachedMetaData;
import net.luckperms.api.model.user.User;
import net.luckperms.api.query.QueryOptions;
import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.permission.Permission;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

import ru.tehkode.permissions.PermissionManager;
import ru.tehkode.permissions.bukkit.PermissionsEx;

public class Tools {
	
	//============================================================
	//=======================  GET
	//============================================================
	
	
	private static JavaPlugin instance;
	public static JavaPlugin getInstance() {
		return instance;
	}
	public static void setInstance(JavaPlugin instance) {
		Tools.instance = instance;
	}
	
	
	
	
	
	//============================================================
	//=======================  ECONOMY
	//============================================================
	
	private static Economy economy;
	/**
	 * When Vault is loaded, the registered Economy provider is stored for the money helpers.
	 * Without Vault, it logs a message and disables this plugin.
	 */
	public static void loadEconomy() {
		if (Bukkit.getPluginManager().getPlugin("Vault") != null) {
			RegisteredServiceProvider<Economy> rsp = Bukkit.getServicesManager().getRegistration(Economy.class);
			economy = rsp.getProvider();
		}else{
			Logger.info("\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd Vault \ufffd\ufffd \ufffd\ufffd\ufffd\ufffd\ufffd\ufffd, \ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd...");
			Bukkit.getPluginManager().disablePlugin(getInstance());
		}
	}
	
	public static Economy getEconomy() {
		return economy;
	}
	
	/**
	 * The balance is checked before withdrawing. With a balance of 50 and money of 100 it returns
	 * false and touches nothing. With a balance of 150 it returns whether the withdrawal
	 * transaction succeeded.
	 */
	public static boolean takeMoney(Player player, double money) {
		if(getEconomy().getBalance(player) < money) {
			return false;
		}
		return getEconomy().withdrawPlayer(player, money).transactionSuccess();
	}
	public static void addMoney(Player player, double money) {
		// The deposit response is not examined, so a failed deposit goes unreported.
		getEconomy().depositPlayer(player, money);
	}
	public static double getBalance(Player player) {
		return getEconomy().getBalance(player);
	}
	
	//============================================================
	//=======================  PERMISSION
	//============================================================
	
	private static Permission permission;
	
	/**
	 * Follows the same pattern as loadEconomy, but for Vault's Permission provider, which the
	 * group and permission wrappers below depend on.
	 */
	public static void loadPermission() {
		if (Bukkit.getPluginManager().getPlugin("Vault") != null) {
			RegisteredServiceProvider<Permission> rsp = Bukkit.getServicesManager().getRegistration(Permission.class);
			permission = rsp.getProvider();
		}else{
			Logger.info("\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd Vault \ufffd\ufffd \ufffd\ufffd\ufffd\ufffd\ufffd\ufffd, \ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd...");
			Bukkit.getPluginManager().disablePlugin(getInstance());
		}
	}
	
	public static Permission getPermission() {
		return permission;
	}
	
	public static String getGroup(Player player) {
		return getPermission().getPrimaryGroup(player);
	}
	
	public static String[] getGroups(Player player) {
		return getPermission().getPlayerGroups(player);
	}
	
	public static boolean addPermission(Player player, String permission) {
		return getPermission().playerAdd(player, permission);
	}
	
	public static boolean removePermission(Player player, String permission) {
		return getPermission().playerRemove(player, permission);
	}
	
	
	
	
	
	//============================================================
	//=======================  PREFIX / SUFFIX
	//============================================================
	
	public static String getPrefix(Player player) {
		// LuckPerms meta is read for the player's current context, and a missing prefix becomes
		// "". The PermissionsEx value is returned unchanged. If neither plugin is present it
		// returns null, so callers can see either "" or null.
		if(getLuckPerms() != null) {
			QueryOptions queryOptions = getLuckPerms().getContextManager().getQueryOptions(player);
			User user = getLuckPerms().getUserManager().getUser(player.getUniqueId());
			CachedMetaData meta = user.getCachedData().getMetaData(queryOptions);
			return meta.getPrefix() != null ? meta.getPrefix() : "";
		}else if(getPermissionsEx() != null) {
			return getPermissionsEx().getUser(player).getPrefix();
		}else {
			return null;
		}
	}
	
	public static String getSuffix(Player player) {
		// Resolves the suffix exactly as getPrefix resolves the prefix, including the "" versus
		// null distinction.
		if(getLuckPerms() != null) {
			QueryOptions queryOptions = getLuckPerms().getContextManager().getQueryOptions(player);
			User user = getLuckPerms().getUserManager().getUser(player.getUniqueId());
			CachedMetaData meta = user.getCachedData().getMetaData(queryOptions);
			return meta.getSuffix() != null ? meta.getSuffix() : "";
		}else if(getPermissionsEx() != null) {
			return getPermissionsEx().getUser(player).getSuffix();
		}else {
			return null;
		}
	}
	
	//============================================================
	//=======================  PLUGIN GET
	//============================================================
	
	public static WorldGuardPlugin getWorldGuard() {
		Plugin plugin = Bukkit.getPluginManager().getPlugin("WorldGuard");
		// Returns null when WorldGuard is missing or its main class is not WorldGuardPlugin, so
		// callers get either a usable instance or null.
		if (plugin == null || !(plugin instanceof WorldGuardPlugin)) {
			return null;
		}
		return (WorldGuardPlugin)plugin;
	}
	public static WorldEditPlugin getWorldEdit() {
		// Uses the same presence and type check as getWorldGuard, applied to WorldEdit.
		Plugin plugin = Bukkit.getPluginManager().getPlugin("WorldEdit");
		if (plugin == null || !(plugin instanceof WorldEditPlugin)) {
			return null;
		}
		return (WorldEditPlugin)plugin;
	}
	
	
	/**
	 * Filled lazily by getLuckPerms and kept for later calls.
	 */
	private static LuckPerms luckPerms;
	public static LuckPerms getLuckPerms() {
		// Plugin presence is checked on every call. If LuckPerms is unloaded, the result becomes
		// null again even when a provider was cached earlier.
		if (Bukkit.getPluginManager().getPlugin("LuckPerms") != null) {
			if(luckPerms == null)  {
				RegisteredServiceProvider<LuckPerms> lpPermissionProvider = Bukkit.getServicesManager().getRegistration(LuckPerms.class);
				luckPerms = lpPermissionProvider.getProvider();
			}
			return luckPerms;
		}else {
			return null;
		}
	}
	
	public static PermissionManager getPermissionsEx() {
		// Hands back the PermissionsEx manager only while that plugin is loaded, which is what
		// lets getPrefix and getSuffix fall through to null.
		if (Bukkit.getPluginManager().getPlugin("PermissionsEx") != null) {
			return PermissionsEx.getPermissionManager();
		}else {
			return null;
		}
	}
	
	

	
}
