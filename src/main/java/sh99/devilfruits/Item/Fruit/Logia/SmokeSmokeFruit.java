/*
 * Describes one grey, Logia-element, second-grade fruit and turns its seven ability slots into
 * actions. The fixed getters give the rest of the plugin the fruit's display name, identifier,
 * model data, chat colour, particle, strength and damage immunities. effect receives a zero-based
 * slot index and hands it to the matching private slot method, which builds a fresh attack helper
 * and calls it with this fruit's material or entity type. Only the flight slot touches the player
 * directly; the other abilities are delegated to the helpers.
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
import sh99.devilfruits.Attack.TeleportAttack;
import sh99.devilfruits.Item.Element.Element;
import sh99.devilfruits.Item.Element.LogiaElement;
import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Item.Grade.Grade;
import sh99.devilfruits.Item.Grade.SecondGrade;

public class SmokeSmokeFruit implements DevilFruit {

    @Override
    public String name() {
        return "Smoke-Smoke Fruit";
    }

    @Override
    public String identifier() {
        return "SMOKE_SMOKE_FRUIT";
    }

    @Override
    public String originalName() {
        return "Moku Moku no Mi";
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
        return 9;
    }

    @Override
    public String color() {
        return ChatColor.GRAY.toString();
    }

    @Override
    public Particle particle() {
        return Particle.SMOKE_LARGE;
    }

    @Override
    public int strength() {
        return 6;
    }

    @Override
    public void passive(Player player) {
    }

    /**
     * Builds a new list on each call, so a caller that adds or removes causes changes only its own
     * copy. Both explosion causes are listed, covering damage from exploding entities and from
     * exploding blocks.
     */
    @Override
    public List<EntityDamageEvent.DamageCause> immunities() {
        List<EntityDamageEvent.DamageCause> immunities = new ArrayList<>();
        immunities.add(EntityDamageEvent.DamageCause.ENTITY_EXPLOSION);
        immunities.add(EntityDamageEvent.DamageCause.BLOCK_EXPLOSION);
        return immunities;
    }

    @Override
    public void effect(int slot, Player player, Block interactedBlock) {
        // The slot index is zero-based: 0 runs slot1 and 6 runs slot7. Any other value, such as 7
        // or -1, falls to default and does nothing.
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
            case 4:
                slot5(player);
                break;
            case 5:
                slot6(player);
                break;
            case 6:
                slot7(player);
                break;
            default:
                break;
        }
    }

    @Override
    public void effectOnEntity(Player player, Entity entity, Vector clickedBlockPosition) {

    }

    private void slot1(Player player) {
        new MeeleAttack().elementalFist(player, Material.AIR);
    }

    private void slot2(Player player) {
        new ProjectileAttack().singleProjectileItem(player, Material.GUNPOWDER);
    }

    private void slot3(Player player) {
        new TeleportAttack().frontalTeleport(player, 3);
    }

    private void slot4(Player player) {
      // Flight must be allowed before setFlying(true), since Bukkit rejects turning flying on
      // otherwise. The allowance stays on after flying is switched off, so each later call only
      // flips the flying state.
      player.setAllowFlight(true);

      if (player.isFlying()) {
        player.setFlying(false);
      } else {
        player.setFlying(true);
      }
    }

    private void slot5(Player player) {
        new RideAttack().projectileRideAttack(player, EntityType.SHULKER_BULLET);
    }

    private void slot6(Player player) {
        new ProjectileAttack().randomProjectileAttack(player, EntityType.SHULKER_BULLET);
    }

    private void slot7(Player player) {
        new ProjectileAttack().singleProjectile(player, EntityType.SHULKER_BULLET);
    }

}
