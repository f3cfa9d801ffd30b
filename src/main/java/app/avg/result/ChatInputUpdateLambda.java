/*
 * One-argument mapping callback, chosen by type. Type 0 maps a Section to its id. Any other type
 * returns a copy of a ChatInputLayout.State with a keyboard flag raised and the input mode set to
 * KEYBOARD.
 */
package app.avg.result;

import app.avg.compose.AvgSection;
import app.chat.floatwindow.InputMode;
import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity;
import com.lansalix.ai.chat.ui.view.ChatInputLayout;

public final class ChatInputUpdateLambda implements kotlin.jvm.functions.Function1 {
    public final int type;

    public ChatInputUpdateLambda(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                AvgSection section = (AvgSection) obj;
                AvgVideoResultActivity.Launcher launcher = AvgVideoResultActivity.Launcher;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(section, "it");
                // The id is returned as is, so it serves as the key for that Section.
                return section.getId();
            }
            default: {
                ChatInputLayout.State updateChatInput = (ChatInputLayout.State) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updateChatInput, "$this$updateChatInput");
                // Only the true flag and InputMode.KEYBOARD differ from false, null and 0
                // defaults. The trailing mask values decide which positions are taken from the
                // arguments and which from the original state, so moving any argument needs those
                // masks updated.
                return ChatInputLayout.State.copy$default(updateChatInput, false, false, null, false, false, false, false, null, false, false, false, false, false, true, InputMode.KEYBOARD, false, false, false, false, false, false, false, null, false, false, false, false, false, 0, false, false, false, null, null, 0, false, false, -49153, 127);
            }
        }
    }
}
