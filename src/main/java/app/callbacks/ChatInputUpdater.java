/*
 * Two small mappers share this class: variant 0 derives input flags from a captured text snapshot,
 * and the other variant passes part of a packed value to a pager controller.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.view.ChatInputLayout;

public final class ChatInputUpdater implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final Object target;

    public ChatInputUpdater(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                ChatInputLayout.InputSnapshot inputSnapshot = (ChatInputLayout.InputSnapshot) this.target;
                ChatInputLayout.State state = (ChatInputLayout.State) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$this$updateChatInput");
                // The flags come from the snapshot captured at construction, not from the live
                // input, so later edits need a new updater; for the text "hi" on 4 lines, the
                // checks lineCount > 1, length > 0 and lineCount > 3 all give true.
                String str = inputSnapshot.text;
                int lineCount = inputSnapshot.lineCount;
                return ChatInputLayout.State.copy$default(state, false, false, null, kotlin.text.StringsKt.trim(inputSnapshot.text).toString().length() > 0, lineCount > 1, str.length() > 0, lineCount > 3, null, false, false, false, false, false, false, null, false, false, false, false, false, false, false, null, false, false, false, false, false, 0, false, false, false, null, null, 0, false, false, -241, 127);
            default:
                androidx.compose.runtime.MutableFloatState pagerController = (androidx.compose.runtime.MutableFloatState) this.target;
                // For c = 0x0000000500000003, the shift and the int cast pass 5, and the lower
                // half is dropped.
                androidx.compose.ui.text.TextLayoutResult value = (androidx.compose.ui.text.TextLayoutResult) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "it");
                // The upper 32 bits of the packed value hold the first component
                pagerController.setFloatValue((int) (app.ui.compose.JvmCompose.size(value) >> 32));
                return kotlin.Unit.INSTANCE;
        }
    }
}
