/*
 * One action class with two behaviours picked by kind. Kind 0 treats target as a state holder and
 * sets it to false. Any other kind treats target as a LogoTemplateSettingActivity and shows its
 * logo_maker_enter_prompt_toast string as a toast.
 */
package app.ui.callbacks;

import android.content.Context;

import app.chat.support.ToastUtils;
import com.lansalix.ai.chat.AiChatApplication;
import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.dorratra.template.LogoTemplateSettingActivity;

public final class DispatchAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    /**
     * The target comes first and the kind second; target's runtime type must match what the chosen
     * branch casts to, or c throws ClassCastException.
     */
    public DispatchAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((androidx.compose.runtime.MutableState) target).setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            default:
                {
                    Context context = (LogoTemplateSettingActivity) target;
                    int stable = LogoTemplateSettingActivity.$stable;
                    // The text is resolved from the activity, but the toast is shown through the
                    // application instance from AiChatApplication.Companion rather than through
                    // the activity.
                    String message = context.getString(R.string.logo_maker_enter_prompt_toast);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    AiChatApplication application = AiChatApplication.instance;
                    ToastUtils.showToast(AiChatApplication.Companion.getInstance(), message);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
