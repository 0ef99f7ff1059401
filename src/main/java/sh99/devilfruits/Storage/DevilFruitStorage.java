/*
 * Stores, under each fruit identifier in fruits.yml, an owner key holding a UUID string and a
 * dropped flag; eating Gum-Gum, for example, writes GUM_GUM_FRUIT.owner. Every write goes through
 * the private set and is saved at once by the resource. isOwnedBy turns the stored UUID back into
 * an OfflinePlayer, and isDropped reads false for a fruit never marked, since getBoolean defaults
 * to false.
 */
package sh99.devilfruits.Storage;

import java.io.IOException;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.configuration.InvalidConfigurationException;

import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Resource.DevilFruitResource;

/**
 * Keeps, per fruit identifier, the UUID of its owner and whether the fruit lies dropped.
 */
public class DevilFruitStorage {
    private DevilFruitResource devilFruitResource;

    public DevilFruitStorage(DevilFruitResource devilFruitResource) {
        this.devilFruitResource = devilFruitResource;
    }

    public void setOwner(DevilFruit devilFruit, OfflinePlayer player) throws IOException, InvalidConfigurationException {
        this.set(devilFruit, "owner", player.getUniqueId().toString());
    }

    public void removeOwner(DevilFruit devilFruit) throws IOException, InvalidConfigurationException {
        // A null value deletes the key, so isOwnedBy returns null again.
        this.set(devilFruit, "owner", null);
    }

    /**
     * @return The owner of the fruit or null in case nobody owns it.
     */
    public OfflinePlayer isOwnedBy(DevilFruit devilFruit) throws IOException, InvalidConfigurationException {
        String owner = this.devilFruitResource.getConfiguration().getString(devilFruit.identifier() + ".owner");
        if (null == owner) {
            return null;
        }
        // A stored value that is not a valid UUID makes fromString throw IllegalArgumentException.
        return Bukkit.getOfflinePlayer(UUID.fromString(owner));
    }

    public void setDropped(DevilFruit devilFruit) throws IOException, InvalidConfigurationException {
        this.set(devilFruit, "dropped", true);
    }

    public void setUndropped(DevilFruit devilFruit) throws IOException, InvalidConfigurationException {
        this.set(devilFruit, "dropped", false);
    }

    public boolean isDropped(DevilFruit devilFruit) throws IOException, InvalidConfigurationException {
        return this.devilFruitResource.getConfiguration().getBoolean(devilFruit.identifier() + ".dropped");
    }

    private void set(DevilFruit devilFruit, String key, Object value) throws IOException, InvalidConfigurationException {
        // Builds the dotted path, for example ICE_ICE_FRUIT.dropped, which YAML stores as a nested
        // section.
        this.devilFruitResource.set(devilFruit.identifier() + "." + key, value);
    }
}
