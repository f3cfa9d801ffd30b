/*
 * Receives text and, only while the fragment's assistant view model is in MathMaster mode, keeps
 * it as the pending math text and then refreshes the chat input layout; in any other mode the text
 * is dropped.
 */
package app.callbacks;

import app.chat.upload.AssistantMode;
import app.chat.upload.ChatScene;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;

public final class MathMasterInputHandler implements kotlin.jvm.functions.Function1 {
    public final ChatFragment fragment;
    public final ChatScene presenter;

    public MathMasterInputHandler(ChatFragment fragment, ChatScene presenter) {
        this.fragment = fragment;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object object) {
        String s = (String)object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(s, "it");
        if(this.fragment.getAssistantViewModel().assistantMode == AssistantMode.MathMaster) {
            this.fragment.pendingMathText = s;
            this.presenter.binding.chatInputLayout.refresh();
        }
        return kotlin.Unit.INSTANCE;
    }
}
