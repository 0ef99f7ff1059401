package sh99.item;

import org.bukkit.plugin.Plugin;

/**
 * Registers the recipes of the custom items; no item defines a recipe yet, so there is nothing
 * to register.
 */
public class Recipes {
    /**
     * Stored for registration; init() does not read it.
     */
    private Plugin plugin;

    public Recipes(Plugin plugin) {
        this.plugin = plugin;
    }

    public void init() {
    }
}
