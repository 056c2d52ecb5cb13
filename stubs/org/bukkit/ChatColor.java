// Stand-in for the 1.11 server; not the real one.
package org.bukkit;
public enum ChatColor {
	DARK_PURPLE;
	public String toString() { return "\u00a75"; }
	public static String translateAlternateColorCodes(char alt, String text) { return text.replaceAll(alt + "(?=[0-9a-fk-orA-FK-OR])", "\u00a7"); }
}
