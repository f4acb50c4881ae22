// A stand-in for the Bukkit server API: the host that loads the plug-in and hands it chat.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	final List<Player> players = new ArrayList<Player>();
	private final PluginManager pluginManager = new PluginManager();

	public Server(String... names) {
		for(String name : names) { players.add(new Player(name)); }
		Bukkit.server = this;
	}

	public PluginManager getPluginManager() { return pluginManager; }

	public JavaPlugin load() throws ReflectiveOperationException {
		PluginDescriptionFile pdf = new PluginDescriptionFile(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(pdf.getMain()).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		return plugin;
	}

	/** Unless a listener cancels the chat event, every online player sees the line. */
	public AsyncPlayerChatEvent chat(Player player, String message) {
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, message);
		pluginManager.callEvent(event);
		if(!event.isCancelled()) {
			for(Player online : players) { online.sendMessage("<" + player.getName() + "> " + message); }
		}
		return event;
	}

	/** Puts the named players online, enables the plug-in, then reads lines "NAME: text" as chat. */
	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s] %5$s%n");
		Server server = new Server(args);
		JavaPlugin plugin = server.load();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line; (line = in.readLine()) != null;) {
			String[] parts = line.split(": ", 2);
			Player player = Bukkit.getPlayerExact(parts[0]);
			if(player != null && parts.length == 2) { server.chat(player, parts[1]); }
		}
		plugin.onDisable();
	}
}
