/*
 * Gives the Zoan element its label, written as-is into fruit lore.
 */
package sh99.devilfruits.Item.Element;

public class ZoanElement implements Element {

    @Override
    public String name() {
        return "Zoan";
    }
}
