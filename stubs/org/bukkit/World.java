// Stand-in for Bukkit's World: the stand-in server has one.
package org.bukkit;

public class World {}
