/*
 * One-argument callback chosen by classId. 0 reacts to a feedback submission outcome for
 * AidResultActivity; any other value builds a PopupEffects.DismissHandler around a listener
 * target.
 */
package app.ui.callbacks;

import com.lansalix.ai.chat.AiChatApplication;
import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.image.result.AidResultActivity;

import app.ui.dialog.PopupEffects;
import app.chat.support.ToastUtils;

public final class FeedbackResultHandler implements tt.l_2 {
    public final int classId;
    public final Object coroutineLauncher;

    public FeedbackResultHandler(Object target, int classId) {
        this.classId = classId;
        this.coroutineLauncher = target;
    }

    @Override
    public final Object b(Object value) {
        int classId = this.classId;
        Object target = this.coroutineLauncher;
        switch (classId) {
            case 0:
                {
                    AidResultActivity activity = (AidResultActivity) target;
                    Boolean success = (Boolean) value;
                    // A false outcome falls through with no toast and no change of state.
                    if (success) {
                        if (success) {
                            String message = activity.getString(R.string.feedback_submit_success);
                            ut.n_2.d(message, "getString(...)");
                            // On success the toast uses the application instance from
                            // AiChatApplication.AppHolder, and then setSensitiveDialogShown(false)
                            // runs.
                            ToastUtils.showToast(AiChatApplication.AppHolder.getInstance(), message);
                            activity.setSensitiveDialogShown(false);
                        } else {
                            String message = activity.getString(R.string.feedback_submit_fail);
                            ut.n_2.d(message, "getString(...)");
                            ToastUtils.showToast(AiChatApplication.AppHolder.getInstance(), message);
                        }
                    }
                    return et.i0_2.a;
                }
            default:
                {
                    tt.l_2 listener = (tt.l_2) target;
                    // value must be a non-null c2.t0_2; the new handler wraps the listener and is
                    // returned to the caller instead of et.i0_2.a.
                    ut.n_2.e((c2.t0_2) value, "$this$DisposableEffect");
                    return new PopupEffects.DismissHandler(listener);
                }
        }
    }
}
