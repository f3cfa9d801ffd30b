/*
 * Closes text entry in a fixed order: hides the keyboard if one exists, clears the focus, then runs the completion callback.
 */
package app.ui.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAndNotifyAction implements Function0 {
    public final Function0 onDone;
    public final androidx.compose.ui.platform.SoftwareKeyboardController keyboardController;
    public final androidx.compose.ui.focus.FocusManager focusController;

    public DismissAndNotifyAction(androidx.compose.ui.platform.SoftwareKeyboardController keyboardController, androidx.compose.ui.focus.FocusManager focusController, Function0 onDone) {
        this.keyboardController = keyboardController;
        this.focusController = focusController;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        androidx.compose.ui.platform.SoftwareKeyboardController controller = this.keyboardController;
        // Only the keyboard controller may be null. In that case the focus and callback steps
        // still run, and those two are used without null checks.
        if (controller != null) {
            controller.hide();
        }
        this.focusController.clearFocus(true);
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
