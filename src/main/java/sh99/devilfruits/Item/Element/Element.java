package sh99.devilfruits.Item.Element;

/**
 * The kind of a devil fruit; its name is shown in the fruit's lore.
 */
public interface Element {

    /**
     * Shown as lore text; implementations return a fixed string.
     */
    String name();
}
