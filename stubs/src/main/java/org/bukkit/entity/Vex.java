/* Stand-in for the Bukkit API (stubs/, see README): only what Devilfruits calls. */
package org.bukkit.entity;

import org.bukkit.Location;

public class Vex extends LivingEntity {

    public Vex(EntityType type, Location location) {
        super(type, location);
    }
}
