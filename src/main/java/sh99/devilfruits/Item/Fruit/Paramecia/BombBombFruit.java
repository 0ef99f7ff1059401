/*
 * Defines a grey, Paramecia-element, first-grade fruit whose abilities are a short forward
 * teleport and explosions of rising size. The getters expose its fixed traits. effect maps a
 * zero-based slot to one of four private methods, each of which creates a new attack helper.
 * Strength is not overridden here, so its value comes from the DevilFruit interface.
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

import sh99.devilfruits.Attack.ExplosionAttack;
import sh99.devilfruits.Attack.TeleportAttack;
import sh99.devilfruits.Item.Element.Element;
import sh99.devilfruits.Item.Element.ParameciaElement;
import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Item.Grade.FirstGrade;
import sh99.devilfruits.Item.Grade.Grade;

public class BombBombFruit implements DevilFruit {

    @Override
    public String name() {
        return "Bomb-Bomb Fruit";
    }

    @Override
    public String identifier() {
        return "BOMB_BOMB_FRUIT";
    }

    @Override
    public String originalName() {
        return "Bomu Bomu no Mi";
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
        return ChatColor.GRAY.toString();
    }

    @Override
    public Particle particle() {
        return Particle.EXPLOSION_NORMAL;
    }

    /**
     * Names both explosion damage causes, entity and block, as this fruit's immunities. A new list
     * is built on each call, so callers can change it without affecting later calls.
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
        // Slots 0 to 3 run slot1 to slot4. Higher or negative indexes do nothing.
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
        }
    }

    @Override
    public void effectOnEntity(Player player, Entity entity, Vector clickedBlockPosition) {

    }

    @Override
    public void passive(Player player) {
    }

    private void slot1(Player player) {
        // Passes 1 to the teleport helper, the smallest value among these fruits. Smoke and Hollow
        // pass 3, and Gum passes 5.
        new TeleportAttack().frontalTeleport(player, 1);
    }

    private void slot2(Player player) {
        // The three explosion slots differ only in the number they pass: 5, then 10, then 20, each
        // double the last.
        new ExplosionAttack().commonExplosionAttack(player, 5);
    }

    private void slot3(Player player) {
        new ExplosionAttack().commonExplosionAttack(player, 10);
    }

    private void slot4(Player player) {
        new ExplosionAttack().commonExplosionAttack(player, 20);
    }

}
