/*
 * Drives the GeoReference plug-in through the stub Server, checking its enable and disable, the
 * /gps command and the compass name it sets on movement. JUnit makes a new instance per test, so
 * each test builds its own server on the first send. Later calls in that test share its player,
 * operator flag and messages.
 */
package me.ralvenia.GeoReference;

import static org.junit.Assert.*;

import java.util.*;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Test;

public class GeoReferenceTest
{
	private Server server;
	private Player player;

	// Runs console lines on a new server and gives the last message sent.
	private String send(String... lines) throws Exception
	{
		if (server == null)
		{
			server = new Server();
			player = server.player;
		}
		for (String line : lines)
		{
			server.dispatch(line);
		}
		// substring(2) strips a leading two-character colour code such as §6. If a line sends
		// nothing, the previous message comes back again.
		return player.sent.isEmpty() ? null : player.sent.get(player.sent.size() - 1).substring(2);
	}

	private String compassName()
	{
		return player.getItemInHand().getItemMeta().getDisplayName();
	}

	@Test
	public void enablesAndDisables() throws Exception
	{
		send();
		assertSame(server.plugin, GeoReference.getPlugin());
		assertTrue(server.getPluginManager().listeners.get(0) instanceof HandListener);
		assertEquals(Set.of("georeference.set", "georeference.check", "georeference.view"), server.getPluginManager().permissions);
		server.plugin.onDisable();
		assertNull(GeoReference.getPlugin());
	}

	@Test
	public void gpsSetsRoundedTarget() throws Exception
	{
		assertEquals("Navigate to a location with /gps <x> <z>", send("/gps"));
		// 10.5 becomes 11 and -10.5 becomes -10, so halves round toward positive infinity; the
		// next lines expect Y to be fixed at 75.
		assertEquals("You set your target to X: 11 Z: -10", send("op", "/gps 10.5 -10.5"));
		Location target = player.getCompassTarget();
		assertEquals(List.of(11.0, 75.0, -10.0), List.of(target.getX(), target.getY(), target.getZ()));
		assertEquals("Invalid argument!", send("/gps x 1"));
		assertEquals("Invalid argument!", send("/gps 1 x"));
		assertEquals("You don't have permission!", send("deop", "/gps 1 2"));
		assertSame(target, player.getCompassTarget());
	}

	@Test
	public void gpsDestAndWrongEntries() throws Exception
	{
		assertEquals("The correct entry is /gps <x> <z>", send("/gps 1 2 3"));
		assertEquals("You don't have permission!", send("/gps dest"));
		assertEquals("Your current destination is set to X: 3 Z: -4", send("op", "/gps 3 -4", "/gps dest"));
		assertEquals("The correct entry is /gps <x> <z>", send("/gps here"));
		List<String> console = new ArrayList<>();
		// A lambda acts as a CommandSender that is not a Player and collects its messages in the
		// list.
		server.plugin.onCommand(console::add, null, "gps", new String[1]);
		assertEquals("[§6Only players can use /gps!]", "" + console);
	}

	@Test
	public void compassShowsPositionAndBearing() throws Exception
	{
		String[] bearings = {"N", "NE", "E", "SE", "S", "SW", "W", "NW", "N"};
		for (int i = 0; i < bearings.length; i++)
		{
			// Yaw runs from -180 to 180 in steps of 45, so both ends read N. -3.7 shows as -3 and
			// 7.9 as 7, so coordinates truncate toward zero rather than floor.
			send("op", "hold compass", "move -3.7 64.2 7.9 " + (45 * i - 180));
			assertEquals("§6X: §r-3§6 Y: §r64§6 Z: §r7§6   Bearing: §r" + bearings[i], compassName());
		}
	}

	@Test
	public void otherItemOrNoPermissionLeavesHandAlone() throws Exception
	{
		send("op", "move 1 2 3 0");
		assertNull(compassName());
		send("deop", "hold compass", "move 1 2 3 0");
		assertNull(compassName());
	}
}
