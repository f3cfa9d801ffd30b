/*
 * Checks whether the optional com.adsdk.oxfbplugin.OxFBPlugin class is present; pluginClass holds
 * it, or null when it is absent.
 */
package app.ads;

public final class FbPluginLoader {
    public static volatile FbPluginLoader instance;
    public final Class pluginClass;

    public FbPluginLoader() {
        Class cls;
        try {
            cls = Class.forName("com.adsdk.oxfbplugin.OxFBPlugin");
        } catch (ClassNotFoundException e) {
            cls = null;
        }
        pluginClass = cls;
    }
}
