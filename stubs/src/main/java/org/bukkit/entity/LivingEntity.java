/* Stand-in for the Bukkit API (stubs/, see README): only what Devilfruits calls. */
package org.bukkit.entity;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class LivingEntity extends Entity {
    private final Map<PotionEffectType, PotionEffect> potionEffects = new HashMap<>();

    public LivingEntity(EntityType type, Location location) {
        super(type, location);
    }

    public boolean addPotionEffect(PotionEffect effect) {
        this.potionEffects.put(effect.getType(), effect);
        return true;
    }

    public PotionEffect getPotionEffect(PotionEffectType type) {
        return this.potionEffects.get(type);
    }

    /** Refuses health beyond 0 to the maximum of 20; only the host's combat reads health. */
    public void setHealth(double health) {
        if (health < 0 || health > 20) {
            throw new IllegalArgumentException("Health must be between 0 and 20");
        }
    }

    /** Read only by the host's damage ticks. */
    public void setLastDamage(double damage) {
    }

    public void setCanPickupItems(boolean pickup) {
    }

    public void setRemoveWhenFarAway(boolean remove) {
    }
}
