/*
 * Handles the result returned to DesignerGuideActivity. Work happens only when the result's a is
 * -1 and it carries an Intent with a non-empty "key_data" string. The activity's designFunction is
 * then mapped to an AidFunction. If that mapping succeeds, AidDesignerSettingActivity is started
 * with an AidRequestConfig under "key_config" and the guide activity finishes. Any other outcome
 * starts nothing and leaves the guide open.
 */
package app.designer.compose;

import android.content.Context;
import android.content.Intent;

import app.design.AidFunction;
import app.jaltaren.AidRequestConfig;

import com.lansalix.ai.chat.ui.image.designer.aid.AidDesignerSettingActivity;
import com.lansalix.ai.chat.ui.image.designer.guide.DesignerGuideActivity;
import com.safedk.android.utils.Logger;
import android.app.Activity;

public final class DesignerGuideResultHandler implements androidx.activity.result.ActivityResultCallback {
    public final /* synthetic */ DesignerGuideActivity activity;

    public DesignerGuideResultHandler(DesignerGuideActivity designerGuideActivity) {
        this.activity = designerGuideActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Intent data;
        androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityResult, "result");
        if (activityResult.getResultCode() == Activity.RESULT_OK && (data = activityResult.getData()) != null) {
            String stringExtra = data.getStringExtra("key_data");
            DesignerGuideActivity designerGuideActivity = this.activity;
            if (stringExtra != null && stringExtra.length() != 0) {
                AidFunction.Companion companion = AidFunction.Companion;
                String str = designerGuideActivity.designFunction;
                companion.getClass();
                AidFunction fromKey = AidFunction.Companion.fromCode(str);
                if (fromKey != null) {

                    DesignerGuideActivity activity = designerGuideActivity;
                    Intent intent = new Intent(activity.selfActivity, AidDesignerSettingActivity.class);
                    intent.putExtra("key_config", new AidRequestConfig(fromKey, stringExtra, null, null, null, null, null, null, null, null, null, java.util.Collections.emptyList(), null, false));
                    // The new screen is requested before finish() is called; a null fromKey skips
                    // both, so the guide stays on screen.
                    safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(activity, intent);

                    designerGuideActivity.finish();
                }
            }
        }
    }

    /**
     * Logs a fixed message, then starts the activity on the given context; a null intent returns
     * before startActivity, so nothing is launched.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
