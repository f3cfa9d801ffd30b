/*
 * Lazily builds one bridge that registers a dynamic-proxy Callback, answered by
 * DiscoveryCallbackHandler, with the discovery plugin's static INSTANCE through reflection. After
 * construction, plugin callbacks arrive at that handler, which forwards them to the other plugin
 * bridges.
 */
package app.ads;

import com.adsdk.oxdiscoveryplugin.Callback;
import com.adsdk.oxdiscoveryplugin.OxDiscoveryPlugin;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

public final class DiscoveryPluginBridge {

    public static volatile DiscoveryPluginBridge instance;

    public final Class pluginClass;

    public DiscoveryPluginBridge() {

        Class bridge = null;

        try {

            bridge = OxDiscoveryPlugin.class;

            final Object callback = Proxy.newProxyInstance(
                    Callback.class.getClassLoader(),
                    new Class[]{Callback.class},
                    new DiscoveryCallbackHandler(this)
            );

            final Field field = OxDiscoveryPlugin.class.getField("INSTANCE");
            final Object instance = field.get(null);
            OxDiscoveryPlugin.class.getMethod("setCallback", Callback.class).invoke(instance, callback);
        } catch (final NoSuchFieldException | IllegalAccessException
                | NoSuchMethodException | InvocationTargetException e) {
            e.toString();
        }

        // Set even when registration threw, because the class is assigned first; a non-null
        // pluginClass does not mean the callback was set.
        pluginClass = bridge;
    }

    public static DiscoveryPluginBridge getInstance() {

        // Same double-checked locking as the Adjust bridge: one volatile read on the fast path,
        // and a second check under the class lock otherwise.
        DiscoveryPluginBridge current = instance;

        if (current == null) {
            synchronized (DiscoveryPluginBridge.class) {
                current = instance;
                if (current == null) {
                    current = new DiscoveryPluginBridge();
                    instance = current;
                }
            }
        }

        return current;
    }

}
