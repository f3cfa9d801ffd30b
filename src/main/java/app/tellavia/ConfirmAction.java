/*
 * Runs the confirm steps in a fixed order on each call: hide the keyboard, call p(true) on the
 * controller, then invoke onConfirm last.
 */
package app.tellavia;

import app.ui.compose.KeyboardHider;

public final class ConfirmAction implements tt.a_2 {
    public final KeyboardHider keyboardHider;
    public final t2.l_2 confirmController;
    public final tt.a_2 onConfirm;

    public ConfirmAction(KeyboardHider keyboardHider, t2.l_2 confirmController, tt.a_2 onConfirm) {
        this.keyboardHider = keyboardHider;
        this.confirmController = confirmController;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object c() {
        keyboardHider.hide();
        confirmController.p(true);
        onConfirm.c();
        return et.i0_2.a;
    }
}
