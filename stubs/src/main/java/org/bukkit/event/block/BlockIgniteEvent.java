/* Stand-in for the Bukkit API (stubs/, see README): only what Devilfruits calls. */
package org.bukkit.event.block;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

public class BlockIgniteEvent extends Event implements Cancellable {
    private final IgniteCause cause;
    private boolean cancelled;

    public BlockIgniteEvent(IgniteCause cause) {
        this.cause = cause;
    }

    public IgniteCause getCause() {
        return this.cause;
    }

    public boolean isCancelled() {
        return this.cancelled;
    }

    public void setCancelled(boolean cancel) {
        this.cancelled = cancel;
    }

    /**
     * Bukkit has more causes than these, such as LAVA and SPREAD.
     */
    public enum IgniteCause {
        FLINT_AND_STEEL, LIGHTNING
    }
}
