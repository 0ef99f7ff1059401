/*
 * Stores one top-level key per player UUID string in owners.yml, holding that player's fruit
 * identifier, and the resource saves every add or remove at once. getFruit maps the identifier
 * back through Fruits.valueOf, and isOwner only tests that result for null. The record from the
 * fruit's side is kept separately by DevilFruitStorage.
 */
package sh99.devilfruits.Storage;

import java.io.IOException;

import org.bukkit.OfflinePlayer;
import org.bukkit.configuration.InvalidConfigurationException;

import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Item.Fruit.Fruits;
import sh99.devilfruits.Resource.DevilFruitOwnerResource;

/**
 * Keeps, per player UUID, the identifier of the fruit the player owns.
 */
public class DevilFruitOwnerStorage {
    private DevilFruitOwnerResource devilFruitOwnerResource;

    public DevilFruitOwnerStorage(DevilFruitOwnerResource devilFruitOwnerResource) {
        this.devilFruitOwnerResource = devilFruitOwnerResource;
    }

    public void addOwner(DevilFruit devilFruit, OfflinePlayer player) throws IOException, InvalidConfigurationException {
        // Overwrites any identifier already stored, so a player maps to at most one fruit.
        this.devilFruitOwnerResource.set(player.getUniqueId().toString(), devilFruit.identifier());
    }

    public void removeOwner(OfflinePlayer player) throws IOException, InvalidConfigurationException {
        this.devilFruitOwnerResource.set(player.getUniqueId().toString(), null);
    }

    public boolean isOwner(OfflinePlayer player) throws IOException, InvalidConfigurationException {
        return null != this.getFruit(player);
    }

    /**
     * @return The fruit the player owns or null in case the player owns none.
     */
    public DevilFruit getFruit(OfflinePlayer player) throws IOException, InvalidConfigurationException {
        String identifier = this.devilFruitOwnerResource.getConfiguration().getString(player.getUniqueId().toString());
        if (null == identifier) {
            return null;
        }
        // An identifier that matches no constant makes valueOf throw IllegalArgumentException.
        return Fruits.valueOf(identifier).getFruit();
    }
}
