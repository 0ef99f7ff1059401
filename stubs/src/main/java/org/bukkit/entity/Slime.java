/* Stand-in for the Bukkit API (stubs/, see README): only what Devilfruits calls. */
package org.bukkit.entity;

import org.bukkit.Location;

public class Slime extends LivingEntity {
    public Slime(EntityType type, Location location) {
        super(type, location);
    }

    /** The size is the host's physics and rendering. */
    public void setSize(int size) {
    }
}
