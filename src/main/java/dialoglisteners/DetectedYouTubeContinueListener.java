/*
 * Handles the continue button of the detected-YouTube dialog. A click first runs the dialog's
 * web-link callback when one is registered, then logs the shared analytics event tagged continue.
 * Only then does it dismiss the dialog.
 */
package dialoglisteners;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;

import com.lansalix.ai.chat.ui.dialog.remind.DetectedYouTubeDialog;

import kotlin.Pair;

import app.chat.support.AnalyticsUtils;

public final class DetectedYouTubeContinueListener implements View.OnClickListener {
    public final DetectedYouTubeDialog dialog;
    public final Pair sourceParams;
    public final Pair targetParams;

    public DetectedYouTubeContinueListener(DetectedYouTubeDialog detectedYouTubeDialog, Pair sourceParams, Pair targetParams) {
        this.dialog = detectedYouTubeDialog;
        this.sourceParams = sourceParams;
        this.targetParams = targetParams;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DetectedYouTubeDialog dialog = this.dialog;
        Pair<String, Object> sourceParams = this.sourceParams;
        Pair<String, Object> targetParams = this.targetParams;
        // The callback is skipped when null, so a click with no listener still logs and dismisses.
        DetectedYouTubeDialog.YouTubeActionListener youTubeActionListener = dialog.youTubeListener;
        if (youTubeActionListener != null) {
            youTubeActionListener.onWeblink();
        }
        Bundle bundle = BundleKt.bundleOf(sourceParams, targetParams, new Pair("type", "continue"));
        AnalyticsUtils.logEventWithCommonParams(bundle, "ac_chat_new_function_add_det_act");
        // Dismissal comes last here, unlike the change button, so the callback runs while the
        // dialog is still shown.
        dialog.dismissAllowingStateLoss();
    }
}
