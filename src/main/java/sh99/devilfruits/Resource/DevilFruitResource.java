package sh99.devilfruits.Resource;

/**
 * Per fruit: its owner and whether it lies dropped.
 */
public class DevilFruitResource extends YamlResource {

    public DevilFruitResource(String dataFolder) {
        super(dataFolder, "fruits.yml");
    }
}
