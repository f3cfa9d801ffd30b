/*
 * Logs which upgrade click happened, based on the source string given at construction:
 * from_question_limit logs one event, and any other source logs the other.
 */
package dialoglisteners;

import android.view.View;

import com.lansalix.ai.chat.ui.dialog.remind.UpgradeProDialog;

import app.chat.support.AnalyticsUtils;

public final class UpgradeProClickListener implements View.OnClickListener {
    public final String source;

    public UpgradeProClickListener(String source, UpgradeProDialog upgradeProDialog) {
        this.source = source;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // equals is called on the stored source, so a null source throws here.
        if (this.source.equals("from_question_limit")) {
            AnalyticsUtils.logEventWithCommonParams(null, "ac_chatai_inlim_click");
            return;
        }
        AnalyticsUtils.logEventWithCommonParams(null, "ac_chatai_outlim_click");
    }
}
