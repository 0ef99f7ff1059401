/* Stand-in for the Bukkit API (stubs/, see README): only what Devilfruits calls. */
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;

/**
 * Enabled plug-ins by name, and the event handlers of the registered listeners. An event goes to
 * every handler whose parameter it is an instance of, LOWEST to MONITOR; an exception in a handler
 * is printed, kept for tests, and the next handler still runs.
 */
public class PluginManager {
    private final Map<String, Plugin> plugins = new LinkedHashMap<>();
    private final List<Handler> handlers = new ArrayList<>();
    private final List<Throwable> handlerErrors = new ArrayList<>();

    private record Handler(EventPriority priority, Listener listener, Method method) {
    }

    public Plugin getPlugin(String name) {
        return this.plugins.get(name);
    }

    public void enablePlugin(Plugin plugin) {
        // Enabling twice runs onEnable twice; Bukkit ignores an already enabled plug-in.
        this.plugins.put(plugin.getName(), plugin);
        plugin.onEnable();
    }

    public void registerEvents(Listener listener, Plugin plugin) {
        // Only public methods count here; Bukkit also registers a listener's non-public handlers.
        for (Method method : listener.getClass().getMethods()) {
            EventHandler annotation = method.getAnnotation(EventHandler.class);
            if (null != annotation && 1 == method.getParameterCount() && Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                this.handlers.add(new Handler(annotation.priority(), listener, method));
            }
        }
        // A stable sort: handlers of one priority keep the order they were registered in.
        this.handlers.sort(Comparator.comparing(Handler::priority));
    }

    public void callEvent(Event event) {
        for (Handler handler : new ArrayList<>(this.handlers)) {
            if (!handler.method().getParameterTypes()[0].isInstance(event)) {
                continue;
            }
            try {
                handler.method().invoke(handler.listener(), event);
            } catch (InvocationTargetException exception) {
                exception.getCause().printStackTrace();
                this.handlerErrors.add(exception.getCause());
            } catch (IllegalAccessException exception) {
                throw new IllegalStateException(exception);
            }
        }
    }

    /** The exceptions that handlers threw. */
    public List<Throwable> getHandlerErrors() {
        return this.handlerErrors;
    }
}
