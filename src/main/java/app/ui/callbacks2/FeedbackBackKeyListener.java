/*
 * Handles key events on a dialog shown by FeedbackActivity: releasing the back key dismisses the
 * activity's stored dialog and finishes the activity.
 */
package app.ui.callbacks2;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.lansalix.ai.chat.ui.activity.FeedbackActivity;

import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackBackKeyListener implements DialogInterface.OnKeyListener {
    public final FeedbackActivity activity;

    public FeedbackBackKeyListener(FeedbackActivity feedbackActivity) {
        this.activity = feedbackActivity;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // Only KEYCODE_BACK with ACTION_UP is handled; any other key, or the press-down
        // event, returns false so default handling goes on.
        if (i != KeyEvent.KEYCODE_BACK || keyEvent.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }
        FeedbackActivity feedbackActivity = this.activity;
        AlertDialog dialog = feedbackActivity.getProgressDialog();
        Intrinsics.checkNotNull(dialog);
        dialog.dismiss();
        feedbackActivity.finish();
        return true;
    }
}
