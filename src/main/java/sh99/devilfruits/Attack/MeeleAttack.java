/*
 * Close-range moves that push the player forward or backward along their look direction, or burst
 * dropped items or falling blocks around them and fling those the same way.
 */
package sh99.devilfruits.Attack;

import java.util.Random;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.FallingBlock;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Attacks using simple close attacks and movements
 */
public class MeeleAttack {

	public void elementalFist(Player player, Material material) {
		// Counting from -5 up to 99 runs the loop 105 times, each dropping one item 1 to 2 blocks
		// above the player and -5 to 4 blocks off on X and Z.
		for (int i = -5; i < 100; i++) {
			Location loc = player.getLocation().clone();
			loc.setY(loc.getY() + new Random().nextInt(2) + 1);
			loc.setX(loc.getX() + new Random().nextInt(10) - 5);
			loc.setZ(loc.getZ() + new Random().nextInt(10) - 5);
			Item item = player.getWorld().dropItem(loc, new ItemStack(material, 1));
			item.setPickupDelay(10);
			item.setVelocity(player.getLocation().clone().getDirection().multiply(5));
			item.setPickupDelay(10);
			item.getItemStack().setAmount(0);
		}
	}

	public void elementalFistAlternative(Player player, Material material) {
		player.setVelocity(player.getLocation().getDirection().multiply(3));
		// Fifteen passes, from -5 to 9, each spawning a falling block 2 to 4 blocks up that hurts
		// entities it hits and drops no item.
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

	public void backStep(Player player) {
		player.setVelocity(player.getLocation().getDirection().multiply(-3));
	}

}
