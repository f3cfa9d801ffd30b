/*
 * Single-argument callback with three branches chosen by kind. For ChatFragment, it applies a
 * chosen attachment path and starts a new chat when the attachment state yields no prompt. For
 * AppColors, it sets a BorderStyle's color to inactiveColor. Otherwise, it passes a Boolean to
 * setValue on a captured MutableState.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.lansalix.ai.chat.ui.image.filter.AIFilterImageOperationActivity;
import app.ui.border.BorderStyle;
import app.theme.AppColors;

import java.util.List;

public final class MultiStateCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public MultiStateCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        int selector = this.kind;
        Object captured = this.target;
        switch (selector) {
            case 0:
                ChatFragment chatFragment = (ChatFragment) captured;
                String path = (String) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(path, "path");
                // The message count is read before the path is set and reported at the end, so
                // reportReferenceCount sees the count from before this update.
                int refCount = chatFragment.getMessageCount();
                chatFragment.getAttachmentViewModel().setPath(path);
                // currentPrompt takes what kotlin.collections.CollectionsKt.firstOrNull returns for the attachment state's current
                // list; a null result leads to startNewChat2.
                chatFragment.currentPrompt = (String) kotlin.collections.CollectionsKt.firstOrNull((List) chatFragment.getAttachmentViewModel().getState().getPaths().getValue());
                if (chatFragment.currentPrompt == null) {
                    chatFragment.startNewChat2();
                }
                chatFragment.reportReferenceCount(refCount);
                return kotlin.Unit.INSTANCE;
            case 1:
                AppColors colors = (AppColors) captured;
                BorderStyle inactive = (BorderStyle) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inactive, "$this$inactive");
                BorderStyle.setColor(inactive, colors.inactiveColor);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.MutableState isTriggered = (androidx.compose.runtime.MutableState) captured;
                Boolean value = (Boolean) arg;
                value.booleanValue();
                isTriggered.setValue(value);
                return kotlin.Unit.INSTANCE;
        }
    }
}
