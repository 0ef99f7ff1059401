/* Stand-in for the Bukkit API (stubs/, see README): only what Devilfruits calls. */
package org.bukkit.entity;

/** Each type names the class its entities are spawned as. */
public enum EntityType {
    /**
     * BAT and SNOWMAN spawn as plain LivingEntity here, not as Bukkit's Bat and Snowman.
     */
    AREA_EFFECT_CLOUD(AreaEffectCloud.class), ARROW(Arrow.class), BAT(LivingEntity.class), DRAGON_FIREBALL(Projectile.class),
    DROPPED_ITEM(Item.class), FALLING_BLOCK(FallingBlock.class), FIREBALL(Projectile.class), LIGHTNING(LightningStrike.class),
    PLAYER(Player.class), SHULKER_BULLET(Projectile.class), SLIME(Slime.class), SMALL_FIREBALL(Projectile.class),
    SNOWBALL(Projectile.class), SNOWMAN(LivingEntity.class), VEX(Vex.class), WITHER_SKULL(Projectile.class);

    private final Class<? extends Entity> entityClass;

    EntityType(Class<? extends Entity> entityClass) {
        this.entityClass = entityClass;
    }

    public Class<? extends Entity> getEntityClass() {
        return this.entityClass;
    }
}
