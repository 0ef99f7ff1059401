/*
 * Tracks a devil fruit while it lies on the ground, using the storage's dropped flag so each
 * stretch on the ground is announced once. Spawning or being dropped by a player sets the flag,
 * makes the item glow and broadcasts its block coordinates. Despawning clears the flag, and
 * picking the fruit up only announces it. For a given item, whichever of the spawn and drop events
 * runs first does the work; the other sees the flag already set and returns.
 */
package sh99.devilfruits.Listener.Drop;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityPickupItemEvent;
import org.bukkit.event.entity.ItemDespawnEvent;
import org.bukkit.event.entity.ItemSpawnEvent;
import org.bukkit.event.player.PlayerDropItemEvent;

import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Storage.DevilFruitStorage;

public class FruitDropListener implements Listener {
    private DevilFruitStorage devilFruitStorage;
    private FileConfiguration config;

    public FruitDropListener(@NotNull DevilFruitStorage devilFruitStorage, @NotNull FileConfiguration config) {
        this.devilFruitStorage = devilFruitStorage;
        this.config = config;
    }

    @EventHandler(priority = EventPriority.NORMAL)
    public void onFruitSpawn(ItemSpawnEvent event) throws IOException, InvalidConfigurationException {
        DevilFruit devilFruit = DevilFruit.fromItem(event.getEntity().getItemStack());

        if(null == devilFruit) {
            return;
        }

        // An already-set flag means another handler has announced this fruit's drop, so nothing is
        // repeated.
        if(this.devilFruitStorage.isDropped(devilFruit)) {
            return;
        }

        devilFruitStorage.setDropped(devilFruit);
        event.getEntity().setGlowing(true);
        // A one-tick pickup delay lets players grab the fruit almost at once. The coordinate casts
        // truncate toward zero, so an X of -3.7 is shown as -3.
        event.getEntity().setPickupDelay(1);
        event.getEntity().getServer().broadcastMessage(ChatColor.DARK_RED + "" + ChatColor.MAGIC + "###" + ChatColor.GOLD + " The " + devilFruit.color() + devilFruit.name() + ChatColor.GOLD + " has been dropped on X " + (int) event.getEntity().getLocation().getX() + " Y " + (int) event.getEntity().getLocation().getY() + " Z " + (int) event.getEntity().getLocation().getZ() + ".");
    }

    @EventHandler(priority = EventPriority.NORMAL)
    public void onFruitDrop(PlayerDropItemEvent event) throws IOException, InvalidConfigurationException {
        DevilFruit devilFruit = DevilFruit.fromItem(event.getItemDrop().getItemStack());

        if(null == devilFruit) {
            return;
        }

        // Same guard as the spawn handler; this drop path leaves the pickup delay unchanged.
        if(this.devilFruitStorage.isDropped(devilFruit)) {
            return;
        }

        devilFruitStorage.setDropped(devilFruit);
        event.getItemDrop().setGlowing(true);
        event.getPlayer().getServer().broadcastMessage(ChatColor.DARK_RED + "" + ChatColor.MAGIC + "###" + ChatColor.GOLD + " The " + devilFruit.color() + devilFruit.name() + ChatColor.GOLD + " has been dropped on X " + (int) event.getItemDrop().getLocation().getX() + " Y " + (int) event.getItemDrop().getLocation().getY() + " Z " + (int) event.getItemDrop().getLocation().getZ() + ".");
    }

    @EventHandler(priority = EventPriority.HIGHEST)
    public void onFruitDespawn(ItemDespawnEvent event) throws IOException, InvalidConfigurationException {
        DevilFruit devilFruit = DevilFruit.fromItem(event.getEntity().getItemStack());

        if(null == devilFruit) {
            return;
        }

        // Runs at HIGHEST priority. Only a fruit still flagged as dropped is reset, which sets the
        // flag back to false so a later drop of the same fruit is announced again.
        if(!this.devilFruitStorage.isDropped(devilFruit)) {
            return;
        }

        devilFruitStorage.setUndropped(devilFruit);
        event.getEntity().setGlowing(false);
        event.getEntity().getServer().broadcastMessage(ChatColor.DARK_RED + "" + ChatColor.MAGIC + "###" + ChatColor.GOLD + " The " + devilFruit.color() + devilFruit.name() + ChatColor.GOLD + " has been disappeard.");
    }

    @EventHandler(priority = EventPriority.NORMAL)
    public void onFruitPickup(EntityPickupItemEvent event) throws IOException, InvalidConfigurationException {
        // Any pickup by a non-player entity is cancelled before the fruit lookup, whether or not
        // the item is a fruit.
        if(!(event.getEntity() instanceof Player)) {
            event.setCancelled(true);
            return;
        }

        DevilFruit devilFruit = DevilFruit.fromItem(event.getItem().getItemStack());

        if(null == devilFruit) {
            return;
        }

        // The dropped flag stays set here; the consume listener clears it when the fruit is eaten,
        // and the despawn handler clears it when the item disappears.
        if(!this.devilFruitStorage.isDropped(devilFruit)) {
            return;
        }

        event.getItem().getServer().broadcastMessage(ChatColor.DARK_RED + "" + ChatColor.MAGIC + "###" + ChatColor.GOLD + " The " + devilFruit.color() + devilFruit.name() + ChatColor.GOLD + " has been picked up.");
    }
}
