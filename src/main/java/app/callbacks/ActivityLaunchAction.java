/*
 * Picks one of three actions by kind, with target cast to match. Kind 0 returns the
 * ChatFragment's chat draft (its history entity). Kind 1 opens DesignerGuideActivity from a StyleTransferActivity.
 * Any other kind sets a MutableState value to false.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;

import app.design.AidFunction;
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.lansalix.ai.chat.ui.image.designer.aid.StyleTransferActivity;
import com.lansalix.ai.chat.ui.image.designer.guide.DesignerGuideActivity;
import com.lansalix.ai.chat.ui.dorratra.DorraTraMultiTabActivity;
import com.safedk.android.utils.Logger;

public final class ActivityLaunchAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public ActivityLaunchAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Returns the chat's history entity (the draft saveTempDataAsync stores), rather than kotlin.Unit.INSTANCE.
                return new actions.ChatFragmentCallback((ChatFragment) obj, 1).invoke();
            case 1: {
                BaseComposeActivity styleTransferActivity = (StyleTransferActivity) obj;
                int stable = StyleTransferActivity.$stable;
                BaseComposeActivity baseComposeActivity = styleTransferActivity.selfActivity;
                AidFunction.Companion companion = AidFunction.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseComposeActivity, "context");
                // The guide starts from selfActivity with function func_style_match and
                // key_design_only_show_tips set to true.
                Intent intent = new Intent(baseComposeActivity, DesignerGuideActivity.class);
                intent.putExtra("key_design_function", "func_style_match");
                intent.putExtra("key_design_only_show_tips", true);
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(baseComposeActivity, intent);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) obj;
                DorraTraMultiTabActivity.Companion companion = DorraTraMultiTabActivity.Companion;
                state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Logs the call, then starts the activity only when intent is non-null; a null intent returns
     * without doing anything.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
