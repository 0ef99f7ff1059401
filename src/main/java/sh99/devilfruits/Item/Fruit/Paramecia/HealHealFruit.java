/*
 * Defines a green, Paramecia-element, first-grade fruit whose one ability restores the holder's
 * health. effect acts only on slot index 0, which sets health directly without any helper class.
 * The immunities list covers entity explosions and magic damage. No passive, entity-click,
 * strength or speed behaviour is defined here.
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

import sh99.devilfruits.Item.Element.Element;
import sh99.devilfruits.Item.Element.ParameciaElement;
import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Item.Grade.FirstGrade;
import sh99.devilfruits.Item.Grade.Grade;

public class HealHealFruit implements DevilFruit {

    @Override
    public String name() {
        return "Heal-Heal Fruit";
    }

    @Override
    public String identifier() {
        return "HEAL_HEAL_FRUIT";
    }

    @Override
    public String originalName() {
        return "Chiyu Chyiu no Mi";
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
        return ChatColor.GREEN.toString();
    }

    @Override
    public Particle particle() {
        return Particle.HEART;
    }

    /**
     * Only entity explosions are listed, not block explosions, unlike the Smoke and Bomb fruits. A
     * new list is built on each call.
     */
    @Override
    public List<EntityDamageEvent.DamageCause> immunities() {
        List<EntityDamageEvent.DamageCause> immunities = new ArrayList<>();
        immunities.add(EntityDamageEvent.DamageCause.ENTITY_EXPLOSION);
        immunities.add(EntityDamageEvent.DamageCause.MAGIC);
        return immunities;
    }

    @Override
    public void effect(int slot, Player player, Block interactedBlock) {
        switch (slot) {
            case 0:
                slot1(player);
                break;
        }
    }

    @Override
    public void effectOnEntity(Player player, Entity entity, Vector clickedBlockPosition) {

    }

    @Override
    public void passive(Player player) {
    }

    /**
     * Sets health to exactly 20, the standard full-health value of ten hearts, no matter how much
     * was lost. It replaces the current value rather than adding to it.
     */
    private void slot1(Player player) {
        player.setHealth(20D);
    }

}
