/*
 * Turns chat lines containing @name words into private messages: the line is split on spaces,
 * @-prefixed words become recipient names, and the other words are rejoined as the text, which the
 * plugin either delivers or reports as empty.
 */
package com.gmail.np15isntboss.PmPlus;

import java.util.ArrayList;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatListener implements Listener {

	public final PmPlus plugin;


	 @EventHandler(priority = EventPriority.HIGHEST)
	 public void onPlayerChat(AsyncPlayerChatEvent event) {
		 Player sender = event.getPlayer();
		 String[] words = this.seperateWords(event.getMessage());
		 String message = "";
		 ArrayList<String> recipients = new ArrayList<String>();
		 for(String word : words) {
			 if(!word.isEmpty() && word.charAt(0) == '@') {
				 recipients.add(word.substring(1));
			 } else {
				 message += word+" ";
			 }
		 }
		 // Any @ word cancels the public broadcast; e.g. "@alice hi" gives recipients [alice] and
		 // message "hi ", with the trailing space each word adds.
		 if(recipients.size() > 0) {
			 event.setCancelled(true);
			 if(message.length() > 0) {
				 plugin.privateMessage(recipients, sender, message);
			 } else { plugin.noMessage(sender); }
		 }
	 }

	 public String[] seperateWords(String message) {
		 return message.split(" ");
	 }

	public ChatListener (PmPlus instance) { plugin = instance; }
}
