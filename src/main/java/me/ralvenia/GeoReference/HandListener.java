/*
 * Rewrites the display name of a held compass on every player move so it shows the player's
 * coordinates and an eight-point bearing. The plugin's onEnable registers this listener. On each
 * move event by a player who holds a compass and has georeference.view, it copies the held stack,
 * renames the copy and puts it back in the hand.
 */
package me.ralvenia.GeoReference;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class HandListener implements Listener
{

	public HandListener()
	{}
	
	@EventHandler
	public void onPlayerMove(PlayerMoveEvent e) 
	{
		if (e.getPlayer().getItemInHand().getType() == Material.COMPASS && e.getPlayer().hasPermission("georeference.view"))
		{
		ItemStack item = new ItemStack(e.getPlayer().getItemInHand());
		ItemMeta im = item.getItemMeta();
		//get x,y,z, yaw
		float yaw = e.getPlayer().getLocation().getYaw();
		// Casting truncates toward zero, so an X of -3.7 shows as -3, not the -4 that flooring
		// would give.
		int px = (int) e.getPlayer().getLocation().getX();
		int py = (int) e.getPlayer().getLocation().getY();
		int pz = (int) e.getPlayer().getLocation().getZ();
		String dir = null;
		// Adding 180 shifts yaw so that yaw 0 maps to heading 180 (S) and yaw -90 maps to 90 (E).
		// The extra 360 keeps any yaw down to -540 non-negative before the modulo.
		double heading = (yaw+180+360)%360;
		// Each bearing covers a 45-degree sector centred on its angle, for example E spans 67.5 to
		// 112.5. If no range matches, dir stays null and the name shows null.
		if ((heading > (360-22.5))&&(heading <= 360)){dir = "N";} //N
		else if ((heading >= 0)&&(heading <= 22.5)){dir = "N";} //N
		else if ((heading > (360-67.5))&&(heading <= (360-22.5))){dir = "NW";} //NW
		else if ((heading > (180+90-22.5))&&(heading <= (360-67.5))){dir = "W";} //W
		else if ((heading > (180+45-22.5))&&(heading <= (180+90-22.5))){dir = "SW";} //SW
		else if((heading > (180-22.5))&&(heading <= (180+45-22.5))){dir = "S";} //S
		else if((heading > (90+22.5))&&(heading <= (180-22.5))){dir = "SE";} //SE
		else if((heading > 67.5)&&(heading <= (90+22.5))){dir = "E";} //E
		else if ((heading > 22.5)&&(heading <= 67.5)){dir = "NE";} //NE
		
				
		
		String displayName = ChatColor.GOLD + "X: " + ChatColor.RESET +  px +
				ChatColor.GOLD + " Y: " + ChatColor.RESET +  py + ChatColor.GOLD + " Z: " + ChatColor.RESET +  pz +
				ChatColor.GOLD + "   Bearing: " + ChatColor.RESET +  dir;
				
		im.setDisplayName(displayName);
		
		item.setItemMeta(im);
		// Putting the stack back in the hand is what makes the new name visible, since only the
		// copy was renamed.
		e.getPlayer().setItemInHand(item);
		}
		
	}

	
	
}
