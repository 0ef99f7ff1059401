/*
 * Checks that starting the plug-in on a config.yml that sets only one value keeps that value and
 * writes the missing defaults into the file.
 */
package sh99.devilfruits;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

class StartTest extends PluginTest {

    @Test
    void startFillsInMissingDefaultsAndKeepsWrittenValues() throws Exception {
        this.start("drops:\n  fruit:\n    percentage: 5\n");

        YamlConfiguration config = YamlConfiguration.loadConfiguration(this.folder.resolve("plugins/Devilfruits/config.yml").toFile());
        assertEquals(List.of(), config.getList("world.protected"));
        assertTrue(config.getBoolean("drops.fruit.enabled"));
        assertEquals(5, config.get("drops.fruit.percentage"));
    }
}
