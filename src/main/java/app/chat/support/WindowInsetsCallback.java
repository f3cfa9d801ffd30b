/*
 * Keeps one untyped target. onApplyWindowInsets treats it as a KeyboardListener. The camera 3A
 * future resolver that the minifier had merged into this class stands in
 * WindowInsetsCallbackLibraryPieces.java.
 */
package app.chat.support;

import android.view.View;

// The keyboard insets listener.
public final class WindowInsetsCallback implements androidx.core.view.OnApplyWindowInsetsListener {
    public final Object target;

    public WindowInsetsCallback(Object obj) {
        this.target = obj;
    }

    @Override
    public androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View view, androidx.core.view.WindowInsetsCompat insets) {
        KeyboardHelper.KeyboardListener keyboardListener = (KeyboardHelper.KeyboardListener) target;
        // 8 is the IME insets type.
        androidx.core.graphics.Insets imeInsets = insets.getInsets(8);
        // When the IME is visible, its d value is reported as the height; otherwise onHidden runs.
        // Exceptions are swallowed, and in every case the insets are returned unchanged.
        try {
            boolean imeVisible = insets.isVisible(8);
            int height = imeInsets.bottom;
            if (imeVisible) {
                keyboardListener.onHeightChanged(height);
                return insets;
            }
            keyboardListener.onHidden();
        } catch (Exception e) {

        }
        return insets;
    }
}
