/* Stand-in for the Bukkit API (stubs/, see README): only what Devilfruits calls. */
package org.bukkit.entity;

import org.bukkit.Location;

/** Where it lands and whom it hurts is the host's physics. */
public class FallingBlock extends Entity {

    public FallingBlock(EntityType type, Location location) {
        super(type, location);
    }

    public void setHurtEntities(boolean hurtEntities) {
    }

    public void setDropItem(boolean dropItem) {
    }
}
