/*
 * Chooses what the full-screen image view shows. With no chat message, it shows a one-photo
 * preview of the local image file; with a message, it shows the result image dialog with the
 * prompt bar for that message as its slot content. The close callbacks are built over the shared
 * sheet state and cached once per composition slot.
 */
package aid.resultchat;

import callbacks.SheetCloseAction;
import kotlin.collections.CollectionsKt;
import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import image2video.ui.ActionLambda;
import chat.result.ChatSnapshot;
import app.ui.compose.ModifierExtKt;
import app.ui.compose.PhotoPreviewContentKt;

import java.util.List;

/**
 * sheetState is the boolean state the close callbacks are built over; uiState is passed through to
 * the prompt bar for its progress check.
 */
public final class ResultMessageList implements Function2 {
    public final ChatSnapshot snapshot;
    public final ChatImagePreview preview;
    public final androidx.compose.runtime.MutableState sheetState;
    public final AidResultChatActivity activity;
    public final androidx.compose.runtime.MutableState uiState;

    public ResultMessageList(ChatSnapshot chatSnapshot, ChatImagePreview chatImagePreview, androidx.compose.runtime.MutableState mutableBooleanState, AidResultChatActivity aidResultChatActivity, androidx.compose.runtime.MutableState mutableBooleanState2) {
        this.snapshot = chatSnapshot;
        this.preview = chatImagePreview;
        this.sheetState = mutableBooleanState;
        this.activity = aidResultChatActivity;
        this.uiState = mutableBooleanState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        int i = AidResultChatActivity.STABILITY;
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            ChatSnapshot chatSnapshot = this.snapshot;
            ChatImagePreview chatImagePreview = this.preview;
            androidx.compose.runtime.MutableState mutableBooleanState = this.sheetState;
            Object emptyValue = androidx.compose.runtime.Composer.Companion.getEmpty();
            // A null message selects the plain preview; each branch uses its own group key so
            // switching branches replaces the content.
            if (chatSnapshot == null) {
                composer.startReplaceableGroup(-446690229);
                // The preview always gets exactly one path, so the start index 0 is the only valid
                // page.
                List listList = CollectionsKt.listOf(chatImagePreview.localPath);
                Object rememberedValue = composer.rememberedValue();
                // Cached with no keys: it is created once for this slot and keeps the sheet state
                // from the first composition.
                if (rememberedValue == emptyValue) {
                    rememberedValue = new ActionLambda(mutableBooleanState, 2);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 function0 = (Function0) rememberedValue;
                androidx.compose.ui.Modifier d_2VarC = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
                Object rememberedValue2 = composer.rememberedValue();
                // Also created once; it is attached as the click action of the preview's modifier.
                if (rememberedValue2 == emptyValue) {
                    rememberedValue2 = new PreviewClickAction();
                    composer.updateRememberedValue(rememberedValue2);
                }
                PhotoPreviewContentKt.PhotoPreviewContent(listList, 0, function0, ModifierExtKt.clickable(d_2VarC, false, null, (Function0) rememberedValue2, 7), composer, 432, 0);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-446325049);
                String str = chatImagePreview.localPath;
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == emptyValue) {
                    // The dialog's close action is also cached without keys, built over the same
                    // sheet state as the preview branch.
                    rememberedValue = new SheetCloseAction(mutableBooleanState, 1);
                    composer.updateRememberedValue(rememberedValue);
                }
                // The prompt bar lambda is remembered under a fixed key and receives the message,
                // activity, preview and UI state.
                ResultImageDialogKt.ResultImageDialog(str, (Function0) rememberedValue, null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1850361206, true, new PromptBarContent(chatSnapshot, this.activity, chatImagePreview, this.uiState), composer, 54), composer, 3120);
                composer.endReplaceableGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
