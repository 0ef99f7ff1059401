package sh99.devilfruits.Listener.Use;

import java.io.IOException;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;

import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Storage.DevilFruitOwnerStorage;

/**
 * Releases a fruit owner's power when the owner clicks with an empty main hand: the power of the
 * held slot, or the power on the entity that was right-clicked.
 */
public class FruitUseListener implements Listener {
    private DevilFruitOwnerStorage devilFruitOwnerStorage;
    /**
     * Compared exactly with World.getName(), so case must match.
     */
    private List<String> protectedWorlds;

    public FruitUseListener(DevilFruitOwnerStorage devilFruitOwnerStorage, List<String> protectedWorlds) {
        this.devilFruitOwnerStorage = devilFruitOwnerStorage;
        this.protectedWorlds = protectedWorlds;
    }

    // Runs before FruitConsumeListener, so the hand it empties when a fruit is eaten does not
    // release a power in the same click.
    @EventHandler(priority = EventPriority.LOW)
    public void onFruitPowerUse(PlayerInteractEvent event) throws IOException, InvalidConfigurationException {
        // Only refused owners get a message; players with no fruit or a full hand get none.
        DevilFruit devilFruit = this.getUsableFruit(event.getPlayer());

        if(null == devilFruit) {
            return;
        }

        // The held hotbar slot picks the power, e.g. slot 0 launches a Gum-Gum owner at velocity 5
        // along Z. The clicked block is null when air is clicked.
        devilFruit.effect(event.getPlayer().getInventory().getHeldItemSlot(), event.getPlayer(), event.getClickedBlock());
    }

    /**
     * Uses the same empty-hand and protected-world checks as a block or air click.
     */
    @EventHandler(priority = EventPriority.NORMAL)
    public void onFruitPowerUseOnEntity(PlayerInteractAtEntityEvent event) throws IOException, InvalidConfigurationException {
        DevilFruit devilFruit = this.getUsableFruit(event.getPlayer());

        if(null == devilFruit) {
            return;
        }

        devilFruit.effectOnEntity(event.getPlayer(), event.getRightClicked(), event.getClickedPosition());
    }

    /**
     * @return The fruit of an owner with an empty main hand who may use it in this world, else null.
     */
    private DevilFruit getUsableFruit(Player player) throws IOException, InvalidConfigurationException {
        DevilFruit devilFruit = this.devilFruitOwnerStorage.getFruit(player);

        // Any item in the main hand means a normal click, so powers need an empty hand. Players
        // with no fruit never reach the world check, so they are never refused.
        if(null == devilFruit || !player.getInventory().getItemInMainHand().getType().equals(Material.AIR)) {
            return null;
        }

        // In the listed worlds only operators may use powers.
        if(this.protectedWorlds.contains(player.getWorld().getName()) && !player.isOp()) {
            // Sent on every refused use; tests expect this text with its colors stripped.
            player.sendMessage(ChatColor.DARK_RED + "" + ChatColor.MAGIC + "###" + ChatColor.GOLD + "You can " + ChatColor.DARK_RED + "not" + ChatColor.GOLD + " use your devil fruit power in this world.");
            return null;
        }

        return devilFruit;
    }
}
