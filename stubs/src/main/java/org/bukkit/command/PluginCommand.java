/* Stand-in for the Bukkit API (stubs/, see README): only what Devilfruits calls. */
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

/** A command declared in plugin.yml: a false result of its executor sends the sender its usage. */
public class PluginCommand extends Command {
    private CommandExecutor executor;
    private TabCompleter completer;

    public PluginCommand(String usage) {
        super(usage);
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public void setTabCompleter(TabCompleter completer) {
        this.completer = completer;
    }

    /**
     * Unlike Bukkit, no permission or enabled-plugin check comes before the executor.
     */
    @Override
    public boolean execute(CommandSender sender, String label, String[] args) {
        boolean success = this.executor.onCommand(sender, this, label, args);
        if (!success && null != this.getUsage()) {
            sender.sendMessage(this.getUsage().replace("<command>", label));
        }
        return success;
    }

    @Override
    public List<String> tabComplete(CommandSender sender, String alias, String[] args) {
        return null == this.completer ? new ArrayList<>() : this.completer.onTabComplete(sender, this, alias, args);
    }
}
