/*
 * Defines the sand Logia fruit as fixed values and routes seven ability slots to shared attack
 * helpers. Every attack passes SAND as its material. effect maps zero-based indexes 0 to 6 onto
 * slot1 to slot7, and any other index is ignored. The slots cover melee, single and random
 * projectiles, a ride, a floor cross and a wall. immunities lists only falling-block damage.
 */
package sh99.devilfruits.Item.Fruit.Logia;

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

import sh99.devilfruits.Attack.MeeleAttack;
import sh99.devilfruits.Attack.ProjectileAttack;
import sh99.devilfruits.Attack.RideAttack;
import sh99.devilfruits.Attack.StructureAttack;
import sh99.devilfruits.Item.Element.Element;
import sh99.devilfruits.Item.Element.LogiaElement;
import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Item.Grade.Grade;
import sh99.devilfruits.Item.Grade.SecondGrade;

public class SandSandFruit implements DevilFruit {
    @Override
    public String name() {
        return "Sand-Sand Fruit";
    }

    @Override
    public String identifier() {
        return "SAND_SAND_FRUIT";
    }

    @Override
    public String originalName() {
        return "Suna Suna no Mi";
    }

    @Override
    public Grade grade() {
        return new SecondGrade();
    }

    @Override
    public Element element() {
        return new LogiaElement();
    }

    @Override
    public int customModelData() {
        return 8;
    }

    @Override
    public String color() {
        return ChatColor.GOLD.toString();
    }

    @Override
    public Particle particle() {
        return Particle.SUSPENDED;
    }

    @Override
    public int strength() {
        return 6;
    }

    @Override
    public void passive(Player player) {

    }

    @Override
    public List<EntityDamageEvent.DamageCause> immunities() {
        // A new single-entry list is built on every call, so callers never share one instance.
        List<EntityDamageEvent.DamageCause> immunities = new ArrayList<>();

        immunities.add(EntityDamageEvent.DamageCause.FALLING_BLOCK);

        return immunities;
    }

    @Override
    public void effect(int slot, Player player, Block interactedBlock) {
        // This fruit handles the most cases in the package, up to index 6. Higher indexes still do
        // nothing.
        switch (slot){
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

    private void slot1(Player player){
        new MeeleAttack().elementalFist(player, Material.SAND);
    }

    private void slot2(Player player){
        new ProjectileAttack().singleProjectileItem(player, Material.SAND);
    }

    private void slot3(Player player){
        // Passes a Material to the ride helper, as the ice fruit does, rather than an EntityType.
        new RideAttack().projectileRideAttack(player, Material.SAND);
    }

    private void slot4(Player player){
        // Uses the dynamic-height variant of the floor cross and passes 20 as its last argument,
        // where the magma fruit calls plain floorCross.
        new StructureAttack().floorCrossDynamicHeight(player, Material.SAND, 20);
    }

    private void slot5(Player player){
        // slot2 and slot5 both throw SAND items. slot2 uses the single-projectile helper and slot5
        // uses the random one.
        new ProjectileAttack().randomProjectileItem(player, Material.SAND);
    }

    private void slot6(Player player){
        // Passes the player to the wall helper, as the ice fruit does with ICE.
        new StructureAttack().wall(player, Material.SAND);
    }

    private void slot7(Player player){
        // The block variant of the random attack differs from slot5's item variant even though
        // both use SAND.
        new ProjectileAttack().randomProjectileAttackWithBlock(player, Material.SAND);
    }
}
