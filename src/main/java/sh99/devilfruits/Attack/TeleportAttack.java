/*
 * Launches a player along their look direction by setting velocity to the unit direction times
 * range, so range sets speed rather than distance. The overload applies a potion effect first.
 */
package sh99.devilfruits.Attack;

import org.jetbrains.annotations.NotNull;

import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class TeleportAttack {

    public void frontalTeleport(Player player, float range) {
        player.setVelocity(player.getLocation().getDirection().multiply(range));
    }

    public void frontalTeleport(@NotNull Player player, @NotNull float range, @NotNull PotionEffectType potionEffectType) {
        // 25 ticks is 1.25 seconds at 20 ticks per second, here at amplifier 100.
        player.addPotionEffect(new PotionEffect(potionEffectType, 25, 100));
        player.setVelocity(player.getLocation().getDirection().multiply(range));
    }
}
