/*
 * On click, logs the event ac_chatai_copy with type set to ask through
 * AnalyticsUtils.logEventWithCommonParams, then passes feedbackState to analytics.debug.
 */
package aid.resultchat;

import android.os.Bundle;
import android.view.View;

public final class CopyClickListener implements View.OnClickListener {
    public final app.log.Logger2 analytics;
    public final chat.result.ChatSnapshot feedbackState;

    public CopyClickListener(app.log.Logger2 analytics, chat.result.ChatSnapshot feedbackState) {
        this.analytics = analytics;
        this.feedbackState = feedbackState;
    }

    @Override
    public final void onClick(View view) {
        // A fresh Bundle is built on every click, so parameters never carry over between clicks.
        Bundle bundle = new Bundle();
        bundle.putString("type", "ask");
        app.chat.support.AnalyticsUtils.logEventWithCommonParams(bundle, "ac_chatai_copy");
        analytics.debug(feedbackState);
    }
}
