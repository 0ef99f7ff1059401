/*
 * Strips a dying player's fruit powers. Movement and health display are reset on every death.
 * Then, if the player owned a fruit, both ownership records are dropped and the server is told the
 * fruit is free again.
 */
package sh99.devilfruits.Listener.Death;

import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Storage.DevilFruitOwnerStorage;
import sh99.devilfruits.Storage.DevilFruitStorage;

public class FruitOwnerDiesListener implements Listener {
    private DevilFruitStorage devilFruitStorage;
    private DevilFruitOwnerStorage devilFruitOwnerStorage;

    public FruitOwnerDiesListener(DevilFruitStorage devilFruitStorage, DevilFruitOwnerStorage devilFruitOwnerStorage) {
        this.devilFruitStorage = devilFruitStorage;
        this.devilFruitOwnerStorage = devilFruitOwnerStorage;
    }

    @EventHandler(priority = EventPriority.NORMAL)
    public void onFruitOwnerDeath(PlayerDeathEvent event) throws IOException, InvalidConfigurationException {
        Player player = event.getEntity();
        // These resets run before the ownership check, so non-owners are also grounded and given a
        // 20-point health scale and the default walk speed of 0.2.
        player.setAllowFlight(false);
        player.setFlying(false);
        player.setHealthScale(20);
        player.setWalkSpeed(0.2F);

        DevilFruit devilFruit = this.devilFruitOwnerStorage.getFruit(player);

        if(null == devilFruit) {
            return;
        }

        // Both records are removed so that neither storage still points at the dead player, which
        // lets someone else claim the fruit.
        this.devilFruitStorage.removeOwner(devilFruit);
        this.devilFruitOwnerStorage.removeOwner(player);

        player.getServer().broadcastMessage(ChatColor.DARK_RED + "" + ChatColor.MAGIC + "###" + ChatColor.GOLD + " The owner of the " +devilFruit.color() + devilFruit.name() + ChatColor.GOLD + " died. Did you felt the magic breeze?");
    }
}
