/*
 * Defines the lightning Logia fruit as fixed values and routes six ability slots to attacks.
 * effect maps zero-based indexes 0 to 5 onto slot1 to slot6. Only slot 0 receives the interacted
 * block as well as the player. Most slots hand off to shared helpers. slot3 replaces the held item
 * with an enchanted sword, and slot5 strikes lightning on a share of the nearby entities.
 * effectOnMarker calls lightning down on a marked location, and immunities lists only lightning
 * damage.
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
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LightningStrike;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

import sh99.devilfruits.Attack.ProjectileAttack;
import sh99.devilfruits.Attack.RideAttack;
import sh99.devilfruits.Attack.TeleportAttack;
import sh99.devilfruits.Item.Element.Element;
import sh99.devilfruits.Item.Element.LogiaElement;
import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Item.Grade.FirstGrade;
import sh99.devilfruits.Item.Grade.Grade;

public class RumbleRumbleFruit implements DevilFruit {
    @Override
    public String name() {
        return "Rumble-Rumble Fruit";
    }

    @Override
    public String identifier() {
        return "RUMBLE_RUMBLE_FRUIT";
    }

    @Override
    public String originalName() {
        return "Goro Goro no Mi";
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
        return 7;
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
        return 8;
    }

    @Override
    public void passive(Player player) {

    }

    @Override
    public List<EntityDamageEvent.DamageCause> immunities() {
        // Each call builds a new single-entry list, so a caller's changes stay local.
        List<EntityDamageEvent.DamageCause> immunities = new ArrayList<>();

        immunities.add(EntityDamageEvent.DamageCause.LIGHTNING);

        return immunities;
    }

    @Override
    public void effectOnMarker(@NotNull Location location, Player player) {
        // Striking lightning needs the world, so a location without one returns before anything
        // happens.
        if (null == location.getWorld()) return;

        // A copy of the location goes to the world, so the caller's Location object is not shared
        // with the strike.
        LightningStrike lightningStrike = location.getWorld().strikeLightning(location.clone());
        // The fire ticks of the strike entity are set to zero and the strike is silenced straight
        // after it is created.
        lightningStrike.setFireTicks(0);
        lightningStrike.setSilent(true);
    }

    @Override
    public void effect(int slot, Player player, Block interactedBlock) {
        switch (slot) {
            // Only this case passes interactedBlock on, together with the player.
            case 0 -> slot1(player, interactedBlock);
            case 1 -> slot2(player);
            case 2 -> slot3(player);
            case 3 -> slot4(player);
            case 4 -> slot5(player);
            case 5 -> slot6(player);
        }
    }

    @Override
    public void effectOnEntity(Player player, Entity entity, Vector position) {

    }

    private void slot1(Player player, Block interactedBlock){
        // The fruit identifier becomes the bullet's custom name, which tags the shot with this
        // fruit as the glint fruit does.
        new ProjectileAttack().singleProjectileWithCustomname(player, EntityType.SHULKER_BULLET, identifier());
    }

    private void slot2(Player player){
        // Passes 5 as the distance argument together with the INVISIBILITY effect type, using the
        // three-argument form of frontalTeleport.
        new TeleportAttack().frontalTeleport(player, 5, PotionEffectType.INVISIBILITY);
    }

    private void slot3(Player player){
        // Builds a new single diamond sword on each use. It is not taken from the inventory.
        ItemStack alloySword = new ItemStack(Material.DIAMOND_SWORD, 1);
        ItemMeta itemMeta = alloySword.getItemMeta();

        // getItemMeta is declared nullable, so if no meta is returned the method stops and the
        // held item stays unchanged.
        if (null == itemMeta) return;

        itemMeta.setDisplayName(ChatColor.YELLOW + "Alloy Sword");

        List<String> lore = new ArrayList<>();
        lore.add(ChatColor.GRAY + "A sword created with pure lightning energy.");
        lore.add(ChatColor.GRAY + "Which living does have the power to do something like this?");
        itemMeta.setLore(lore);

        // The meta must go back onto the stack before the enchantments are added. The meta copy
        // was taken earlier and holds no enchantments, so setting it afterwards would drop them.
        alloySword.setItemMeta(itemMeta);

        // addEnchantment checks levels against each enchantment's maximum. Unbreaking 3 and Fire
        // Aspect 1 are both within range for a sword, so no exception is thrown.
        alloySword.addEnchantment(Enchantment.DURABILITY, 3);
        alloySword.addEnchantment(Enchantment.FIRE_ASPECT, 1);

        // Overwrites whatever was in the main hand; the item that was there is not kept anywhere.
        player.getInventory().setItemInMainHand(alloySword);
        // Sends the changed inventory to the client so that the new sword shows at once.
        player.updateInventory();
    }

    private void slot4(Player player){
        new RideAttack().projectileRideAttack(player, EntityType.SHULKER_BULLET);
    }

    private void slot5(Player player){
        // Counts the strikes made so far; the caster is skipped and not counted.
        int i = 0;
        // The search box reaches 10 blocks each way from the player.
        List<Entity> nearEntities = player.getNearbyEntities(10, 10, 10);

        for (Entity e : nearEntities){
            // Skips the caster by comparing UUID strings, so the player never strikes themselves.
            if (e.getUniqueId().toString().equals(player.getUniqueId().toString())) continue;

            // The cap uses integer division. With 25 entities, 25/10 is 2, so strikes happen at i
            // = 0, 1 and 2, and the fourth candidate returns. With fewer than 10 entities, only
            // one strike happens.
            if (i > nearEntities.size()/10) return;

            // The strike lands at the entity's current location; the method keeps no handle to the
            // strike.
            player.getWorld().strikeLightning(e.getLocation());
            i++;
        }
    }

    private void slot6(Player player){
        new ProjectileAttack().singleProjectile(player, EntityType.SHULKER_BULLET);
    }
}
