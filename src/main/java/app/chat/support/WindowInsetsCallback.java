/*
 * Keeps one untyped target, whose expected type depends on which interface method is called. b
 * stores the completer in the a field of an x.r0_2.f_2 target and returns a fixed label.
 * onApplyWindowInsets treats the same target as a KeyboardListener.
 */
package app.chat.support;

import android.view.View;

// Serves both as the keyboard insets listener and as a camera 3A future resolver.
public final class WindowInsetsCallback implements androidx.core.view.OnApplyWindowInsetsListener, androidx.concurrent.futures.CallbackToFutureAdapter.Resolver {
    public final Object target;

    public WindowInsetsCallback(Object obj) {
        this.target = obj;
    }

    @Override
    public Object attachCompleter(androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {
        ((x.r0_2.f_2) target).a = completer;
        return "waitFor3AResult";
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
