/*
 * Defines the glint Logia fruit as fixed values and routes its five ability slots to shared attack
 * helpers, creating a new helper object on every use so that no state is kept between casts.
 * effect takes a zero-based slot index and maps 0 to 4 onto slot1 to slot5. Any other index
 * matches no case and does nothing. effectOnMarker moves the player to a marked location and then
 * sets off a small explosion there. immunities lists explosion, falling-block and wall-impact
 * damage causes.
 */
package sh99.devilfruits.Item.Fruit.Logia;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Location;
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
import sh99.devilfruits.Item.Grade.FirstGrade;
import sh99.devilfruits.Item.Grade.Grade;

public class GlintGlintFruit implements DevilFruit {
    @Override
    public String name() {
        return "Glint-Glint Fruit";
    }

    @Override
    public String identifier() {
        return "GLINT_GLINT_FRUIT";
    }

    @Override
    public String originalName() {
        return "Pika Pika no Mi";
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
    public String color() {
        return ChatColor.YELLOW.toString();
    }

    @Override
    public Particle particle() {
        return Particle.FLASH;
    }

    @Override
    public int strength() {
        return 10;
    }

    @Override
    public void passive(Player player) {

    }

    @Override
    public List<EntityDamageEvent.DamageCause> immunities() {
        // Each call builds a new list, so a caller that changes the returned list affects no other
        // caller.
        List<EntityDamageEvent.DamageCause> immunities = new ArrayList<>();

        immunities.add(EntityDamageEvent.DamageCause.ENTITY_EXPLOSION);
        immunities.add(EntityDamageEvent.DamageCause.BLOCK_EXPLOSION);
        immunities.add(EntityDamageEvent.DamageCause.FALLING_BLOCK);
        immunities.add(EntityDamageEvent.DamageCause.FLY_INTO_WALL);

        return immunities;
    }

    @Override
    public void effectOnMarker(@NotNull Location location, Player player) {
        // The explosion below needs the world; a location without one returns before the player is
        // moved.
        if (null == location.getWorld()) return;

        // The teleport runs first, so the power-1 blast, which sets no fire, goes off where the
        // player now stands. The clone gives the world call its own copy of the marker location.
        player.teleport(location);
        location.getWorld().createExplosion(location.clone(), 1f, false);
    }

    @Override
    public void effect(int slot, Player player, Block interactedBlock) {
        // A slot of 3 reaches slot4 and toggles flight; a slot of 5 or above, or a negative one,
        // is ignored.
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
        new MeeleAttack().elementalFist(player, Material.GLOWSTONE);
    }

    private void slot2(Player player) {
        // The fruit identifier becomes the bullet's custom name, which tags the shot as coming
        // from this fruit.
        new ProjectileAttack().singleProjectileWithCustomname(player, EntityType.SHULKER_BULLET, identifier());
    }

    private void slot3(Player player) {
        new TeleportAttack().frontalTeleport(player, 10);
    }

    private void slot4(Player player) {
        // Bukkit rejects setFlying(true) unless flight is allowed, so flight is allowed on every
        // call before the toggle.
        player.setAllowFlight(true);

        // Flips the current state: a flying player drops out of flight, and a grounded one starts
        // flying.
        if (player.isFlying()) player.setFlying(false);
        else player.setFlying(true);
    }

    private void slot5(Player player) {
        new RideAttack().projectileRideAttack(player, EntityType.SHULKER_BULLET);
    }
}
