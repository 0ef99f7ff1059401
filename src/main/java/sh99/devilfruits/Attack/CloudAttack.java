/*
 * Spawns a single levitation cloud at a random spot near a player, tinted with the given color.
 */
package sh99.devilfruits.Attack;

import java.util.Random;

import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.entity.AreaEffectCloud;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Attacks using area of effect cloud
 */
public class CloudAttack {

	public void randomAreaCloud(Player player, Color color) {
		Location loc = player.getLocation().clone();
		// nextInt(10) - 5 yields an offset from -5 to 4 blocks, so X and Z each land within that
		// range of the player; a draw of 7, for example, shifts the cloud by +2.
		loc.setX(loc.getX() + new Random().nextInt(10) - 5);
		loc.setZ(loc.getZ() + new Random().nextInt(10) - 5);
		Entity e = player.getWorld().spawnEntity(loc, EntityType.AREA_EFFECT_CLOUD);
		e.setVelocity(player.getLocation().getDirection().multiply(10));
		if (!(e instanceof AreaEffectCloud)) {
			return;
		}
		AreaEffectCloud aec = (AreaEffectCloud) e;
		aec.setGravity(false);
		aec.setColor(color);
		aec.setDuration(1000);
		aec.addCustomEffect(new PotionEffect(PotionEffectType.LEVITATION, 100, 100, true, true), true);
		aec.setRadius(5);
	}

}
