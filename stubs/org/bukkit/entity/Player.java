// Stand-in, not the real Bukkit API.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

// Permissions that a plug-in adds are granted to operators only.
public class Player implements CommandSender
{
	public boolean op;
	public Location location;
	public final List<String> sent = new ArrayList<>();
	private final World world = new World();
	private Location compassTarget = new Location(world, 0, 64, 0);
	private ItemStack itemInHand = new ItemStack(Material.AIR);

	public void sendMessage(String message)
	{
		sent.add(message);
		System.out.println(message);
	}

	/**
	 * An unregistered name gives false even for an operator, whereas Bukkit grants it to operators
	 * by default.
	 */
	public boolean hasPermission(String name)
	{
		return op && Bukkit.getServer().getPluginManager().permissions.contains(name);
	}

	public World getWorld()
	{
		return world;
	}

	public Location getLocation()
	{
		return location;
	}

	public Location getCompassTarget()
	{
		return compassTarget;
	}

	public void setCompassTarget(Location compassTarget)
	{
		this.compassTarget = compassTarget;
	}

	public ItemStack getItemInHand()
	{
		return itemInHand;
	}

	public void setItemInHand(ItemStack itemInHand)
	{
		this.itemInHand = itemInHand;
	}
}
