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
		// On every move the held stack is copied, renamed and written back, so the compass name
		// tracks the player's position.
		ItemStack item = new ItemStack(e.getPlayer().getItemInHand());
		ItemMeta im = item.getItemMeta();
		//get x,y,z, yaw
		float dd = e.getPlayer().getLocation().getYaw(); //this longitude; reversed positive
		// The cast truncates toward zero, so -0.7 shows as 0, not -1.
		int px = (int) e.getPlayer().getLocation().getX();
		int py = (int) e.getPlayer().getLocation().getY();
		int pz = (int) e.getPlayer().getLocation().getZ();
		String dir = null;
		// Yaw is shifted by 180 and wrapped into 0-360. For example, yaw 0 gives 180 ("S") and yaw
		// 90 gives 270 ("W"). Adding 360 keeps the result positive for yaw above -540.
		double pd = (dd+180+360)%360;//this is longitude modified
		if ((pd > (360-22.5))&&(pd <= 360)){dir = "N";} //N
		else if ((pd >= 0)&&(pd <= 22.5)){dir = "N";} //N
		else if ((pd > (360-67.5))&&(pd <= (360-22.5))){dir = "NW";} //NW
		else if ((pd > (180+90-22.5))&&(pd <= (360-67.5))){dir = "W";} //W
		else if ((pd > (180+45-22.5))&&(pd <= (180+90-22.5))){dir = "SW";} //SW
		else if((pd > (180-22.5))&&(pd <= (180+45-22.5))){dir = "S";} //S
		else if((pd > (90+22.5))&&(pd <= (180-22.5))){dir = "SE";} //SE
		else if((pd > 67.5)&&(pd <= (90+22.5))){dir = "E";} //E
		else if ((pd > 22.5)&&(pd <= 67.5)){dir = "NE";} //NE
		
				
		
		String meta = ChatColor.GOLD + "X: " + ChatColor.RESET +  px +
				ChatColor.GOLD + " Y: " + ChatColor.RESET +  py + ChatColor.GOLD + " Z: " + ChatColor.RESET +  pz +
				ChatColor.GOLD + "   Bearing: " + ChatColor.RESET +  dir;
				
		im.setDisplayName(meta);
		
		item.setItemMeta(im);
		e.getPlayer().setItemInHand(item);
		}
		
	}

	
	
}
