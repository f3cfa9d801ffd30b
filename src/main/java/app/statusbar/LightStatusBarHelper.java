/*
 * Sets the system UI visibility flags that govern status bar icons. setStatusBarDarkIcons sorts
 * the device once into DarkModeCache.cachedMode and then follows the matching path. Each path ends
 * in one of the two flag-setting methods, sometimes after a vendor-specific window flag has been
 * changed by reflection. When a reflective step fails, the code falls back to
 * applyLightSystemUiWithFallback.
 */
package app.statusbar;

import android.annotation.TargetApi;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import app.util.VersionUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class LightStatusBarHelper {
    /**
     * Of the four flag combinations, darkText true with hasColorAbove false sets nothing and
     * leaves the decor view's current flags as they are. Both !darkText cases apply the same
     * stable-plus-fullscreen layout flags.
     */
    public static void applyLightSystemUi(AppCompatActivity activity, boolean darkText, boolean hasColorAbove) {
        if (darkText && hasColorAbove) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else if (!darkText && !hasColorAbove) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else if (!darkText && hasColorAbove) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * This uses the same mapping as applyLightSystemUi when isLightBackground is true. When it is
     * false, every visibility flag is cleared by passing 0. Any exception is ignored.
     */
    @TargetApi(11)
    public static void applyLightSystemUiWithFallback(AppCompatActivity activity, boolean darkText, boolean hasColorAbove, boolean isLightBackground) {
        try {
            if (isLightBackground) {
                Window window = activity.getWindow();
                if (darkText && hasColorAbove) {
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                } else if (!darkText && !hasColorAbove) {
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                } else if (!darkText && hasColorAbove) {
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                }
            } else {
                activity.getWindow().getDecorView().setSystemUiVisibility(0);
            }
        } catch (Exception ignored) {
        }
    }


    /**
     * The two boolean flags are passed through unchanged as darkText and hasColorAbove. The device
     * is classified only while cachedMode is null, and every later call reuses that result.
     */
    public static void setStatusBarDarkIcons(AppCompatActivity activity, boolean hasHighTransparency, boolean isFullyTransparent, boolean isLightBackground) {
        // Cached ROM type: 1 = MIUI, 2 = Meizu, 3 = other
        if (DarkModeCache.cachedMode == null) {
            String romVersion = DarkModeCache.getRomVersion();
            boolean isMiui = false;
            // A null or empty version skips parsing. A parse exception also leaves isMiui false,
            // so the device falls through to the Android-version test.
            if (!TextUtils.isEmpty(romVersion)) {
                try {
                    // The device counts as mode 1 when the parsed major value is 4 or more. For
                    // example, a result of 3 sends the decision to getAndroidVersion.
                    isMiui = VersionUtils.parseMajor(romVersion) >= 4;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (isMiui) {
                DarkModeCache.cachedMode = 1;
            } else if (DarkModeCache.getAndroidVersion() >= 4) {
                DarkModeCache.cachedMode = 2;
            } else {
                DarkModeCache.cachedMode = 3;
            }
        }

        switch (DarkModeCache.cachedMode) {
            case 1:
                // The version is read and parsed again on every call; only the mode is cached. A
                // failed or empty parse leaves 0, which takes the older-version branch.
                String miuiVersion = DarkModeCache.getRomVersion();
                int miuiMajorVersion = 0;
                if (!TextUtils.isEmpty(miuiVersion)) {
                    try {
                        miuiMajorVersion = VersionUtils.parseMajor(miuiVersion);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // A major value of 7 or more uses only the fallback. A value such as 6 sets the
                // plain flags and then tries the reflective extra flag.
                if (miuiMajorVersion >= 7) {
                    applyLightSystemUiWithFallback(activity, hasHighTransparency, isFullyTransparent, isLightBackground);
                } else {
                    applyLightSystemUi(activity, hasHighTransparency, isFullyTransparent);
                    Class<? extends Window> clazz = activity.getWindow().getClass();

                    try {
                        // These steps read the static EXTRA_FLAG_STATUS_BAR_DARK_MODE value and
                        // call setExtraFlags(0, flag) on the window. If the class, field or method
                        // is absent, the exception falls back to applyLightSystemUiWithFallback.
                        Class<?> layoutParamsClass = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                        Field field = layoutParamsClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                        int darkModeFlag = field.getInt(layoutParamsClass);
                        Method method = clazz.getMethod("setExtraFlags", int.class, int.class);
                        method.invoke(activity.getWindow(), 0, darkModeFlag);
                    } catch (Exception e) {
                        applyLightSystemUiWithFallback(activity, hasHighTransparency, isFullyTransparent, isLightBackground);
                    }
                }
                break;
            case 2:
                // The plain flags are set first, so they stay in place even if the reflection
                // below throws before its own fallback runs.
                applyLightSystemUi(activity, hasHighTransparency, isFullyTransparent);

                try {
                    WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                    Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                    Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                    darkFlag.setAccessible(true);
                    meizuFlags.setAccessible(true);
                    int bit = darkFlag.getInt(null);
                    int value = meizuFlags.getInt(lp);

                    // Only the MEIZU_FLAG_DARK_STATUS_BAR_ICON bit is cleared and all other bits
                    // are kept. For example, bit 4 with value 5 gives 1.
                    value = ~bit & value;
                    meizuFlags.setInt(lp, value);
                    // Changing lp alone has no effect until the attributes are written back to the
                    // window.
                    activity.getWindow().setAttributes(lp);
                    // When the version is 7 or more, the fallback then overwrites the visibility
                    // flags set at the start of this case.
                    if (DarkModeCache.getAndroidVersion() >= 7) {
                        applyLightSystemUiWithFallback(activity, hasHighTransparency, isFullyTransparent, isLightBackground);
                    }
                } catch (Exception e) {
                    applyLightSystemUiWithFallback(activity, hasHighTransparency, isFullyTransparent, isLightBackground);
                }
                break;
            case 3:
                // Unclassified devices go straight to the fallback, so isLightBackground alone
                // chooses between the mapped flags and 0.
                applyLightSystemUiWithFallback(activity, hasHighTransparency, isFullyTransparent, isLightBackground);
        }

    }
}
