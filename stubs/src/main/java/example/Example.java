/* The example of the README: it plays the host's part on the Bukkit stand-in (stubs/, see README). */
package example;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginManager;

public class Example {

    public static void main(String[] args) throws Exception {
        Path folder = Path.of("target", "example-server");
        if (Files.exists(folder)) {
            try (Stream<Path> paths = Files.walk(folder)) {
                paths.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
            }
        }
        Server server = new Server(folder.toFile());
        server.loadPlugin();
        PluginManager events = server.getPluginManager();
        Player luffy = server.joinPlayer("Luffy", true);
        Player zoro = server.joinPlayer("Zoro", false);

        System.out.println("> Zoro, no op: /fruit GUM_GUM_FRUIT");
        server.dispatchCommand(zoro, "fruit GUM_GUM_FRUIT");
        System.out.println("> Luffy: /fruit NOPE, then /fruit GUM_GUM_FRUIT and right-click it");
        server.dispatchCommand(luffy, "fruit NOPE");
        server.dispatchCommand(luffy, "fruit GUM_GUM_FRUIT");
        events.callEvent(new PlayerInteractEvent(luffy, Action.RIGHT_CLICK_AIR, null));
        System.out.println("Luffy's walk speed: " + luffy.getWalkSpeed());

        System.out.println("> Luffy clicks with an empty hand in the first hotbar slot");
        events.callEvent(new PlayerInteractEvent(luffy, Action.RIGHT_CLICK_AIR, null));
        System.out.println("Luffy's velocity: " + luffy.getVelocity());

        System.out.println("> Luffy hits Zoro for 2");
        EntityDamageByEntityEvent hit = new EntityDamageByEntityEvent(luffy, zoro, DamageCause.ENTITY_ATTACK, 2);
        events.callEvent(hit);
        System.out.println("Damage dealt: " + hit.getDamage());

        System.out.println("> Luffy dies");
        events.callEvent(new PlayerDeathEvent(luffy));

        File config = folder.resolve("plugins/Devilfruits/config.yml").toFile();
        System.out.println("> " + config + ":\n" + Files.readString(config.toPath()));
    }
}
