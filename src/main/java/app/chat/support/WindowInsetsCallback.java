/*
 * Keeps one untyped target, whose expected type depends on which interface method is called. b
 * stores the completer in the a field of an x.r0_2.f_2 target and returns a fixed label.
 * onApplyWindowInsets treats the same target as a KeyboardListener.
 */
package app.chat.support;

import android.view.View;

// Serves both as the keyboard insets listener and as a camera 3A future resolver.
public final class WindowInsetsCallback implements k5.v_2, androidx.concurrent.futures.CallbackToFutureAdapter.Resolver {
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
    public k5.c1_2 onApplyWindowInsets(View view, k5.c1_2 insets) {
        KeyboardHelper.KeyboardListener keyboardListener = (KeyboardHelper.KeyboardListener) target;
        k5.c1_2.n_2 impl = insets.a;
        // 8 is the IME insets type.
        b5.e_2 imeInsets = impl.g(8);
        // When the IME is visible, its d value is reported as the height; otherwise onHidden runs.
        // Exceptions are swallowed, and in every case the insets are returned unchanged.
        try {
            boolean imeVisible = impl.q(8);
            int height = imeInsets.d;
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
