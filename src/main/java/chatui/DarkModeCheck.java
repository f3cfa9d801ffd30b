package chatui;

import android.content.res.Resources;

import tt.l_2;
import ut.n_2;

/**
 * Reports whether the given Resources' configuration is in night mode, e.g. uiMode 0x21 masks to
 * 0x20 and returns true.
 */
public final class DarkModeCheck implements l_2 {
    @Override
    public final Object b(Object o) {
        Resources resources = (Resources) o;
        n_2.e(resources, "resources");
        // Night mode bits of uiMode (0x30) equal to the "yes" value (0x20).
        return (resources.getConfiguration().uiMode & 0x30) == 32;
    }
}
