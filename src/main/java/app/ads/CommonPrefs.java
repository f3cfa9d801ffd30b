/*
 * Holds a static slot for a shared instance; constructing one opens the PrilaRen_common_key_values
 * preferences only when an SDK context is set.
 */
package app.ads;

import android.content.Context;

import ad.config.AdSdkConfig;

public final class CommonPrefs {
    public static volatile CommonPrefs instance;

    public CommonPrefs() {
        Context ctx = AdSdkConfig.context;
        if (ctx == null) {
            return;
        }
        ctx.getSharedPreferences("PrilaRen_common_key_values", 0).edit();
    }
}
