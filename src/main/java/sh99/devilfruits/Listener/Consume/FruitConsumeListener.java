/*
 * Turns a right-click with a chorus fruit that maps to a devil fruit into ownership of that fruit.
 * Players who already own a fruit are refused. Otherwise the held item is removed, ownership is
 * recorded in both storages, walk speed is raised and the player is told in chat. Every other
 * interaction passes through untouched.
 */
package sh99.devilfruits.Listener.Consume;

import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Storage.DevilFruitOwnerStorage;
import sh99.devilfruits.Storage.DevilFruitStorage;

public class FruitConsumeListener implements Listener {
    private DevilFruitStorage devilFruitStorage;
    private DevilFruitOwnerStorage devilFruitOwnerStorage;

    public FruitConsumeListener(DevilFruitStorage devilFruitStorage, DevilFruitOwnerStorage devilFruitOwnerStorage) {
        this.devilFruitStorage = devilFruitStorage;
        this.devilFruitOwnerStorage = devilFruitOwnerStorage;
    }

    @EventHandler(priority = EventPriority.NORMAL)
    public void onFruitUse(PlayerInteractEvent event) throws IOException, InvalidConfigurationException {
        if(!event.getAction().equals(Action.RIGHT_CLICK_AIR) && !event.getAction().equals(Action.RIGHT_CLICK_BLOCK)) {
            return;
        }

        ItemStack mainHandedItem = event.getPlayer().getInventory().getItemInMainHand();

        // Only chorus fruit items are considered; a null from fromItem means the item is not a
        // devil fruit, and vanilla handling goes ahead.
        if(!mainHandedItem.getType().equals(Material.CHORUS_FRUIT)) {
            return;
        }

        DevilFruit devilFruit = DevilFruit.fromItem(mainHandedItem);

        if(null == devilFruit) {
            return;
        }

        if(this.devilFruitOwnerStorage.isOwner(event.getPlayer())) {
            event.getPlayer().sendMessage(ChatColor.RED + "You are already the user of another devil fruit.");
            return;
        }

        // Cancelling keeps vanilla from using the item, and the whole main-hand stack is replaced
        // with air, so a stack of several copies is used up at once.
        event.setCancelled(true);
        event.getPlayer().getInventory().setItemInMainHand(new ItemStack(Material.AIR, 1));

        // Fruit-to-owner and owner-to-fruit records are written together so lookups from either
        // side agree; clearing the dropped flag lets a later drop be announced again.
        this.devilFruitStorage.setOwner(devilFruit, event.getPlayer());
        this.devilFruitStorage.setUndropped(devilFruit);
        this.devilFruitOwnerStorage.addOwner(devilFruit, event.getPlayer());

        int multiplier = devilFruit.speed();

        // The clamp keeps the result at or below 1.0, Bukkit's upper walk-speed limit: speed 3
        // gives 0.6, and speed 8 becomes 5 and gives 1.0.
        if(5 < multiplier) {
            multiplier = 5;
        }

        event.getPlayer().setWalkSpeed(0.2F * multiplier);

        event.getPlayer().sendMessage(ChatColor.DARK_RED + "" + ChatColor.MAGIC + "###" + ChatColor.GOLD + " You are the owner of the " + devilFruit.color() + devilFruit.name() + ChatColor.GOLD + " now. Use your empty action slots to release your power.");
    }
}
