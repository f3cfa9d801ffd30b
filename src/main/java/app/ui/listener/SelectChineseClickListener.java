/*
 * Chinese row of the language picker. It reports RecognizeLanguage.CHINESE to the dialog's
 * languageListener when one is set. It does not dismiss the dialog itself, and with no listener
 * the tap has no effect.
 */
package app.ui.listener;

import android.view.View;

import com.lansalix.ai.chat.ui.activity.RecognizeActivity;
import com.lansalix.ai.chat.ui.dialog.bottom.SelectLanguageBottomDialog;

public final class SelectChineseClickListener implements View.OnClickListener {
    public final SelectLanguageBottomDialog dialog;

    public SelectChineseClickListener(SelectLanguageBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        RecognizeActivity.LanguagePicker.LanguageSelectedCallback listener = this.dialog.getLanguageListener();
        if (listener != null) {
            listener.onLanguageSelected(RecognizeLanguage.CHINESE);
        }
    }
}
