/* Stand-in for the Bukkit API (stubs/, see README): only what Devilfruits calls. */
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.Material;

/** 36 slots, the first nine the hotbar; an empty slot reads as null, an empty main hand as AIR. */
public class PlayerInventory {
    private final ItemStack[] contents = new ItemStack[36];
    private int heldItemSlot;

    public ItemStack getItem(int index) {
        return this.contents[index];
    }

    public void setItem(int index, ItemStack item) {
        this.contents[index] = null == item || Material.AIR == item.getType() ? null : item;
    }

    /** Each item goes to the first empty slot; what finds none is handed back. */
    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        HashMap<Integer, ItemStack> leftOver = new HashMap<>();
        for (int i = 0; i < items.length; i++) {
            // Bukkit first tops up matching stacks; here each item takes its own empty slot.
            int free = 0;
            while (free < this.contents.length && null != this.contents[free]) {
                free++;
            }
            if (free == this.contents.length) {
                leftOver.put(i, items[i]);
            } else {
                this.contents[free] = items[i];
            }
        }
        return leftOver;
    }

    public ItemStack getItemInMainHand() {
        ItemStack item = this.contents[this.heldItemSlot];
        return null == item ? new ItemStack(Material.AIR, 0) : item;
    }

    public void setItemInMainHand(ItemStack item) {
        this.setItem(this.heldItemSlot, item);
    }

    public int getHeldItemSlot() {
        return this.heldItemSlot;
    }

    public void setHeldItemSlot(int slot) {
        this.heldItemSlot = slot;
    }
}
