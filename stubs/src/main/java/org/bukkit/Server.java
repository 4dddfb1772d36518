// Stand-in for a Bukkit server: enables the plug-in, then a player joins a world of the arguments.
package org.bukkit;

import java.io.File;
import java.util.Properties;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public record Server(PluginManager getPluginManager)
{
	public static void main(String[] args) throws Exception
	{
		Properties yml = new Properties();
		// This stub reads plugin.yml with Properties, not a YAML parser as Bukkit does, so only
		// flat key: value lines count.
		yml.load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getConstructor().newInstance();
		Server server = new Server(new PluginManager());
		plugin.init(server, new File("plugins", yml.getProperty("name")));
		plugin.onEnable();
		Player player = new Player(new World(World.Environment.valueOf(args[0]), Long.parseLong(args[1]), Boolean.parseBoolean(args[2])));
		server.getPluginManager.callEvent(new PlayerJoinEvent(player));
	}
}
