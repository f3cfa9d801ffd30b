/*
 * Chooses what the full-screen image view shows. With no chat message, it shows a one-photo
 * preview of the local image file; with a message, it shows the result image dialog with the
 * prompt bar for that message as its slot content. The close callbacks are built over the shared
 * sheet state and cached once per composition slot.
 */
package aid.resultchat;

import callbacks.SheetCloseAction;
import collections.ListUtils;
import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity;
import composable.ComposableLambdas;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import image2video.ui.ActionLambda;
import chat.result.ChatSnapshot;
import runtime.Composer;
import runtime.MutableBooleanState;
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
    public final MutableBooleanState sheetState;
    public final AidResultChatActivity activity;
    public final MutableBooleanState uiState;

    public ResultMessageList(ChatSnapshot chatSnapshot, ChatImagePreview chatImagePreview, MutableBooleanState mutableBooleanState, AidResultChatActivity aidResultChatActivity, MutableBooleanState mutableBooleanState2) {
        this.snapshot = chatSnapshot;
        this.preview = chatImagePreview;
        this.sheetState = mutableBooleanState;
        this.activity = aidResultChatActivity;
        this.uiState = mutableBooleanState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        int i = AidResultChatActivity.STABILITY;
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            ChatSnapshot chatSnapshot = this.snapshot;
            ChatImagePreview chatImagePreview = this.preview;
            MutableBooleanState mutableBooleanState = this.sheetState;
            Composer.Companion.Empty emptyValue = Composer.Companion.EMPTY;
            // A null message selects the plain preview; each branch uses its own group key so
            // switching branches replaces the content.
            if (chatSnapshot == null) {
                composer.startReplaceableGroup(-446690229);
                // The preview always gets exactly one path, so the start index 0 is the only valid
                // page.
                List listList = ListUtils.listOf(chatImagePreview.localPath);
                Object rememberedValue = composer.rememberedValue();
                // Cached with no keys: it is created once for this slot and keeps the sheet state
                // from the first composition.
                if (rememberedValue == emptyValue) {
                    rememberedValue = new ActionLambda(mutableBooleanState, 2);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 function0 = (Function0) rememberedValue;
                androidx.compose.ui.d_2 d_2VarC = androidx.compose.foundation.layout.g_2.c(androidx.compose.ui.d_2.a_2.a, 1.0F);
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
                ResultImageDialogKt.ResultImageDialog(str, (Function0) rememberedValue, null, ComposableLambdas.rememberLambda(-1850361206, new PromptBarContent(chatSnapshot, this.activity, chatImagePreview, this.uiState), composer), composer, 3120);
                composer.endReplaceableGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
