package sh99.item.Listener;

import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;

/**
 * Grants the recipes of the custom items to players; no item defines a recipe yet, so there is
 * nothing to grant.
 */
public class CustomRecipeGrantListener implements Listener {
    /**
     * Stored for granting recipes; this listener declares no event handlers.
     */
    private Plugin plugin;

    public CustomRecipeGrantListener(Plugin plugin) {
        this.plugin = plugin;
    }
}
