/*
 * Gives the Paramecia element its label; Gum-Gum's lore shows it as its second line.
 */
package sh99.devilfruits.Item.Element;

public class ParameciaElement implements Element {

    @Override
    public String name() {
        return "Paramecia";
    }
}
