/*
 * Runnable that asks an AagInputLayout's soft-keyboard helper to show the keyboard for its etInput
 * field; while the helper is null it does nothing.
 */
package app.chat.floatwindow;

import com.lansalix.ai.chat.ui.view.AagInputLayout;
import app.chat.support.KeyboardHelper;

public final class ScrollPositionRunnable implements Runnable {
    public final AagInputLayout layout;

    public ScrollPositionRunnable(AagInputLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void run() {
        AagInputLayout aagInputLayout = this.layout;
        KeyboardHelper keyboardHelper = aagInputLayout.getSoftKeyboardHelper();
        if (keyboardHelper != null) {
            keyboardHelper.showKeyboard(aagInputLayout.binding.etAagChat);
        }
    }
}
