/*
 * Either copies a ChatInputLayout.State for updateChatInput (mode 0) or marks a ChatItem as
 * reported (any other mode), returning Unit in the latter case.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.view.ChatInputLayout;
import chat.ChatItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChatInputEnabler implements Function1 {

    public final int mode;

    public ChatInputEnabler(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object value) {
        switch (mode) {

            case 0: {
                ChatInputLayout.State state = (ChatInputLayout.State) value;
                Intrinsics.checkNotNullParameter(state, "$this$updateChatInput");

                // Unlike the other State updaters, the twentieth and twenty-first field arguments
                // are true here; -6291457 and 127 are passed to copy as given.
                return ChatInputLayout.State.copy(
                        state,
                        false,false,null,false,false,false,false,null,false,
                        false,false,false,false,false,null,false,false,false,
                        false,true,true,false,null,false,false,false,false,
                        false,0,false,false,false,null,null,0,false,false,
                        -6291457,127
                );
            }

            default: {
                ChatItem item = (ChatItem) value;
                Intrinsics.checkNotNullParameter(item, "item");

                // The item is changed in place; nothing here notifies an adapter of the change.
                item.setReported(true);
                return Unit.INSTANCE;
            }
        }
    }
}
