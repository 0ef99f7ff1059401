/*
 * Defines a white, Logia-element, second-grade fruit whose abilities are built around snowballs
 * and snow golems. Callers read its fixed properties through the getters and pass a zero-based
 * slot to effect, which forwards to one of six private slot methods. Most slots create a new
 * attack helper and give it the snowball item or entity type. slot5 instead spawns entities
 * directly into the player's world. No immunities are overridden, and the passive and entity-click
 * methods have no behaviour.
 */
package sh99.devilfruits.Item.Fruit.Logia;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

import sh99.devilfruits.Attack.MeeleAttack;
import sh99.devilfruits.Attack.ProjectileAttack;
import sh99.devilfruits.Attack.RideAttack;
import sh99.devilfruits.Item.Element.Element;
import sh99.devilfruits.Item.Element.LogiaElement;
import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Item.Grade.Grade;
import sh99.devilfruits.Item.Grade.SecondGrade;

public class SnowSnowFruit implements DevilFruit {

    @Override
    public String name() {
        return "Snow-Snow Fruit";
    }

    @Override
    public String identifier() {
        return "SNOW_SNOW_FRUIT";
    }

    @Override
    public String originalName() {
        return "Yuki Yuki no Mi";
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
        return 10;
    }

    @Override
    public String color() {
        return ChatColor.WHITE.toString();
    }

    @Override
    public Particle particle() {
        return Particle.SNOW_SHOVEL;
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
        // Indexes 0 to 5 map to slot1 to slot6. Any other index matches no case, and the call
        // returns without effect. The clicked block is passed only to slot1.
        switch (slot) {
            case 0:
                slot1(player, interactedBlock);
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
            case 4:
                slot5(player);
                break;
            case 5:
                slot6(player);
                break;
        }
    }

    @Override
    public void effectOnEntity(Player player, Entity entity, Vector clickedBlockPosition) {
    }

    /**
     * The clicked block is received here, but only the player and the snowball material reach the
     * fist attack.
     */
    private void slot1(Player player, Block block) {
        new MeeleAttack().elementalFist(player, Material.SNOWBALL);
    }

    private void slot2(Player player) {
        new ProjectileAttack().randomProjectileItem(player, Material.SNOWBALL);
    }

    private void slot3(Player player) {
        new ProjectileAttack().singleProjectileItem(player, Material.SNOWBALL);
    }

    private void slot4(Player player) {
        new RideAttack().projectileRideAttack(player, EntityType.SNOWBALL);
    }

    /**
     * Spawns four snow golems three blocks out along each horizontal axis from the player's
     * position. For a player at x 10, z 10 they appear at (13, 10), (7, 10), (10, 7) and (10, 13),
     * all at the player's height. Each offset is applied to its own cloned location, so no spawn
     * point inherits another's shift.
     */
    private void slot5(Player player) {
        Location spawnLocationOne = player.getLocation().clone();
        spawnLocationOne.setX(spawnLocationOne.getX() + 3);
        player.getWorld().spawnEntity(spawnLocationOne, EntityType.SNOWMAN);

        Location spawnLocationTwo = player.getLocation().clone();
        spawnLocationTwo.setX(spawnLocationTwo.getX() - 3);
        player.getWorld().spawnEntity(spawnLocationTwo, EntityType.SNOWMAN);

        Location spawnLocationThree = player.getLocation().clone();
        spawnLocationThree.setZ(spawnLocationThree.getZ() - 3);
        player.getWorld().spawnEntity(spawnLocationThree, EntityType.SNOWMAN);

        Location spawnLocationFour = player.getLocation().clone();
        spawnLocationFour.setZ(spawnLocationFour.getZ() + 3);
        player.getWorld().spawnEntity(spawnLocationFour, EntityType.SNOWMAN);
    }

    private void slot6(Player player) {
        new ProjectileAttack().randomProjectileAttack(player, EntityType.SNOWBALL);
    }
}
