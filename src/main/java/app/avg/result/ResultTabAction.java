/*
 * Runs one of two click actions, chosen by index, on the activity it was built with. Index 0
 * treats the activity as an AvgVideoResultActivity, passes 0 and "key_selected_tab_new" to MMKV,
 * then opens MainActivity through startActivityLogged. Any other index treats it as a
 * LogoResultActivity and sets its showReportDialog value to false.
 */
package app.avg.result;

import android.content.Context;
import android.content.Intent;

import com.lansalix.ai.chat.ui.activity.BaseComposeGenerateActivity;
import com.lansalix.ai.chat.ui.activity.MainActivity;
import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity;
import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity;
import com.safedk.android.utils.Logger;
import com.tencent.mmkv.MMKV;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResultTabAction implements Function0 {
    /**
     * Selects the branch in invoke: 0 takes the video result path and every other value, including
     * negatives, takes the logo result path.
     */
    public final int index;
    /**
     * Must be an AvgVideoResultActivity when index is 0 and a LogoResultActivity otherwise, or the
     * cast in invoke throws ClassCastException.
     */
    public final BaseComposeGenerateActivity activity;

    public ResultTabAction(BaseComposeGenerateActivity baseComposeGenerateActivity, int index) {
        this.index = index;
        this.activity = baseComposeGenerateActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                AvgVideoResultActivity avgVideoResultActivity = (AvgVideoResultActivity) this.activity;
                AvgVideoResultActivity.Launcher launcher = AvgVideoResultActivity.Launcher;
                MMKV.j().l(0, "key_selected_tab_new");
                // The Intent is built here from selfActivity and is never null, so the wrapper
                // always goes on to startActivity.
                startActivityLogged(avgVideoResultActivity,
                        new Intent(avgVideoResultActivity.selfActivity, (Class<?>) MainActivity.class));
                return Unit.INSTANCE;
            default:
                LogoResultActivity logoResultActivity = (LogoResultActivity) this.activity;
                logoResultActivity.showReportDialog.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }

    // SafeDK wrapper: logs the call and skips a null intent
    public static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
