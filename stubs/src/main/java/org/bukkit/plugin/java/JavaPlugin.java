// A stand-in for the Bukkit server API.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
	/**
	 * Read directly here, while Bukkit supplies the description through its plugin loader.
	 */
	private final PluginDescriptionFile description = new PluginDescriptionFile(getClass().getClassLoader().getResourceAsStream("plugin.yml"));

	public PluginDescriptionFile getDescription() { return description; }

	public Logger getLogger() { return Logger.getLogger(description.getName()); }

	public Server getServer() { return Bukkit.getServer(); }

	public void onEnable() {}

	public void onDisable() {}
}
