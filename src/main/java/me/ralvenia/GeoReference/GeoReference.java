/*
 * Bukkit plugin entry point that registers three permission nodes and the compass listener on
 * enable, and handles the /gps command. onEnable stores the instance in a static field that
 * getPlugin exposes until onDisable clears it, so getPlugin returns null while the plugin is
 * disabled. onCommand serves only players. With two numeric arguments it points the player's
 * compass at that X/Z, with the single argument dest it reports the current compass target, and
 * any other argument count gets a usage or permission message.
 */
package me.ralvenia.GeoReference;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class GeoReference extends JavaPlugin
{
	
	public Permission setPermission = new Permission("georeference.set");
	public Permission checkPermission = new Permission("georeference.check");
	public Permission viewPermission = new Permission("georeference.view");
	private static Plugin plugin;
	private static final Logger log = Logger.getLogger("Minecraft");
	
	public void onEnable()
	{
		plugin = this;
		//enable listener
		registerEvents(this, new HandListener());
		log.info("GeoReference has been succesfully enabled with no errors");
		PluginManager pm = getServer().getPluginManager();
		pm.addPermission(setPermission);
		pm.addPermission(checkPermission);
		pm.addPermission(viewPermission);
		
	}
	
	public void onDisable()
	{
		plugin = null;
	}
	
	/**
	 * Registers each given listener with the server's plugin manager under the given plugin; with
	 * no listeners it does nothing.
	 */
	public static void registerEvents(Plugin plugin, Listener ... listeners)
	{
		for (Listener listener : listeners)
				{
					Bukkit.getServer().getPluginManager().registerEvents(listener, plugin);
				}
	}
	
	public static Plugin getPlugin()
	{
		return plugin;
	}
	
	/**
	 * Always returns true, so Bukkit never prints the command's usage text itself; every outcome
	 * is reported by a message sent from here.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
		if (!(sender instanceof Player))
		{
			sender.sendMessage(ChatColor.GOLD + "Only players can use /gps!");
			return true;
		}
		Player player = (Player) sender;
		
		int length = args.length;
		//gps command
		if(label.equalsIgnoreCase("GPS"))
		{
			if(length == 0)
			{
				sender.sendMessage(ChatColor.GOLD + "Navigate to a location with /gps <x> <z>");
				return true;
			}
			else if (length >= 3)
			{
				sender.sendMessage(ChatColor.GOLD + "The correct entry is /gps <x> <z>");
				return true;
			}
			else if(length == 1 && args[0].equalsIgnoreCase("dest") && player.hasPermission("georeference.check"))
			{
				//get location of player compass target
				int destX = (int) Math.round(player.getCompassTarget().getX());
				int destZ = (int) Math.round(player.getCompassTarget().getZ());
				
				sender.sendMessage(ChatColor.GOLD + "Your current destination is set to X: " + destX + " Z: " + destZ);
			}
			else if(length == 1 && player.hasPermission("georeference.check") )
			{
				// A single argument other than dest lands here. A player without
				// georeference.check gets the permission message below, even when typing dest.
				sender.sendMessage(ChatColor.GOLD + "The correct entry is /gps <x> <z>");
				
			}
			else if(length == 1)
			{
				sender.sendMessage(ChatColor.GOLD + "You don't have permission!");
			}
			
			if(length == 2&& player.hasPermission("georeference.set"))
			{
				// Both arguments are parsed here only to reject non-numbers before any value is
				// used; the first failure sends the error and ends the command.
				try {
				Double.parseDouble(args[0]);
				} catch (NumberFormatException e)
				{
					sender.sendMessage(ChatColor.GOLD + "Invalid argument!");
					return true;
				}
				try {
				Double.parseDouble(args[1]);
				} catch (NumberFormatException e)
				{
					sender.sendMessage(ChatColor.GOLD + "Invalid argument!");
					return true;
				}
				// Math.round rounds half up to a long, which is cast to int: 10.6 becomes 11, -3.4
				// becomes -3 and -2.5 becomes -2.
				int xEntry = (int) Math.round(Double.parseDouble(args[0]));
				int zEntry = (int) Math.round(Double.parseDouble(args[1]));
				// Only X and Z come from the command; Y is fixed at 75 in the player's current
				// world.
				Location destinationLocation = new Location(player.getWorld(), xEntry, 75.00, zEntry);
				player.setCompassTarget(destinationLocation);
				sender.sendMessage(ChatColor.GOLD + "You set your target to X: " + xEntry + " Z: " + zEntry);
				return true;
			}
			else if (length == 2)
			{
				sender.sendMessage(ChatColor.GOLD + "You don't have permission!");
			}
		}
		// Reached after the dest reply, after the usage and permission messages for one or two
		// arguments, and for any label other than GPS.
		return true;
	}


}
