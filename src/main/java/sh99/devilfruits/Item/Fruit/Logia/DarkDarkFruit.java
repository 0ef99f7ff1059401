/*
 * Defines the darkness-themed fruit with item data: a black name, custom model data 2, first grade
 * and logia element. It is immune to entity explosions and magic damage. Seven spells, chosen by
 * slot index, mostly launch wither skulls or dragon fireballs through shared attack helpers. Its
 * passive and entity spells do nothing.
 */
package sh99.devilfruits.Item.Fruit.Logia;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

import sh99.devilfruits.Attack.MeeleAttack;
import sh99.devilfruits.Attack.PotionAttack;
import sh99.devilfruits.Attack.ProjectileAttack;
import sh99.devilfruits.Attack.RideAttack;
import sh99.devilfruits.Item.Element.Element;
import sh99.devilfruits.Item.Element.LogiaElement;
import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Item.Grade.FirstGrade;
import sh99.devilfruits.Item.Grade.Grade;

public class DarkDarkFruit implements DevilFruit {

    @Override
    public String name() {
        return "Dark-Dark Fruit";
    }

    @Override
    public String identifier() {
        return "DARK_DARK_FRUIT";
    }

    @Override
        public String originalName() { return "Yami Yami no Mi"; }

    @Override
    public Grade grade() {
        return new FirstGrade();
    }

    @Override
    public Element element() {
        return new LogiaElement();
    }

    @Override
    public int customModelData() {
        return 2;
    }

    @Override
    public String color() {
        return ChatColor.BLACK.toString();
    }

    @Override
        public Particle particle() { return Particle.DRAGON_BREATH; }

    @Override
    public List<EntityDamageEvent.DamageCause> immunities() {
        // Each call builds a new list, so a caller that changes the result changes only its own
        // copy. Any cause other than these two is not contained.
        List<EntityDamageEvent.DamageCause> immunities = new ArrayList<>();
        immunities.add(EntityDamageEvent.DamageCause.ENTITY_EXPLOSION);
        immunities.add(EntityDamageEvent.DamageCause.MAGIC);
        return immunities;
    }

    @Override
    public int strength() {
        // Overrides the interface default of 1 and is the highest strength among the three fruits
        // here (candy 4, flame 6).
        return 8;
    }

    @Override
    public void passive(Player player) {

    }

    @Override
    public void effect(int slot, Player player, Block interactedBlock) {
        // Indexes 0 to 6 run slot1 to slot7, and other indexes do nothing. interactedBlock is not
        // used by any spell.
        switch (slot) {
            case 0 -> slot1(player);
            case 1 -> slot2(player);
            case 2 -> slot3(player);
            case 3 -> slot4(player);
            case 4 -> slot5(player);
            case 5 -> slot6(player);
            case 6 -> slot7(player);
        }
    }

    @Override
    public void effectOnEntity(Player player, Entity entity, Vector position) {

    }

    /*
        slot1 = Elemental Fist
        slot2 = Wither Skull Projectile
        slot3 = Rideable Projectile
        slot4 = Dragon Fireball Projectile
        slot5 = Blindness Effect in Surrounding
        slot6 = Randomized Obsidian Projectiles
        slot7 = Randomized Projectiles
     */
    private void slot1(Player player) {
        new MeeleAttack().elementalFist(player, Material.ENDER_EYE);
    }

    private void slot2(Player player) {
        new ProjectileAttack().singleProjectile(player, EntityType.WITHER_SKULL);
    }

    private void slot3(Player player) {
        new RideAttack().projectileRideAttack(player, EntityType.WITHER_SKULL);
    }

    //Dragon Fireball
    private void slot4(Player player) {
        new ProjectileAttack().singleProjectile(player, EntityType.DRAGON_FIREBALL);
    }

    //Surround Blindness
    private void slot5(Player player) {
        // Applies blindness through PotionAttack to entities around the player rather than to a
        // single target.
        new PotionAttack().effectNearbyEntities(player, PotionEffectType.BLINDNESS);
    }

    //Obsidian Projectiles
    private void slot6(Player player) {
        // Fires obsidian as item projectiles, whereas slot7 randomises wither skull entities.
        new ProjectileAttack().randomProjectileItem(player, Material.OBSIDIAN);
    }


    //Randomization
    private void slot7(Player player) {
        new ProjectileAttack().randomProjectileAttack(player, EntityType.WITHER_SKULL);
    }
}
