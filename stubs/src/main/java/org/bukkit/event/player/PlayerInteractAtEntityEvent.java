/* Stand-in for the Bukkit API (stubs/, see README): only what Devilfruits calls. */
package org.bukkit.event.player;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.util.Vector;

/** A right-click of a player on an entity, at a position relative to that entity. */
public class PlayerInteractAtEntityEvent extends Event {
    private final Player player;
    private final Entity clicked;
    private final Vector position;

    public PlayerInteractAtEntityEvent(Player player, Entity clicked, Vector position) {
        this.player = player;
        this.clicked = clicked;
        this.position = position;
    }

    public Player getPlayer() {
        return this.player;
    }

    public Entity getRightClicked() {
        return this.clicked;
    }

    public Vector getClickedPosition() {
        return this.position;
    }
}
