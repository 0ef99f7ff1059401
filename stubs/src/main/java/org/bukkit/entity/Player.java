/* Stand-in for the Bukkit API (stubs/, see README): only what Devilfruits calls. */
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Particle;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.projectiles.ProjectileSource;

/** A joined player; what he is told goes through the server, which prints and keeps it. */
public class Player extends LivingEntity implements CommandSender, OfflinePlayer, ProjectileSource {
    private final String name;
    private final boolean op;
    private final PlayerInventory inventory = new PlayerInventory();
    private float walkSpeed = 0.2F;
    private boolean allowFlight;
    private boolean flying;
    private double healthScale = 20;

    public Player(String name, boolean op, Location location) {
        super(EntityType.PLAYER, location);
        this.name = name;
        this.op = op;
        // As an offline-mode server does, the UUID follows from the name.
        this.uniqueId = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public String getName() {
        return this.name;
    }

    public boolean isOp() {
        return this.op;
    }

    public void sendMessage(String message) {
        this.getServer().tell(this.name, message);
    }

    public PlayerInventory getInventory() {
        return this.inventory;
    }

    /** The client's copy of the inventory is the host's business. */
    public void updateInventory() {
    }

    public float getWalkSpeed() {
        return this.walkSpeed;
    }

    public void setWalkSpeed(float walkSpeed) {
        if (walkSpeed < -1 || walkSpeed > 1) {
            throw new IllegalArgumentException(walkSpeed + " is not between -1 and 1");
        }
        this.walkSpeed = walkSpeed;
    }

    public boolean getAllowFlight() {
        return this.allowFlight;
    }

    public void setAllowFlight(boolean allowFlight) {
        // Unlike a server, taking flight away leaves isFlying true.
        this.allowFlight = allowFlight;
    }

    public boolean isFlying() {
        return this.flying;
    }

    public void setFlying(boolean flying) {
        if (flying && !this.allowFlight) {
            throw new IllegalArgumentException("Cannot make player fly if getAllowFlight() is false");
        }
        this.flying = flying;
    }

    public double getHealthScale() {
        return this.healthScale;
    }

    public void setHealthScale(double healthScale) {
        // Takes any value; Bukkit refuses a scale that is not above 0.
        this.healthScale = healthScale;
    }

    /** Particles are rendering. */
    public void spawnParticle(Particle particle, Location location, int count) {
    }
}
