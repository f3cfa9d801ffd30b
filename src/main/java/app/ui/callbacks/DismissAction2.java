/*
 * Dismiss callback that runs three steps in order: it calls a() on the sheet state when one was
 * given, sets the holder with p(true), and then runs onDismissed.
 */
package app.ui.callbacks;

public final class DismissAction2 implements kotlin.jvm.functions.Function0 {
    public final androidx.compose.ui.platform.SoftwareKeyboardController sheetState;
    public final androidx.compose.ui.focus.FocusManager stateHolder;
    public final kotlin.jvm.functions.Function0 onDismissed;

    public DismissAction2(androidx.compose.ui.platform.SoftwareKeyboardController sheetState2, androidx.compose.ui.focus.FocusManager booleanStateHolder, kotlin.jvm.functions.Function0 function0) {
        this.sheetState = sheetState2;
        this.stateHolder = booleanStateHolder;
        this.onDismissed = function0;
    }

    @Override
    public final Object invoke() {
        androidx.compose.ui.platform.SoftwareKeyboardController sheetState2 = this.sheetState;
        // sheetState may be null, and the holder update and the callback still run in that case.
        if (sheetState2 != null) {
            sheetState2.hide();
        }
        this.stateHolder.clearFocus(true);
        this.onDismissed.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
