/*
 * Plays scripted console lines (join, move, hold, click, tick, cmd, stop and more) through
 * ConsoleServer and asserts on the text it prints. The scripts build on each other: ARENA saves a
 * lobby, two spawns and a spectator point, restarts the server and lays wool and water; WARMUP
 * adds two players and runs the lobby countdown out; GAME runs the warm-up out. play returns the
 * whole transcript, and reply cuts out what one input line caused, so most assertions look at a
 * single step.
 */
package de.LanroTor.Spleef;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.yaml.snakeyaml.Yaml;

import standin.ConsoleServer;

/**
 * Each test plays lines on the stand-in server, which loads the plugin from target/classes by its plugin.yml, and reads
 * what the server and the players see. Tests run in target/, so the config is target/plugins/Spleef/config.yml.
 */
public class SpleefTest {

	/**
	 * Must match Main.prefix character for character, since almost every expected message is built
	 * from it.
	 */
	static final String P = "§8[§4Spleef§8] §3";
	static final File CONFIG = new File("plugins/Spleef/config.yml");
	/** The admin A sets the arena up looking down (yaw 90, pitch 30), and the server restarts. */
	static final String ARENA = "join A spleef.admin spleef.youtuber\nmove A 0.5 20 0.5 90 30\ncmd A spleef setlobby\n"
			+ "move A 0.5 11 0.5 90 30\ncmd A spleef addspawn 1\nmove A 4.5 11 0.5 90 30\ncmd A spleef addspawn 2\n"
			+ "move A 2.5 25 0.5 90 30\ncmd A sg setspec\nstop\n"
			+ "block 0 10 0 WOOL\nblock 4 10 0 WOOL\nblock 0 5 0 STATIONARY_WATER\nblock 3 10 0 STATIONARY_WATER";
	/** A and B are on their spawns when the warm-up starts. */
	static final String WARMUP = ARENA + "\njoin A spleef.admin spleef.youtuber\njoin B\ntick 2401";
	/**
	 * WARMUP's 2401 ticks are the lobby countdown: tick 1 announces 120 seconds, and 2400 ticks
	 * later, at 20 ticks a second, it reaches 0 and teleports. The 581 ticks added here carry the
	 * warm-up through to the message that the game has begun.
	 */
	static final String GAME = WARMUP + "\ntick 581";

	@Before
	public void freshConfig() {
		// On a missing file delete just returns false; clearing the file keeps positions saved by
		// one test out of the next.
		CONFIG.delete();
	}

	static String play(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The relative folder classes, like CONFIG, resolves against the working directory,
		// target/ when the tests run.
		ConsoleServer.run(new File("classes"), new BufferedReader(new StringReader(String.join("\n", lines))),
				new PrintStream(out, true, "UTF-8"));
		return out.toString("UTF-8");
	}

	/** What the server printed for the last input line that is the given one. */
	static String reply(String out, String line) {
		// The line must appear in out. The added length skips the prompt "> ", the line and its
		// newline: for "ping" that is 2 + 4 + 1 = 7 characters.
		String rest = out.substring(out.lastIndexOf("> " + line + "\n") + line.length() + 3);
		// Stops at the next prompt but keeps the newline before it; for the last input line the
		// rest runs to the end.
		return rest.contains("\n> ") ? rest.substring(0, rest.indexOf("\n> ") + 1) : rest;
	}

	@Test
	public void startRegistersCommandsListenersAndCountdown() throws Exception {
		// A has no permission, so start is refused; with one player in the lobby, a single tick
		// already broadcasts the 120-second mark.
		String out = play("join A", "cmd A start", "tick 1");
		assertTrue(out.contains("[join] " + P + "§eA §3hat das Spiel betreten!"));
		assertTrue(out.contains("[A] " + P + "§c§oSorry, du bist kein §4Admin oder §5YouTuber§c."));
		assertTrue(out.contains("[broadcast] " + P + "Das Spiel startet in §e120 §3Sekunden!"));
	}

	@Test
	public void helpGoesToEveryoneAndOnlyAdminsPass() throws Exception {
		// Help goes out whether or not the sender may use it, and sg answers like spleef; only the
		// non-admin B gets the permission error, as its last line.
		String out = play("join A spleef.admin", "join B", "cmd A spleef", "cmd B sg");
		assertTrue(reply(out, "cmd A spleef").contains("[A] §a/spleef addspawn <id>"));
		assertFalse(reply(out, "cmd A spleef").contains("Rechte"));
		assertTrue(reply(out, "cmd B sg").contains("[B] §a/sg setspec\n"));
		assertTrue(reply(out, "cmd B sg").endsWith("[B] §cError: Du hast keine Rechte!\n"));
	}

	@Test
	@SuppressWarnings("unchecked")
	public void arenaSetupSavesPositionsAndRefusesOthers() throws Exception {
		// Replacing stop keeps the server running so B can try setspec at once; the block lines
		// after it still apply.
		String out = play(ARENA.replace("stop", "join B\ncmd B spleef setspec"));
		assertTrue(out.contains("[A] " + P + "Die §6Lobby §ewurde gesetzt!"));
		assertTrue(out.contains("[A] " + P + "Der Spawn §6#2 §ewurde gesetzt"));
		assertTrue(out.contains("[A] " + P + "Der §6Spectator Spawn §ewurde gesetzt!"));
		assertTrue(reply(out, "cmd B spleef setspec").equals("[B] §cError: Du hast keine Rechte!\n"));
		// Reads the saved file itself, so keys such as Spec and pich are checked as the plugin
		// writes them.
		Map<String, Map<String, Object>> spleef = (Map<String, Map<String, Object>>) new Yaml()
				.<Map<String, Object>>load(new FileInputStream(CONFIG)).get("spleef");
		assertEquals("{world=world, x=2.5, y=25.0, z=0.5, yaw=90.0, pich=30.0}", spleef.get("Spec").toString());
		assertEquals(20.0, spleef.get("lobby").get("y"));
		// The spawn id is a string key because FileConfiguration.set splits the path into strings,
		// so SnakeYAML dumps '2' quoted and loads it back as "2", not 2.
		assertEquals(4.5, ((Map<String, Object>) spleef.get("spawn").get("2")).get("x"));
	}

	@Test
	public void earlyStartCutsTheCountdownAndNamesTheStarter() throws Exception {
		String out = play("join A spleef.youtuber", "cmd A nick", "cmd A start", "tick 81", "join C spleef.admin",
				"cmd C spleef start");
		// The nick is read from A's own confirmation, so the test does not depend on which name is
		// chosen.
		Matcher nick = Pattern.compile("jetzt: §e(\\S+)").matcher(out);
		assertTrue(nick.find());
		assertTrue(out.contains("[broadcast] " + P + "§6" + nick.group(1) + " §ehat das Spiel gestartet!"));
		// Within these 81 ticks the countdown already reaches its 10-second message, which an
		// uncut 120-second countdown could not.
		assertTrue(reply(out, "tick 81").endsWith("Das Spiel startet in §e10 §3Sekunden!\n"));
		// C, an admin without a nick, starts again through the spleef subcommand and is named by
		// plain name.
		assertTrue(out.contains("[broadcast] " + P + "§6C §ehat das Spiel gestartet!"));
	}

	@Test
	public void nickSetsNamesAndNameTags() throws Exception {
		String out = play("join A spleef.youtuber", "join B", "cmd A nick", "show A");
		Matcher nick = Pattern.compile("\\[A\\] " + Pattern.quote(P) + "Du §eSpielst §3jetzt: §e(\\S+)").matcher(out);
		assertTrue(nick.find());
		assertTrue(out.contains("[B] sees the name tag " + nick.group(1) + " over A"));
		assertTrue(out.contains("A: display name " + nick.group(1) + ", list name §a" + nick.group(1) + ","));
	}

	@Test
	public void nickRefusals() throws Exception {
		// After stop the server starts afresh, so the second group of lines meets the lobby phase
		// again.
		String out = play(WARMUP, "cmd A nick", "join C", "stop", "join A spleef.youtuber", "join B", "cmd A nick x",
				"cmd B nick");
		assertTrue(reply(out, "cmd A nick").contains("nur in der §eLobbyphase"));
		assertEquals("[A] " + P + "Nutze nur §c/nick §7!\n", reply(out, "cmd A nick x"));
		assertEquals("[B] " + P + "§3Du bist kein §5§oYouTuber\n", reply(out, "cmd B nick"));
		assertTrue(reply(out, "join C").contains("login refused: C: " + P + "§cDas Spiel hat schon begonnen!"));
	}

	@Test
	public void joinWelcomesResetsAndSendsToTheLobby() throws Exception {
		String out = play(ARENA, "join B", "click B air", "tick 10", "click B air", "show B");
		assertTrue(out.contains("[B] " + P + "Willkommen bei §eSpleef§3, §eB§3!"));
		// Ten ticks after joining, B is moved to the lobby saved by ARENA, keeping its yaw 90 and
		// pitch 30.
		assertTrue(reply(out, "tick 10").contains("B teleported to world 0.5 20.0 0.5 yaw 90.0 pitch 30.0"));
		assertTrue(reply(out, "show B").contains("health 20.0, food 20, flying false (allowed false)"));
		assertTrue(reply(out, "show B").contains("list name §aB,"));
		assertTrue(reply(out, "show B").contains("B slot 8: DRAGON_EGG \"§8» §aZurück zur Lobby\""));
		// Only alive players may click: B is on the alive list once the 10 ticks have passed.
		assertEquals("click: cancelled\n", out.substring(out.indexOf("> click B air") + 14, out.indexOf("> tick 10")));
		assertEquals("click: went through\n", reply(out, "click B air"));
	}

	@Test
	public void lobbyCountdownSendsTwoPlayersToTheirSpawns() throws Exception {
		String out = play(WARMUP, "show A", "ping");
		// split gives one more piece than there are matches, so this counts eleven announcements
		// in the whole run.
		assertEquals(11, out.split("Das Spiel startet in").length - 1);
		assertTrue(out.contains("B teleported to world 4.5 11.0 0.5 yaw 90.0 pitch 30.0"));
		assertTrue(out.contains("[broadcast] " + P + "§eAlle §6Spieler §ewurden nun Teleportiert!"));
		assertTrue(out.contains("A slot 0: IRON_SPADE"));
		assertTrue(out.contains("motd: §8[§eWarmUp§8]"));
	}

	@Test
	public void lobbyCountdownStartsOverWithOnePlayer() throws Exception {
		String out = play("join A", "tick 2400", "show A", "tick 1", "tick 20");
		// After 2400 ticks the count stands at 1, one tick short of 0, and the level shows it.
		assertTrue(reply(out, "show A").contains("level 1,"));
		assertTrue(reply(out, "tick 1").contains("Das Spiel startet in §e0 §3Sekunden!\n[broadcast] " + P
				+ "§eEs werden §c2 Spieler §ebenötigt"));
		// With only A, nobody is teleported to spawn 1 at y 11.
		assertFalse(out.contains("teleported to world 0.5 11.0"));
		assertTrue(reply(out, "tick 20").contains("Das Spiel startet in §e120 §3Sekunden!"));
	}

	@Test
	public void warmUpEndsInTheGame() throws Exception {
		String out = play(GAME, "ping");
		assertTrue(reply(out, "tick 581").contains("beginnt in §e20 §3Sekunden\n"));
		assertTrue(reply(out, "tick 581").endsWith("beginnt in §e0 §3Sekunden\n[broadcast] " + P
				+ "§3Das §eSpiel §3hat jetzt begonnen!\n"));
		assertTrue(out.contains("motd: §8[§4INGAME§8]"));
	}

	@Test
	public void shovelLaunchesTheFloor() throws Exception {
		String out = play(GAME, "click A 4 10 0", "tick 60");
		String click = reply(out, "click A 4 10 0");
		// A clicks the wool under spawn 2: a falling block of the same type appears there and the
		// spot turns to air.
		assertTrue(click.startsWith("falling block WOOL spawned at world 4.0 10.0 0.0"));
		assertTrue(click.contains("block 4 10 0 is now AIR\nparticles SPELL x10 at world 4.0 10.0 0.0"));
		assertTrue(click.endsWith("[A] hears ARROW_HIT\nclick: went through\n"));
		// After 60 ticks the falling block lands where it was spawned, and the landing is
		// cancelled, so it does not turn back into a block.
		assertEquals("falling block WOOL lands at world 4.0 10.0 0.0 yaw 0.0 pitch 0.0: cancelled\n", reply(out, "tick 60"));
	}

	@Test
	public void floorClicksThatAreRefused() throws Exception {
		// Three refusals: A holding slot 1 instead of the shovel gets a message, while A clicking
		// the water at 3 10 0 and B after moving down to y 5 with slot 4 in hand are cancelled
		// silently.
		String out = play(GAME, "hold A 1", "click A 0 10 0", "hold A 0", "click A 3 10 0", "move B 0.5 5 0.5",
				"hold B 4", "click B 0 10 0");
		assertEquals("[A] " + P + "§c§oNope, du brauchst deine Schaufel xD\nclick: cancelled\n", reply(out, "click A 0 10 0"));
		assertEquals("click: cancelled\n", reply(out, "click A 3 10 0"));
		assertEquals("click: cancelled\n", reply(out, "click B 0 10 0"));
	}

	@Test
	public void waterEliminatesAndTheLastPlayerWins() throws Exception {
		String out = play(GAME, "move B 0.5 5.5 0.5", "show A", "show B", "move B 1 30 1", "tick 20", "show B", "ping");
		// B's feet at 0.5 5.5 0.5 lie in block 0 5 0, which ARENA made water; with B out, A is the
		// last alive and wins in the same step.
		String water = reply(out, "move B 0.5 5.5 0.5");
		assertTrue(water.startsWith("[broadcast] " + P + "Der Spieler §cB §eist ausgeschieden!\n"));
		assertTrue(water.contains("B teleported to world 2.5 25.0 0.5 yaw 90.0 pitch 30.0"));
		assertTrue(water.endsWith("[broadcast] " + P + "Der Spieler §6A §ehat §6Gewonnen!\n"));
		assertTrue(reply(out, "show A").contains("list name §6A,"));
		assertTrue(reply(out, "show B").contains("list name §7B, effects [INVISIBILITY 2 for 2147483647 ticks], "
				+ "hidden from [A], team team (sees invisible teammates)"));
		assertTrue(reply(out, "show B").contains("B slot 0: COMPASS \"§8» §9Spectator\"\nB slot 8: DRAGON_EGG"));
		assertTrue(out.contains("fly speed 0.35"));
		assertTrue(out.contains("motd: §8[§cRestart§8]"));
	}

	@Test
	public void quitOfTheSecondLastPlayerInTheGame() throws Exception {
		// C joins and leaves in the lobby, so only A and B play; when B quits in game, A's win is
		// announced before B's quit message.
		String out = play(GAME.replace("join B", "join C\nquit C\njoin B"), "quit B", "tick 20", "ping");
		assertEquals("[broadcast] " + P + "Der Spieler §eA §3hat §6Gewonnen!\n[quit] " + P
				+ "§eB §3hat den Server verlassen!\n", reply(out, "quit B"));
		assertTrue(out.contains("motd: §8[§cRestart§8]"));
	}

	@Test
	public void quitsThatEndNoGame() throws Exception {
		// A quit during the warm-up is announced, but no winner is named, even after 600 more
		// ticks.
		String out = play(WARMUP, "quit B", "tick 600", "stop", "join C", "quit C");
		assertEquals("[quit] " + P + "§eB §3hat den Server verlassen!\n", reply(out, "quit B"));
		assertFalse(out.contains("Gewonnen"));
		assertEquals("", reply(out, "quit C"));
	}

	@Test
	public void restartCountdownSendsEveryoneToTheHubAndStops() throws Exception {
		// tick 561 takes the restart countdown to 0: both players are sent to Lobby over the proxy
		// channel, the server stops and starts again, and the ping then shows the lobby motd.
		String out = play(GAME, "move B 0.5 5.5 0.5", "tick 20", "click A air", "tick 561", "ping");
		assertEquals("click: cancelled\n", reply(out, "click A air"));
		String restart = reply(out, "tick 561");
		assertTrue(restart.startsWith("[broadcast] §7============== §4Spleef developed by §7=============="));
		assertTrue(restart.contains("Bleib Online, du wirst automtisch auf die Lobby Teleportiert!"));
		assertTrue(restart.contains("§3Server Restart in: §e5 §3Sekunden!"));
		assertTrue(restart.contains("§3Server Restart in: §e0 §3Sekunden!\n[broadcast] " + P + "§4>>> §cRESTART §4<<<\n"
				+ "[BungeeCord] A: Connect Lobby\n[BungeeCord] B: Connect Lobby\nserver stopped\n"));
		assertTrue(out.endsWith("loading Spleef 1.0\nserver started\n> ping\nmotd: §8[§aLobby§8], max players: 12\n"));
	}

	@Test
	public void motdTellsTheLobbyFilling() throws Exception {
		String joins = "join P1\njoin P2\njoin P3\njoin P4\njoin P5\njoin P6\njoin P7\njoin P8\njoin P9\njoin P10\njoin P11";
		String out = play(joins, "ping", "join P12", "ping");
		// With 11 of 12 players the motd is green; the 12th join turns it gold.
		assertTrue(out.contains("> ping\nmotd: §8[§aLobby§8], max players: 12\n> join P12"));
		assertTrue(out.endsWith("motd: §8[§6Lobby§8], max players: 12\n"));
	}

	@Test
	public void protections() throws Exception {
		String out = play("join A", "tick 10", "chat A hallo", "drop A", "pickup A", "hunger A", "damage A", "spawn ZOMBIE",
				"break A 0 10 0", "place A 0 10 0 WOOL", "inv A 8");
		assertFalse(out.contains("hallo\n<A>") || out.contains("<A> hallo"));
		// Each listed event must be cancelled; pickup is the one that goes through, and no block
		// changes.
		for (String cancelled : new String[] { "chat", "drop", "food level change", "damage", "spawn ZOMBIE", "break",
				"place", "inventory click" }) {
			assertTrue(cancelled, out.contains("\n" + cancelled + ": cancelled\n"));
		}
		assertTrue(out.contains("\npickup: went through\n"));
		assertFalse(out.contains("is now"));
	}

	@Test
	public void lobbyEggSendsToTheHub() throws Exception {
		String out = play("join A", "tick 10", "hold A 8", "click A air");
		// The egg click is not cancelled, only followed by the Connect Lobby message to the proxy.
		assertEquals("[BungeeCord] A: Connect Lobby\nclick: went through\n", reply(out, "click A air"));
	}

	@Test
	public void spectatorCompassTeleportsToAnAlivePlayer() throws Exception {
		String out = play(GAME, "move B 0.5 5.5 0.5", "click B air");
		// With A the only player alive, the random pick is certain: B goes to A on spawn 1 at 0.5
		// 11 0.5.
		assertEquals("B teleported to world 0.5 11.0 0.5 yaw 90.0 pitch 30.0\nclick: cancelled\n", reply(out, "click B air"));
	}
}
