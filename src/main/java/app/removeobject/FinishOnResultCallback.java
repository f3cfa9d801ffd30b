/*
 * Closes a dialog by clearing its state holder, and finishes RemoveObjectActivity only for one
 * result code.
 */
package app.removeobject;

import com.lansalix.ai.chat.ui.ape.removeobject.RemoveObjectActivity;

public final class FinishOnResultCallback implements kotlin.jvm.functions.Function0 {
    public final int resultCode;
    public final RemoveObjectActivity activity;
    public final androidx.compose.runtime.MutableState dialogState;

    public FinishOnResultCallback(int i, RemoveObjectActivity removeObjectActivity, androidx.compose.runtime.MutableState state) {
        this.resultCode = i;
        this.activity = removeObjectActivity;
        this.dialogState = state;
    }

    @Override
    public final Object invoke() {
        // The state is cleared for every result code. Only 101010 also finishes the activity, so a
        // code such as 0 just closes the dialog.
        dialogState.setValue(null);
        if (resultCode == 101010) {
            activity.finish();
        }
        return kotlin.Unit.INSTANCE;
    }
}
