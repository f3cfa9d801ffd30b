/*
 * Closes text entry in a fixed order: hides the keyboard if one exists, marks the focus controller
 * finished, then runs the completion callback.
 */
package app.ui.callbacks;

import focus.FocusController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import platform.KeyboardController;

public final class DismissAndNotifyAction implements Function0 {
    public final Function0 onDone;
    public final KeyboardController keyboardController;
    public final FocusController focusController;

    public DismissAndNotifyAction(KeyboardController keyboardController, FocusController focusController, Function0 onDone) {
        this.keyboardController = keyboardController;
        this.focusController = focusController;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        KeyboardController controller = this.keyboardController;
        // Only the keyboard controller may be null. In that case the focus and callback steps
        // still run, and those two are used without null checks.
        if (controller != null) {
            controller.dismiss();
        }
        this.focusController.setFinished(true);
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
