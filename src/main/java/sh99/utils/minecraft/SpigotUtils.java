package sh99.utils.minecraft;

import org.bukkit.Location;

/**
 * Helpers around Spigot types.
 */
public class SpigotUtils {

    /**
     * The facing of a location as 0 to 360 degrees: 0 facing -X (yaw 90), 90 facing -Z (yaw 180),
     * 180 facing +X (yaw 270) and 270 facing +Z (yaw 0).
     */
    public static double getRotation(Location location) {
        // Java % keeps the sign of the dividend: yaw -90 gives -180, and adding 360 lifts it to
        // 180.
        double rotation = (location.getYaw() - 90) % 360;
        if (rotation < 0) {
            rotation += 360;
        }
        return rotation;
    }
}
