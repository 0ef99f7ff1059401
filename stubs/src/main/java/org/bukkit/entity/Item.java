/* Stand-in for the Bukkit API (stubs/, see README): only what Devilfruits calls. */
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;

/** An item lying in the world. */
public class Item extends Entity {
    private ItemStack itemStack;

    public Item(EntityType type, Location location) {
        super(type, location);
    }

    /**
     * Null until set; an item of Bukkit always holds a stack.
     */
    public ItemStack getItemStack() {
        return this.itemStack;
    }

    public void setItemStack(ItemStack itemStack) {
        this.itemStack = itemStack;
    }

    /** Read only by the host's ticks. */
    public void setPickupDelay(int delay) {
    }
}
