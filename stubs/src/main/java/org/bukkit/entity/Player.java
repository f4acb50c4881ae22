// A stand-in for the Bukkit server API.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;

public class Player {
	private final String name;
	/** Every message this player was sent, in order. */
	public final List<String> received = new ArrayList<String>();

	public Player(String name) { this.name = name; }

	public String getName() { return name; }

	public boolean isOnline() { return Bukkit.getPlayerExact(name) == this; }

	public void sendMessage(String message) {
		received.add(message);
		System.out.println("[to " + name + "] " + message);
	}
}
