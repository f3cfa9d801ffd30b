/*
 * Handles results for two owners, chosen by kind. For kind 0 the result is a Boolean that either
 * opens the camera or cancels the CameraAction and runs its resetAction. For other kinds the
 * result is an androidx.activity.result.ActivityResult, and only an a value of -1 makes the AidResultActivity's view model reload
 * history.
 */
package app.selectphoto;

import com.lansalix.ai.chat.ui.image.result.AidResultActivity;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

public final class ResultCallback implements androidx.activity.result.ActivityResultCallback {
    public final int kind;
    public final Object target;

    public ResultCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object p0) {
        switch (this.kind) {
            case 0:
                final CameraAction action = (CameraAction)this.target;
                // The result is unboxed, so a null result throws NullPointerException here.
                if ((Boolean)p0) {
                    action.openCamera();
                }
                else {
                    action.cancel();
                    final kotlin.jvm.functions.Function0 resetAction = action.resetAction;
                    resetAction.invoke();
                }
                return;
            default:
                final AidResultActivity activity = (AidResultActivity)this.target;
                final androidx.activity.result.ActivityResult it = (androidx.activity.result.ActivityResult)p0;
                Intrinsics.checkNotNullParameter(it, "it");
                // Any other value of a leaves the history untouched.
                if (it.getResultCode() == Activity.RESULT_OK) {
                    activity.getResultViewModel().loadHistory();
                }
                return;
        }
    }
}
