/*
 * Dismiss handler that hides the soft keyboard, calls the focus manager with true, and only then
 * runs the given onDismiss callback.
 */
package app.tellavia;

import app.ui.compose.KeyboardHider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {
    public final KeyboardHider keyboardHider;
    public final androidx.compose.ui.focus.FocusManager focusManager;
    public final Function0 onDismiss;

    public DismissAction(KeyboardHider keyboardHider, androidx.compose.ui.focus.FocusManager focusManager, Function0 onDismiss) {
        this.keyboardHider = keyboardHider;
        this.focusManager = focusManager;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        this.keyboardHider.hideKeyboard();
        this.focusManager.clearFocus(true);
        // Runs last, after the keyboard and focus calls have completed.
        this.onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
