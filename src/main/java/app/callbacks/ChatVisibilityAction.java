/*
 * Turns a pair of busy flags into an idle value, pushes it into the chat input and the fragment,
 * and shows the scene indicator only when idle.
 */
package app.callbacks;

import app.chat.upload.ChatScene;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class ChatVisibilityAction implements Function1 {
    public final ChatFragment fragment;
    public final ChatScene binding;

    public ChatVisibilityAction(ChatFragment chatFragment, ChatScene chatScene) {
        this.fragment = chatFragment;
        this.binding = chatScene;
    }

    @Override
    public final Object invoke(Object obj) {
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(pair, "it");
        // The result is idle only when both booleans are false; for example, (false, true) gives
        // idle=false.
        boolean idle = !((Boolean) pair.getSecond()).booleanValue() && !((Boolean) pair.getFirst()).booleanValue();
        this.fragment.updateInputState(new ChatInputBusyUpdater(idle));
        this.fragment.setInputIdle(idle);
        ChatScene chatScene = this.binding;
        // Showing the indicator also requires
        // indicatorEnabled on the scene.
        chatScene.getBinding().indicator.setVisibility((idle && chatScene.indicatorEnabled) ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }
}
