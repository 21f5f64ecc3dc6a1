// Stand-in, not the real Bukkit API.
package org.bukkit;

public enum Material
{
	AIR, COMPASS
}
