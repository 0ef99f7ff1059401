/*
 * Defines the slime-themed fruit with fixed item data: a green name, custom model data 1, third
 * grade and logia element. Its seven spells are picked by slot index in effect and handed to
 * shared attack helpers with slime ball or slime block material. It has no passive or entity spell
 * and keeps the interface's default immunities. The sixth spell alone reads and empties part of
 * the player's inventory.
 */
package sh99.devilfruits.Item.Fruit.Logia;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

import sh99.devilfruits.Attack.EntityAttack;
import sh99.devilfruits.Attack.MeeleAttack;
import sh99.devilfruits.Attack.ProjectileAttack;
import sh99.devilfruits.Attack.RideAttack;
import sh99.devilfruits.Attack.StructureAttack;
import sh99.devilfruits.Item.Element.Element;
import sh99.devilfruits.Item.Element.LogiaElement;
import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Item.Grade.Grade;
import sh99.devilfruits.Item.Grade.ThirdGrade;

public class CandyCandyFruit implements DevilFruit {

    @Override
    public String name() {
        return "Candy-Candy Fruit";
    }

    @Override
    public String identifier() {
        // DevilFruit.create writes this as the first lore line and fromItem passes it to
        // Fruits.valueOf. It must therefore equal this fruit's Fruits constant name for a created
        // item to be recognised again.
        return "CANDY_CANDY_FRUIT";
    }

    @Override
        public String originalName() { return "Ame Ame no Mi"; }

    @Override
    public Grade grade() {
        // A new grade object is built on each call, and create shows its name on the third lore
        // line.
        return new ThirdGrade();
    }

    @Override
    public Element element() {
        return new LogiaElement();
    }

    @Override
    public int customModelData() {
        return 1;
    }

    @Override
    public String color() {
        return ChatColor.GREEN.toString();
    }

    @Override
        public Particle particle() { return Particle.SLIME; }

    @Override
    public int strength() {
        // Overrides the interface default of 1.
        return 4;
    }

    @Override
    public void passive(Player player) {

    }


    @Override
    public void effect(int slot, Player player, Block interactedBlock) {
        // Indexes 0 to 6 run slot1 to slot7, and any other index does nothing. interactedBlock is
        // not passed on.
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
        slot2 = Range Attack
        slot3 = Rideable Projectile
        slot4 = Wall
        slot5 = Floor in Form of a Cross
        slot6 = Summon Slime
        slot7 = Randomized Projectile
     */

    private void slot1(Player player) {
        new MeeleAttack().elementalFist(player, Material.SLIME_BALL);

    }

    private void slot2(Player player) {
        new ProjectileAttack().singleProjectileItem(player, Material.SLIME_BALL);
    }


    private void slot3(Player player) {
        new RideAttack().projectileRideAttackItem(player, Material.SLIME_BALL);
    }

    private void slot4(Player player) {
        new StructureAttack().wall(player, Material.SLIME_BLOCK);
    }


    private void slot5(Player player) {
        new StructureAttack().floorCross(player, Material.SLIME_BLOCK);
    }

    //Summon Slime
    private void slot6(Player player) {

        //The slime size is taken from the slime balls in the last hotbar slot
        ItemStack slimeBalls = player.getInventory().getItem(8);

        // Consumes the whole stack in the ninth hotbar slot: 5 slime balls give size 5 and leave
        // the slot empty. An empty slot or any other item ends the spell with nothing spent.
        int size = 1;
        //Check if there are slime balls
        if (null == slimeBalls || !slimeBalls.getType().equals(Material.SLIME_BALL)) {
            return;
        }

        if (slimeBalls.getType().equals(Material.SLIME_BALL)) {
            size = slimeBalls.getAmount();
        }

        player.getInventory().setItem(8, new ItemStack(Material.AIR, size - 1)); //Clear the item slot
        player.updateInventory();

        // The size is the slime-ball count from slot 8, from 1 up to the stack limit.
        new EntityAttack().controlSlime(player, EntityType.SLIME, true, size);
    }

    private void slot7(Player player) {
        new ProjectileAttack().randomProjectileItem(player, Material.SLIME_BALL);
    }
}
