/*
 * Receives activity results for two result screens and branches on index, which must match the
 * activity given to the constructor because each branch casts it without checking. Index 0 treats
 * the result as an androidx.activity.result.ActivityResult for AvgVideoResultActivity and marks the current chat item reported. Any
 * other index treats it as a Uri for LogoResultActivity and starts a SavePdfJob.
 */
package app.avg.result;

import android.net.Uri;

import chat.ChatItem;

import com.lansalix.ai.chat.ui.activity.BaseComposeGenerateActivity;
import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity;
import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity;

import app.dorratra.SavePdfJob;

import app.chat.support.EventTracker;
import app.chat.support.ThinkingInteractionContext;

public final class ResultCallback implements androidx.activity.result.ActivityResultCallback {
    /**
     * Chooses the branch in a; a value that does not match the stored activity's type ends in a
     * ClassCastException.
     */
    public final int index;
    public final BaseComposeGenerateActivity activity;

    public ResultCallback(BaseComposeGenerateActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object o) {
        int index = this.index;
        BaseComposeGenerateActivity target = activity;
        switch (index) {
            case 0:
                {
                    AvgVideoResultActivity avgVideoResultActivity = (AvgVideoResultActivity) target;
                    androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) o;
                    AvgVideoResultActivity.Companion companion = AvgVideoResultActivity.companion;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityResult, "it");
                    // Only a result whose field a is -1 changes anything. isBusy is set first, and
                    // updateChatItem runs even when there is no current chat item to flag.
                    if (activityResult.getResultCode() == -1) {
                        avgVideoResultActivity.isBusy.setValue(Boolean.TRUE);
                        ChatItem currentChatItem = avgVideoResultActivity.getCurrentChatItem();
                        if (currentChatItem != null) {
                            currentChatItem.setReported(true);
                        }
                        avgVideoResultActivity.updateChatItem();
                    }
                    return;
                }
            default:
                {
                    LogoResultActivity logoResultActivity = (LogoResultActivity) target;
                    Uri uri = (Uri) o;
                    // A null uri returns without tracking or saving, and a non-null uri still
                    // needs lastPrompt, so a missing prompt skips both as well.
                    if (uri != null) {
                        String prompt = logoResultActivity.lastPrompt;
                        if (prompt != null) {
                            ThinkingInteractionContext trackingSource = logoResultActivity.buildTrackingSource();
                            EventTracker.reportEvent(EventTracker.INSTANCE, trackingSource, "save", "image");
                            androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(logoResultActivity);
                            kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                            kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SavePdfJob(prompt, logoResultActivity, uri, null));
                        }
                    } else {
                        int defaultValue = LogoResultActivity.DEFAULT_VALUE;
                    }
                    return;
                }
        }
    }
}
