/*
 * Handles two unrelated uses chosen by kind: 0 turns a chat-input state into one with its flag set
 * and its input mode picked from the fragment's collapsed state, and any other value adds a themed
 * stroke to a border style. target must be a ChatFragment for kind 0 and an AppColors otherwise.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.lansalix.ai.chat.ui.view.ChatInputLayout;

import app.chat.floatwindow.InputMode;
import app.theme.AppColors;
import app.ui.border.BorderStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChatInputModeLambda implements Function1 {
    public final int kind;
    public final Object target;

    public ChatInputModeLambda(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ChatFragment chatFragment = (ChatFragment) this.target;
                ChatInputLayout.State updateChatInput = (ChatInputLayout.State) obj;
                Intrinsics.checkNotNullParameter(updateChatInput, "$this$updateChatInput");
                // Example: when isCollapsed is true the copy gets MICROPHONE, and when it is false
                // it gets KEYBOARD. The flag before it is always set to true, and the remaining
                // fields are taken from the given state.
                return ChatInputLayout.State.copy$default(updateChatInput, false, false, null, false, false, false, false, null, false, false, false, false, false, true, chatFragment.isCollapsed ? InputMode.MICROPHONE : InputMode.KEYBOARD, false, false, false, false, false, false, false, null, false, false, false, false, false, 0, false, false, false, null, null, 0, false, false, -49153, 127);
            default:
                AppColors appColors = (AppColors) this.target;
                BorderStyle borderStyle = (BorderStyle) obj;
                Intrinsics.checkNotNullParameter(borderStyle, "$this$active");
                // Applies a stroke of width 1 in the theme's border colour to the border style
                // passed in.
                BorderStyle.setStroke(borderStyle, 1, appColors.borderColor);
                return Unit.INSTANCE;
        }
    }
}
