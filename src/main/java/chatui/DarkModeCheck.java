package chatui;

import android.content.res.Resources;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reports whether the given Resources' configuration is in night mode, e.g. uiMode 0x21 masks to
 * 0x20 and returns true.
 */
public final class DarkModeCheck implements Function1 {
    @Override
    public final Object invoke(Object o) {
        Resources resources = (Resources) o;
        Intrinsics.checkNotNullParameter(resources, "resources");
        // Night mode bits of uiMode (0x30) equal to the "yes" value (0x20).
        return (resources.getConfiguration().uiMode & 0x30) == 32;
    }
}
