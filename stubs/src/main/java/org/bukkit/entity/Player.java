// Stand-in for the Bukkit API: chat is standard output.
package org.bukkit.entity;

import org.bukkit.World;

public record Player(World getWorld)
{
	public void sendMessage(String message)
	{
		System.out.println(message);
	}
}
