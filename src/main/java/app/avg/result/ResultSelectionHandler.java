/*
 * Handles a selection with one of two behaviours, chosen by type. Type 0 applies a chosen history
 * entry to the video result tabs and opens the preview, unless the animator's progress is exactly
 * 1.0f. Any other type takes an integer attachment choice from the chat scene. It disables input
 * resizing, picks the model type for the attachment, and drops a trailing guide item from the chat
 * list when the guide is showing.
 */
package app.avg.result;

import app.adapter.ChatActions;
import app.chat.upload.ChatScene;
import app.history.dispatch.HistoryEntry;
import app.ui.scaffold.ScaleSlideAnimationState;
import app.ui.scaffold.ScaleSlideAnimator;
import chat.ChatItem;
import chat.MessageType;
import chat.ModelType;
import choice.Option;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity;

import java.util.ArrayList;

public final class ResultSelectionHandler implements kotlin.jvm.functions.Function1 {
    public final int type;
    public final Object first;
    public final Object second;

    public ResultSelectionHandler(int type, Object obj, Object obj2) {
        this.type = type;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                HistoryEntry it = (HistoryEntry) obj;
                AvgVideoResultActivity.Launcher launcher = AvgVideoResultActivity.Launcher;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                // The float comparison is exact: progress 0.99f still applies the entry, and only
                // 1.0f skips it.
                if (((ScaleSlideAnimationState) ((ScaleSlideAnimator) this.first).state.getValue()).progress == 1.0f) {
                    return kotlin.Unit.INSTANCE;
                }
                AvgVideoResultActivity avgVideoResultActivity = (AvgVideoResultActivity) this.second;
                // The entry goes through Option.withValue into the tabs before the preview is
                // updated, so the preview sees the new tab.
                avgVideoResultActivity.setTabs(Option.withValue(avgVideoResultActivity.getTabs(), it));
                avgVideoResultActivity.updatePreviewState(true);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                ChatScene scene = (ChatScene) this.first;
                ChatFragment fragment = (ChatFragment) this.second;
                int intValue = (Integer) obj;
                // Resizing is turned off before anything else, for every integer value.
                scene.binding.chatInputLayout.setEnableResize(false);
                ModelType modelType = ModelType.TYPE_PDF;
                // The mapping is 7 to PDF, 8 to YOUTUBE and 9 to WEBLINK; any other value keeps
                // the fragment's current model type. For example, 8 fails the first test, sets
                // YOUTUBE, then passes the second test and stops.
                if (intValue != 7) {
                    modelType = ModelType.TYPE_YOUTUBE;
                    if (intValue != 8) {
                        modelType = ModelType.TYPE_WEBLINK;
                        if (intValue != 9) {
                            modelType = fragment.getCurrentModelType();
                        }
                    }
                }
                fragment.getAttachmentViewModel().modelType.setValue(modelType);
                // Items are changed only while showingGuide is set; otherwise the list is left
                // alone.
                if (fragment.getChatState().showingGuide) {
                    ChatActions chatActions = fragment.getChatAdapter();
                    ArrayList items = chatActions.items;
                    ChatItem chatItem = (ChatItem) kotlin.collections.CollectionsKt.lastOrNull(items);
                    // An item from kotlin.collections.CollectionsKt.lastOrNull that is null yields a null type, which never equals
                    // TYPE_GUIDE, so nothing is removed.
                    MessageType messageType = chatItem != null ? chatItem.getType() : null;
                    if (messageType == MessageType.TYPE_GUIDE) {
                        // notifyItemChanged runs first, while the item is still in the list, and
                        // then the item is removed.
                        chatActions.notifyItemChanged(kotlin.collections.CollectionsKt.getLastIndex(items));
                        items.remove(kotlin.collections.CollectionsKt.getLastIndex(items));
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
