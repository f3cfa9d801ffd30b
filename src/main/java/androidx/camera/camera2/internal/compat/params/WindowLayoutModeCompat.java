/*
 * Copies any caller-supplied int into layoutInDisplayCutoutMode without checking it; a window sees
 * the change only once the params are applied to it.
 */
package androidx.camera.camera2.internal.compat.params;

import android.view.WindowManager;

public final class WindowLayoutModeCompat {
    public static void setCutoutMode(WindowManager.LayoutParams layoutParams, int cutoutMode) {
        layoutParams.layoutInDisplayCutoutMode = cutoutMode;
    }
}
