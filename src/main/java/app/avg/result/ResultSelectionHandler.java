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
            // Kind 0 (a history entry applied to another version's video result tabs:
            // HistoryEntry, ScaleSlideAnimator) stands in ResultSelectionHandlerOtherVersionKinds.java,
            // out of the build; its only builder, FilterSectionContent, is not built.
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
                // The guide shows while the chat holds nothing but its guide (ChatActions.hasContent).
                if (!fragment.getChatAdapter().hasContent()) {
                    ChatActions chatActions = fragment.getChatAdapter();
                    ArrayList items = chatActions.items;
                    ChatItem chatItem = (ChatItem) kotlin.collections.CollectionsKt.lastOrNull(items);
                    // An item from kotlin.collections.CollectionsKt.lastOrNull that is null yields a null type, which never equals
                    // TYPE_GUIDE, so nothing is removed.
                    MessageType messageType = chatItem != null ? chatItem.getType() : null;
                    if (messageType == MessageType.TYPE_GUIDE) {
                        // The item is removed first, and then its removal is notified at the
                        // index it held.
                        int lastIndex = kotlin.collections.CollectionsKt.getLastIndex(items);
                        items.remove(lastIndex);
                        chatActions.notifyItemRemoved(lastIndex);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
