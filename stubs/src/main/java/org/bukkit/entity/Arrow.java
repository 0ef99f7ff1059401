/* Stand-in for the Bukkit API (stubs/, see README): only what Devilfruits calls. */
package org.bukkit.entity;

import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.potion.PotionEffect;

/** Its knockback, colour, effects and critical flag only matter where it hits, which the host computes. */
public class Arrow extends Projectile {

    public Arrow(EntityType type, Location location) {
        super(type, location);
    }

    /**
     * Takes a negative strength, which Bukkit refuses.
     */
    public void setKnockbackStrength(int strength) {
    }

    public void setColor(Color color) {
    }

    public boolean addCustomEffect(PotionEffect effect, boolean overwrite) {
        return true;
    }

    public void setCritical(boolean critical) {
    }
}
