package sh99.devilfruits.Attack;

import org.bukkit.entity.Player;

/**
 * Attacks using explosions
 */
public class ExplosionAttack {

    /**
     * Power goes unchanged to the world's explosion, centred on a cloned location.
     */
    public void commonExplosionAttack(Player player, float power) {
        // The explosion goes off where the player stands; the fruit's immunities keep its owner safe.
        player.getWorld().createExplosion(player.getLocation().clone(), power);
    }
}
