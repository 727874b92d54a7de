package ru.zennotra.sa.tools;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

/**
 * Config and text helpers for the plugin that Tools holds.
 */
public class Utils {
	
	public static FileConfiguration getConfig() {
		return Tools.getInstance().getConfig();
	}
	
	public static void reloadConfig() {
		Tools.getInstance().saveDefaultConfig();
		Tools.getInstance().reloadConfig();
	}
	
	public static String color(String text) {
		return ChatColor.translateAlternateColorCodes('&', text);
	}
	
	// Runs each command listed at path from the console, %player% replaced by the player's name.
	public static void setcmd(Player player, FileConfiguration config, String path) {
		for (String cmd : config.getStringList(path)) {
			Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd.replace("%player%", player.getName()));
		}
	}
}
