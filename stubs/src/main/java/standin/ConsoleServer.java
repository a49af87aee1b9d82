// Stand-in for a Minecraft server: loads the plugin from its jar and plays players from typed lines.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.entity.FallingBlock;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityChangeBlockEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.messaging.Messenger;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.Team;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer {

	public static final int MAX_PLAYERS = 12;

	private final PrintStream out;
	public final Map<String, Player> players = new LinkedHashMap<String, Player>();
	public final World world = new World("world");
	public final BukkitScheduler scheduler = new BukkitScheduler();
	public final PluginManager pluginManager = new PluginManager();
	public final Messenger messenger = new Messenger();
	public final Map<String, Command> commands = new HashMap<String, Command>();
	public final List<FallingBlock> falling = new ArrayList<FallingBlock>();
	private boolean stopped;

	/** Starts the server: the plugin's classes are loaded anew, so its static state is fresh, as after a restart. */
	@SuppressWarnings("unchecked")
	public ConsoleServer(File plugin, PrintStream out) throws Exception {
		this.out = out;
		Bukkit.server = this;
		URLClassLoader loader = new URLClassLoader(new URL[] { plugin.toURI().toURL() }, getClass().getClassLoader()) {
			@Override
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
				synchronized (getClassLoadingLock(name)) {
					Class<?> loaded = findLoadedClass(name);
					try {
						return loaded != null ? loaded : findClass(name);
					} catch (ClassNotFoundException e) {
						return super.loadClass(name, resolve);
					}
				}
			}
		};
		Map<String, Object> description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
		for (Map.Entry<String, Map<String, Object>> entry : declared.entrySet()) {
			Command command = new Command(entry.getKey());
			commands.put(entry.getKey(), command);
			if (entry.getValue() != null && entry.getValue().get("aliases") != null) {
				for (Object alias : (List<Object>) entry.getValue().get("aliases")) {
					commands.put(alias.toString(), command);
				}
			}
		}
		print("loading " + description.get("name") + " " + description.get("version"));
		JavaPlugin main = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		main.onEnable();
		print("server started");
	}

	public void print(String line) {
		out.println(line);
	}

	public void error(String where, Throwable e) {
		Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
		print("error in " + where + ": " + cause);
		cause.printStackTrace();
	}

	public void shutdown() {
		scheduler.cancelAllTasks();
		stopped = true;
		print("server stopped");
	}

	/** Fires the event and says whether it went through. */
	private boolean call(Event event, String what) {
		pluginManager.callEvent(event);
		print(what + ": " + (event.isCancelled() ? "cancelled" : "went through"));
		return !event.isCancelled();
	}

	private Block block(String[] a, int i) {
		return world.getBlockAt(Integer.parseInt(a[i]), Integer.parseInt(a[i + 1]), Integer.parseInt(a[i + 2]));
	}

	private void tick() {
		scheduler.tick();
		// A launched block flies straight up and lands where it started, once gravity (0.04 a tick) has turned it.
		for (FallingBlock fb : new ArrayList<FallingBlock>(falling)) {
			// With gravity at 0.04 a tick, rising and falling back take velocity/0.02 ticks, so a
			// Y velocity of 0.5 lands on tick 25. A real server also moves the block sideways and
			// lands it on whatever lies below.
			if (stopped || ++fb.ticksLived < fb.velocity.getY() / 0.02) {
				continue;
			}
			falling.remove(fb);
			// This event carries no entity or block here, while Bukkit's gives both and the new
			// material.
			if (call(new EntityChangeBlockEvent(), "falling block " + fb.material + " lands at " + fb.location)) {
				fb.location.getBlock().setType(fb.material);
			} else if (fb.dropItem) {
				print("falling block drops " + fb.material);
			}
		}
	}

	public void line(String line) {
		String[] a = line.trim().split("\\s+");
		Player p = a.length > 1 ? players.get(a[1]) : null;
		if (p == null && !Arrays.asList("join", "block", "spawn", "tick", "ping", "stop").contains(a[0])) {
			print("no player " + (a.length > 1 ? a[1] : "named"));
			return;
		}
		switch (a[0]) {
		case "join":
			Location spawn = new Location(world, 0.5, 64, 0.5);
			p = new Player(a[1], new HashSet<String>(Arrays.asList(a).subList(2, a.length)), spawn);
			PlayerLoginEvent login = new PlayerLoginEvent(p);
			pluginManager.callEvent(login);
			if (login.result != PlayerLoginEvent.Result.ALLOWED) {
				print("login refused: " + a[1] + ": " + login.kickMessage);
				break;
			}
			players.put(a[1], p);
			PlayerJoinEvent join = new PlayerJoinEvent(p, "§e" + a[1] + " joined the game");
			pluginManager.callEvent(join);
			if (join.joinMessage != null) {
				print("[join] " + join.joinMessage);
			}
			break;
		case "quit":
			PlayerQuitEvent quit = new PlayerQuitEvent(p, "§e" + a[1] + " left the game");
			pluginManager.callEvent(quit);
			if (quit.quitMessage != null) {
				print("[quit] " + quit.quitMessage);
			}
			players.remove(a[1]);
			break;
		case "cmd":
			Command command = commands.get(a[2].toLowerCase());
			if (command == null || command.executor == null) {
				p.sendMessage("Unknown command. Type \"/help\" for help.");
			} else {
				command.executor.onCommand(p, command, a[2], Arrays.copyOfRange(a, 3, a.length));
			}
			break;
		case "chat":
			// The event runs on the thread reading lines, whereas a real server fires player chat
			// off the main thread.
			if (call(new AsyncPlayerChatEvent(p), "chat")) {
				print("<" + p.getDisplayName() + "> " + line.trim().split("\\s+", 3)[2]);
			}
			break;
		case "move":
			p.location = new Location(world, Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]));
			if (a.length > 6) {
				p.location.setYaw(Float.parseFloat(a[5]));
				p.location.setPitch(Float.parseFloat(a[6]));
			}
			pluginManager.callEvent(new PlayerMoveEvent(p));
			break;
		case "block":
			block(a, 1).setType(Material.valueOf(a[4]));
			break;
		case "hold":
			p.getInventory().heldItemSlot = Integer.parseInt(a[2]);
			break;
		case "click":
			call(new PlayerInteractEvent(p, a[2].equals("air") ? null : block(a, 2)), "click");
			break;
		case "inv":
			if (call(new InventoryClickEvent(), "inventory click")) {
				// An allowed click just empties the slot, while a real click moves or swaps the
				// item.
				p.getInventory().setItem(Integer.parseInt(a[2]), null);
			}
			break;
		case "drop":
			if (call(new PlayerDropItemEvent(p), "drop")) {
				p.getInventory().setItem(p.getInventory().heldItemSlot, null);
			}
			break;
		case "pickup":
			call(new PlayerPickupItemEvent(p), "pickup");
			break;
		case "hunger":
			if (call(new FoodLevelChangeEvent(), "food level change")) {
				p.setFoodLevel(p.foodLevel - 1);
			}
			break;
		case "damage":
			if (call(new EntityDamageEvent(p), "damage")) {
				// Each damage line costs one health point. Bukkit's damage event carries an amount
				// that a plugin can read and change, which this one lacks.
				p.setHealth(p.health - 1);
			}
			break;
		case "break":
			if (call(new BlockBreakEvent(), "break")) {
				block(a, 2).setType(Material.AIR);
			}
			break;
		case "place":
			if (call(new BlockPlaceEvent(), "place")) {
				block(a, 2).setType(Material.valueOf(a[5]));
			}
			break;
		case "spawn":
			call(new CreatureSpawnEvent(), "spawn " + a[1]);
			break;
		case "tick":
			for (int i = Integer.parseInt(a[1]); i > 0 && !stopped; i--) {
				tick();
			}
			break;
		case "ping":
			// The motd and the limit of 12 are fixed here, while a real server reads both from its
			// settings.
			ServerListPingEvent ping = new ServerListPingEvent("A Minecraft Server", MAX_PLAYERS);
			pluginManager.callEvent(ping);
			print("motd: " + ping.motd + ", max players: " + ping.maxPlayers);
			break;
		case "show":
			show(p);
			break;
		case "stop":
			shutdown();
			break;
		default:
			print("unknown line: " + line);
		}
	}

	private void show(Player p) {
		List<String> hiddenFrom = new ArrayList<String>();
		for (Player other : players.values()) {
			if (other.hidden.contains(p.getName())) {
				hiddenFrom.add(other.getName());
			}
		}
		String team = "none";
		for (Team t : p.scoreboard == null ? new ArrayList<Team>() : p.scoreboard.teams.values()) {
			if (t.players.contains(p.getName())) {
				team = t.toString();
			}
		}
		print(p.getName() + " at " + p.location + ", level " + p.level + ", health " + p.health + ", food " + p.foodLevel
				+ ", flying " + p.flying + " (allowed " + p.allowFlight + "), fly speed " + p.flySpeed);
		print(p.getName() + ": display name " + p.getDisplayName() + ", list name " + p.listName + ", effects "
				+ p.effects.values() + ", hidden from " + hiddenFrom + ", team " + team);
		ItemStack[] items = p.getInventory().items;
		for (int slot = 0; slot < items.length; slot++) {
			if (items[slot] != null) {
				print(p.getName() + " slot " + slot + ": " + items[slot]);
			}
		}
	}

	/** Plays the lines in order; a line after a shutdown starts the server again, as a restart script does. */
	public static void run(File plugin, BufferedReader in, PrintStream out) throws Exception {
		ConsoleServer server = new ConsoleServer(plugin, out);
		for (String line; (line = in.readLine()) != null;) {
			if (line.trim().isEmpty() || line.startsWith("#")) {
				continue;
			}
			if (server.stopped) {
				server = new ConsoleServer(plugin, out);
			}
			out.println("> " + line);
			try {
				server.line(line);
			} catch (Exception e) {
				server.error("line " + line, e);
			}
		}
	}

	public static void main(String[] args) throws Exception {
		if (args.length != 1) {
			System.err.println("usage: java -jar stubs/target/stubs.jar PLUGIN_JAR < INPUT");
			System.exit(2);
		}
		run(new File(args[0]), new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)),
				new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
	}
}
