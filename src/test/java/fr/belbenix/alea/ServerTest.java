/*
 * Runs the stub server with a world's environment, time and storm flag, captures the joining
 * player's messages, and checks them against name:greeting lines of
 * plugins/AleaJactaEst/welcome.yml, which is deleted after each test.
 */
package fr.belbenix.alea;

import static org.junit.Assert.*;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import org.bukkit.Server;
import org.junit.After;
import org.junit.Test;

public class ServerTest
{
	private static final Path WELCOME = Path.of("plugins/AleaJactaEst/welcome.yml");

	private static String greet(String world) throws Exception
	{
		PrintStream out = System.out;
		ByteArrayOutputStream sent = new ByteArrayOutputStream();
		System.setOut(new PrintStream(sent));
		Server.main(world.split(" "));
		System.setOut(out);
		// stripTrailing drops the line break println adds, so the text can match a file line.
		return sent.toString().stripTrailing();
	}

	@After
	public void removePlugins() throws Exception
	{
		// Deletes the innermost path first, up to plugins, so each directory is empty when it is
		// removed.
		for (Path path = WELCOME; path != null; path = path.getParent()) Files.deleteIfExists(path);
	}

	@Test
	public void greetsByWorld() throws Exception
	{
		for (String world : new String[] { "nether NETHER 0 false", "the_end THE_END 0 false", "night NORMAL 13001 false", "rain NORMAL 13000 true", "dry NORMAL 13000 false" })
		{
			String line = world.split(" ")[0] + ":" + greet(world.substring(world.indexOf(' ') + 1));
			assertTrue(line, Files.readAllLines(WELCOME).contains(line));
		}
	}

	@Test
	public void keepsAnExistingWelcomeFile() throws Exception
	{
		Files.createDirectories(WELCOME.getParent());
		Files.writeString(WELCOME, "dry: Beware: monsters roam\n");
		// The file written above is kept: dry gives its text after the colon, and NETHER, which
		// the file does not list, gives nothing.
		assertEquals(" Beware: monsters roam", greet("NORMAL 0 false"));
		assertEquals("", greet("NETHER 0 false"));
	}
}
