package layoutsetting;

import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

import com.brinefen.keyboard.app.theme.TopEmojiSettingActivity;

import dialog.PreviewDialog;
import android.view.WindowManager;

/**
 * Show listener of the top-row emoji screen's preview dialog: once the dialog is shown, the
 * screen's own window keeps the keyboard hidden and the keyboard is hidden from the dialog's edit
 * field, until the delayed ShowImeRunnable brings it up for the field.
 */
public final class PreviewDialogListener implements PreviewDialog.PreviewDialogShowListener {
    public final TopEmojiSettingActivity activity;
    public final InputMethodManager inputMethodManager;

    public PreviewDialogListener(TopEmojiSettingActivity activity, InputMethodManager inputMethodManager) {
        this.activity = activity;
        this.inputMethodManager = inputMethodManager;
    }

    @Override
    public void onPreShow() {
    }

    @Override
    public void onShow(PreviewDialog previewDialog) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        IBinder windowToken = previewDialog.editText.getWindowToken();
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
    }
}
