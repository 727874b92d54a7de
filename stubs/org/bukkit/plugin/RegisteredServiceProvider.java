// Stand-in for Bukkit's RegisteredServiceProvider: a provider registered with the stand-in server.
package org.bukkit.plugin;

public record RegisteredServiceProvider<T>(T getProvider) {}
