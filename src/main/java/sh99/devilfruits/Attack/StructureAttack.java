/*
 * Shapes blocks around a player for attacks: a flat cross at or offset from the feet layer, an
 * upright wall three blocks away on a side picked from the player's rotation, a single block swap
 * with a particle burst, and a one-step swap of a location and its six face neighbours. Each
 * method clones its starting location before offsetting and writes world blocks directly, and no
 * state is kept between calls.
 */
package sh99.devilfruits.Attack;

import org.jetbrains.annotations.NotNull;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;

import sh99.utils.minecraft.SpigotUtils;

public class StructureAttack {

    /**
     * Replaces only air and soft cover on the layer the player's feet are in, so solid blocks
     * stay. Soft cover is grass, fern, mushrooms, sunflower, snow, snow block, and any material
     * whose name contains _TULIP. The X arm is uneven: with the player at x = 100.4, offsets -3 to
     * 10 cover blocks 97 to 110, while the Z arm covers z - 4 to z + 3.
     */
    public void floorCross(Player player, Material material) {
        //Create a cross on the floor of the player in the specified material

        //X Length
        for (int i = -3; i < 11; i++) {
            Location locationX = player.getLocation().clone();
            locationX.setX(locationX.getX() + i);

            if (locationX.getBlock().getType().equals(Material.AIR) || locationX.getBlock().getType().equals(Material.GRASS)
                    || locationX.getBlock().getType().equals(Material.FERN) || locationX.getBlock().getType().equals(Material.BROWN_MUSHROOM)
                    || locationX.getBlock().getType().equals(Material.RED_MUSHROOM) || locationX.getBlock().getType().equals(Material.SUNFLOWER)
                    || locationX.getBlock().getType().equals(Material.SNOW) || locationX.getBlock().getType().equals(Material.SNOW_BLOCK)
                    || locationX.getBlock().getType().toString().contains("_TULIP")) {
                locationX.getBlock().setType(material);
            }
        }

        //Z Length
        for (int i = -4; i < 4; i++) {
            // The player's own block is visited again at i = 0, and it already holds the new
            // material. It is therefore set a second time only if that material is itself
            // replaceable, such as AIR.
            Location locationZ = player.getLocation().clone();
            locationZ.setZ(locationZ.getZ() + i);

            if (locationZ.getBlock().getType().equals(Material.AIR) || locationZ.getBlock().getType().equals(Material.GRASS)
                    || locationZ.getBlock().getType().equals(Material.FERN) || locationZ.getBlock().getType().equals(Material.BROWN_MUSHROOM)
                    || locationZ.getBlock().getType().equals(Material.RED_MUSHROOM) || locationZ.getBlock().getType().equals(Material.SUNFLOWER)
                    || locationZ.getBlock().getType().equals(Material.SNOW) || locationZ.getBlock().getType().equals(Material.SNOW_BLOCK)
                    || locationZ.getBlock().getType().toString().contains("_TULIP")) {
                locationZ.getBlock().setType(material);
            }
        }
    }


    /**
     * Same cross and replacement rule as floorCross, moved height blocks up from the feet layer. A
     * height of 0 matches floorCross, and -1 targets the block the player stands on, where solid
     * ground is left as it is.
     */
    public void floorCrossDynamicHeight(Player player, Material material, int height) {
        //X Length
        for (int i = -3; i < 11; i++) {
            Location locationX = player.getLocation().clone();
            locationX.setY(locationX.getY() + height);
            locationX.setX(locationX.getX() + i);

            if (locationX.getBlock().getType().equals(Material.AIR) || locationX.getBlock().getType().equals(Material.GRASS)
                    || locationX.getBlock().getType().equals(Material.FERN) || locationX.getBlock().getType().equals(Material.BROWN_MUSHROOM)
                    || locationX.getBlock().getType().equals(Material.RED_MUSHROOM) || locationX.getBlock().getType().equals(Material.SUNFLOWER)
                    || locationX.getBlock().getType().equals(Material.SNOW) || locationX.getBlock().getType().equals(Material.SNOW_BLOCK)
                    || locationX.getBlock().getType().toString().contains("_TULIP")) {
                locationX.getBlock().setType(material);
            }
        }

        //Z Length
        for (int i = -4; i < 4; i++) {
            Location locationZ = player.getLocation().clone();
            locationZ.setY(locationZ.getY() + height);
            locationZ.setZ(locationZ.getZ() + i);

            if (locationZ.getBlock().getType().equals(Material.AIR) || locationZ.getBlock().getType().equals(Material.GRASS)
                    || locationZ.getBlock().getType().equals(Material.FERN) || locationZ.getBlock().getType().equals(Material.BROWN_MUSHROOM)
                    || locationZ.getBlock().getType().equals(Material.RED_MUSHROOM) || locationZ.getBlock().getType().equals(Material.SUNFLOWER)
                    || locationZ.getBlock().getType().equals(Material.SNOW) || locationZ.getBlock().getType().equals(Material.SNOW_BLOCK)
                    || locationZ.getBlock().getType().toString().contains("_TULIP")) {
                locationZ.getBlock().setType(material);
            }
        }
    }

    /**
     * Builds an 8-wide, 6-high wall three blocks from the player, replacing every block in it
     * whatever its type.
     */
    public void wall(@NotNull Player player, @NotNull Material material) {
        Location location = player.getLocation().clone();

        double rotation = SpigotUtils.getRotation(location);
        double distance = 3;

        // Facing -X (0-45, 315-360) or -Z (45-135) the wall lands on the negative side of the axis;
        // facing +X (135-225) or +Z (225-315) it lands on the positive side.
        if (rotation < 135 || 315 <= rotation) {
            // Traced: rotation 10 gives -3 and the X branch (wall at x - 3), and 90 gives -3 and
            // the Z branch (z - 3). Rotation 180 gives +3 and the X branch (x + 3), and 270 gives
            // +3 and the Z branch (z + 3).
            distance = -3;
        }
        // Rotations in [0, 45), [135, 225) and [315, 360) offset along X. Every other value,
        // including any outside 0 to 360, offsets along Z instead.
        if ((0 <= rotation && rotation < 45) || (135 <= rotation && rotation < 180)
                || (180 <= rotation && rotation < 225) || (315 <= rotation && rotation < 360)) {

            // Rows run from the feet layer up to y + 5, and the span -4 to 3 puts one more block
            // on the negative side of the player.
            for (int y = 0; y < 6; y++) {
                for (int z = -4; z < 4; z++) {
                    Location horLoc = location.clone();
                    horLoc.setZ(horLoc.getZ() + z);
                    horLoc.setX(horLoc.getX() + (distance));
                    horLoc.setY(horLoc.getY() + y);
                    horLoc.getBlock().setType(material);
                }
            }
        } else {
            for (int y = 0; y < 6; y++) {
                for (int x = -4; x < 4; x++) {
                    Location horLoc = location.clone();
                    horLoc.setX(horLoc.getX() + x);
                    horLoc.setZ(horLoc.getZ() + (distance));
                    horLoc.setY(horLoc.getY() + y);
                    horLoc.getBlock().setType(material);
                }
            }
        }
    }


    /**
     * Sets the given block to material whatever it was, wherever it is. It then shows a
     * 100-particle block dust burst one block above the player's feet, sent to this player only.
     */
    public void replaceBlock(Player player, Block block, Material material) {

        Location location = player.getLocation().clone();
        location.setY(location.getY() + 1);

        block.setType(material);

        player.spawnParticle(Particle.BLOCK_DUST, location, 100);
    }

    /**
     * Turns the block at location and its six face neighbours into type, but only those whose
     * current type equals material. It goes one step deep, not a flood fill: in a straight run of
     * ten matching blocks, only the centre and its two neighbours on that axis change.
     */
    public void affectNeighbourBlocksOnSameType(Location location, Material material, Material type) {
        //Get block in focus
        Location curr = location.clone();
        if (curr.getBlock().getType().equals(material)) {
            curr.getBlock().setType(type);
        }

        //Get block left
        Location left = location.clone();
        left.setX(left.getX() - 1);
        if (left.getBlock().getType().equals(material)) {
            left.getBlock().setType(type);
        }

        //Get block right
        Location right = location.clone();
        right.setX(right.getX() + 1);
        if (right.getBlock().getType().equals(material)) {
            right.getBlock().setType(type);
        }

        //Get block front
        Location forward = location.clone();
        forward.setZ(forward.getZ() + 1);
        if (forward.getBlock().getType().equals(material)) {
            forward.getBlock().setType(type);
        }

        //Get block back
        Location backward = location.clone();
        backward.setZ(backward.getZ() - 1);
        if (backward.getBlock().getType().equals(material)) {
            backward.getBlock().setType(type);
        }

        //Get block up
        Location up = location.clone();
        up.setY(up.getY() + 1);
        if (up.getBlock().getType().equals(material)) {
            up.getBlock().setType(type);
        }

        //Get block down
        Location down = location.clone();
        down.setY(down.getY() - 1);
        if (down.getBlock().getType().equals(material)) {
            down.getBlock().setType(type);
        }
    }
}
