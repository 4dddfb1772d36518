// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import org.bukkit.Server;

public abstract class JavaPlugin
{
	private Server server;
	private File dataFolder;

	public void init(Server server, File dataFolder)
	{
		this.server = server;
		this.dataFolder = dataFolder;
	}

	public abstract void onEnable();

	public Server getServer()
	{
		return server;
	}

	public void saveResource(String path, boolean replace)
	{
		File file = new File(dataFolder, path);
		if (file.exists() && !replace) return;
		file.delete();
		file.getParentFile().mkdirs();
		// A missing resource ends here as a wrapped NullPointerException, where Bukkit throws
		// IllegalArgumentException.
		try (InputStream in = getClass().getResourceAsStream("/" + path))
		{
			Files.copy(in, file.toPath());
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}
}
