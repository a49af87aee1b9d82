// Stand-in for Bukkit's PluginManager: hands each event to the @EventHandler methods that take its type.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map.Entry;

import org.bukkit.Bukkit;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

	private final List<Entry<Listener, Method>> handlers = new ArrayList<Entry<Listener, Method>>();

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				handlers.add(new SimpleEntry<Listener, Method>(listener, method));
			}
		}
	}

	/** A cancelled event still reaches the later handlers; a handler's exception is printed. */
	public void callEvent(Event event) {
		for (Entry<Listener, Method> handler : handlers) {
			Method method = handler.getValue();
			if (method.getParameterTypes()[0].isInstance(event)) {
				try {
					method.invoke(handler.getKey(), event);
				} catch (Exception e) {
					Bukkit.server.error(method.getDeclaringClass().getSimpleName() + "." + method.getName(), e);
				}
			}
		}
	}
}
