// Stand-in, not the real Bukkit API.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.permissions.Permission;

public class PluginManager
{
	public final Set<String> permissions = new HashSet<>();
	public final List<Listener> listeners = new ArrayList<>();

	/**
	 * Duplicates are ignored, whereas Bukkit throws IllegalArgumentException for them.
	 */
	public void addPermission(Permission permission)
	{
		permissions.add(permission.name);
	}

	public void registerEvents(Listener listener, Plugin plugin)
	{
		listeners.add(listener);
	}

	public void callEvent(Object event) throws Exception
	{
		for (Listener listener : listeners)
		{
			for (Method method : listener.getClass().getMethods())
			{
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
				{
					method.invoke(listener, event);
				}
			}
		}
	}
}
