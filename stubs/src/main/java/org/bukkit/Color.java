/* Stand-in for the Bukkit API (stubs/, see README): only what Devilfruits calls. */
package org.bukkit;

public final class Color {
    public static final Color WHITE = new Color(0xFFFFFF);

    private final int rgb;

    private Color(int rgb) {
        this.rgb = rgb;
    }

    public int asRGB() {
        return this.rgb;
    }
}
