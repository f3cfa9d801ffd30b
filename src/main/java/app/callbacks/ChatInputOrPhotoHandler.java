/*
 * Holds two callbacks in one Function1, selected by type. Type 0 maps a ChatInputLayout.State to a
 * copy made with mask -67108865. Any other type accepts a SelectPhotoItem and returns Unit without
 * acting on it.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.selectphoto.SelectPhotoItem;
import com.lansalix.ai.chat.ui.view.ChatInputLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChatInputOrPhotoHandler implements Function1 {
    public final int type;

    public ChatInputOrPhotoHandler(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                ChatInputLayout.State updateChatInput = (ChatInputLayout.State) obj;
                Intrinsics.checkNotNullParameter(updateChatInput, "$this$updateChatInput");
                return ChatInputLayout.State.copy$default(updateChatInput, false, false, null, false, false, false, false, null, false, false, false, false, false, false, null, false, false, false, false, false, false, false, null, false, false, false, false, false, 0, false, false, false, null, null, 0, false, false, -67108865, 127);
            default:
                // A non-SelectPhotoItem argument throws ClassCastException at this cast; otherwise
                // the item is not used beyond the check below.
                SelectPhotoItem it = (SelectPhotoItem) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return Unit.INSTANCE;
        }
    }
}
