/*
 * Defines a grey, Paramecia-element, third-grade fruit built around thrown books and a dream
 * effect on other players. Slot indexes 0 to 3 reach four private methods through effect. Three of
 * them throw or ride a book item, and the fourth applies the dreamworld effect to every other
 * player nearby. Clicking directly on a player applies the same effect with a larger value, while
 * clicks on any other entity are ignored.
 */
package sh99.devilfruits.Item.Fruit.Paramecia;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.util.Vector;

import sh99.devilfruits.Attack.PotionAttack;
import sh99.devilfruits.Attack.ProjectileAttack;
import sh99.devilfruits.Attack.RideAttack;
import sh99.devilfruits.Item.Element.Element;
import sh99.devilfruits.Item.Element.ParameciaElement;
import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Item.Grade.Grade;
import sh99.devilfruits.Item.Grade.ThirdGrade;

public class BookBookFruit implements DevilFruit {

    @Override
    public String name() {
        return "Book-Book Fruit";
    }

    @Override
    public String identifier() {
        return "BOOK_BOOK_FRUIT";
    }

    @Override
    public String originalName() {
        return "Buku Buku no Mi";
    }

    @Override
    public Grade grade() {
        return new ThirdGrade();
    }

    @Override
    public Element element() {
        return new ParameciaElement();
    }

    @Override
    public int customModelData() {
        return 0;
    }

    @Override
    public String color() {
        return ChatColor.GRAY.toString();
    }

    @Override
    public Particle particle() {
        return Particle.ENCHANTMENT_TABLE;
    }

    /**
     * Only projectile damage is listed, and a fresh list is returned on each call.
     */
    @Override
    public List<EntityDamageEvent.DamageCause> immunities() {
        List<EntityDamageEvent.DamageCause> immunities = new ArrayList<>();
        immunities.add(EntityDamageEvent.DamageCause.PROJECTILE);
        return immunities;
    }

    @Override
    public void effect(int slot, Player player, Block interactedBlock) {
        switch (slot) {
            case 0:
                slot1(player);
                break;
            case 1:
                slot2(player);
                break;
            case 2:
                slot3(player);
                break;
            case 3:
                slot4(player);
                break;
        }
    }

    @Override
    public void effectOnEntity(Player player, Entity entity, Vector clickedBlockPosition) {
        // Non-player entities are skipped because the dreamworld helper takes a Player, and the
        // cast below depends on this check.
        if (!(entity instanceof Player)) { return; }

        // Passes 300 here against 50 in slot4, so a direct click sends six times the area value.
        new PotionAttack().dreamworld((Player) entity, 300);
    }

    @Override
    public void passive(Player player) {
    }

    private void slot1(Player player) {
        new ProjectileAttack().singleProjectileItem(player, Material.BOOK);
    }

    private void slot2(Player player) {
        new ProjectileAttack().randomProjectileItem(player, Material.BOOK);
    }

    private void slot3(Player player) {
        new RideAttack().projectileRideAttackItem(player, Material.BOOK);
    }

    private void slot4(Player player) {
        // The search box reaches 10 blocks each way from the player.
        for (Entity nearbyEntity: player.getNearbyEntities(10, 10, 10)) {
            // Skips every non-player and the caster, matching the caster by unique id string, so
            // this loop never applies the effect to the caster. Every other player found gets a
            // separate call with 50.
            if (!(nearbyEntity instanceof Player) || nearbyEntity.getUniqueId().toString().equals(player.getUniqueId().toString())) {
                continue;
            }

            new PotionAttack().dreamworld((Player) nearbyEntity, 50);
        }
    }

}
