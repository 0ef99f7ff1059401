/*
 * Defines a white, Paramecia-element, first-grade fruit centred on invisibility, a vex and flight.
 * effect routes zero-based slot indexes 0 to 5 to six private methods. Some of these call
 * teleport, entity, ride or potion helpers, and slot6 toggles flight on the player itself.
 * Clicking a living entity makes that entity invisible through the potion helper. Its only
 * immunity is direct entity-attack damage.
 */
package sh99.devilfruits.Item.Fruit.Paramecia;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Particle;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

import sh99.devilfruits.Attack.EntityAttack;
import sh99.devilfruits.Attack.PotionAttack;
import sh99.devilfruits.Attack.RideAttack;
import sh99.devilfruits.Attack.TeleportAttack;
import sh99.devilfruits.Item.Element.Element;
import sh99.devilfruits.Item.Element.ParameciaElement;
import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Item.Grade.FirstGrade;
import sh99.devilfruits.Item.Grade.Grade;

public class HollowHollowFruit implements DevilFruit {

    @Override
    public String name() {
        return "Hollow-Hollow Fruit";
    }

    @Override
    public String identifier() {
        return "HOLLOW_HOLLOW_FRUIT";
    }

    @Override
    public String originalName() {
        return "Horo Horo no Mi";
    }

    @Override
    public Grade grade() {
        return new FirstGrade();
    }

    @Override
    public Element element() {
        return new ParameciaElement();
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
        return Particle.SPELL_MOB_AMBIENT;
    }

    @Override
    public void effect(int slot, Player player, Block interactedBlock) {
        // Indexes outside 0 to 5 match no case and do nothing.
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
        }
    }

    @Override
    public List<EntityDamageEvent.DamageCause> immunities() {
        List<EntityDamageEvent.DamageCause> immunities = new ArrayList<>();
        immunities.add(EntityDamageEvent.DamageCause.ENTITY_ATTACK);
        return immunities;
    }

    @Override
    public void effectOnEntity(Player player, Entity entity, Vector clickedBlockPosition) {
        // Only living entities can carry potion effects, so other entities are ignored. The cast
        // to LivingEntity relies on this check.
        if (!(entity instanceof LivingEntity)) { return; }

        new PotionAttack().effectEntity((LivingEntity) entity, PotionEffectType.INVISIBILITY);
    }

    @Override
    public void passive(Player player) {
    }

    private void slot1(Player player) {
        new TeleportAttack().frontalTeleport(player, 3);
    }

    private void slot2(Player player) {
        // Summons through the entity helper with the vex type. The flag and count arguments are
        // passed through unchanged, and their meaning is defined by that helper.
        new EntityAttack().controlVex(player, EntityType.VEX, false, 1);
    }

    private void slot3(Player player) {
        new PotionAttack().effectSelf(player, PotionEffectType.INVISIBILITY);
    }

    private void slot4(Player player) {
        new RideAttack().projectileRideAttack(player, EntityType.BAT);
    }

    /**
     * Calls the nearby-entity helper first and then applies the effect to the caster separately.
     * This makes the caster invisible whether or not the nearby call includes it.
     */
    private void slot5(Player player) {
        new PotionAttack().effectNearbyEntities(player, PotionEffectType.INVISIBILITY);
        new PotionAttack().effectSelf(player, PotionEffectType.INVISIBILITY);
    }

    private void slot6(Player player) {
      // Same toggle as the Smoke fruit: flight is allowed first so that turning flying on is
      // accepted, and the allowance stays set when flying is switched off.
      player.setAllowFlight(true);

      if (player.isFlying()) {
        player.setFlying(false);
      } else {
        player.setFlying(true);
      }
    }
}
