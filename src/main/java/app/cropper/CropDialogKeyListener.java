/*
 * Handles dialog keys for CropImageActivity: releasing key code 4, Android's back key, calls J()
 * and then finishes the activity.
 */
package app.cropper;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.canhub.cropper.CropImageActivity;

public final class CropDialogKeyListener implements DialogInterface.OnKeyListener {
    public final CropImageActivity activity;

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // Acting only on ACTION_UP runs this once per press rather than on both down and up.
        if ((i == 4) && (keyEvent.getAction() == KeyEvent.ACTION_UP)) {
            activity.setResultCancel();
            activity.finish();
        }
        // Returning true for every key consumes all key events, so the dialog never handles them
        // itself.
        return true;
    }

    public CropDialogKeyListener(CropImageActivity cropImageActivity) {
        this.activity = cropImageActivity;
    }
}
