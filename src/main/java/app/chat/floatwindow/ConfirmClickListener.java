/*
 * Click listener with two roles chosen by type. Type 0 stops the work of a FloatWindowBlockView
 * and resets it. Any other type logs the clear-history click on a SettingsActivity and shows a
 * ClearHistoryEnsureDialog whose confirmation handler holds both the activity and the dialog.
 */
package app.chat.floatwindow;

import android.view.KeyEvent;
import android.view.View;

import com.lansalix.ai.chat.ui.activity.SettingsActivity;
import com.lansalix.ai.chat.ui.activity.ClearHistoryConfirm;
import com.lansalix.ai.chat.ui.dialog.remind.ClearHistoryEnsureDialog;
import app.chat.support.AnalyticsUtils;
import okhttp3.sse.EventSource;

public final class ConfirmClickListener implements View.OnClickListener {
    public final int type;
    public final KeyEvent.Callback target;

    public ConfirmClickListener(KeyEvent.Callback target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (this.type != 0) {
            SettingsActivity settingsActivity = (SettingsActivity) this.target;
            // The analytics event is logged with no extra bundle.
            AnalyticsUtils.logEventWithCommonParams(null, "ac_settings_clhistory_click");
            ClearHistoryEnsureDialog clearHistoryEnsureDialog = new ClearHistoryEnsureDialog();
            // The listener is attached before show, so it is already in place when the dialog
            // appears.
            clearHistoryEnsureDialog.settingsListener = new ClearHistoryConfirm(settingsActivity, clearHistoryEnsureDialog);
            clearHistoryEnsureDialog.show(settingsActivity.getSupportFragmentManager(), "");
            return;
        }
        // Stop everything that is still running and reset the block view
        FloatWindowBlockView floatWindowBlockView = (FloatWindowBlockView) this.target;
        // The chat session is cancelled unconditionally, so chatSession must be non-null here; the
        // photo and screen-capture jobs are optional and skipped when null.
        floatWindowBlockView.chatSession.updateStreamState(false);
        EventSource cancelableJob = floatWindowBlockView.photoSource;
        if (cancelableJob != null) {
            cancelableJob.cancel();
        }
        kotlinx.coroutines.Job screenCaptureJob = floatWindowBlockView.screenCapture;
        if (screenCaptureJob != null) {
            // The screen-capture job gets a(null) only when it is present.
            screenCaptureJob.cancel(null);
        }
        // initView runs last, after every job has been told to stop.
        floatWindowBlockView.initView();
    }
}
