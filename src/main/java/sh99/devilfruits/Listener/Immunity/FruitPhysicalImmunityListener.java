/*
 * On each damage event, looks up the damaged player's fruit in the owner storage and cancels the
 * event when the fruit's immunities list contains the event's cause. Events on non-players, on
 * players owning nothing, and on owners whose fruit returns a null immunities() all pass through
 * untouched.
 */
package sh99.devilfruits.Listener.Immunity;

import java.io.IOException;
import java.util.List;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Storage.DevilFruitOwnerStorage;

/**
 * Cancels damage to a fruit owner whose fruit is immune to the cause of that damage.
 */
public class FruitPhysicalImmunityListener implements Listener {
    private DevilFruitOwnerStorage devilFruitOwnerStorage;

    public FruitPhysicalImmunityListener(DevilFruitOwnerStorage devilFruitOwnerStorage) {
        this.devilFruitOwnerStorage = devilFruitOwnerStorage;
    }

    @EventHandler(priority = EventPriority.NORMAL)
    public void onFruitOwnerDamage(EntityDamageEvent event) throws IOException, InvalidConfigurationException {
        if(!(event.getEntity() instanceof Player)) {
            return;
        }

        // Reads owners.yml through the storage; read or parse failures are thrown out of the
        // handler.
        DevilFruit devilFruit = this.devilFruitOwnerStorage.getFruit((Player) event.getEntity());

        if(null == devilFruit) {
            return;
        }

        List<EntityDamageEvent.DamageCause> immunities = devilFruit.immunities();

        // Example: a Flame-Flame owner's FIRE damage is cancelled, but his FALL damage is not.
        if(null == immunities || !immunities.contains(event.getCause())) {
            return;
        }

        event.setCancelled(true);
    }
}
