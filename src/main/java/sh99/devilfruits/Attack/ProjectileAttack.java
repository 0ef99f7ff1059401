/*
 * Launches entities, falling blocks, arrows and dropped items from around the player along the
 * player's look direction. Single-shot methods spawn just above the player, while the random
 * variants scatter several copies horizontally and vertically, with a new Random drawn for every
 * coordinate. Entities, blocks and arrows get ten times the look vector as velocity, while dropped
 * items get five. Arrow variants store the player's UUID as the arrow's custom name and pair each
 * arrow with a dropped item of the chosen material.
 */
package sh99.devilfruits.Attack;

import java.util.Random;

import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.FallingBlock;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Attacks using projectile mechanics
 */
public class ProjectileAttack {

	public void singleProjectile(Player player, EntityType entityType) {
		Location loc = player.getLocation().clone();
		loc.setY(loc.getY() + 1);
		Entity e = player.getWorld().spawnEntity(loc, entityType);
		e.setVelocity(player.getLocation().getDirection().multiply(10));
	}

	public void singleProjectileWithCustomname(Player player, EntityType entityType, String item) {
		Location loc = player.getLocation().clone();
		loc.setY(loc.getY() + 2);
		Entity e = player.getWorld().spawnEntity(loc, entityType);
		// The item string is stored as the entity's custom name but kept hidden from players.
		e.setCustomName(item);
		e.setCustomNameVisible(false);
		e.setVelocity(player.getLocation().getDirection().multiply(10));
	}

	public void randomProjectileAttack(Player player, EntityType entityType) {
		// Ten entities, each placed 2 to 4 blocks up and -5 to 4 blocks off on X and Z.
		for (int i = 0; i < 10; i++) {
			Location loc = player.getLocation().clone();
			loc.setY(loc.getY() + new Random().nextInt(3) + 2);
			loc.setX(loc.getX() + new Random().nextInt(10) - 5);
			loc.setZ(loc.getZ() + new Random().nextInt(10) - 5);
			Entity e = player.getWorld().spawnEntity(loc, entityType);
			e.setVelocity(player.getLocation().getDirection().multiply(10));
		}
	}

	public void randomProjectileAttackWithBlock(Player player, Material material) {
		// Fifteen falling blocks, i running from -5 to 9, scattered the same way as in
		// randomProjectileAttack; they hurt entities they hit and drop no item.
		for (int i = -5; i < 10; i++) {
			Location loc = player.getLocation().clone();
			loc.setY(loc.getY() + new Random().nextInt(3) + 2);
			loc.setX(loc.getX() + new Random().nextInt(10) - 5);
			loc.setZ(loc.getZ() + new Random().nextInt(10) - 5);
			FallingBlock e = player.getWorld().spawnFallingBlock(loc, material, (byte) 0);
			e.setVelocity(player.getLocation().getDirection().multiply(10));
			e.setHurtEntities(true);
			e.setDropItem(false);
			e.setGravity(true);
		}
	}

	public void singleProjectileItem(Player player, Material material) {
		Location loc = player.getLocation().clone();
		loc.setY(loc.getY() + 2);
		// The spawn type is fixed to ARROW, so the cast always holds.
		Arrow e = (Arrow) player.getWorld().spawnEntity(loc, EntityType.ARROW);
		e.setVelocity(player.getLocation().getDirection().multiply(10));
		e.setSilent(true);
		e.setKnockbackStrength(1);
		e.setColor(Color.WHITE);
		// The arrow carries a 100-tick invisibility effect at amplifier 50 with ambient and
		// particles off, which a tipped arrow applies to what it hits.
		e.addCustomEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 100, 50, false, false), true);

		Item item = player.getWorld().dropItem(loc, new ItemStack(material, 1));
		item.setPickupDelay(10);
		// The shooter's UUID string is stored in the arrow's custom name, tying the arrow to the
		// player.
		e.setCustomName(player.getUniqueId().toString());
		// The item flies at half the arrow's speed, 5 against 10, so it trails behind.
		item.setVelocity(player.getLocation().getDirection().multiply(5));
	}

	public void randomProjectileItem(Player player, Material material) {
		// Fifteen arrow-and-item pairs, each pair sharing one scattered spawn point; arrows here
		// are also marked critical.
		for (int i = -5; i < 10; i++) {
			Location loc = player.getLocation().clone();
			loc.setY(loc.getY() + new Random().nextInt(3) + 2);
			loc.setX(loc.getX() + new Random().nextInt(10) - 5);
			loc.setZ(loc.getZ() + new Random().nextInt(10) - 5);
			Arrow e = (Arrow) player.getWorld().spawnEntity(loc, EntityType.ARROW);
			e.setVelocity(player.getLocation().getDirection().multiply(10));
			e.setSilent(true);
			e.setCritical(true);
			e.setKnockbackStrength(1);
			e.setColor(Color.WHITE);
			e.setCustomName(player.getUniqueId().toString());

			Item item = player.getWorld().dropItem(loc, new ItemStack(material, 1));
			item.setPickupDelay(10);
			item.setVelocity(player.getLocation().getDirection().multiply(5));
		}
	}

	public void singleProjectileAttackWithBlock(Player player, Material material) {
		Location loc = player.getLocation().clone();
		loc.setY(loc.getY() + 1);
		FallingBlock e = player.getWorld().spawnFallingBlock(loc, material, (byte) 0);
		e.setVelocity(player.getLocation().getDirection().multiply(10));
		e.setHurtEntities(true);
		e.setDropItem(false);
		e.setGravity(true);
	}

	public void linearRandomProjectileAttack(Player player, EntityType entityType) {
		// Two identical loops spawn five entities each, ten in total, at a fixed 2 blocks up and a
		// wider scatter of -10 to 9 blocks on X and Z.
		for (int i = 0; i < 5; i++) {
			Location loc = player.getLocation().clone();
			loc.setY(loc.getY() + 2);
			loc.setX(loc.getX() + new Random().nextInt(20) - 10);
			loc.setZ(loc.getZ() + new Random().nextInt(20) - 10);
			Entity e = player.getWorld().spawnEntity(loc, entityType);
			e.setVelocity(player.getLocation().getDirection().multiply(10));
		}
		for (int i = 0; i < 5; i++) {
			Location loc = player.getLocation().clone();
			loc.setY(loc.getY() + 2);
			loc.setX(loc.getX() + new Random().nextInt(20) - 10);
			loc.setZ(loc.getZ() + new Random().nextInt(20) - 10);
			Entity e = player.getWorld().spawnEntity(loc, entityType);
			e.setVelocity(player.getLocation().getDirection().multiply(10));
		}
	}
}
