/*
 * Fills the bottom bar of the full-screen result image with the image dialog controls for one chat
 * message. Its actions are enabled only while the chat state is not in progress. The three
 * callbacks it passes each capture the activity plus either the message or the image preview and
 * are cached by the composer, so recompositions reuse them until those inputs change.
 */
package aid.resultchat;

import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity;
import kotlin.Unit;
import dialogs.ResultDialogClick;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import chat.result.ChatSnapshot;

/**
 * Composable body handed to the image dialog as its slot content for a specific message.
 */
public final class PromptBarContent implements Function2 {
    public final ChatSnapshot snapshot;
    public final AidResultChatActivity activity;
    public final ChatImagePreview preview;
    public final androidx.compose.runtime.MutableState uiState;

    public PromptBarContent(ChatSnapshot chatSnapshot, AidResultChatActivity aidResultChatActivity, ChatImagePreview chatImagePreview, androidx.compose.runtime.MutableState mutableBooleanState) {
        this.snapshot = chatSnapshot;
        this.activity = aidResultChatActivity;
        this.preview = chatImagePreview;
        this.uiState = mutableBooleanState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        int i = AidResultChatActivity.STABILITY;
        // Runs only when the changed bits of the second argument require it; otherwise the
        // previous output of this group is kept.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Reads the shared UI state here, so a change in progress status recomposes this bar
            // and toggles the enabled flag.
            boolean z = !((AidResultChatUiState) this.uiState.getValue()).isInProgress();
            AidResultChatActivity aidResultChatActivity = this.activity;
            ChatSnapshot chatSnapshot = this.snapshot;
            // The message-level callback depends only on the activity and the message, so a new
            // preview does not rebuild it.
            boolean changed = composer.changed(aidResultChatActivity) | composer.changed(chatSnapshot);
            Object rememberedValue = composer.rememberedValue();
            Object emptyValue = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (changed || rememberedValue == emptyValue) {
                rememberedValue = new ResultDialogClick(2, aidResultChatActivity, chatSnapshot);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            ChatImagePreview chatImagePreview = this.preview;
            // The two preview callbacks are keyed on the activity and the preview instance, so
            // each is rebuilt when either one changes.
            boolean changed2 = composer.changed(aidResultChatActivity) | composer.changedInstance(chatImagePreview);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == emptyValue) {
                rememberedValue2 = new TextCopyAction(aidResultChatActivity, chatImagePreview);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 function0 = (Function0) rememberedValue2;
            boolean changed3 = composer.changed(aidResultChatActivity) | composer.changedInstance(chatImagePreview);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed3 || rememberedValue3 == emptyValue) {
                rememberedValue3 = new LaunchTaskAction(aidResultChatActivity, chatImagePreview);
                composer.updateRememberedValue(rememberedValue3);
            }
            // The message is passed as the first argument, the enabled flag as the second, then
            // the three cached callbacks in the order message, first preview action, second
            // preview action.
            ResultDialogKt.ResultImageDialog(chatSnapshot, z, function1, function0, (Function0) rememberedValue3, null, composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
