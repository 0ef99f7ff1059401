/* Stand-in for the Bukkit API (stubs/, see README): only what Devilfruits calls. */
package org.bukkit.projectiles;

/**
 * Unlike Bukkit, declares no launchProjectile methods.
 */
public interface ProjectileSource {
}
