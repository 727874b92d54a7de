/*
 * Handles the command for Bukkit; reload goes through Utils, which saves config.yml if it is
 * missing and then rereads it.
 */
package ru.zennotra.sa.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

import ru.zennotra.sa.tools.Utils;

/**
 * /starabyss reload reads config.yml again; any other arguments show the usage.
 */
public class SaCommand implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (args.length == 1 && args[0].equalsIgnoreCase("reload")) {
			Utils.reloadConfig();
			sender.sendMessage(Utils.color("&aConfig reloaded."));
			return true;
		}
		// False makes Bukkit send the sender the usage from plugin.yml.
		return false;
	}
}
