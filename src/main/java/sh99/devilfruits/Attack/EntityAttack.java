/*
 * Spawns a named, launched slime or vex at the player's position and, when asked, seats the player
 * on it so the creature carries them.
 */
package sh99.devilfruits.Attack;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Slime;
import org.bukkit.entity.Vex;

/**
 * Attacks using simple entity attacks
 */
public class EntityAttack {

	public void controlSlime(Player player, EntityType entityType, boolean mount, int size) {
		Location loc = player.getLocation().clone();
		// The cast requires entityType to spawn a Slime or subtype; any other type throws
		// ClassCastException after the entity has already been spawned into the world.
		Slime e = (Slime) player.getWorld().spawnEntity(loc, entityType);
		e.setVelocity(player.getLocation().getDirection().multiply(10));
		e.setSize(size);
		e.setCustomNameVisible(true);
		e.setCustomName(ChatColor.RED.toString() + ChatColor.MAGIC + "#" + ChatColor.GREEN + "Candy Slime" + ChatColor.RED + ChatColor.MAGIC + "#");
		e.setCanPickupItems(false);
		e.setRemoveWhenFarAway(true);
		// Without mount the creature is left on its own; with it the player becomes its passenger.
		if (!mount) {
			return;
		}
		e.addPassenger(player);
	}

	public void controlVex(Player player, EntityType entityType, boolean mount, int size) {
		Location loc = player.getLocation().clone();
		Vex v = (Vex) player.getWorld().spawnEntity(loc, entityType);
		v.setVelocity(player.getLocation().getDirection().multiply(10));
		v.setCustomNameVisible(true);
		v.setCustomName(ChatColor.RED.toString() + ChatColor.MAGIC + "#" + ChatColor.WHITE + "Hollow" + ChatColor.RED + ChatColor.MAGIC + "#");
		v.setCanPickupItems(false);
		v.setRemoveWhenFarAway(true);
		if (!mount) {
			return;
		}
		v.addPassenger(player);
	}
}
