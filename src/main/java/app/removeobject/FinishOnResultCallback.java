/*
 * Closes a dialog by clearing its state holder, and finishes RemoveObjectActivity only for one
 * result code.
 */
package app.removeobject;

import com.lansalix.ai.chat.ui.ape.removeobject.RemoveObjectActivity;

public final class FinishOnResultCallback implements tt.a_2 {
    public final int resultCode;
    public final RemoveObjectActivity activity;
    public final c2.v1_2 dialogState;

    public FinishOnResultCallback(int i, RemoveObjectActivity removeObjectActivity, c2.v1_2 state) {
        this.resultCode = i;
        this.activity = removeObjectActivity;
        this.dialogState = state;
    }

    @Override
    public final Object c() {
        // The state is cleared for every result code. Only 101010 also finishes the activity, so a
        // code such as 0 just closes the dialog.
        dialogState.setValue(null);
        if (resultCode == 101010) {
            activity.finish();
        }
        return et.i0_2.a;
    }
}
