/* Stand-in for the Bukkit API (stubs/, see README): only what Devilfruits calls. */
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Material;

/** Where it lands and whom it hurts is the host's physics. */
public class FallingBlock extends Entity {
    private final Material material;

    public FallingBlock(Location location, Material material) {
        super(EntityType.FALLING_BLOCK, location);
        this.material = material;
    }

    public Material getMaterial() {
        return this.material;
    }

    public void setHurtEntities(boolean hurtEntities) {
    }

    public void setDropItem(boolean dropItem) {
    }
}
