package sh99.devilfruits.Resource;

/**
 * Per player: the fruit they own.
 */
public class DevilFruitOwnerResource extends YamlResource {

    public DevilFruitOwnerResource(String dataFolder) {
        super(dataFolder, "owners.yml");
    }
}
