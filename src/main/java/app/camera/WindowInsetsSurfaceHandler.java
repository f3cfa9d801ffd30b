/*
 * Serves two callbacks: it answers surface requests with an offscreen Surface backed by a
 * SurfaceTexture, and it turns applied window insets into view padding. Two static helpers read
 * the left edge of an Insets and join three strings onto a StringBuilder. The class holds no
 * state, so each surface request builds and hands off its own Surface and texture.
 * The surface-request role, CameraX's own, stands in WindowInsetsSurfaceHandlerLibraryPieces.java.
 */
package app.camera;

import android.graphics.Insets;
import android.view.View;


import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsSurfaceHandler implements OnApplyWindowInsetsListener {

    // Its other role (CameraX's extra-preview surface provider) stands in WindowInsetsSurfaceHandlerLibraryPieces.java.

    public static int getInsetLeft(Insets insets) {
        return insets.left;
    }

    /**
     * Appends to the caller's builder, so that builder is changed as well as read.
     */
    public static String concatenate(StringBuilder arg0, String arg1, String arg2, String arg3) {
        return arg0.append(arg1)
                .append(arg2)
                .append(arg3)
                .toString();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat windowInsets) {

        // Padding comes from the insets of the types selected by 519, and the insets object is
        // returned as received.
        androidx.core.graphics.Insets insets = windowInsets.getInsets(519);
        v.setPadding(insets.left, insets.top, insets.right, insets.bottom);

        return windowInsets;
    }

}
