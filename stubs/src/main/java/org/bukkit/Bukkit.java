// Stand-in for the Bukkit API: the static door to the running stand-in server.
package org.bukkit;

public final class Bukkit {
	static Server server;

	/**
	 * Returns nothing, unlike Bukkit's recipient count.
	 */
	public static void broadcastMessage(String message) {
		server.sendMessage(message);
		server.players.values().forEach(player -> player.sendMessage(message));
	}
}
