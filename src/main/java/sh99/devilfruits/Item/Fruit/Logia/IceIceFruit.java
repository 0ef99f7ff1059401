/*
 * Defines the ice Logia fruit as fixed values and routes five ability slots to shared attack
 * helpers. Every attack passes ICE as its material. effect takes a zero-based slot index; 0 to 4
 * reach slot1 to slot5, and any other index is ignored. The passive hook and the entity hook have
 * empty bodies, so only slot use has an effect.
 */
package sh99.devilfruits.Item.Fruit.Logia;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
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

public class IceIceFruit implements DevilFruit {
    @Override
    public String name() {
        return "Ice-Ice Fruit";
    }

    @Override
    public String identifier() {
        return "ICE_ICE_FRUIT";
    }

    @Override
    public String originalName() {
        return "Hie Hie no Mi";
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
        return 4;
    }

    @Override
    public String color() {
        return ChatColor.AQUA.toString();
    }

    @Override
    public Particle particle() {
        return Particle.WATER_WAKE;
    }

    @Override
    public int strength() {
        return 6;
    }

    @Override
    public void passive(Player player) {

    }

    @Override
    public void effect(int slot, Player player, Block interactedBlock) {
        // The index is zero-based, so slot 4 calls slot5. This fruit has no case for 5 or higher.
        switch (slot) {
            case 0 -> slot1(player);
            case 1 -> slot2(player);
            case 2 -> slot3(player);
            case 3 -> slot4(player);
            case 4 -> slot5(player);
        }
    }

    @Override
    public void effectOnEntity(Player player, Entity entity, Vector position) {

    }

    private void slot1(Player player) {
        new MeeleAttack().elementalFist(player, Material.ICE);
    }

    private void slot2(Player player) {
        // Passes the player, not a location, so the helper receives the caster as used at the
        // moment of the call.
        new StructureAttack().wall(player, Material.ICE);
    }

    private void slot3(Player player) {
        // slot3 and slot4 both throw ICE items. slot3 uses the single-projectile helper and slot4
        // uses the random one.
        new ProjectileAttack().singleProjectileItem(player, Material.ICE);
    }

    private void slot4(Player player) {
        new ProjectileAttack().randomProjectileItem(player, Material.ICE);
    }

    private void slot5(Player player) {
        // This fruit calls the ride helper with a Material. The fire and glint fruits call it with
        // an EntityType.
        new RideAttack().projectileRideAttack(player, Material.ICE);
    }
}
