// Stand-in for Bukkit's ChatColor: the translation of alternate colour codes only.
package org.bukkit;

import java.util.regex.Pattern;

public final class ChatColor {
	public static String translateAlternateColorCodes(char code, String text) {
		return Pattern.compile(Pattern.quote(String.valueOf(code)) + "([0-9a-fk-orx])", Pattern.CASE_INSENSITIVE)
				.matcher(text).replaceAll(m -> "\u00a7" + m.group(1).toLowerCase());
	}
}
