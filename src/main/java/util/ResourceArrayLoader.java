package util;

import android.content.Context;

import com.alvatra.keyboard.Util.ThemeResources;

/**
 * Reads a string array by name from the resources of a package (the keyboard's theme package, or
 * the app's own one). Gives null when the package or the array cannot be found.
 */
public final class ResourceArrayLoader {

    private ResourceArrayLoader() {
    }

    public static String[] loadStringArray(Context context, String packageName, String arrayName) {
        return ThemeResources.getThemeStringArray(context, packageName, arrayName);
    }
}
