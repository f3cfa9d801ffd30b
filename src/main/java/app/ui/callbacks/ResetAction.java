/*
 * Resets the sheet. It optionally calls onCancel, then clears resultState and errorState, sets the
 * visible and loading flags of stateHolder to false and sets its text to null.
 */
package app.ui.callbacks;

public final class ResetAction implements tt.a_2 {
    public final boolean clearPending;
    public final tt.a_2 onCancel;
    public final OtherSheetState stateHolder;
    public final c2.v1_2 resultState;
    public final c2.v1_2 errorState;

    public ResetAction(boolean clearPending, tt.a_2 onCancel, OtherSheetState stateHolder, c2.v1_2 resultState, c2.v1_2 errorState) {
        this.clearPending = clearPending;
        this.onCancel = onCancel;
        this.stateHolder = stateHolder;
        this.resultState = resultState;
        this.errorState = errorState;
    }

    @Override
    public final Object c() {
        // onCancel runs before any state is cleared, so it still sees the old result, error and
        // sheet values.
        if (this.clearPending) {
            this.onCancel.c();
        }
        this.resultState.setValue(null);
        this.errorState.setValue(null);
        OtherSheetState otherSheetState = this.stateHolder;
        // The visible and loading flags and the text are reset on every call, whether or not
        // clearPending is set.
        otherSheetState.visible.setValue(Boolean.FALSE);
        otherSheetState.loading.setValue(Boolean.FALSE);
        otherSheetState.text.setValue(null);
        return et.i0_2.a;
    }
}
