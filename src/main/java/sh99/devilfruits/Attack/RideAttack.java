/*
 * Spawns a moving entity, falling block or dropped item just above the player and seats the player
 * on it, so the player travels with it.
 */
package sh99.devilfruits.Attack;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.FallingBlock;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Attacks literally riding the attack itself
 */
public class RideAttack {

	public void projectileRideAttack(Player player, EntityType entityType) {
		Location loc = player.getLocation().clone();
		loc.setY(loc.getY() + 1);
		Entity e = player.getWorld().spawnEntity(loc, entityType);
		e.setVelocity(player.getLocation().getDirection().multiply(3));
		e.addPassenger(player);
	}

	/**
	 * The Material overload turns gravity off, so the block keeps to its launch line instead of
	 * dropping, and it hurts entities it strikes.
	 */
	public void projectileRideAttack(Player player, Material material) {
		Location loc = player.getLocation().clone();
		loc.setY(loc.getY() + 1);
		FallingBlock e = player.getWorld().spawnFallingBlock(loc, material, (byte) 0);
		e.setVelocity(player.getLocation().getDirection().multiply(3));
		e.setHurtEntities(true);
		e.setDropItem(false);
		e.setGravity(false);
		e.addPassenger(player);
	}

	public void projectileRideAttackItem(Player player, Material material) {
		Location loc = player.getLocation().clone();
		loc.setY(loc.getY() + 1);
		Item e = player.getWorld().dropItem(loc, new ItemStack(material, 1));
		// Items are pushed at 10 times the look direction, more than the 3 used by both
		// projectileRideAttack overloads.
		e.setVelocity(player.getLocation().getDirection().multiply(10));
		e.addPassenger(player);
	}
}
