// Stand-in for the 1.11 server; not the real one.
package org.bukkit;
public class Location {
	private double x, y, z;
	public Location(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public Location add(double dx, double dy, double dz) { x += dx; y += dy; z += dz; return this; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
}
