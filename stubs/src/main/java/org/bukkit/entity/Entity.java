/* Stand-in for the Bukkit API (stubs/, see README): only what Devilfruits calls. */
package org.bukkit.entity;

import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.util.Vector;

/**
 * An entity of the world. Nothing moves by itself: a velocity is kept, not applied. Setters that
 * only the host's physics, ticks or rendering read (gravity, silence, fire ticks, a visible name, passengers)
 * keep nothing.
 */
public class Entity {
    private final EntityType type;
    private Location location;
    private Vector velocity = new Vector(0, 0, 0);
    private String customName;
    private boolean glowing;
    private boolean dead;
    protected UUID uniqueId = UUID.randomUUID();

    public Entity(EntityType type, Location location) {
        this.type = type;
        this.location = location;
    }

    public EntityType getType() {
        return this.type;
    }

    public UUID getUniqueId() {
        return this.uniqueId;
    }

    public String getName() {
        return null == this.customName ? this.type.name() : this.customName;
    }

    /** A copy, as the host hands out. */
    public Location getLocation() {
        return this.location.clone();
    }

    public World getWorld() {
        return this.location.getWorld();
    }

    public Server getServer() {
        return Bukkit.getServer();
    }

    /**
     * Always true here; Bukkit gives false when the teleport fails or is cancelled.
     */
    public boolean teleport(Location location) {
        this.location = location.clone();
        return true;
    }

    public void setRotation(float yaw, float pitch) {
        this.location.setYaw(yaw);
        this.location.setPitch(pitch);
    }

    public Vector getVelocity() {
        // Hands out the kept vector itself, where a server hands out a new one, so changing it
        // changes the velocity.
        return this.velocity;
    }

    public void setVelocity(Vector velocity) {
        this.velocity = velocity;
    }

    public String getCustomName() {
        return this.customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public void setCustomNameVisible(boolean visible) {
    }

    public boolean isGlowing() {
        return this.glowing;
    }

    public void setGlowing(boolean glowing) {
        this.glowing = glowing;
    }

    public void setGravity(boolean gravity) {
    }

    public void setSilent(boolean silent) {
    }

    public void setFireTicks(int ticks) {
    }

    public boolean addPassenger(Entity passenger) {
        return true;
    }

    public List<Entity> getNearbyEntities(double x, double y, double z) {
        List<Entity> nearby = this.getWorld().getNearbyEntities(this.location, x, y, z);
        nearby.remove(this);
        return nearby;
    }

    public boolean isDead() {
        return this.dead;
    }

    public void remove() {
        this.dead = true;
    }
}
