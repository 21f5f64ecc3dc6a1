// Stand-in, not the real Bukkit API.
package org.bukkit;

public class Location
{
	private final double x, y, z;
	private final float yaw;

	public Location(World world, double x, double y, double z)
	{
		this(world, x, y, z, 0);
	}

	/**
	 * Drops the world, which Bukkit's Location stores.
	 */
	public Location(World world, double x, double y, double z, float yaw)
	{
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
	}

	public double getX()
	{
		return x;
	}

	public double getY()
	{
		return y;
	}

	public double getZ()
	{
		return z;
	}

	public float getYaw()
	{
		return yaw;
	}
}
