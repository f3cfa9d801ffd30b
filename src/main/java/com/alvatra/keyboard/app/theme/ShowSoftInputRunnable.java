/*
 * Runnable that sets the soft-input mode on the activity's preview dialog window and then requests
 * the soft keyboard for the given EditText.
 */
package com.alvatra.keyboard.app.theme;

import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.view.WindowManager;

public final class ShowSoftInputRunnable implements Runnable {
    public final TopEmojiSettingActivity activity;
    public final InputMethodManager inputMethodManager;
    public final EditText editText;

    public ShowSoftInputRunnable(TopEmojiSettingActivity activity, InputMethodManager inputMethodManager, EditText editText) {
        this.activity = activity;
        this.inputMethodManager = inputMethodManager;
        this.editText = editText;
    }

    @Override
    public final void run() {
        // previewDialog is read when run executes, not at construction, so the dialog and its
        // window must exist by then or this throws.
        activity.previewDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        EditText target = editText;
        inputMethodManager.showSoftInput(target, InputMethodManager.SHOW_FORCED);
    }
}
