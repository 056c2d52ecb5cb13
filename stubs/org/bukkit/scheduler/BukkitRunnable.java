// Stand-in for the 1.11 server; not the real one.
package org.bukkit.scheduler;
import org.bukkit.Bukkit;
public abstract class BukkitRunnable implements Runnable {
	public void runTaskTimer(Object plugin, long delay, long period) { Bukkit.getServer().tasks.put(this, new long[] { delay, period }); }
	public void cancel() { Bukkit.getServer().tasks.remove(this); }
}
