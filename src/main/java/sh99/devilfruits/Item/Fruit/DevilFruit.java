package sh99.devilfruits.Item.Fruit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.util.Vector;

import sh99.devilfruits.Item.Element.Element;
import sh99.devilfruits.Item.Grade.Grade;
import sh99.item.Item;

/**
 * A fruit item stores its identity in the lore, and fromItem reads it back, so create() and
 * fromItem must agree on the lore layout.
 */
public interface DevilFruit extends Item {

    Grade grade();

    Element element();

    String originalName();

    String color();

    Particle particle();

    default int speed() {
        return 1;
    }

    default List<EntityDamageEvent.DamageCause> immunities() {
        // The default returns null rather than an empty list, so callers have to check for null.
        return null;
    }

    //Spell of the given slot
    void effect(int slot, Player player, Block interactedBlock);

    //Spell on an entity
    void effectOnEntity(Player player, Entity entity, Vector position);

    default int strength() {
        return 1;
    }

    //Passive spell
    void passive(Player player);

    default void effectOnMarker(Location location, Player player) {
    }

    @Override
    default ItemStack create() {
        // Every fruit uses the same base item; fruits are told apart by their custom model data
        // and lore.
        ItemStack itemStack = new ItemStack(Material.CHORUS_FRUIT, 1);
        ItemMeta itemMeta = itemStack.getItemMeta();

        //Check if item exist
        if (null == itemMeta) {
            return null;
        }
        //check if it has a name
        if (null == this.name()) {
            return null;
        }

        itemMeta.setDisplayName(this.color() + this.name());
        itemMeta.setCustomModelData(this.customModelData());

        List<String> lore = new ArrayList<>();
        // Lore line 0 must be the exact name of a Fruits constant, because fromItem passes it to
        // Fruits.valueOf. Line 0 is hidden with MAGIC, and the lore must stay at exactly three
        // lines.
        lore.add(ChatColor.MAGIC + this.identifier()); //0
        lore.add(ChatColor.GRAY + this.element().name()); //1
        lore.add(ChatColor.GRAY + this.grade().name()); //2

        itemMeta.setLore(lore);
        itemStack.setItemMeta(itemMeta);

        return itemStack;
    }


    /**
     * Returns null for items without meta, without lore, with a lore size other than three, or
     * whose first lore line names no fruit.
     */
    static DevilFruit fromItem(ItemStack itemStack) {
        ItemMeta itemMeta = itemStack.getItemMeta();
        if (null == itemMeta) {
            return null;
        }
        if (null == itemMeta.getLore()) {
            return null;
        }
        List<String> lore = itemMeta.getLore();

        if (3 != lore.size()) return null;

        String identifier = lore.get(0);
        identifier = identifier.replace(ChatColor.MAGIC + "", ""); // strip the magic color code

        // valueOf throws IllegalArgumentException when line 0 is not a Fruits constant.
        DevilFruit devilFruit;
        try {
            devilFruit = Fruits.valueOf(identifier).getFruit();
        } catch (IllegalArgumentException exception) {
            return null;
        }

        if (null == devilFruit) {
            return null;
        }

        return devilFruit;
    }
}
