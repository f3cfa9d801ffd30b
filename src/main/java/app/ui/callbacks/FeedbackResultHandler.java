/*
 * One-argument callback chosen by classId. 0 reacts to a feedback submission outcome for
 * AidResultActivity; any other value builds a PopupEffects.DismissHandler around a listener
 * target.
 */
package app.ui.callbacks;

import com.lansalix.ai.chat.AiChatApplication;
import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.image.result.AidResultActivity;

import app.chat.support.ToastUtils;

public final class FeedbackResultHandler implements kotlin.jvm.functions.Function1 {
    public final int classId;
    public final Object coroutineLauncher;

    public FeedbackResultHandler(Object target, int classId) {
        this.classId = classId;
        this.coroutineLauncher = target;
    }

    @Override
    public final Object invoke(Object value) {
        int classId = this.classId;
        Object target = this.coroutineLauncher;
        switch (classId) {
            case 0:
                {
                    AidResultActivity activity = (AidResultActivity) target;
                    Boolean success = (Boolean) value;
                    // A false outcome shows a failure toast with no change of state.
                    if (success != null) {
                        if (success) {
                            String message = activity.getString(R.string.feedback_submit_success);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            // On success the toast uses the application instance from
                            // AiChatApplication.AppHolder, and then setSensitiveDialogShown(false)
                            // runs.
                            ToastUtils.showToast(AiChatApplication.AppHolder.getInstance(), message);
                            activity.setSensitiveDialogShown(false);
                        } else {
                            String message = activity.getString(R.string.feedback_submit_fail);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            ToastUtils.showToast(AiChatApplication.AppHolder.getInstance(), message);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // The default kind (another version's PopupEffects.DismissHandler) stands in
            // FeedbackResultHandlerOtherVersionKinds.java, out of the build; no file builds it.
        }
        return kotlin.Unit.INSTANCE;
    }
}
