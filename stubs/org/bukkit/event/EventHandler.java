// Stand-in for Bukkit's EventHandler: marks a listener method that the stand-in server calls.
package org.bukkit.event;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface EventHandler {}
