// Stand-in for the 1.11 server; not the real one.
package org.bukkit.event;
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface EventHandler { EventPriority priority(); }
