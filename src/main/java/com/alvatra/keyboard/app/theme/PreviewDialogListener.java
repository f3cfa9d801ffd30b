/*
 * Keeps the soft keyboard hidden while a preview dialog is on screen: on show, it sets the
 * activity window to always-hidden soft input and hides the keyboard for the dialog's edit field
 * window.
 */
package com.alvatra.keyboard.app.theme;

import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

import dialog.PreviewDialog;
import android.view.WindowManager;

public final class PreviewDialogListener implements PreviewDialog.PreviewDialogShowListener {
    public final TopEmojiSettingActivity activity;
    public final InputMethodManager inputMethodManager;

    public PreviewDialogListener(TopEmojiSettingActivity activity, InputMethodManager inputMethodManager) {
        this.activity = activity;
        this.inputMethodManager = inputMethodManager;
    }

    @Override
    public final void onPreShow() {
    }

    @Override
    public final void onShow(PreviewDialog previewDialog) {
        // The keyboard is then also
        // hidden via the dialog's edit field token.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        InputMethodManager inputMethodManager = this.inputMethodManager;
        // The token comes from the dialog's edit field because the dialog has its own window,
        // separate from the activity's.
        IBinder windowToken = previewDialog.editText.getWindowToken();
        // Flags of 0 request hiding with no extra conditions.
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
    }
}
