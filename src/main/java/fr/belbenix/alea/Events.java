/*
 * Greets each joining player with a random line from welcome.yml chosen to match their world.
 * selectSentences maps the world's environment, time and storm state to a key, and selectSentence
 * reads the file twice: once to count lines starting with that key, and again to walk forward to
 * the randomly chosen match.
 */
package fr.belbenix.alea;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Random;

import org.bukkit.World;
import org.bukkit.World.Environment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Events implements Listener
{
	
	@EventHandler
    public void onPlayerJoin(PlayerJoinEvent event)
    {
    	Player player = event.getPlayer();
  
    	String key = selectSentences( player);
    	String selectSentence = selectSentence( "plugins/AleaJactaEst/welcome.yml", key);
    	
    	player.sendMessage(selectSentence);
    }

	private String selectSentence(String file, String key)
	{
		BufferedReader bufferedReader;
		BufferedReader bufferedReader2;
		String sentence = "";
		try
		{
			bufferedReader = new BufferedReader( new FileReader( new File(file)));
			String line;
			int howManySentences = 0;
			
			try
			{
				while ( (line = bufferedReader.readLine()) != null)
				{
					// Only the line prefix is compared, so a key is counted wherever it starts a
					// line, with or without a following colon.
					if ( line.startsWith(key))		howManySentences++;
				}
				
				Random random = new Random();
				// get a random number between 1 and how many lines start with key, 0 if none
				int theWinnerIs = howManySentences == 0 ? 0 : 1 + random.nextInt(howManySentences);
				bufferedReader2 = new BufferedReader( new FileReader( new File(file)));
				String line2;
				
				// The countdown ends on the chosen matching line. For example, with winner 2 and
				// lines "night:a" and "night:b", sentence becomes "a" and then "b", leaving "b".
				while ( (line2 = bufferedReader2.readLine()) != null)
				{
					// With no matches the winner is already 0, so this breaks on the first line
					// and the empty sentence is returned.
					if ( theWinnerIs == 0) break;
					// Removes everything up to and including the first colon. For example, "rain:
					// Wet" becomes " Wet".
					sentence = line2.replaceFirst("(.*?)\\:", "");
					if ( line2.startsWith(key)) theWinnerIs--;
				}
				bufferedReader.close();
				bufferedReader2.close();
			}
			catch (IOException e1)
			{
				e1.printStackTrace();
			}
		}
		catch (FileNotFoundException e)
		{
			e.printStackTrace();
		}
		return sentence;
	}

	private String selectSentences(Player player)
	{
		String appropriateSentences = "";
		
		World world = player.getWorld();
		Environment environment = world.getEnvironment();
		long time = world.getTime();
		boolean weather = world.hasStorm();
		
		// Checks run in order, so nether and end override time, and night overrides storm.
		if (environment == Environment.NETHER)
		{
			appropriateSentences = "nether";
		}
		else if (environment == Environment.THE_END)
		{
			appropriateSentences = "the_end";
		}
		else if (time > 13000)
		{
			appropriateSentences = "night";
		}
		else if (weather == true)
		{
			appropriateSentences = "rain";
		}
		else
		{
			appropriateSentences = "dry";
		}
		return appropriateSentences;
	} 
}
