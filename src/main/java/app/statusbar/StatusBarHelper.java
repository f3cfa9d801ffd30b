/*
 * Sets the window's status and navigation bar colours. It first removes the title feature and the
 * translucent-bar flags, and picks the icon style through LightStatusBarHelper. Any exception is
 * printed and swallowed, so the whole method does nothing visible once a step throws.
 */
package app.statusbar;

import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

public final class StatusBarHelper {

    public static void setStatusBarColors(AppCompatActivity activity, int statusBarColor, int navigationBarColor) {
        try {
            Window window = activity.getWindow();
            // Android throws if requestFeature is called after content is set, which would skip
            // every later step here.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // Only a zero statusBarColor counts as a light background. For example, 0 gives
            // fullscreen-stable layout flags, while any other colour clears the visibility flags
            // to 0.
            LightStatusBarHelper.setStatusBarDarkIcons(activity, false, false, statusBarColor == 0);

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(statusBarColor);
            window.setNavigationBarColor(navigationBarColor);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
