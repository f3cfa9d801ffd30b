/*
 * Handles the change button of the detected-YouTube dialog. A click first closes the dialog, then
 * logs an analytics event built from the two stored parameter pairs plus a type of change. Last,
 * it calls the dialog's YouTube callback when one is set.
 */
package dialoglisteners;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;

import com.lansalix.ai.chat.ui.dialog.remind.DetectedYouTubeDialog;

import kotlin.Pair;

import app.chat.support.AnalyticsUtils;

public final class DetectedYouTubeChangeListener implements View.OnClickListener {
    public final DetectedYouTubeDialog dialog;
    public final Pair sourceParams;
    public final Pair targetParams;

    public DetectedYouTubeChangeListener(DetectedYouTubeDialog detectedYouTubeDialog, Pair sourceParams, Pair targetParams) {
        this.dialog = detectedYouTubeDialog;
        this.sourceParams = sourceParams;
        this.targetParams = targetParams;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DetectedYouTubeDialog dialog = this.dialog;
        Pair<String, Object> sourceParams = this.sourceParams;
        Pair<String, Object> targetParams = this.targetParams;
        dialog.dismissAllowingStateLoss();
        // The third pair tags the event, because the continue and cancel buttons log the same
        // event name with a different type.
        Bundle bundle = BundleKt.bundleOf(sourceParams, targetParams, new Pair("type", "change"));
        AnalyticsUtils.logEventWithCommonParams(bundle, "ac_chat_new_function_add_det_act");
        DetectedYouTubeDialog.YouTubeActionListener youTubeActionListener = dialog.youTubeListener;
        if (youTubeActionListener != null) {
            youTubeActionListener.onYouTube();
        }
    }
}
