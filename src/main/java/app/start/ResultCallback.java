/*
 * Wraps two single-argument callbacks behind Function1, picked by kind, each casting the stored
 * activity to its own screen. Kind 0 takes a URL string and opens it only while the watercolor
 * intro is on its first step. Any other kind reacts to a saved image Uri with a success toast and
 * a review request.
 */
package app.start;

import android.net.Uri;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.ape.common.ApeFunctionResultActivity;
import com.lansalix.ai.chat.ui.start.StartWaterColorActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.chat.support.ExtensionsKt;
import app.chat.support.ReviewPrompter;
import app.chat.support.ToastUtils;

public final class ResultCallback implements Function1 {
    public final int kind;
    public final BaseComposeActivity activity;

    public ResultCallback(BaseComposeActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                StartWaterColorActivity startWaterColorActivity = (StartWaterColorActivity) this.activity;
                String url = (String) obj;
                // A null URL throws here rather than reaching openUrl.
                Intrinsics.checkNotNullParameter(url, "");
                // Only on step 0; once the step counter has moved to 1, link taps are ignored.
                if (startWaterColorActivity.getStateHolder().getIntValue() == 0) {
                    ExtensionsKt.openUrl(startWaterColorActivity, url);
                }
                return Unit.INSTANCE;
            default:
                ApeFunctionResultActivity acitivy = (ApeFunctionResultActivity) this.activity;
                Uri uri = (Uri) obj;
                ToastUtils.showToastResource(acitivy, R.string.saved_successfully, 0);
                BaseComposeActivity selfActivity = acitivy.selfActivity;
                // The review request goes to the activity's selfActivity field, not to the cast
                // activity itself.
                ReviewPrompter.requestReview(selfActivity);
                return Unit.INSTANCE;
        }
    }
}
