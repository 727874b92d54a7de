/*
 * Plugin entry point. onEnable shares the instance with Tools, registers the "starabyss" command
 * and the movement listener, reloads the config through Utils, and registers the outgoing
 * BungeeCord channel. bungeecheck reports whether that channel registration is in place.
 */
package ru.zennotra.sa.main;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

import ru.zennotra.sa.tools.Tools;
import ru.zennotra.sa.tools.Utils;

public class Main extends JavaPlugin{
	
	//============================================================
	//=======================  СТАНДАРТНЫЕ  ==========================
	//============================================================
	
	private static Main instance;
	
	public void onEnable() {
		instance = this;
		// Logger and the Vault loaders in Tools read the plugin through Tools.getInstance(), so
		// this must run before anything that logs.
		Tools.setInstance(this);
		
		Switch();
		getCommand("starabyss").setExecutor(new SaCommand());
		Bukkit.getPluginManager().registerEvents(new Events(), this);
		
		// CONFIG
		Utils.reloadConfig();
		
		// BUNGEECORD
		this.getServer().getMessenger().registerOutgoingPluginChannel(getInstance(), "BungeeCord");
		
	}
   public static boolean bungeecheck()
   {
  
     // This is true only after onEnable has registered the channel for this plugin.
     if (Bukkit.getServer().getMessenger().isOutgoingChannelRegistered(getInstance(), "BungeeCord")) {
       return true;
    }
     
     return false;
   }
   

	public static void Switch() {}
	    
		
	
	public void onDisable()
	{
		
		
		
		
	}
	  
	  
	public static Main getInstance()
	{
		return instance;
	}
}
