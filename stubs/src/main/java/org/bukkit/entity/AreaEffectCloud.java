/* Stand-in for the Bukkit API (stubs/, see README): only what Devilfruits calls. */
package org.bukkit.entity;

import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.potion.PotionEffect;

/** Its colour, duration, radius and effects only matter to the host's ticks. */
public class AreaEffectCloud extends Entity {

    public AreaEffectCloud(EntityType type, Location location) {
        super(type, location);
    }

    public void setColor(Color color) {
    }

    public void setDuration(int duration) {
    }

    public void setRadius(float radius) {
    }

    /**
     * Always true, where Bukkit gives false if an existing effect is kept.
     */
    public boolean addCustomEffect(PotionEffect effect, boolean overwrite) {
        return true;
    }
}
