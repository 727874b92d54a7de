// Stand-in for WorldEdit's plugin class, a plugin named WorldEdit.
package com.sk89q.worldedit.bukkit;

import org.bukkit.plugin.java.JavaPlugin;

public class WorldEditPlugin extends JavaPlugin {}
