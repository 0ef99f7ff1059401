package sh99.devilfruits.TabCompleter;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

import sh99.devilfruits.Item.Fruit.Fruits;

/**
 * Completes the fruit name of /fruit: "all" and every fruit name that begins with what is typed.
 */
public class FruitTabCompleter implements TabCompleter {

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
        List<String> completions = new ArrayList<>();

        // Only the first argument is a fruit name.
        if (1 != args.length) {
            return completions;
        }

        List<String> names = new ArrayList<>();
        names.add("all");
        // Declaration order is kept, so matches come out in enum order after "all".
        for (Fruits fruit : Fruits.values()) {
            names.add(fruit.name());
        }

        for (String name : names) {
            // The match is case-sensitive: "G" yields GLINT_GLINT_FRUIT and GUM_GUM_FRUIT, "g"
            // yields nothing.
            if (name.startsWith(args[0])) {
                completions.add(name);
            }
        }
        return completions;
    }
}
