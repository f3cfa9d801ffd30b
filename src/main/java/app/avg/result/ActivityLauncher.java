/*
 * Runs one no-argument action on a compose activity, chosen by labelGroup. Group 0 shows a
 * download-video toast on a video result activity. Any other group opens the gallery picker from
 * the popular-items screen with a fixed function value. The activity must be the type its group
 * expects, or the cast throws.
 */
package app.avg.result;

import android.content.Context;
import android.content.Intent;

import app.ape.result.ApeFeature;

import app.chat.support.ToastUtils;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.activity.ChatPopularAllActivity;
import com.lansalix.ai.chat.ui.ape.gallery.ApeGalleryPickerActivity;
import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity;
import com.safedk.android.utils.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityLauncher implements Function0 {
    public final int labelGroup;
    public final BaseComposeActivity activity;

    public ActivityLauncher(BaseComposeActivity baseComposeActivity, int i) {
        this.labelGroup = i;
        this.activity = baseComposeActivity;
    }

    @Override
    public final Object invoke() {
        int labelGroup = this.labelGroup;
        BaseComposeActivity activity = this.activity;
        switch (labelGroup) {
            case 0:
                {
                    BaseComposeActivity resultActivity = (AvgVideoResultActivity) activity;
                    AvgVideoResultActivity.Launcher launcher = AvgVideoResultActivity.Launcher;
                    kotlin.Lazy holder = ToastUtils.holder;
                    // Uses the activity's selfActivity as the toast context; the 0 is passed as it
                    // stands.
                    ToastUtils.showToastResource(resultActivity.selfActivity, R.string.toast_download_video, 0);
                    return Unit.INSTANCE;
                }

            default:
                {
                    // The picker is started from selfActivity, an activity context, so the intent
                    // needs no extra task flags.
                    BaseComposeActivity popularActivity = (ChatPopularAllActivity) activity;
                    BaseComposeActivity context = popularActivity.selfActivity;
                    ApeFeature.Companion companion = ApeFeature.Companion;
                    Intrinsics.checkNotNullParameter(context, "context");
                    // The value 4 under "extra_ape_func_value" is passed as it stands for the
                    // picker to read.
                    Intent putExtra = new Intent(context, ApeGalleryPickerActivity.class).putExtra("extra_ape_func_value", 4);
                    Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
                    safeStartActivity(context, putExtra);
                    return Unit.INSTANCE;
                }
        }
    }

    // Logs the call before starting the activity; a null intent is ignored.
    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
