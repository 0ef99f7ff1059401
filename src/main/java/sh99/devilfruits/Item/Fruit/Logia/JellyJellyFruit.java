/*
 * Defines the jelly Logia fruit as fixed values and routes four ability slots to shared attack
 * helpers. effect takes a zero-based index and handles only 0 to 3. Higher indexes do nothing. The
 * attacks use packed ice, water and a short teleport, and immunities lists fire, hot-floor,
 * burning and suffocation damage causes.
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
import sh99.devilfruits.Attack.StructureAttack;
import sh99.devilfruits.Attack.TeleportAttack;
import sh99.devilfruits.Item.Element.Element;
import sh99.devilfruits.Item.Element.LogiaElement;
import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Item.Grade.FirstGrade;
import sh99.devilfruits.Item.Grade.Grade;

public class JellyJellyFruit implements DevilFruit {
    @Override
    public String name() {
        return "Jelly-Jelly Fruit";
    }

    @Override
    public String identifier() {
        return "JELLY_JELLY_FRUIT";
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
        return 0;
    }

    @Override
    public String originalName() {
        return "Toro Toro no mi";
    }

    @Override
    public String color() {
        return ChatColor.BLUE.toString();
    }

    @Override
    public Particle particle() {
        return Particle.WATER_DROP;
    }

    @Override
    public List<EntityDamageEvent.DamageCause> immunities() {
        // A new list is built on every call, so changes a caller makes to it stay with that
        // caller.
        List<EntityDamageEvent.DamageCause> immunities = new ArrayList<>();

        immunities.add(EntityDamageEvent.DamageCause.FIRE);
        immunities.add(EntityDamageEvent.DamageCause.HOT_FLOOR);
        immunities.add(EntityDamageEvent.DamageCause.FIRE_TICK);
        immunities.add(EntityDamageEvent.DamageCause.SUFFOCATION);

        return immunities;
    }

    @Override
    public int strength() {
        return 8;
    }

    @Override
    public void passive(Player player) {

    }

    @Override
    public void effectOnEntity(Player player, Entity entity, Vector position) {

    }

    @Override
    public void effect(int slot, Player player, Block interactedBlock) {
        // Only four cases exist, so an index of 4 falls through the switch without effect, where
        // several other fruits use it.
        switch (slot) {
            case 0 -> slot1(player);
            case 1 -> slot2(player);
            case 2 -> slot3(player);
            case 3 -> slot4(player);
        }
    }

    private void slot1(Player player){
        new MeeleAttack().elementalFist(player, Material.PACKED_ICE);
    }

    private void slot2(Player player){
        // The player's location is read at the moment of use, so the affected area centres on
        // where the player stands. WATER is passed first and AIR second.
        new StructureAttack().affectNeighbourBlocksOnSameType(player.getLocation(), Material.WATER, Material.AIR);
    }

    private void slot3(Player player){
        // Uses the block-based random projectile helper with WATER, not the item-based helpers
        // that other fruits use.
        new ProjectileAttack().randomProjectileAttackWithBlock(player, Material.WATER);
    }

    private void slot4(Player player){
        // Passes 3 as the distance argument, where the glint fruit passes 10 and the lightning
        // fruit passes 5.
        new TeleportAttack().frontalTeleport(player, 3);
    }
}
