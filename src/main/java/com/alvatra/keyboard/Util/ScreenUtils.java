/*
 * Converts small layout sizes to pixels and estimates the navigation bar height from framework
 * resources and a system property.
 */
package com.alvatra.keyboard.Util;

import android.content.Context;
import android.content.res.Resources;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class ScreenUtils {
    public static int getFourDpPixels(Context context) {
        // Adding 0.5 before truncating rounds to the nearest pixel: density 2.75 gives 11.5, so
        // the result is 11.
        return (int) ((context.getResources().getDisplayMetrics().density * 4.0f) + 0.5f);
    }
    public static int getNavigationBarHeight(Context context) {
        boolean hasNavigationBar = true;
        int height = 0;
        Resources resources = context.getResources();
        // An identifier of 0 means the framework has no config_showNavigationBar resource, so the
        // else branch falls back to checking for a permanent menu key.
        int identifier = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        if (identifier != 0) {
            boolean configShowNavigationBar = resources.getBoolean(identifier);
            String mainKeys = null;
            try {
                // SystemProperties is not public API, so it is reached by reflection; any failure
                // leaves mainKeys null and the config value decides.
                Method method = Class.forName("android.os.SystemProperties").getDeclaredMethod("get", String.class);
                method.setAccessible(true);
                mainKeys = (String) method.invoke(null, "qemu.hw.mainkeys");
            } catch (Throwable ignored) {
            }
            // "1" forces hardware keys, "0" forces a navigation bar, anything else uses the config value
            if ("1".equals(mainKeys)) {
                hasNavigationBar = false;
            } else if (!"0".equals(mainKeys)) {
                hasNavigationBar = configShowNavigationBar;
            }
        } else {
            hasNavigationBar = !ViewConfiguration.get(context).hasPermanentMenuKey();
        }
        // Height stays 0 when there is no bar or the navigation_bar_height dimension is missing.
        if (hasNavigationBar) {
            Resources resources2 = context.getResources();
            int identifier2 = resources2.getIdentifier("navigation_bar_height", "dimen", "android");
            if (identifier2 > 0) {
                height = resources2.getDimensionPixelSize(identifier2);
            }
        }
        return height;
    }
}
