/* Stand-in for the Bukkit API (stubs/, see README): only what Devilfruits calls. */
package org.bukkit;

public enum ChatColor {
    BLACK('0'), BLUE('9'), DARK_RED('4'), GRAY('7'), GREEN('a'), AQUA('b'), RED('c'), YELLOW('e'), WHITE('f'), GOLD('6'), MAGIC('k');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + this.code;
    }

    public static String stripColor(String input) {
        return null == input ? null : input.replaceAll("\u00a7[0-9a-fk-orA-FK-OR]", "");
    }
}
