/*
 * When the YouTube URL dialog is cancelled by a back press or an outside touch, this clears the
 * state of the UploadViewModel returned by its viewModel.getValue(); dismissing in code does not
 * trigger it.
 */
package app.ui.listener;

import android.content.DialogInterface;

import app.chat.viewmodel.UploadViewModel;

import com.lansalix.ai.chat.ui.dialog.bottom.YouTubeUrlBottomDialog;

public final class YouTubeUrlCancelListener implements DialogInterface.OnCancelListener {
    public final YouTubeUrlBottomDialog dialog;

    public YouTubeUrlCancelListener(YouTubeUrlBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        this.dialog.getViewModel().clearState();
    }
}
