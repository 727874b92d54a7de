/*
 * Writes console messages with a colour code, the plugin name and a level tag such as INFO, WARN
 * or ERROR. clear omits the tag. The name comes from Tools.getInstance(), so setInstance must
 * already have run.
 */
package ru.zennotra.sa.tools;

import org.bukkit.Bukkit;

public class Logger {
	public static void clear(String text) {
		Bukkit.getConsoleSender().sendMessage(Utils.color("&e(" + Tools.getInstance().getName() + ") " + text));
	}
	
	public static void info(String text) {
		Bukkit.getConsoleSender().sendMessage(Utils.color("&e(" + Tools.getInstance().getName() + "/INFO) " + text));
	}
	
	public static void warn(String text) {
		Bukkit.getConsoleSender().sendMessage(Utils.color("&6(" + Tools.getInstance().getName() + "/WARN) " + text));
	}
	
	public static void error(String text) {
		Bukkit.getConsoleSender().sendMessage(Utils.color("&c(" + Tools.getInstance().getName() + "/ERROR) " + text));
	}
}
