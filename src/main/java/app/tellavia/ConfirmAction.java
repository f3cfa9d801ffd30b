/*
 * Runs the confirm steps in a fixed order on each call: hide the keyboard, call p(true) on the
 * controller, then invoke onConfirm last.
 */
package app.tellavia;

import app.ui.compose.KeyboardHider;

public final class ConfirmAction implements kotlin.jvm.functions.Function0 {
    public final KeyboardHider keyboardHider;
    public final androidx.compose.ui.focus.FocusManager confirmController;
    public final kotlin.jvm.functions.Function0 onConfirm;

    public ConfirmAction(KeyboardHider keyboardHider, androidx.compose.ui.focus.FocusManager confirmController, kotlin.jvm.functions.Function0 onConfirm) {
        this.keyboardHider = keyboardHider;
        this.confirmController = confirmController;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke() {
        keyboardHider.hideKeyboard();
        confirmController.clearFocus(true);
        onConfirm.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
