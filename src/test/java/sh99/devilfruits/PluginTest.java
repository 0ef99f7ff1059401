package sh99.devilfruits;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

import sh99.devilfruits.Item.Fruit.Fruits;

/**
 * Starts the plug-in through plugin.yml on the Bukkit stand-in in a fresh folder, with an op and
 * a second player, and fails a test in which an event handler threw.
 */
abstract class PluginTest {
    @TempDir
    Path folder;
    Server server;
    Player op;
    Player other;

    @BeforeEach
    void start() throws Exception {
        this.start(null);
    }

    /**
     * Starts a server on the folder, a restart when one ran before; config.yml is written first
     * unless config is null.
     */
    void start(String config) throws Exception {
        // Written before the server is created, so the plug-in reads it when it is enabled; the
        // folder name must match the name in plugin.yml.
        if (null != config) {
            Path file = this.folder.resolve("plugins/Devilfruits/config.yml");
            Files.createDirectories(file.getParent());
            Files.writeString(file, config);
        }
        // Creating a server makes it Bukkit's server, so a second call restarts on the same folder
        // and keeps its files.
        this.server = new Server(this.folder.toFile());
        this.server.loadPlugin();
        this.op = this.server.joinPlayer("Luffy", true);
        this.other = this.server.joinPlayer("Zoro", false);
    }

    @AfterEach
    void noHandlerFailed() {
        // Runs after each test body, so a handler that threw in any event of the test fails it.
        assertEquals(List.of(), this.server.getPluginManager().getHandlerErrors());
    }

    void call(Event event) {
        this.server.getPluginManager().callEvent(event);
    }

    /** The player right-clicks with the fruit in the main hand. */
    PlayerInteractEvent eat(Player player, Fruits fruit) {
        player.getInventory().setItemInMainHand(fruit.getFruit().create());
        return this.click(player);
    }

    /** The player right-clicks in the air. */
    PlayerInteractEvent click(Player player) {
        return this.click(player, Action.RIGHT_CLICK_AIR);
    }

    PlayerInteractEvent click(Player player, Action action) {
        PlayerInteractEvent event = new PlayerInteractEvent(player, action, null);
        this.call(event);
        return event;
    }

    List<String> told(Player player) {
        // Empty for a player who was never told anything.
        return this.server.getMessages(player.getName());
    }
}
