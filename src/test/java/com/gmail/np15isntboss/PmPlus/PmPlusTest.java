/*
 * Starts a stub server with alice, bob and carol online, loads the plug-in named in plugin.yml,
 * and sends chat lines as alice. Each test then checks whether the chat event was cancelled and
 * what each player's received list holds. The remaining tests call getColors and playerOnline on
 * the plug-in directly.
 */
package com.gmail.np15isntboss.PmPlus;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.junit.Before;
import org.junit.Test;

public class PmPlusTest {
	private Server server;
	private PmPlus plugin;

	@Before
	public void enable() throws Exception {
		// The constructor also replaces the static Bukkit.server, so each test starts with fresh
		// players and empty received lists.
		server = new Server("alice", "bob", "carol");
		// load builds plugin.yml's main class and calls onEnable, so the cast holds only while
		// main names PmPlus.
		plugin = (PmPlus) server.load();
	}

	private AsyncPlayerChatEvent chat(String message) {
		return server.chat(Bukkit.getPlayerExact("alice"), message);
	}

	private List<String> sent(String name) {
		// getPlayerExact gives null for unknown names, so pass only the three online players.
		return Bukkit.getPlayerExact(name).received;
	}

	@Test
	public void enableReadsPluginYmlAndRegistersChatListener() {
		PluginDescriptionFile pdf = plugin.getDescription();
		assertEquals("PmPlus 1.0 [np15isntboss]", pdf.getName() + " " + pdf.getVersion() + " " + pdf.getAuthors());
		assertTrue(chat("@bob hi").isCancelled());
	}

	@Test
	public void privateMessageReachesEachRecipientInColour() {
		assertTrue(chat("@bob @carol hi &cthere").isCancelled());
		// The expected line keeps a trailing space, and &c has become §c after the §6 prefix.
		assertEquals(List.of("§7alice: §6hi §cthere "), sent("bob"));
		assertEquals(List.of("§7alice: §6hi §cthere "), sent("carol"));
		assertEquals(List.of(), sent("alice"));
	}

	@Test
	public void offlineRecipientSendsNothingAndTellsTheSender() {
		assertTrue(chat("@bob @zed hi").isCancelled());
		assertEquals(List.of(), sent("bob"));
		// Because one recipient is offline, nobody gets the text and only the sender is told.
		assertEquals(List.of("§7[PmPlus]:§6 Player(s) must be online to recive a message!"), sent("alice"));
	}

	@Test
	public void emptyMessageTellsTheSender() {
		assertTrue(chat("@bob").isCancelled());
		assertEquals(List.of(), sent("bob"));
		assertEquals(List.of("§7[PmPlus]:§6 You must type a message!"), sent("alice"));
	}

	@Test
	public void lineWithoutRecipientIsOrdinaryChat() {
		assertFalse(chat("hello all").isCancelled());
		for(String name : List.of("alice", "bob", "carol")) {
			// With the event not cancelled, the stub server sends "<alice> text" to every player,
			// the sender included.
			assertEquals(List.of("<alice> hello all"), sent(name));
		}
	}

	@Test
	public void getColorsTurnsEveryKindOfCodeInEitherCase() {
		// &z is not a code and stays as written, while uppercase C, L and R become lowercase.
		assertEquals("§0§9§a§f§k§o§r§c§l§r &z x", plugin.getColors("&0&9&a&f&k&o&r&C&L&R &z x"));
	}

	@Test
	public void leadingAndRepeatedSpacesStillFindRecipientsAndText() {
		assertTrue(chat("  @bob   hi  @carol").isCancelled());
		// The regex lets any number of spaces survive around "hi".
		assertTrue(sent("bob").get(0).matches("§7alice: §6 *hi *"));
		assertEquals(sent("bob"), sent("carol"));
	}

	@Test
	public void playerOnlineNeedsEveryName() {
		assertFalse(plugin.playerOnline(new ArrayList<String>(List.of("bob", "zed"))));
		// An empty list counts as everyone online.
		assertTrue(plugin.playerOnline(new ArrayList<String>()));
	}
}
