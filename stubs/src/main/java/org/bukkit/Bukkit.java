// A stand-in for the Bukkit server API.
package org.bukkit;

import org.bukkit.entity.Player;

public class Bukkit {
	static Server server;

	public static Server getServer() { return server; }

	/** The online player of that name, whatever its case, or null when none is online. */
	public static Player getPlayerExact(String name) {
		for(Player player : server.players) {
			if(player.getName().equalsIgnoreCase(name)) { return player; }
		}
		return null;
	}
}
