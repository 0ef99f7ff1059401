package sh99.devilfruits.Item.Grade;

/**
 * The grade of a devil fruit; its name is shown in the fruit's lore.
 */
public interface Grade {

    /**
     * Shown as lore text after the element, e.g. "First Grade".
     */
    String name();
}
