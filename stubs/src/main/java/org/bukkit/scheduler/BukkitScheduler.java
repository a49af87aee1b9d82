// Stand-in for Bukkit's BukkitScheduler: tasks run on server ticks, 20 to a second.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Map.Entry;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

	private static class Task {
		final Runnable runnable;
		long next;
		final long period;

		Task(Runnable runnable, long next, long period) {
			this.runnable = runnable;
			this.next = next;
			this.period = period;
		}
	}

	private final Map<Integer, Task> tasks = new LinkedHashMap<Integer, Task>();
	private int lastId;
	private long tick;

	/** A delay of 0 runs the task on the next tick. */
	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		tasks.put(++lastId, new Task(task, tick + Math.max(delay, 1), period));
		return lastId;
	}

	public int scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		return scheduleSyncRepeatingTask(plugin, task, delay, 0);
	}

	public void cancelTask(int id) {
		tasks.remove(id);
	}

	public void cancelAllTasks() {
		tasks.clear();
	}

	/** Runs the tasks due on the next tick; one cancelled meanwhile is skipped, one added waits. */
	public void tick() {
		tick++;
		for (Entry<Integer, Task> entry : new ArrayList<Entry<Integer, Task>>(tasks.entrySet())) {
			Task task = entry.getValue();
			if (task.next != tick || tasks.get(entry.getKey()) != task) {
				continue;
			}
			if (task.period > 0) {
				task.next += task.period;
			} else {
				tasks.remove(entry.getKey());
			}
			try {
				task.runnable.run();
			} catch (Exception e) {
				Bukkit.server.error("task " + entry.getKey(), e);
			}
		}
	}
}
