/*
 * Opens the "AdSdkCommon" preferences once, on first use of the class; AdRegistry must already
 * hold a context by then.
 */
package ads;

import android.content.Context;
import android.content.SharedPreferences;

import adsdk.AdRegistry;

public final class CommonPrefs {

    public static final SharedPreferences prefs;

    static {
        Context appContext = AdRegistry.appContext;
        Context ctx = AdRegistry.getContext();
        prefs = ctx.getSharedPreferences("AdSdkCommon", Context.MODE_PRIVATE);
    }
}
