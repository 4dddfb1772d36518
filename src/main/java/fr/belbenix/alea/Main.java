/*
 * Copies welcome.yml out without overwriting an existing copy, then registers the join listener.
 */
package fr.belbenix.alea;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin 
{
	@Override
	public void onEnable()
	{
		saveResource("welcome.yml", false);
		
		getServer().getPluginManager().registerEvents(new Events(), this);
	}
}
