/*
 * Checks the /fruit command and its tab completion, and where the Candy-Candy wall rises for each
 * facing. Commands are dispatched through PluginTest's server as op, as the non-op other, or as
 * the console. Results are read back from inventories, item meta, told messages and world blocks.
 */
package sh99.devilfruits;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.PluginCommand;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.Test;

import sh99.devilfruits.Item.Fruit.DevilFruit;
import sh99.devilfruits.Item.Fruit.Fruits;

class FruitCommandTest extends PluginTest {

    @Test
    void fruitGivesAnOpTheNamedFruit() {
        this.server.dispatchCommand(this.op, "fruit GUM_GUM_FRUIT");

        ItemStack item = this.op.getInventory().getItem(0);
        ItemMeta meta = item.getItemMeta();
        assertEquals(Material.CHORUS_FRUIT, item.getType());
        assertEquals(ChatColor.WHITE + "Gum-Gum Fruit", meta.getDisplayName());
        assertEquals(13, meta.getCustomModelData());
        // The lore is the identifier in MAGIC formatting, then the element name, then the grade
        // name, each on its own line.
        assertEquals(List.of(ChatColor.MAGIC + "GUM_GUM_FRUIT", ChatColor.GRAY + "Paramecia", ChatColor.GRAY + "First Grade"), meta.getLore());
        // assertSame: the item must resolve to the instance held by the enum constant, not to an
        // equal copy.
        assertSame(Fruits.GUM_GUM_FRUIT.getFruit(), DevilFruit.fromItem(item));
    }

    @Test
    void fruitAllGivesAllEighteen() {
        this.server.dispatchCommand(this.op, "fruit all");

        Set<Fruits> given = EnumSet.noneOf(Fruits.class);
        // Collecting into an EnumSet means that a duplicate fruit anywhere in slots 0 to 17 would
        // leave fewer than eighteen.
        for (int slot = 0; slot < 18; slot++) {
            given.add(Fruits.valueOf(DevilFruit.fromItem(this.op.getInventory().getItem(slot)).identifier()));
        }
        assertEquals(18, given.size());
    }

    @Test
    void fruitWithoutOrWithAnUnknownNameGivesNothing() {
        this.server.dispatchCommand(this.op, "fruit");
        this.server.dispatchCommand(this.op, "fruit NOPE");

        // Each failure sends one message and leaves slot 0 empty.
        assertEquals(List.of("You need to specify the fruit you wanna get.", "The specified fruit is not available."), this.told(this.op));
        assertNull(this.op.getInventory().getItem(0));
    }

    @Test
    void fruitByANonOpOrTheConsoleGetsTheUsage() {
        this.server.dispatchCommand(this.other, "fruit GUM_GUM_FRUIT");
        this.server.dispatchCommand(this.server.getConsoleSender(), "fruit GUM_GUM_FRUIT");

        // A non-op and the console both get only the usage line, and nothing is given.
        assertEquals(List.of("/fruit <FRUIT_NAME|all>"), this.told(this.other));
        assertEquals(List.of("/fruit <FRUIT_NAME|all>"), this.server.getMessages("CONSOLE"));
        assertNull(this.other.getInventory().getItem(0));
    }

    @Test
    void tabCompletionOffersAllAndTheFruitsBeginningWithWhatIsTyped() {
        PluginCommand fruit = this.server.getPluginCommand("fruit");

        // Matching is a case-sensitive startsWith over "all" and the constant names in enum order;
        // a second argument yields nothing.
        assertEquals(List.of("GLINT_GLINT_FRUIT", "GUM_GUM_FRUIT"), fruit.tabComplete(this.op, "fruit", new String[]{"G"}));
        assertEquals(List.of("all"), fruit.tabComplete(this.op, "fruit", new String[]{"a"}));
        assertEquals(List.of(), fruit.tabComplete(this.op, "fruit", new String[]{"all", "G"}));
    }

    @Test
    void wallRisesInFrontOfThePlayerWhereverHeFaces() {
        this.eat(this.op, Fruits.CANDY_CANDY_FRUIT);
        // Slot 3 selects the wall; eating left the main hand empty, as using the power requires.
        this.op.getInventory().setHeldItemSlot(3);
        World world = this.op.getWorld();

        // yaw, then the x and z steps to the block three ahead: +Z, -X, -Z, +X as a negative yaw,
        // then -X and +X from the yaws just short of them.
        float[][] facings = {{0, 0, 1}, {90, -1, 0}, {180, 0, -1}, {-90, 1, 0}, {80, -1, 0}, {260, 1, 0}};
        for (int i = 0; i < facings.length; i++) {
            // Each facing is tested 100 blocks further along X, so earlier walls do not reach
            // later checks.
            int x = 100 * i;
            int dx = (int) facings[i][1];
            int dz = (int) facings[i][2];
            this.op.teleport(new Location(world, x + 0.5, 64, 0.5, facings[i][0], 0));
            this.click(this.op);

            // Example for yaw 90 at x 100: dx is -1 and dz is 0, so slime is expected at (97,64,0)
            // and at (97,69,-3), three blocks to the side and five up, while (103,64,0) behind the
            // player stays air.
            assertEquals(Material.SLIME_BLOCK, world.getBlockAt(x + 3 * dx, 64, 3 * dz).getType(), "in front, yaw " + facings[i][0]);
            assertEquals(Material.SLIME_BLOCK, world.getBlockAt(x + 3 * dx + 3 * dz, 69, 3 * dz + 3 * dx).getType(), "across, yaw " + facings[i][0]);
            assertEquals(Material.AIR, world.getBlockAt(x - 3 * dx, 64, -3 * dz).getType(), "behind, yaw " + facings[i][0]);
        }
    }
}
