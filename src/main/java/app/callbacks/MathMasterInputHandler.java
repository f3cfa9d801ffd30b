/*
 * Receives text and, only while the scene is in MathMaster mode, keeps it as the pending math
 * scan and sends it once the chat input layout has been laid out; in any other mode the text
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
        if(this.presenter.currentScene == AssistantMode.MathMaster) {
            this.fragment.setPendingMathScan(s);
            this.presenter.binding.chatInputLayout.post(this.fragment::sendPendingMathScan);
        }
        return kotlin.Unit.INSTANCE;
    }
}
