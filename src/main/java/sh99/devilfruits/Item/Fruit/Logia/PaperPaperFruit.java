/*
 * Defines the paper Logia fruit as fixed values and routes four ability slots to shared attack
 * helpers. Every attack passes PAPER as its material. effect maps zero-based indexes 0 to 3 onto
 * slot1 to slot4, and any other index is ignored. The passive hook and the entity hook have empty
 * bodies.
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
import sh99.devilfruits.Item.Element.Element;
import sh99.devilfruits.Item.Element.LogiaElement;
import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Item.Grade.Grade;
import sh99.devilfruits.Item.Grade.ThirdGrade;

public class PaperPaperFruit implements DevilFruit {
    @Override
    public String name() {
        return "Paper-Paper Fruit";
    }

    @Override
    public String identifier() {
        return "PAPER_PAPER_FRUIT";
    }

    @Override
    public String originalName() {
        return "Pasa Pasa no Mi";
    }

    @Override
    public Grade grade() {
        return new ThirdGrade();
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
    public String color() {
        return ChatColor.WHITE.toString();
    }

    @Override
    public Particle particle() {
        return Particle.SWEEP_ATTACK;
    }

    @Override
    public int strength() {
        return 4;
    }

    @Override
    public void passive(Player player) {

    }

    @Override
    public void effect(int slot, Player player, Block interactedBlock) {
        // Only indexes 0 to 3 are handled; an index of 4 or more matches no case and nothing
        // happens.
        switch (slot) {
            case 0 -> slot1(player);
            case 1 -> slot2(player);
            case 2 -> slot3(player);
            case 3 -> slot4(player);
        }
    }

    @Override
    public void effectOnEntity(Player player, Entity entity, Vector position) {

    }

    private void slot1(Player player){
        new MeeleAttack().elementalFist(player, Material.PAPER);
    }

    private void slot2(Player player){
        // slot2 and slot3 both throw PAPER items. slot2 uses the single-projectile helper and
        // slot3 uses the random one.
        new ProjectileAttack().singleProjectileItem(player, Material.PAPER);
    }

    private void slot3(Player player){
        new ProjectileAttack().randomProjectileItem(player, Material.PAPER);
    }

    private void slot4(Player player){
        // Calls the item variant of the ride helper. The ice and sand fruits pass their Material
        // to projectileRideAttack instead.
        new RideAttack().projectileRideAttackItem(player, Material.PAPER);
    }
}
