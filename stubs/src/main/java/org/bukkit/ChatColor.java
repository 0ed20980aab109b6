// Stand-in for the Bukkit API: chat colours, each printed as its section-sign code.
package org.bukkit;

public enum ChatColor {
	GOLD('6'), BOLD('l'), RED('c'), GREEN('a'), WHITE('f'), DARK_AQUA('3'), DARK_BLUE('1');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
