/*
 * Lazily builds one bridge that registers a dynamic-proxy Callback, answered by
 * AdjustProxyHandler, with the Adjust plugin's static INSTANCE through reflection. Other code
 * reads pluginClass to decide whether to call into the plugin.
 */
package app.ads;

import com.adsdk.oxadjustplugin.Callback;
import com.adsdk.oxadjustplugin.OxAdjustPlugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

public final class AdjustPluginBridge {

    public static volatile AdjustPluginBridge instance;

    public final Class pluginClass;

    public AdjustPluginBridge() {

        Class bridge = null;

        try {

            bridge = OxAdjustPlugin.class;

            final Object callback = Proxy.newProxyInstance(
                    Callback.class.getClassLoader(),
                    new Class[]{Callback.class},
                    new AdjustProxyHandler(this)
            );

            final Object handler = OxAdjustPlugin.class.getField("INSTANCE").get(null);
            OxAdjustPlugin.class.getMethod("setCallback", Callback.class).invoke(handler, callback);
        } catch (final NoSuchFieldException ignored) {
        } catch (final IllegalAccessException ignored) {
        } catch (final NoSuchMethodException ignored) {
        } catch (final InvocationTargetException ignored) {
        }

        // pluginClass is set to the plugin class even when registration failed, because the class
        // is assigned before any reflective step that can throw.
        pluginClass = bridge;
    }

    public static AdjustPluginBridge getInstance() {

        // Uses double-checked locking. The volatile field is read once into a local, and only a
        // null result takes the lock and checks again, so concurrent first calls build just one
        // bridge.
        AdjustPluginBridge current = instance;

        if (current == null) {
            synchronized (AdjustPluginBridge.class) {
                current = instance;
                if (current == null) {
                    current = new AdjustPluginBridge();
                    instance = current;
                }
            }
        }

        return current;
    }

}
