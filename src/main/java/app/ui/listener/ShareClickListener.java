/*
 * Click handler for the share option in the share dialog: each tap first records an analytics
 * event with type "txt", then forwards to the dialog's listener.
 */
package app.ui.listener;

import android.view.View;

import app.ui.callbacks2.AnalyticsLogger;

import com.lansalix.ai.chat.ui.dialog.bottom.SelectShareBottomDialog;

public final class ShareClickListener implements View.OnClickListener {
    public final SelectShareBottomDialog dialog;

    public ShareClickListener(SelectShareBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AnalyticsLogger.logEvent("type", "txt", "ac_chatai_history_share_sel");
        SelectShareBottomDialog.OnShareOptionListener onShareOptionListener = this.dialog.getListener();
        // The listener is optional; when it is null the tap only logs the event.
        if (onShareOptionListener != null) {
            onShareOptionListener.onSecondOptionClick();
        }
    }
}
