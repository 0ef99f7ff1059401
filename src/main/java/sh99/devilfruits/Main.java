/*
 * Starts the plugin: on enable it loads configuration with defaults, initializes recipes, builds
 * fruit and owner storages over resources in the plugin data folder, and hands them to event
 * listeners. The two storages are shared, since several listeners receive the same instances. The
 * list of protected worlds read from configuration goes to the use and hit listeners. Command
 * handling for fruit and a recipe grant listener complete the setup.
 */
package sh99.devilfruits;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

import sh99.devilfruits.Command.FruitCommand;
import sh99.devilfruits.Listener.Consume.FruitConsumeListener;
import sh99.devilfruits.Listener.Death.FruitOwnerDiesListener;
import sh99.devilfruits.Listener.Drop.FruitDropListener;
import sh99.devilfruits.Listener.Hit.FruitOwnerHitListener;
import sh99.devilfruits.Listener.Immunity.FruitPhysicalImmunityListener;
import sh99.devilfruits.Listener.Move.FruitPassiveSkillListener;
import sh99.devilfruits.Listener.Use.FruitUseListener;
import sh99.devilfruits.Resource.DevilFruitOwnerResource;
import sh99.devilfruits.Resource.DevilFruitResource;
import sh99.devilfruits.Storage.DevilFruitOwnerStorage;
import sh99.devilfruits.Storage.DevilFruitStorage;
import sh99.devilfruits.TabCompleter.FruitTabCompleter;
import sh99.item.Listener.CustomRecipeGrantListener;
import sh99.item.Recipes;

public class Main extends JavaPlugin {

	public final static String PLUGIN_NAME = "Devilfruits";
	private Connection ecoCon;

	@Override
	public void onEnable() {
		// The static lookup finds this plugin by PLUGIN_NAME, so it returns non-null only once the
		// plugin is registered under that name; a null result would fail at the protected-worlds
		// loop.
		FileConfiguration config = getConfiguration();

		new Recipes(this).init();

		//resources and storages in the data folder
		DevilFruitResource fruitResource = new DevilFruitResource(this.getDataFolder().getPath());
		DevilFruitOwnerResource ownerResource = new DevilFruitOwnerResource(this.getDataFolder().getPath());

		// Each storage wraps its resource, and the listeners receive only the storages.
		DevilFruitStorage fruitStorage = new DevilFruitStorage(fruitResource);
		DevilFruitOwnerStorage ownerStorage = new DevilFruitOwnerStorage(ownerResource);

		//protected worlds from the configuration
		List<String> protectedWorlds = new ArrayList<String>();
		// Entries are cast to String, so a non-string item in world.protected throws
		// ClassCastException and aborts onEnable.
		for (Object world : config.getList("world.protected")) {
			protectedWorlds.add((String) world);
		}

		//register events
		getServer().getPluginManager().registerEvents(new FruitDropListener(fruitStorage, config), this);
		getServer().getPluginManager().registerEvents(new FruitConsumeListener(fruitStorage, ownerStorage), this);
		getServer().getPluginManager().registerEvents(new FruitOwnerDiesListener(fruitStorage, ownerStorage), this);
		getServer().getPluginManager().registerEvents(new FruitUseListener(ownerStorage, protectedWorlds), this);
		getServer().getPluginManager().registerEvents(new FruitPhysicalImmunityListener(ownerStorage), this);
		getServer().getPluginManager().registerEvents(new FruitOwnerHitListener(fruitStorage, ownerStorage, protectedWorlds), this);
		getServer().getPluginManager().registerEvents(new FruitPassiveSkillListener(ownerStorage), this);

		//command and completer
		getCommand("fruit").setExecutor(new FruitCommand());
		getCommand("fruit").setTabCompleter(new FruitTabCompleter());

		//item recipe handler
		getServer().getPluginManager().registerEvents(new CustomRecipeGrantListener(this), this);
	}

	@Override
	public void onDisable() {
	}

	/**
	 * Finds plugin configuration and fills in missing defaults.
	 *
	 * @return Plugin configuration or null in case not initializable.
	 */
	public static FileConfiguration getConfiguration() {
		Plugin plugin = Bukkit.getPluginManager().getPlugin(PLUGIN_NAME);
		if (null == plugin) {
			return null;
		}
		// The first save writes the current config to disk. Each default is then set only when its
		// key is absent, so existing values are kept, and the second save persists the filled-in
		// defaults.
		plugin.saveConfig();
		FileConfiguration config = plugin.getConfig();
		if (null == config.get("world.protected")) {
			config.set("world.protected", new ArrayList<String>());
		}
		if (null == config.get("drops.fruit.enabled")) {
			config.set("drops.fruit.enabled", true);
		}
		if (null == config.get("drops.fruit.percentage")) {
			config.set("drops.fruit.percentage", 1);
		}
		plugin.saveConfig();
		return config;
	}
}
