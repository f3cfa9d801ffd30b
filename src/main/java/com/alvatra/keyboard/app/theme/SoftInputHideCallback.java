/*
 * Close callback for an InputDialog shown over TopEmojiSettingActivity. When the dialog closes, it
 * sets the activity window's soft-input mode and asks the InputMethodManager to hide the keyboard
 * for the window that holds the dialog's input view.
 */
package com.alvatra.keyboard.app.theme;

import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

import dialog.InputDialog;

public final class SoftInputHideCallback implements InputDialog.OnCloseListener {
    public final TopEmojiSettingActivity activity;
    public final InputMethodManager inputMethodManager;

    public SoftInputHideCallback(TopEmojiSettingActivity activity, InputMethodManager inputMethodManager) {
        this.activity = activity;
        this.inputMethodManager = inputMethodManager;
    }

    @Override
    public final void onClose(InputDialog inputDialog) {
        activity.getWindow().setSoftInputMode(3);
        IBinder windowToken = inputDialog.inputView.getWindowToken();
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
    }
}
