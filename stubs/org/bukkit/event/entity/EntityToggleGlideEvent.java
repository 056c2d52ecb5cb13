// Stand-in for the 1.11 server; not the real one.
package org.bukkit.event.entity;
import org.bukkit.entity.Entity;
public class EntityToggleGlideEvent {
	private final Entity entity;
	public EntityToggleGlideEvent(Entity entity) { this.entity = entity; }
	public Entity getEntity() { return entity; }
}
