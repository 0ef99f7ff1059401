/*
 * Gives devil fruit items to operator players, and any other sender gets false back, which Bukkit
 * treats as a usage failure. The first argument "all" hands over one item per Fruits constant. Any
 * other argument must name a constant exactly or draws an error message. Every call past the
 * sender checks returns true.
 */
package sh99.devilfruits.Command;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Item.Fruit.Fruits;

public class FruitCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if (!(sender instanceof Player)) return false;
        if (!sender.isOp()) return false;

        Player player = (Player) sender;
        if (args.length <= 0) {
            player.sendMessage(ChatColor.RED + "You need to specify the fruit you wanna get.");
            return true;
        }

        String fruitname = args[0];

        //Get all fruits
        if (fruitname.equals("all")) {
            for (Fruits fruit : Fruits.values()) {
                player.getInventory().addItem(fruit.getFruit().create());
            }
            player.updateInventory();
            return true;
        }

        DevilFruit devilFruit;
        try {
            // valueOf is case-sensitive and throws on unknown names, so lower-case or misspelled
            // input ends in the catch and the error message.
            devilFruit = Fruits.valueOf(fruitname).getFruit();
        } catch (IllegalArgumentException exception) {
            //Unknown fruit name
            devilFruit = null;
        }
        if (null == devilFruit) {
            player.sendMessage(ChatColor.RED + "The specified fruit is not available.");
            return true;
        }

        //give player fruit
        player.getInventory().addItem(devilFruit.create());
        player.updateInventory();

        return true;
    }
}
