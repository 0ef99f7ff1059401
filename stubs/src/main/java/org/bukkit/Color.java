/* Stand-in for the Bukkit API (stubs/, see README): only what Devilfruits calls. */
package org.bukkit;

public final class Color {
    /** Colours are only rendered. */
    public static final Color WHITE = new Color();

    private Color() {
    }
}
