package sh99.item;

import org.bukkit.inventory.ItemStack;

/**
 * A custom item: its display name, its identifier, its custom model data and the stack that
 * represents it.
 */
public interface Item {

    String name();

    String identifier();

    /**
     * For example 13 for the Gum-Gum Fruit, as the command test expects.
     */
    int customModelData();

    ItemStack create();
}
