/*
 * Checks how owned fruits act: slot powers released by a click with an empty hand, area powers,
 * protected worlds, powers on right-clicked entities, immunities, passives on move, hit
 * multiplication, projectiles sent back, and cancelled lightning fires. The held slot set before
 * each click picks the power, as FruitUseListener hands the held slot to effect. The helpers read
 * velocity as a list, fire damage of 2, and list the arrows in op's world.
 */
package sh99.devilfruits;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LightningStrike;
import org.bukkit.entity.Player;
import org.bukkit.entity.Slime;
import org.bukkit.event.block.BlockIgniteEvent;
import org.bukkit.event.block.BlockIgniteEvent.IgniteCause;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;
import org.junit.jupiter.api.Test;

import sh99.devilfruits.Item.Fruit.Fruits;

class FruitPowerTest extends PluginTest {

    /**
     * The refusal from getUsableFruit, without its colour codes, as the tests expect told to
     * return it.
     */
    private static final String REFUSAL = "###You can not use your devil fruit power in this world.";

    private List<Double> velocity(Entity entity) {
        Vector velocity = entity.getVelocity();
        return List.of(velocity.getX(), velocity.getY(), velocity.getZ());
    }

    private EntityDamageEvent damage(Entity damager, Player player, DamageCause cause) {
        // With no damager this is a plain EntityDamageEvent, otherwise one caused by an entity;
        // the damage is always 2, so a result of 20 shows the fruit's multiplier.
        EntityDamageEvent event = null == damager ? new EntityDamageEvent(player, cause, 2) : new EntityDamageByEntityEvent(damager, player, cause, 2);
        this.call(event);
        return event;
    }

    private List<Arrow> arrows() {
        return this.op.getWorld().getEntities().stream().filter(Arrow.class::isInstance).map(Arrow.class::cast).toList();
    }

    @Test
    void clickingWithAnEmptyHandUsesTheHeldSlotsPower() {
        this.eat(this.op, Fruits.GUM_GUM_FRUIT);
        this.click(this.op);
        // The negative zeros match Location.getDirection at yaw 0 and pitch 0, scaled by 5.
        assertEquals(List.of(-0.0, -0.0, 5.0), this.velocity(this.op));

        World world = this.other.getWorld();
        world.getBlockAt(5, 64, 0).setType(Material.STONE);
        this.eat(this.other, Fruits.CANDY_CANDY_FRUIT);
        this.other.getInventory().setHeldItemSlot(4);
        this.click(this.other);

        // Candy-Candy slot 4 leaves slime at x -3 and 10 and at z -4 and 3; x 11 stays air, and
        // the stone at x 5 is not replaced.
        for (int[] block : new int[][]{{-3, 0}, {10, 0}, {0, -4}, {0, 3}}) {
            assertEquals(Material.SLIME_BLOCK, world.getBlockAt(block[0], 64, block[1]).getType());
        }
        assertEquals(Material.AIR, world.getBlockAt(11, 64, 0).getType());
        assertEquals(Material.STONE, world.getBlockAt(5, 64, 0).getType());

        // The slime is summoned from the slime balls in the last hotbar slot, and only from them.
        this.other.getInventory().setHeldItemSlot(5);
        // With a sword in slot 8, the click summons nothing and the sword stays.
        this.other.getInventory().setItem(8, new ItemStack(Material.DIAMOND_SWORD, 1));
        this.click(this.other);
        assertEquals(Material.DIAMOND_SWORD, this.other.getInventory().getItem(8).getType());
        assertEquals(0, world.getEntities().stream().filter(Slime.class::isInstance).count());
        this.other.getInventory().setItem(8, new ItemStack(Material.SLIME_BALL, 3));
        this.click(this.other);
        // All three slime balls are used up, leaving the slot null, for a single slime.
        assertNull(this.other.getInventory().getItem(8));
        assertEquals(1, world.getEntities().stream().filter(Slime.class::isInstance).count());
    }

    @Test
    void areaPowersReachPlayersCloseByAtTheWorldsOrigin() {
        World world = this.other.getWorld();
        // other stands five blocks from op, within reach of each area power below.
        this.other.teleport(new Location(world, 5.5, 64, 0.5));

        this.eat(this.op, Fruits.BOOK_BOOK_FRUIT);
        this.op.getInventory().setHeldItemSlot(3);
        this.click(this.op);
        // Book-Book slot 3 blinds other for 50 ticks.
        assertEquals(50, this.other.getPotionEffect(PotionEffectType.BLINDNESS).getDuration());

        // Each death frees op's fruit, so he can eat the next one.
        this.call(new PlayerDeathEvent(this.op));
        this.eat(this.op, Fruits.HOLLOW_HOLLOW_FRUIT);
        this.op.getInventory().setHeldItemSlot(4);
        this.click(this.op);
        assertNotNull(this.other.getPotionEffect(PotionEffectType.INVISIBILITY));

        this.call(new PlayerDeathEvent(this.op));
        this.eat(this.op, Fruits.RUMBLE_RUMBLE_FRUIT);
        this.click(this.op);
        List<Double> strikes = world.getEntities().stream().filter(LightningStrike.class::isInstance).map(strike -> strike.getLocation().getX()).toList();
        // Rumble-Rumble slot 0 yields exactly one lightning strike, at other's x 5.5.
        assertEquals(List.of(5.5), strikes);
    }

    @Test
    void inAProtectedWorldOnlyOpsUsePowers() throws Exception {
        // Starts again with a config whose world.protected list names the world both players are
        // in.
        this.start("world:\n  protected:\n  - world\n");
        this.eat(this.other, Fruits.GUM_GUM_FRUIT);
        this.eat(this.op, Fruits.TWEET_TWEET_FRUIT);

        this.click(this.other);
        EntityDamageEvent hit = this.damage(this.other, this.op, DamageCause.ENTITY_ATTACK);
        this.click(this.op);

        assertEquals(List.of(0.0, 0.0, 0.0), this.velocity(this.other));
        // Index 0 is other's ownership message; his click and his hit each add the refusal, and he
        // does not move.
        assertEquals(List.of(REFUSAL, REFUSAL), this.told(this.other).subList(1, 3));
        // The refusal stops the power, but the hit is still multiplied from 2 to 20.
        assertEquals(20, hit.getDamage());
        // op is exempt: his Tweet-Tweet click launches him at (0, 0, 5).
        assertEquals(List.of(-0.0, -0.0, 5.0), this.velocity(this.op));
    }

    @Test
    void rightClickingAnEntityUsesThePowerOnIt() {
        this.eat(this.op, Fruits.HOLLOW_HOLLOW_FRUIT);
        // A Hollow-Hollow owner right-clicking other makes other invisible.
        this.call(new PlayerInteractAtEntityEvent(this.op, this.other, new Vector(0, 1, 0)));
        assertNotNull(this.other.getPotionEffect(PotionEffectType.INVISIBILITY));

        this.eat(this.other, Fruits.BOOK_BOOK_FRUIT);
        this.call(new PlayerInteractAtEntityEvent(this.other, this.op, new Vector(0, 1, 0)));
        // Book-Book used on an entity gives op every potion effect type, each for 300 ticks.
        for (PotionEffectType type : PotionEffectType.values()) {
            assertEquals(300, this.op.getPotionEffect(type).getDuration());
        }
    }

    @Test
    void damageOfACauseTheFruitIsImmuneToIsCancelled() {
        this.eat(this.op, Fruits.FLAME_FLAME_FRUIT);
        this.eat(this.other, Fruits.CANDY_CANDY_FRUIT);

        // FIRE is cancelled for the Flame-Flame owner; FALL on him and FIRE on the Candy-Candy
        // owner are not.
        assertTrue(this.damage(null, this.op, DamageCause.FIRE).isCancelled());
        assertFalse(this.damage(null, this.op, DamageCause.FALL).isCancelled());
        assertFalse(this.damage(null, this.other, DamageCause.FIRE).isCancelled());
    }

    @Test
    void movingGivesAnOwnerThePassivePower() {
        this.eat(this.op, Fruits.TWEET_TWEET_FRUIT);
        this.call(new PlayerMoveEvent(this.op));
        // other owns nothing, so his move gives no regeneration.
        this.call(new PlayerMoveEvent(this.other));

        assertNotNull(this.op.getPotionEffect(PotionEffectType.REGENERATION));
        assertNull(this.other.getPotionEffect(PotionEffectType.REGENERATION));
    }

    @Test
    void hittingMultipliesTheDamageAndUsesThePowerOnlyWithAnEmptyHand() {
        this.eat(this.op, Fruits.GUM_GUM_FRUIT);
        this.op.getInventory().setItemInMainHand(new ItemStack(Material.DIAMOND_SWORD, 1));

        // With a sword in hand the hit is still multiplied, but op is not launched; with an empty
        // hand the hit also releases slot 0's power.
        assertEquals(20, this.damage(this.op, this.other, DamageCause.ENTITY_ATTACK).getDamage());
        assertEquals(List.of(0.0, 0.0, 0.0), this.velocity(this.op));

        this.op.getInventory().setItemInMainHand(null);
        assertEquals(20, this.damage(this.op, this.other, DamageCause.ENTITY_ATTACK).getDamage());
        assertEquals(List.of(-0.0, -0.0, 5.0), this.velocity(this.op));
    }

    @Test
    void aGumGumOwnerSendsProjectilesBackButNotHisOwnArrows() {
        this.eat(this.op, Fruits.GUM_GUM_FRUIT);
        World world = this.op.getWorld();
        Entity own = world.spawnEntity(new Location(world, 3, 65, 3), EntityType.ARROW);
        own.setCustomName(this.op.getUniqueId().toString());
        // An arrow named with op's UUID counts as his own and is left alone.
        this.damage(own, this.op, DamageCause.PROJECTILE);
        assertEquals(List.of(own), this.arrows());

        Entity arrow = world.spawnEntity(new Location(world, 5, 65, 5), EntityType.ARROW);
        this.damage(arrow, this.op, DamageCause.PROJECTILE);

        // A foreign arrow is removed, and an arrow is sent back from its spot at (5, 65, 5) with
        // velocity 10 along +Z.
        assertTrue(arrow.isDead());
        // The second listed arrow is taken as the returned one, the first being op's own.
        Arrow back = this.arrows().get(1);
        assertEquals(List.of(5.0, 65.0, 5.0), List.of(back.getLocation().getX(), back.getLocation().getY(), back.getLocation().getZ()));
        assertEquals(List.of(-0.0, -0.0, 10.0), this.velocity(back));
    }

    @Test
    void aShootersProjectileHittingHimselfIsRemoved() {
        Arrow arrow = (Arrow) this.op.getWorld().spawnEntity(this.op.getLocation(), EntityType.ARROW);
        arrow.setShooter(this.op);
        // An arrow hitting another entity survives; when it hits its own shooter, it is removed.
        this.call(new ProjectileHitEvent(arrow, this.other));
        assertFalse(arrow.isDead());

        this.call(new ProjectileHitEvent(arrow, this.op));
        assertTrue(arrow.isDead());
    }

    @Test
    void onlyFireStartedByLightningIsCancelled() {
        BlockIgniteEvent lightning = new BlockIgniteEvent(IgniteCause.LIGHTNING);
        BlockIgniteEvent flint = new BlockIgniteEvent(IgniteCause.FLINT_AND_STEEL);
        this.call(lightning);
        this.call(flint);

        // Only the lightning ignition is cancelled; flint and steel still lights.
        assertTrue(lightning.isCancelled());
        assertFalse(flint.isCancelled());
    }
}
