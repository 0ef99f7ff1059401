/*
 * Defines a second-grade Zoan devil fruit whose only active power is a forward teleport, plus a
 * brief regeneration passive. Its getters supply the display name, identifier, colour, particle
 * and a damage strength that the listeners read. Control arrives through effect, which the hit
 * listener calls with the held hotbar slot when the owner punches with an empty hand.
 */
package sh99.devilfruits.Item.Fruit.Zoan;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Particle;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

import sh99.devilfruits.Attack.TeleportAttack;
import sh99.devilfruits.Item.Element.Element;
import sh99.devilfruits.Item.Element.ZoanElement;
import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Item.Grade.Grade;
import sh99.devilfruits.Item.Grade.SecondGrade;

public class TweetTweetFruit implements DevilFruit {
    @Override
    public String name() {
        return "Tweet-Tweet Fruit";
    }

    @Override
    public String identifier() {
        return "TWEET_TWEET_FRUIT";
    }

    @Override
    public String originalName() {
        return "Tori Tori no Mi";
    }

    @Override
    public Grade grade() {
        return new SecondGrade();
    }

    @Override
    public Element element() {
        return new ZoanElement();
    }

    @Override
    public int customModelData() {
        return 0;
    }

    @Override
    public String color() {
        return ChatColor.GOLD.toString();
    }

    @Override
    public Particle particle() {
        return Particle.TOTEM;
    }

    @Override
    public int strength() {
        // The hit listener uses this as a damage multiplier, so a 3-point punch becomes 21.
        return 7;
    }

    @Override
    public void passive(Player player) {
        // Amplifier 5 is zero-based, so this is Regeneration VI lasting one tick; both boolean
        // flags mark it ambient and show particles.
        player.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 1, 5, true, true));
    }

    @Override
    public void effect(int slot, Player player, Block interactedBlock) {
        // Only hotbar slot 0, the first slot, triggers a power; every other slot does nothing.
        switch(slot) {
            case 0: this.slot1(player); break;
            default: break;
        }
    }

    @Override
    public List<EntityDamageEvent.DamageCause> immunities() {
        return new ArrayList<>();
    }

    @Override
    public void effectOnEntity(Player player, Entity entity, Vector position) {

    }

    private void slot1(Player player) {
        new TeleportAttack().frontalTeleport(player, 5.0F);
    }

    private void slot2(Player player) {

    }
}
