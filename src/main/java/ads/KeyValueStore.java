/*
 * Lazy singleton tied to the "PrilaRen_common_key_values" preferences, created with double-checked
 * locking.
 */
package ads;

import android.content.Context;

import adsdk.AdRegistry;

public final class KeyValueStore {
    public static volatile KeyValueStore instance;

    public KeyValueStore() {
        Context ctx = AdRegistry.appContext;
        // With no application context yet, the constructor returns early; the instance is still
        // cached, so later calls do not retry.
        if (ctx == null) return;
        ctx.getSharedPreferences("PrilaRen_common_key_values", Context.MODE_PRIVATE).edit();
    }

    public static KeyValueStore getInstance() {
        if (instance == null) {
            synchronized (KeyValueStore.class) {
                if (instance == null) {
                    instance = new KeyValueStore();
                }
            }
        }
        return instance;
    }
}
