// Stand-in for the Bukkit API.
package org.bukkit;

public record World(World.Environment getEnvironment, long getTime, boolean hasStorm)
{
	public enum Environment
	{
		NORMAL, NETHER, THE_END
	}
}
