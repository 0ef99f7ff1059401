/* Stand-in for the Bukkit API (stubs/, see README): only what Devilfruits calls. */
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * The server: loads a plug-in from plugin.yml, keeps one world and the joined players, dispatches
 * commands, and prints every message a player, the console or everyone is told (colour codes
 * stripped), keeping it for tests under the recipient's name ("broadcast" for everyone).
 */
public class Server {
    private final File folder;
    private final PluginManager pluginManager = new PluginManager();
    private final World world = new World("world");
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final Map<String, List<String>> told = new HashMap<>();
    private final CommandSender console = new CommandSender() {
        public void sendMessage(String message) {
            Server.this.tell(this.getName(), message);
        }

        public boolean isOp() {
            return true;
        }

        public String getName() {
            return "CONSOLE";
        }
    };

    /** A server whose plug-ins keep their data under folder/plugins; it becomes Bukkit's server. */
    public Server(File folder) {
        this.folder = folder;
        Bukkit.setServer(this);
    }

    /** Reads plugin.yml from the classpath, creates its main class, registers its commands and enables it. */
    @SuppressWarnings("unchecked")
    public JavaPlugin loadPlugin() throws Exception {
        Map<String, Object> description;
        try (InputStream in = Server.class.getClassLoader().getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        String name = (String) description.get("name");
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, name, new File(new File(this.folder, "plugins"), name));
        Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.getOrDefault("commands", Map.of());
        declared.forEach((command, properties) -> this.commands.put(command, new PluginCommand((String) properties.get("usage"))));
        System.out.println("[" + name + "] Enabling " + name + " v" + description.get("version"));
        this.pluginManager.enablePlugin(plugin);
        return plugin;
    }

    /** A player joins the world at 0, 64, 0; the same name always has the same UUID. */
    public Player joinPlayer(String name, boolean op) {
        return this.world.addEntity(new Player(name, op, new Location(this.world, 0.5, 64, 0.5)));
    }

    public void tell(String recipient, String message) {
        String plain = ChatColor.stripColor(message);
        System.out.println("[" + recipient + "] " + plain);
        this.told.computeIfAbsent(recipient, key -> new ArrayList<>()).add(plain);
    }

    public List<String> getMessages(String recipient) {
        return this.told.getOrDefault(recipient, new ArrayList<>());
    }

    public PluginManager getPluginManager() {
        return this.pluginManager;
    }

    public CommandSender getConsoleSender() {
        return this.console;
    }

    public PluginCommand getPluginCommand(String name) {
        return this.commands.get(name);
    }

    /**
     * Unlike Bukkit's command map, the name is not lowercased and plugin.yml aliases are not
     * registered, so only the exact declared name runs.
     */
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] parts = commandLine.split(" ");
        PluginCommand command = this.getPluginCommand(parts[0]);
        if (null == command) {
            return false;
        }
        command.execute(sender, parts[0], Arrays.copyOfRange(parts, 1, parts.length));
        return true;
    }

    public int broadcastMessage(String message) {
        this.tell("broadcast", message);
        return this.getOnlinePlayers().size();
    }

    public List<Player> getOnlinePlayers() {
        List<Player> players = new ArrayList<>();
        for (org.bukkit.entity.Entity entity : this.world.getEntities()) {
            if (entity instanceof Player) {
                players.add((Player) entity);
            }
        }
        return players;
    }

    public Player getPlayer(UUID id) {
        for (Player player : this.getOnlinePlayers()) {
            if (player.getUniqueId().equals(id)) {
                return player;
            }
        }
        return null;
    }

    public OfflinePlayer getOfflinePlayer(UUID id) {
        Player player = this.getPlayer(id);
        return null == player ? () -> id : player;
    }
}
