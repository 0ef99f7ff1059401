package sh99.devilfruits.Resource;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * One YAML file in the plugin's data folder, read on first use and written on every change.
 */
public abstract class YamlResource {
    private File file;
    private YamlConfiguration configuration;

    protected YamlResource(String dataFolder, String fileName) {
        this.file = new File(dataFolder, fileName);
    }

    /**
     * Loaded once. Later edits to the file on disk are not seen by this instance. If load throws,
     * the field is already set, so later calls return it without loading again.
     */
    public YamlConfiguration getConfiguration() throws IOException, InvalidConfigurationException {
        if (null == this.configuration) {
            this.configuration = new YamlConfiguration();
            // A file not written yet reads as empty.
            if (this.file.exists()) {
                this.configuration.load(this.file);
            }
        }
        return this.configuration;
    }

    /**
     * Sets the value under the path, null removing it, and writes the file at once.
     */
    public void set(String path, Object value) throws IOException, InvalidConfigurationException {
        this.getConfiguration().set(path, value);
        // Each set writes the whole file, so n changes mean n full writes.
        this.getConfiguration().save(this.file);
    }
}
