/*
 * The chat input's state update that ChatGuideRunnable hands a ChatFragment when its model is
 * TYPE_GEMINI_2_5_IMAGE (kind 1): a copy of the given state in which only the hint changes, to the
 * fragment's ai_image_chat_hint string (the same update as BaseRouteLambda kind 1 beside it; every
 * other model gets MixedUiActionLambda kind 0, the chat hint). The first commit holds no file of
 * this class; it is written from its caller.
 */
package app.removeobject;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.lansalix.ai.chat.ui.view.ChatInputLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MultiActionLambda implements Function1 {
    public final int kind;
    public final Object target;

    public MultiActionLambda(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        ChatInputLayout.State updateChatInput = (ChatInputLayout.State) obj;
        Intrinsics.checkNotNullParameter(updateChatInput, "$this$updateChatInput");
        return ChatInputLayout.State.copy$default(updateChatInput, false, false, ((ChatFragment) this.target).getString(R.string.ai_image_chat_hint), false, false, false, false, null, false, false, false, false, false, false, null, false, false, false, false, false, false, false, null, false, false, false, false, false, 0, false, false, false, null, null, 0, false, false, -5, 127);
    }
}
