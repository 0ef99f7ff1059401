/* Stand-in for the Bukkit API (stubs/, see README): only what Devilfruits calls. */
package org.bukkit.entity;

import org.bukkit.Location;

public class Slime extends LivingEntity {
    private int size = 1;

    public Slime(EntityType type, Location location) {
        super(type, location);
    }

    public int getSize() {
        return this.size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
