/* Stand-in for the Bukkit API (stubs/, see README): only what Devilfruits calls. */
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.FallingBlock;
import org.bukkit.entity.Item;
import org.bukkit.entity.LightningStrike;
import org.bukkit.inventory.ItemStack;

/** Blocks by whole coordinates (AIR where never set) and the entities in the world; nothing moves by itself. */
public class World {
    private final String name;
    private final Map<List<Integer>, Block> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();

    public World(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public Block getBlockAt(int x, int y, int z) {
        return this.blocks.computeIfAbsent(List.of(x, y, z), key -> new Block());
    }

    /** The entities that are not removed, in the order they came. */
    public List<Entity> getEntities() {
        List<Entity> alive = new ArrayList<>();
        for (Entity entity : this.entities) {
            if (!entity.isDead()) {
                alive.add(entity);
            }
        }
        return alive;
    }

    public List<Entity> getNearbyEntities(Location location, double x, double y, double z) {
        List<Entity> nearby = new ArrayList<>();
        for (Entity entity : this.getEntities()) {
            Location at = entity.getLocation();
            if (Math.abs(at.getX() - location.getX()) <= x && Math.abs(at.getY() - location.getY()) <= y && Math.abs(at.getZ() - location.getZ()) <= z) {
                nearby.add(entity);
            }
        }
        return nearby;
    }

    /** Adds an entity; the stand-in's server uses it for joining players. */
    public <T extends Entity> T addEntity(T entity) {
        this.entities.add(entity);
        return entity;
    }

    public Entity spawnEntity(Location location, EntityType type) {
        try {
            return this.addEntity(type.getEntityClass().getConstructor(EntityType.class, Location.class).newInstance(type, this.here(location)));
        } catch (ReflectiveOperationException exception) {
            throw new IllegalArgumentException("Cannot spawn " + type, exception);
        }
    }

    public FallingBlock spawnFallingBlock(Location location, Material material, byte data) {
        // The material and data are ignored, so the falling block carries no material, unlike
        // Bukkit, where it falls as the given material.
        return (FallingBlock) this.spawnEntity(location, EntityType.FALLING_BLOCK);
    }

    public Item dropItem(Location location, ItemStack item) {
        Item drop = this.addEntity(new Item(EntityType.DROPPED_ITEM, this.here(location)));
        drop.setItemStack(item);
        return drop;
    }

    public LightningStrike strikeLightning(Location location) {
        return (LightningStrike) this.spawnEntity(location, EntityType.LIGHTNING);
    }

    public boolean createExplosion(Location location, float power) {
        return this.createExplosion(location, power, false);
    }

    /** Every block within the power's radius turns to AIR. */
    public boolean createExplosion(Location location, float power, boolean setFire) {
        // setFire is ignored and entities are left unharmed, whereas Bukkit's explosion can start
        // fires and damages entities nearby.
        for (Map.Entry<List<Integer>, Block> block : this.blocks.entrySet()) {
            double dx = block.getKey().get(0) + 0.5 - location.getX();
            double dy = block.getKey().get(1) + 0.5 - location.getY();
            double dz = block.getKey().get(2) + 0.5 - location.getZ();
            if (Math.sqrt(dx * dx + dy * dy + dz * dz) <= power) {
                block.getValue().setType(Material.AIR);
            }
        }
        return true;
    }

    private Location here(Location location) {
        return new Location(this, location.getX(), location.getY(), location.getZ(), location.getYaw(), location.getPitch());
    }
}
