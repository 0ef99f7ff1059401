package sh99.devilfruits.Attack;

import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Class handling effects and attacks regarding potion effects of
 * minecraft
 */
public class PotionAttack {

	public void effectNearbyEntities(Player player, PotionEffectType effect) {
		// The search box reaches 10 blocks each way from the player.
		for (Entity entity : player.getNearbyEntities(10, 10, 10)) {
			// The caster is skipped by name comparison, and only other players receive the effect.
			if (entity.getName().equals(player.getName())) {
				continue;
			}
			if (entity instanceof Player) {
				((Player) entity).addPotionEffect(new PotionEffect(effect, 50, 100, true, true));
			}
		}
	}

	public void effectSelf(Player player, PotionEffectType effect) {
		player.addPotionEffect(new PotionEffect(effect, 50, 100, true, true));
	}

	public void effectEntity(LivingEntity entity, PotionEffectType effect) {
		entity.addPotionEffect(new PotionEffect(effect, 50, 100, true, true));
	}

	/**
	 * Every potion effect type is applied at amplifier 0 for the given duration in ticks.
	 */
	public void dreamworld(LivingEntity target, int duration) {
		for (PotionEffectType pet : PotionEffectType.values()) {
			target.addPotionEffect(new PotionEffect(pet, duration, 0, true, true));
		}
	}
}
