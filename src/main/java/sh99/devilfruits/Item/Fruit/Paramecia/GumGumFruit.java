/*
 * Defines a white, Paramecia-element, first-grade fruit that overrides both speed and strength and
 * has a single usable ability. effect handles only slot index 0, which runs a forward teleport
 * that passes 5 to the teleport helper; all other indexes do nothing. Its immunities cover
 * lightning and projectile damage.
 */
package sh99.devilfruits.Item.Fruit.Paramecia;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Particle;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.util.Vector;

import sh99.devilfruits.Attack.TeleportAttack;
import sh99.devilfruits.Item.Element.Element;
import sh99.devilfruits.Item.Element.ParameciaElement;
import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Item.Grade.FirstGrade;
import sh99.devilfruits.Item.Grade.Grade;

public class GumGumFruit implements DevilFruit {

    @Override
    public String name() {
        return "Gum-Gum Fruit";
    }

    @Override
    public String identifier() {
        return "GUM_GUM_FRUIT";
    }

    @Override
    public String originalName() {
        return "Gomu Gomu no Mi";
    }

    @Override
    public Grade grade() {
        return new FirstGrade();
    }

    /**
     * Set to 3 here. Of the fruits shown, only this one overrides speed.
     */
    @Override
    public int speed() {
        return 3;
    }

    @Override
    public Element element() {
        return new ParameciaElement();
    }

    @Override
    public int customModelData() {
        return 13;
    }

    @Override
    public String color() {
        return ChatColor.WHITE.toString();
    }

    @Override
    public Particle particle() {
        return Particle.CRIT;
    }

    /**
     * At 10, this is the highest strength among these fruits; Smoke and Snow use 6.
     */
    @Override
    public int strength() {
        return 10;
    }

    @Override
    public void passive(Player player) {
    }

    @Override
    public void effect(int slot, Player player, Block interactedBlock) {
        // Index 0 is the only case, so every other slot index leaves the player untouched.
        switch (slot) {
            case 0:
                slot1(player);
                break;
        }
    }

    @Override
    public List<EntityDamageEvent.DamageCause> immunities() {
        List<EntityDamageEvent.DamageCause> immunities = new ArrayList<>();
        immunities.add(EntityDamageEvent.DamageCause.LIGHTNING);
        immunities.add(EntityDamageEvent.DamageCause.PROJECTILE);
        return immunities;
    }

    @Override
    public void effectOnEntity(Player player, Entity entity, Vector clickedBlockPosition) {

    }

    private void slot1(Player player) {
        // Passes 5, larger than the 1 used by Bomb and the 3 used by Smoke and Hollow.
        new TeleportAttack().frontalTeleport(player, 5);
    }

    private void slot2(Player player) {

    }

}
