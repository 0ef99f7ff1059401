/*
 * Follows a fruit through its life: eating it, refused eats, the owner's death, announcements for
 * a fruit item that spawns, is picked up, is dropped or despawns, the Glint marker, and ownership
 * after a restart. Events are fired through PluginTest's call. Stored state is read from the YAML
 * files on disk rather than from the plugin's cached configuration.
 */
package sh99.devilfruits;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Projectile;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.EntityPickupItemEvent;
import org.bukkit.event.entity.ItemDespawnEvent;
import org.bukkit.event.entity.ItemSpawnEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.Test;

import sh99.devilfruits.Item.Fruit.Fruits;

class FruitLifeTest extends PluginTest {

    /**
     * Loads a new YamlConfiguration from the file on each call, so it sees only what
     * YamlResource.set has already saved.
     */
    private YamlConfiguration stored(String file) {
        return YamlConfiguration.loadConfiguration(this.folder.resolve("plugins/Devilfruits/" + file).toFile());
    }

    /**
     * Fires op hitting other for 2 and returns the damage left after the listeners: 20 while op
     * owns Gum-Gum, and 2 once he owns nothing.
     */
    private double hitOtherFor2() {
        EntityDamageByEntityEvent hit = new EntityDamageByEntityEvent(this.op, this.other, DamageCause.ENTITY_ATTACK, 2);
        this.call(hit);
        return hit.getDamage();
    }

    @Test
    void eatingMakesThePlayerTheOwner() {
        PlayerInteractEvent event = this.eat(this.op, Fruits.GUM_GUM_FRUIT);

        // Eating cancels the interact event, empties the hand and records the pair in both files,
        // fruit to owner and owner to fruit.
        assertTrue(event.isCancelled());
        assertEquals(Material.AIR, this.op.getInventory().getItemInMainHand().getType());
        assertEquals(this.op.getUniqueId().toString(), this.stored("fruits.yml").getString("GUM_GUM_FRUIT.owner"));
        assertEquals("GUM_GUM_FRUIT", this.stored("owners.yml").getString(this.op.getUniqueId().toString()));
        // Walk speed is 0.6 after eating Gum-Gum; the death test shows it reset to 0.2.
        assertEquals(0.6F, this.op.getWalkSpeed(), 1e-6);
        assertEquals(List.of("### You are the owner of the Gum-Gum Fruit now. Use your empty action slots to release your power."), this.told(this.op));
    }

    @Test
    void aLeftClickAnOwnerOrAnotherChorusFruitEatsNothing() {
        // A plain chorus fruit, and one with three foreign lore lines, are not fruits, so the
        // event is left uncancelled.
        this.other.getInventory().setItemInMainHand(new ItemStack(Material.CHORUS_FRUIT, 1));
        assertFalse(this.click(this.other).isCancelled());
        ItemStack chorus = new ItemStack(Material.CHORUS_FRUIT, 1);
        ItemMeta meta = chorus.getItemMeta();
        meta.setLore(List.of("a", "b", "c"));
        chorus.setItemMeta(meta);
        this.other.getInventory().setItemInMainHand(chorus);
        assertFalse(this.click(this.other).isCancelled());

        this.other.getInventory().setItemInMainHand(Fruits.GUM_GUM_FRUIT.getFruit().create());
        // A real fruit is not eaten on a left click, and no message is sent.
        assertFalse(this.click(this.other, Action.LEFT_CLICK_AIR).isCancelled());
        assertEquals(List.of(), this.told(this.other));

        this.eat(this.op, Fruits.GUM_GUM_FRUIT);
        PlayerInteractEvent second = this.eat(this.op, Fruits.CANDY_CANDY_FRUIT);

        // The second fruit is refused: the event stays uncancelled, the chorus fruit stays in the
        // hand, and hits are still multiplied.
        assertFalse(second.isCancelled());
        assertEquals(Material.CHORUS_FRUIT, this.op.getInventory().getItemInMainHand().getType());
        // Index 1 is used because index 0 is the ownership message from eating Gum-Gum.
        assertEquals("You are already the user of another devil fruit.", this.told(this.op).get(1));
        assertEquals(20, this.hitOtherFor2());
    }

    @Test
    void deathResetsThePlayerAndFreesTheFruit() {
        // The death of a player who owns nothing broadcasts nothing.
        this.call(new PlayerDeathEvent(this.other));
        assertEquals(List.of(), this.server.getMessages("broadcast"));

        this.eat(this.op, Fruits.GUM_GUM_FRUIT);
        // Flight and a health scale of 40 are set first, so the reset on death can be seen.
        this.op.setAllowFlight(true);
        this.op.setFlying(true);
        this.op.setHealthScale(40);
        this.call(new PlayerDeathEvent(this.op));

        assertFalse(this.op.getAllowFlight());
        assertFalse(this.op.isFlying());
        assertEquals(20, this.op.getHealthScale());
        assertEquals(0.2F, this.op.getWalkSpeed(), 1e-6);
        assertEquals(List.of("### The owner of the Gum-Gum Fruit died. Did you felt the magic breeze?"), this.server.getMessages("broadcast"));
        // After the death, hits are no longer multiplied and the fruit is free for another player
        // to eat.
        assertEquals(2, this.hitOtherFor2());
        assertTrue(this.eat(this.other, Fruits.GUM_GUM_FRUIT).isCancelled());
    }

    @Test
    void aSpawnedFruitIsAnnouncedOnceUntilItDespawns() {
        Item fruit = this.op.getWorld().dropItem(new Location(this.op.getWorld(), 10.5, 64, -5.5), Fruits.ICE_ICE_FRUIT.getFruit().create());
        // The spawn event is fired twice; only one drop broadcast is expected.
        this.call(new ItemSpawnEvent(fruit));
        this.call(new ItemSpawnEvent(fruit));
        assertTrue(fruit.isGlowing());

        this.call(new EntityPickupItemEvent(this.op, fruit));
        // A pickup by a mob is cancelled and is not announced.
        EntityPickupItemEvent byMob = new EntityPickupItemEvent((LivingEntity) this.op.getWorld().spawnEntity(this.op.getLocation(), EntityType.SLIME), fruit);
        this.call(byMob);
        assertTrue(byMob.isCancelled());

        this.call(new ItemDespawnEvent(fruit));
        assertFalse(fruit.isGlowing());
        // A pickup after the despawn announces nothing.
        this.call(new EntityPickupItemEvent(this.op, fruit));

        // X 10 and Z -5, from 10.5 and -5.5, show that the coordinates are cut toward zero, not
        // floored.
        assertEquals(List.of(
                "### The Ice-Ice Fruit has been dropped on X 10 Y 64 Z -5.",
                "### The Ice-Ice Fruit has been picked up.",
                "### The Ice-Ice Fruit has been disappeard."), this.server.getMessages("broadcast"));
    }

    @Test
    void aFruitDroppedByAPlayerGlowsAndIsAnnouncedOnce() {
        Item fruit = this.op.getWorld().dropItem(this.op.getLocation(), Fruits.ICE_ICE_FRUIT.getFruit().create());
        // A drop by a player followed by its spawn event still yields one broadcast, at the
        // player's position 0, 64, 0.
        this.call(new PlayerDropItemEvent(this.op, fruit));
        this.call(new ItemSpawnEvent(fruit));

        assertTrue(fruit.isGlowing());
        assertEquals(List.of("### The Ice-Ice Fruit has been dropped on X 0 Y 64 Z 0."), this.server.getMessages("broadcast"));
    }

    @Test
    void aGlintMarkerTeleportsItsOwnerWhereItLandsAndDealsNoDamage() {
        this.eat(this.op, Fruits.GLINT_GLINT_FRUIT);
        // Slot 1 of a Glint owner launches the marker, which is found by its custom name, the
        // fruit identifier.
        this.op.getInventory().setHeldItemSlot(1);
        this.click(this.op);
        Projectile marker = (Projectile) this.op.getWorld().getEntities().stream()
                .filter(entity -> "GLINT_GLINT_FRUIT".equals(entity.getCustomName())).findFirst().orElseThrow();

        EntityDamageByEntityEvent damage = new EntityDamageByEntityEvent(marker, this.other, DamageCause.PROJECTILE, 5);
        this.call(damage);
        assertEquals(0, damage.getDamage());

        Location landing = new Location(this.op.getWorld(), 20.5, 70, 20.5);
        // After the hit, the owner stands at the marker's spot, the marker is removed and the sand
        // block there is gone.
        landing.getBlock().setType(Material.SAND);
        marker.teleport(landing);
        this.call(new ProjectileHitEvent(marker, null));

        Location at = this.op.getLocation();
        assertEquals(List.of(20.5, 70.0, 20.5), List.of(at.getX(), at.getY(), at.getZ()));
        assertTrue(marker.isDead());
        assertEquals(Material.AIR, landing.getBlock().getType());
    }

    @Test
    void anOwnerStaysTheOwnerAfterARestart() throws Exception {
        this.eat(this.op, Fruits.GUM_GUM_FRUIT);

        // start(null) starts the plugin again; op is still the owner, so his hits stay multiplied
        // and a second fruit is refused.
        this.start(null);

        assertEquals(20, this.hitOtherFor2());
        assertFalse(this.eat(this.op, Fruits.CANDY_CANDY_FRUIT).isCancelled());
    }
}
