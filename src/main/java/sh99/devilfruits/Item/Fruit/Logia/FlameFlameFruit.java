/*
 * Defines the fire-themed fruit with item data: a red name, custom model data 3, first grade and
 * logia element. It is immune to fire, burning and hot-floor damage. Seven spells, selected by
 * slot index, use fire blocks or small fireballs through shared attack helpers. Its passive and
 * entity spells do nothing.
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
import org.bukkit.util.Vector;

import sh99.devilfruits.Attack.MeeleAttack;
import sh99.devilfruits.Attack.ProjectileAttack;
import sh99.devilfruits.Attack.RideAttack;
import sh99.devilfruits.Attack.StructureAttack;
import sh99.devilfruits.Item.Element.Element;
import sh99.devilfruits.Item.Element.LogiaElement;
import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Item.Grade.FirstGrade;
import sh99.devilfruits.Item.Grade.Grade;

public class FlameFlameFruit implements DevilFruit {

    @Override
    public String name() {
        return "Flame-Flame Fruit";
    }

    @Override
    public String identifier() {
        return "FLAME_FLAME_FRUIT";
    }

    @Override
        public String originalName() { return "Mera Mera no Mi"; }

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
        return 3;
    }

    @Override
    public String color() {
        return ChatColor.RED.toString();
    }

    @Override
        public Particle particle() { return Particle.FLAME; }

    @Override
    public int strength() {
        return 6;
    }

    @Override
    public void passive(Player player) {

    }

    @Override
    public List<EntityDamageEvent.DamageCause> immunities() {
        // FIRE and FIRE_TICK cover standing in fire and burning afterwards, and HOT_FLOOR covers
        // magma block damage. The list is rebuilt on every call.
        List<EntityDamageEvent.DamageCause> immunities = new ArrayList<>();
        immunities.add(EntityDamageEvent.DamageCause.FIRE);
        immunities.add(EntityDamageEvent.DamageCause.FIRE_TICK);
        immunities.add(EntityDamageEvent.DamageCause.HOT_FLOOR);
        return immunities;
    }

    @Override
    public void effect(int slot, Player player, Block interactedBlock) {
        // Index 0 to 6 selects slot1 to slot7, and anything else is ignored.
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
        slot2 = Flame Attack
        slot3 = Regular Fireball Projectile
        slot4 = Rideable Projectile
        slot5 = Flame Floor in Cross Shape
        slot6 = Randomized Flames
        slot7 = Randomized Projectiles
     */

    //Elemental Fist
    private void slot1(Player player) {
        // Uses the alternative fist variant with a fire block, where the other two fruits use
        // elementalFist.
        new MeeleAttack().elementalFistAlternative(player, Material.FIRE);
    }

    //Flame Attack
    private void slot2(Player player) {
        new ProjectileAttack().singleProjectileAttackWithBlock(player, Material.FIRE);
    }

    //Regular Fireball Projectile
    private void slot3(Player player) {
        new ProjectileAttack().singleProjectile(player, EntityType.SMALL_FIREBALL);
    }

    //Rideable Projectile
    public void slot4(Player player) {
        new RideAttack().projectileRideAttack(player, EntityType.SMALL_FIREBALL);
    }

    //Flame Floor in Cross Shape
    private void slot5(Player player) {
        // floorCross replaces only air and soft cover at the feet layer, so the fire cross appears
        // on open ground and leaves solid blocks alone.
        new StructureAttack().floorCross(player, Material.FIRE);
    }

    private void slot6(Player player) {
        // Randomises fire blocks, while slot7 randomises small fireball entities.
        new ProjectileAttack().randomProjectileAttackWithBlock(player, Material.FIRE);
    }

    private void slot7(Player player) {
        new ProjectileAttack().randomProjectileAttack(player, EntityType.SMALL_FIREBALL);
    }
}
