/*
 * Plugin entry point that registers the chat listener on enable and supplies the delivery helpers
 * it calls. privateMessage first checks every named recipient with playerOnline, then expands
 * &-color codes once and sends the same text to each recipient, prefixed with the sender's name.
 */
package com.gmail.np15isntboss.PmPlus;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class PmPlus extends JavaPlugin {


	/**
	 * Nothing is sent if any one name is not online, so one unmatched name blocks delivery to all;
	 * a lone "@" yields the empty name, which no player matches.
	 */
	public boolean privateMessage(ArrayList<String> recipients, Player sender, String message) {
		if(!playerOnline(recipients)) {
			sender.sendMessage(ChatColor.GRAY+"[PmPlus]:"+ChatColor.GOLD+" Player(s) must be online to recive a message!");
			return false;
		}
		message = getColors(message);
		for(String name : recipients) {
			// player is expected to be non-null here because playerOnline has just found every
			// name in the same list.
			Player player = Bukkit.getPlayerExact(name);
			player.sendMessage(ChatColor.GRAY+sender.getName()+": "+ChatColor.GOLD+message);
		}
		return false;
	}



	/**
	 * Returns true for an empty list; getPlayerExact returns null when no online player has that
	 * exact name, so the isOnline call throws and the catch turns that into false.
	 */
	public boolean playerOnline(ArrayList<String> playerstotest) {
		for(String playername : playerstotest) {
			Player player = Bukkit.getPlayerExact(playername);
			try {
				player.isOnline();
			} catch(NullPointerException e) { return false; }
		}
		return true;
	}

	public void noMessage(Player sender) {
		sender.sendMessage(ChatColor.GRAY+"[PmPlus]:"+ChatColor.GOLD+" You must type a message!");
	}


    /**
     * Replaces each & code (digits 0-9 and the letters a-f, k-o and r in either case) with the
     * matching Bukkit color or format code; the patterns hold no regex metacharacters and none
     * overlaps another, so each matches literally and the order of steps does not change the
     * result; e.g. "&cHi" becomes the red code followed by "Hi".
     */
    public String getColors(String input) {
    	String output = input.replaceAll("&0",""+ChatColor.BLACK);
    	output = output.replaceAll("&1",""+ChatColor.DARK_BLUE);
    	output = output.replaceAll("&2",""+ChatColor.DARK_GREEN);
    	output = output.replaceAll("&3",""+ChatColor.DARK_AQUA);
    	output = output.replaceAll("&4",""+ChatColor.DARK_RED);
    	output = output.replaceAll("&5",""+ChatColor.DARK_PURPLE);
    	output = output.replaceAll("&6",""+ChatColor.GOLD);
    	output = output.replaceAll("&7",""+ChatColor.GRAY);
    	output = output.replaceAll("&8",""+ChatColor.DARK_GRAY);
    	output = output.replaceAll("&9",""+ChatColor.BLUE);
    	output = output.replaceAll("&a",""+ChatColor.GREEN);
    	output = output.replaceAll("&b",""+ChatColor.AQUA);
    	output = output.replaceAll("&c",""+ChatColor.RED);
    	output = output.replaceAll("&d",""+ChatColor.LIGHT_PURPLE);
    	output = output.replaceAll("&e",""+ChatColor.YELLOW);
    	output = output.replaceAll("&f",""+ChatColor.WHITE);
    	output = output.replaceAll("&k",""+ChatColor.MAGIC);
    	output = output.replaceAll("&l",""+ChatColor.BOLD);
    	output = output.replaceAll("&m",""+ChatColor.STRIKETHROUGH);
    	output = output.replaceAll("&n",""+ChatColor.UNDERLINE);
    	output = output.replaceAll("&o",""+ChatColor.ITALIC);
    	output = output.replaceAll("&r",""+ChatColor.RESET);
    	output = output.replaceAll("&A",""+ChatColor.GREEN);
    	output = output.replaceAll("&B",""+ChatColor.AQUA);
    	output = output.replaceAll("&C",""+ChatColor.RED);
    	output = output.replaceAll("&D",""+ChatColor.LIGHT_PURPLE);
    	output = output.replaceAll("&E",""+ChatColor.YELLOW);
    	output = output.replaceAll("&F",""+ChatColor.WHITE);
    	output = output.replaceAll("&K",""+ChatColor.MAGIC);
    	output = output.replaceAll("&L",""+ChatColor.BOLD);
    	output = output.replaceAll("&M",""+ChatColor.STRIKETHROUGH);
    	output = output.replaceAll("&N",""+ChatColor.UNDERLINE);
    	output = output.replaceAll("&O",""+ChatColor.ITALIC);
    	output = output.replaceAll("&R",""+ChatColor.RESET);
    	return output;
    }


	@Override
	public void onEnable() {
		PluginDescriptionFile pdf = this.getDescription();
		this.getLogger().info(pdf.getName() + " version " + pdf.getVersion() + " by " + pdf.getAuthors() + " has been enabled!");
		PluginManager pm = this.getServer().getPluginManager();
		// Passing this gives the listener its plugin reference, which onPlayerChat uses for every
		// delivery and every empty-message notice.
		pm.registerEvents(new ChatListener(this), this);
	}
	@Override
	public void onDisable() {
		PluginDescriptionFile pdf = this.getDescription();
		this.getLogger().info(pdf.getName() + " version " + pdf.getVersion() + " by " + pdf.getAuthors() + " has been disabled!");
	}
}
