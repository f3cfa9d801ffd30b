/*
 * Receives activity results for two result screens and branches on index, which must match the
 * activity given to the constructor because each branch casts it without checking. Index 0 treats
 * the result as an h.a_2 for AvgVideoResultActivity and marks the current chat item reported. Any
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

public final class ResultCallback implements h.b_2 {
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
    public final void a(Object o) {
        int index = this.index;
        BaseComposeGenerateActivity target = activity;
        switch (index) {
            case 0:
                {
                    AvgVideoResultActivity avgVideoResultActivity = (AvgVideoResultActivity) target;
                    h.a_2 activityResult = (h.a_2) o;
                    AvgVideoResultActivity.Companion companion = AvgVideoResultActivity.companion;
                    ut.n_2.e(activityResult, "it");
                    // Only a result whose field a is -1 changes anything. isBusy is set first, and
                    // updateChatItem runs even when there is no current chat item to flag.
                    if (activityResult.a == -1) {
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
                            androidx.lifecycle.p_2 scope = androidx.lifecycle.u_2.a(logoResultActivity);
                            mu.c_2 dispatcher = fu.z0_2.a;
                            fu.h_2.b(scope, mu.b_2.c, new SavePdfJob(prompt, logoResultActivity, uri, null), 2);
                        }
                    } else {
                        int defaultValue = LogoResultActivity.DEFAULT_VALUE;
                    }
                    return;
                }
        }
    }
}
