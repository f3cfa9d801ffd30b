/*
 * Holds two uses picked by kind: kind 0 returns a copy of a ChatInputLayout.State made through
 * copy$default, and any other kind takes a Pair and returns the on-screen x position of the View
 * in its second slot.
 */
package app.callbacks;

import android.view.View;

import com.lansalix.ai.chat.ui.view.ChatInputLayout;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InputLayoutAction implements Function1 {
    public final int kind;

    public InputLayoutAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ChatInputLayout.State state = (ChatInputLayout.State) obj;
                Intrinsics.checkNotNullParameter(state, "$this$updateChatInput");
                return ChatInputLayout.State.copy$default(state, false, false, null, false, false, false, false, null, false, false, false, false, false, false, null, false, false, false, false, false, false, false, null, false, false, false, false, false, 0, false, false, false, null, null, 0, false, false, -9, 127);
            default:
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "it");
                // getLocationOnScreen fills x and then y. Only x is returned, boxed as an Integer,
                // and the pair's first value is never read.
                int[] location = new int[2];
                ((View) pair.getSecond()).getLocationOnScreen(location);
                return Integer.valueOf(location[0]);
        }
    }
}
