/*
 * Defines the magma Logia fruit as fixed values and routes six ability slots to shared attack
 * helpers. effect maps zero-based indexes 0 to 5 onto slot1 to slot6, and ignores any other index.
 * The slots mix entity-based fireball attacks with block-based magma and lava attacks. Each attack
 * builds its helper object afresh. immunities lists lava, fire, burning, hot-floor and
 * entity-explosion damage causes. It leaves out block explosions.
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

public class MagMagFruit implements DevilFruit {
    @Override
    public String name() {
        return "Mag-Mag Fruit";
    }

    @Override
    public String identifier() {
        return "MAG_MAG_FRUIT";
    }

    @Override
    public String originalName() {
        return "Magu Magu no Mi";
    }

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
        return 5;
    }

    @Override
    public String color() {
        return ChatColor.DARK_RED.toString();
    }

    @Override
    public Particle particle() {
        return Particle.FALLING_LAVA;
    }

    @Override
    public int strength() {
        return 10;
    }

    @Override
    public List<EntityDamageEvent.DamageCause> immunities() {
        // A new list is built on every call, so callers cannot share or corrupt one another's
        // copy.
        List<EntityDamageEvent.DamageCause> immunities = new ArrayList<>();

        immunities.add(EntityDamageEvent.DamageCause.LAVA);
        immunities.add(EntityDamageEvent.DamageCause.FIRE_TICK);
        immunities.add(EntityDamageEvent.DamageCause.HOT_FLOOR);
        immunities.add(EntityDamageEvent.DamageCause.ENTITY_EXPLOSION);
        immunities.add(EntityDamageEvent.DamageCause.FIRE);

        return immunities;
    }

    @Override
    public void effect(int slot, Player player, Block interactedBlock) {
        // The index is zero-based, so the sixth case, 5, reaches slot6. Indexes above 5 do
        // nothing.
        switch (slot) {
            case 0 -> slot1(player);
            case 1 -> slot2(player);
            case 2 -> slot3(player);
            case 3 -> slot4(player);
            case 4 -> slot5(player);
            case 5 -> slot6(player);
        }
    }

    @Override
    public void effectOnEntity(Player player, Entity entity, Vector position) {

    }

    @Override
    public void passive(Player player) {

    }

    private void slot1(Player player){
        new MeeleAttack().elementalFist(player, Material.MAGMA_BLOCK);
    }

    private void slot2(Player player){
        // slot2, slot3 and slot5 all pass the FIREBALL entity type, to the single, ride and random
        // helpers in turn.
        new ProjectileAttack().singleProjectile(player, EntityType.FIREBALL);
    }

    private void slot3(Player player){
        new RideAttack().projectileRideAttack(player, EntityType.FIREBALL);
    }

    public void slot4(Player player){
        // Unlike the other slots, this one is declared public. It passes LAVA to the floor-cross
        // structure helper.
        new StructureAttack().floorCross(player, Material.LAVA);
    }

    private void slot5(Player player){
        new ProjectileAttack().randomProjectileAttack(player, EntityType.FIREBALL);
    }

    private void slot6(Player player){
        // Uses the block variant of the random attack, so it takes a Material, where slot5 takes
        // an EntityType.
        new ProjectileAttack().randomProjectileAttackWithBlock(player, Material.MAGMA_BLOCK);
    }
}
