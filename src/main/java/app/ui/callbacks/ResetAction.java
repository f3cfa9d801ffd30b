/*
 * Resets the sheet. It optionally calls onCancel, then clears resultState and errorState, sets the
 * visible and loading flags of stateHolder to false and sets its text to null.
 */
package app.ui.callbacks;

public final class ResetAction implements kotlin.jvm.functions.Function0 {
    public final boolean clearPending;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final OtherSheetState stateHolder;
    public final androidx.compose.runtime.MutableState resultState;
    public final androidx.compose.runtime.MutableState errorState;

    public ResetAction(boolean clearPending, kotlin.jvm.functions.Function0 onCancel, OtherSheetState stateHolder, androidx.compose.runtime.MutableState resultState, androidx.compose.runtime.MutableState errorState) {
        this.clearPending = clearPending;
        this.onCancel = onCancel;
        this.stateHolder = stateHolder;
        this.resultState = resultState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke() {
        // onCancel runs before any state is cleared, so it still sees the old result, error and
        // sheet values.
        if (this.clearPending) {
            this.onCancel.invoke();
        }
        this.resultState.setValue(null);
        this.errorState.setValue(null);
        OtherSheetState otherSheetState = this.stateHolder;
        // The visible and loading flags and the text are reset on every call, whether or not
        // clearPending is set.
        otherSheetState.visible.setValue(Boolean.FALSE);
        otherSheetState.loading.setValue(Boolean.FALSE);
        otherSheetState.text.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
