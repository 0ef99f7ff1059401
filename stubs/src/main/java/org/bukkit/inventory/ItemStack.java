/* Stand-in for the Bukkit API (stubs/, see README): only what Devilfruits calls. */
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private int amount;
    private ItemMeta meta;

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public Material getType() {
        return this.type;
    }

    public int getAmount() {
        return this.amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    /** A copy that only setItemMeta stores; AIR has none. */
    public ItemMeta getItemMeta() {
        if (Material.AIR == this.type) {
            return null;
        }
        return null == this.meta ? new ItemMeta() : this.meta.clone();
    }

    public boolean setItemMeta(ItemMeta meta) {
        this.meta = null == meta ? null : meta.clone();
        return true;
    }

    /** Refuses a level the enchantment does not have; only the host's combat reads enchantments. */
    public void addEnchantment(Enchantment enchantment, int level) {
        // Unlike Bukkit, lets through an enchantment that the item's type cannot take.
        if (level < 1 || level > enchantment.getMaxLevel()) {
            throw new IllegalArgumentException("Enchantment level is either too low or too high");
        }
    }
}
