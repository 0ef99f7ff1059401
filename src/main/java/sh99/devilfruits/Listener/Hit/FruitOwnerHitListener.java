/*
 * Routes combat events for devil fruit owners and their projectiles. Projectiles named after a
 * fruit identifier act as markers: they deal no damage, and on landing they hand their location to
 * the fruit of its online owner. Owners who hit an entity get damage scaled by strength. With an
 * empty hand outside protected worlds, the hit also triggers the power for the held slot. Owners
 * who are hit ignore their own named arrows, and Gum-Gum owners send projectiles back. Lightning
 * never sets blocks on fire.
 */
package sh99.devilfruits.Listener.Hit;

import java.io.IOException;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockIgniteEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.ProjectileHitEvent;

import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Item.Fruit.Fruits;
import sh99.devilfruits.Item.Fruit.Paramecia.GumGumFruit;
import sh99.devilfruits.Storage.DevilFruitOwnerStorage;
import sh99.devilfruits.Storage.DevilFruitStorage;

public class FruitOwnerHitListener implements Listener {
    private DevilFruitStorage devilFruitStorage;
    private DevilFruitOwnerStorage devilFruitOwnerStorage;
    private List<String> protectedWorlds;

    public FruitOwnerHitListener(DevilFruitStorage devilFruitStorage, DevilFruitOwnerStorage devilFruitOwnerStorage, List<String> protectedWorlds) {
        this.devilFruitStorage = devilFruitStorage;
        this.devilFruitOwnerStorage = devilFruitOwnerStorage;
        this.protectedWorlds = protectedWorlds;
    }

    @EventHandler(priority = EventPriority.HIGHEST)
    public void onFruitAttackMarker(ProjectileHitEvent event) throws IOException, InvalidConfigurationException {
        String customName = event.getEntity().getCustomName();

        if(null == customName) {
            return;
        }

        // The custom name is compared with each fruit's identifier, and the first match ends the
        // loop whether or not an effect fires.
        for (Fruits fruit : Fruits.values()) {
            if (!customName.equals(fruit.getFruit().identifier())) {
                continue;
            }

            DevilFruit devilFruit = fruit.getFruit();
            OfflinePlayer offlinePlayer = this.devilFruitStorage.isOwnedBy(devilFruit);

            // If the fruit has no owner or the owner is offline, the marker stays in place and the
            // search stops.
            if (null == offlinePlayer) {
                return;
            }

            Player player = Bukkit.getPlayer(offlinePlayer.getUniqueId());

            if (null == player) {
                return;
            }

            // The location is cloned because Location is mutable, so the fruit's effect can change
            // its copy without touching the projectile that is removed next.
            devilFruit.effectOnMarker(event.getEntity().getLocation().clone(), player);
            event.getEntity().remove();
            return;
        }
    }

    @EventHandler(priority = EventPriority.HIGHEST)
    public void onFruitAttackMarkerDamage(EntityDamageByEntityEvent event) {
        String customName = event.getDamager().getCustomName();

        if(null == customName) {
            return;
        }

        for (Fruits fruit : Fruits.values()) {
            if (!customName.equals(fruit.getFruit().identifier())) {
                continue;
            }

            // Markers still collide, but their hits deal zero damage.
            event.setDamage(0);
            return;
        }
    }

    @EventHandler(priority = EventPriority.HIGHEST)
    public void onDamagerOwnerHitSelf(ProjectileHitEvent event) {
        if(!(event.getEntity().getShooter() instanceof Player)) {
            return;
        }

        if(null == event.getHitEntity()) {
            return;
        }

        // Shooter and victim are matched by name, and a projectile that strikes its own shooter is
        // removed.
        if(!((Player) event.getEntity().getShooter()).getName().equals(event.getHitEntity().getName())) {
            return;
        }

        event.getEntity().remove();
    }

    @EventHandler(priority = EventPriority.NORMAL)
    public void onFruitOwnerEntityHit(EntityDamageByEntityEvent event) throws IOException, InvalidConfigurationException {
        if(!(event.getDamager() instanceof Player)) {
            return;
        }

        Player player = (Player) event.getDamager();

        DevilFruit devilFruit = this.devilFruitOwnerStorage.getFruit(player);

        if(null == devilFruit) {
            return;
        }

        if(!event.getDamager().getType().equals(EntityType.PLAYER)) {
            return;
        }

        // Scaling applies whatever the owner is holding, so a 2-point hit from a strength-7 owner
        // becomes 14. Only after this does an item in hand stop the power.
        event.setDamage(event.getDamage() * devilFruit.strength());

        if(!player.getInventory().getItemInMainHand().getType().equals(Material.AIR)) {
            return;
        }

        // Operators bypass the protected-world list.
        if(this.protectedWorlds.contains(player.getWorld().getName()) && !player.isOp()) {
            player.sendMessage(ChatColor.DARK_RED + "" + ChatColor.MAGIC + "###" + ChatColor.GOLD + "You can " + ChatColor.DARK_RED + "not" + ChatColor.GOLD + " use your devil fruit power in this world.");
            return;
        }

        // The held hotbar index (0 to 8) picks which power fires, and the block at the owner's
        // feet is passed as the interacted block.
        devilFruit.effect(player.getInventory().getHeldItemSlot(), player, player.getLocation().getBlock());
    }

    @EventHandler(priority = EventPriority.LOWEST)
    public void onFruitOwnerHit(EntityDamageByEntityEvent event) throws IOException, InvalidConfigurationException {
        if(!(event.getEntity() instanceof Player)) {
            return;
        }

        Player player = (Player) event.getEntity();

        DevilFruit devilFruit = this.devilFruitOwnerStorage.getFruit(player);

        if(null == devilFruit) {
            return;
        }

        Entity entity = event.getDamager();

        // Runs at LOWEST priority, so it acts before the other handlers. An arrow named with the
        // victim's UUID counts as the owner's own arrow, and last damage is set to zero.
        if((entity instanceof Arrow) && null != entity.getCustomName() && entity.getCustomName().equals(player.getUniqueId().toString())) {
            player.setLastDamage(0);
            return;
        }

        // Gum-Gum owners reflect any projectile: it is replaced by a new one of the same type at
        // the same spot, fired along the owner's view at ten times the unit direction vector.
        if((entity instanceof Projectile) && devilFruit instanceof GumGumFruit) {
            Projectile projectile = (Projectile) entity;
            projectile.setRotation(player.getLocation().getYaw(), player.getLocation().getPitch());
            Location projectileLocation = projectile.getLocation();
            projectile.remove();
            Projectile p = (Projectile) player.getWorld().spawnEntity(projectileLocation, projectile.getType());
            p.setVelocity(player.getLocation().getDirection().multiply(10.0F));
            player.setLastDamage(0);
        }
    }

    @EventHandler(priority = EventPriority.NORMAL)
    public void onBlockIgniteByLightning(BlockIgniteEvent event) {
        // Applies in every world and to every player, not only fruit owners.
        if(!event.getCause().equals(BlockIgniteEvent.IgniteCause.LIGHTNING)) {
            return;
        }

        event.setCancelled(true);
    }
}
