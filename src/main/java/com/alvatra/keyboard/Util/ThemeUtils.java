/*
 * The theme lookups under the name KeyStateDrawables calls them by: the theme package saved in
 * default shared preferences and a drawable read from that package, both as ThemeResources reads
 * them.
 */
package com.alvatra.keyboard.Util;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ThemeUtils {
    private ThemeUtils() {
    }

    public static String getThemePackage(Context context) {
        return ThemeResources.getThemePackage(context);
    }

    /** Null when the package is not installed or has no drawable of that name. */
    public static Drawable getThemeDrawable(Context context, String themePkgName, String drawableName) {
        return ThemeResources.getThemeDrawable(context, themePkgName, drawableName);
    }
}
