package layoutsetting;

import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.brinefen.keyboard.app.theme.TopEmojiSettingActivity;
import android.view.WindowManager;

/**
 * Posted by the top-row emoji screen 100 ms after its preview dialog shows: lets the dialog's
 * window show the keyboard and shows it for the dialog's edit field.
 */
public final class ShowImeRunnable implements Runnable {
    public final TopEmojiSettingActivity activity;
    public final InputMethodManager inputMethodManager;
    public final EditText editText;

    public ShowImeRunnable(TopEmojiSettingActivity activity, InputMethodManager inputMethodManager, EditText editText) {
        this.activity = activity;
        this.inputMethodManager = inputMethodManager;
        this.editText = editText;
    }

    @Override
    public void run() {
        activity.themePreviewDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }
}
