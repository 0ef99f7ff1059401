/* Stand-in for the Bukkit API (stubs/, see README): only what Devilfruits calls. */
package org.bukkit.block;

import org.bukkit.Material;

/** A block of a world, kept by whole coordinates. */
public class Block {
    private Material type = Material.AIR;

    public Material getType() {
        return this.type;
    }

    public void setType(Material type) {
        this.type = type;
    }
}
