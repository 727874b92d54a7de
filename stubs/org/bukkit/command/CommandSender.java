// Stand-in for Bukkit's CommandSender: whoever gets the messages.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);
}
