/*
 * Handles the cancel button of the detected-YouTube dialog by logging the shared analytics event
 * tagged cancel and then dismissing the dialog. Unlike the change and continue buttons, it calls
 * no listener.
 */
package dialoglisteners;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;

import com.lansalix.ai.chat.ui.dialog.remind.DetectedYouTubeDialog;

import kotlin.Pair;

import app.chat.support.AnalyticsUtils;

public final class DetectedYouTubeCancelListener implements View.OnClickListener {
    public final Pair sourceParams;
    public final Pair targetParams;
    public final DetectedYouTubeDialog dialog;

    public DetectedYouTubeCancelListener(DetectedYouTubeDialog detectedYouTubeDialog, Pair sourceParams, Pair targetParams) {
        this.sourceParams = sourceParams;
        this.targetParams = targetParams;
        this.dialog = detectedYouTubeDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Pair<String, Object> sourceParams = this.sourceParams;
        Pair<String, Object> targetParams = this.targetParams;
        DetectedYouTubeDialog dialog = this.dialog;
        // The stored source and target pairs plus the type pair give the same three-pair event
        // shape that the sibling buttons use.
        Bundle bundle = BundleKt.bundleOf(sourceParams, targetParams, new Pair("type", "cancel"));
        AnalyticsUtils.logEventWithCommonParams(bundle, "ac_chat_new_function_add_det_act");
        dialog.dismissAllowingStateLoss();
    }
}
