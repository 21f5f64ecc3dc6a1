// Stand-in for a Minecraft server: loads the plug-in that plugin.yml names, for one player.
package org.bukkit;

import java.io.*;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server
{
	public final Player player = new Player();
	public final JavaPlugin plugin;
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Object> commands;

	public Server() throws Exception
	{
		Bukkit.server = this;
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		commands = (Map<String, Object>) description.get("commands");
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.onEnable();
	}

	public PluginManager getPluginManager()
	{
		return pluginManager;
	}

	public void dispatch(String line) throws Exception
	{
		String[] words = line.trim().split(" +");
		String label = words[0].replaceFirst("/", "");
		if (words[0].startsWith("/") && commands.containsKey(label.toLowerCase()))
		{
			// Passes a new bare Command, where Bukkit passes the registered PluginCommand.
			plugin.onCommand(player, new Command(), label, Arrays.copyOfRange(words, 1, words.length));
		}
		else if (words[0].equals("move"))
		{
			player.location = new Location(player.getWorld(), Double.parseDouble(words[1]), Double.parseDouble(words[2]),
					Double.parseDouble(words[3]), Float.parseFloat(words[4]));
			// Fired after the location changes and with only the player, unlike Bukkit's
			// cancellable event carrying from and to.
			pluginManager.callEvent(new PlayerMoveEvent(player));
			ItemStack item = player.getItemInHand();
			System.out.println("In hand: " + item.getType() + " " + item.getItemMeta().getDisplayName());
		}
		else if (words[0].equals("hold"))
		{
			player.setItemInHand(new ItemStack(Material.valueOf(words[1].toUpperCase())));
		}
		else if (words[0].matches("op|deop"))
		{
			player.op = words[0].equals("op");
		}
		else
		{
			System.out.println("Unknown command");
		}
	}

	public static void main(String[] args) throws Exception
	{
		Server server = new Server();
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = input.readLine()) != null;)
		{
			server.dispatch(line);
		}
		server.plugin.onDisable();
	}
}
