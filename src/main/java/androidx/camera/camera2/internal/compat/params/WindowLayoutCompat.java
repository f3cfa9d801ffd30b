/*
 * Writes the raw value 3 into layoutInDisplayCutoutMode of the given window layout params,
 * changing that object in place.
 */
package androidx.camera.camera2.internal.compat.params;

import android.view.WindowManager;

public final class WindowLayoutCompat {
    public static void setCutoutModeAlways(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = 3;
    }
}
