/*
 * Static helpers that read colors, drawables, string arrays and a sampled background bitmap from
 * another installed package's resources, plus the theme package name saved in default shared
 * preferences. Each lookup gets that package's Resources through PackageManager and resolves an
 * identifier from a fully qualified "package:type/name" string. It returns 0 or null when the
 * package is not installed or the name does not resolve.
 */
package com.alvatra.keyboard.Util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;

public final class ThemeResources {
    public static int getThemeColor(Context context, String themePkgName, String colorName) {
        try {
            PackageManager pm = context.getPackageManager();
            Resources res = pm.getResourcesForApplication(themePkgName);
            // With themePkgName "my.theme" and colorName "key_text", this asks for
            // "my.theme:color/key_text"; getIdentifier gives 0 when no such resource exists.
            int resId = res.getIdentifier(themePkgName + ":color/" + colorName, null, null);
            if (resId != 0) {
                return res.getColor(resId);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Reached for a missing package and for a missing name alike, so callers get 0 in both
        // cases.
        return 0;
    }

    public static Drawable getThemeDrawable(Context context, String themePkgName, String drawableName) {
        try {
            PackageManager pm = context.getPackageManager();
            Resources res = pm.getResourcesForApplication(themePkgName);
            int resId = res.getIdentifier(themePkgName + ":drawable/" + drawableName, null, null);
            if (resId != 0) {
                return res.getDrawable(resId);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            // Running out of memory while loading a large drawable also yields null instead of
            // propagating.
            e.printStackTrace();
        }
        return null;
    }

    public static String getThemePackage(Context context) {
        // An unset preference reads as an empty string, which hasThemePackage treats as no theme.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(
                "keyboard_theme_pkg", "");
    }

    public static String[] getThemeStringArray(Context context, String themePkgName, String arrayName) {
        try {
            PackageManager pm = context.getPackageManager();
            Resources res = pm.getResourcesForApplication(themePkgName);
            int resId = res.getIdentifier(themePkgName + ":array/" + arrayName, null, null);
            if (resId != 0) {
                return res.getStringArray(resId);
            }
        } catch (Exception e) {
            // Unlike the other getters, any exception here, not only a missing package, is
            // swallowed and gives null.
            e.printStackTrace();
        }
        return null;
    }

    public static boolean hasThemePackage(Context context) {
        // False both when the key is unset and when it holds an empty string.
        return !PreferenceManager.getDefaultSharedPreferences(context).getString(
                "keyboard_theme_pkg", "").equals("");
    }

    public static Bitmap getThemeBackground(Context context, int specWidth, String themePkgName) {
        try {
            PackageManager pm = context.getPackageManager();
            Resources res = pm.getResourcesForApplication(themePkgName);
            int resId = res.getIdentifier(themePkgName + ":drawable/"
                    + "background", null, null);
            if (resId != 0) {
                // The resource name is fixed to "background"; specWidth is passed with the
                // resolved id to ImageNetworkUtils.decodeSampledBitmap.
                return ImageNetworkUtils.decodeSampledBitmap(res, resId, specWidth);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        return null;
    }

    /** getThemeColor under the name the keyboard panels call it by. */
    public static int getColorFromPackage(Context context, String themePkgName, String colorName) {
        return getThemeColor(context, themePkgName, colorName);
    }

    /** getThemeDrawable under the name the keyboard panels call it by. */
    public static Drawable getDrawableFromPackage(Context context, String themePkgName, String drawableName) {
        return getThemeDrawable(context, themePkgName, drawableName);
    }

    /** getThemeStringArray under the name EmojiManager calls it by. */
    public static String[] getStringArrayFromPackage(Context context, String themePkgName, String arrayName) {
        return getThemeStringArray(context, themePkgName, arrayName);
    }
}
