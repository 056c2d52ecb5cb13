// Stand-in for the 1.11 server; not the real one.
package org.bukkit;
public enum Material { AIR, ELYTRA }
