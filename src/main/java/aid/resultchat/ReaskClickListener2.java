/*
 * Handles a re-ask tap. When the shared gate allows re-asking, it closes the popup, logs a re-ask
 * event and passes a chat snapshot to the tracker's info method. A snapshot that already has image
 * content is passed as is. Otherwise a copy is passed whose image reference is built from the URL
 * of the first Image2 block in the owner's blocks.
 */
package aid.resultchat;

import android.view.View;
import android.widget.PopupWindow;

import java.util.ArrayList;

import app.chat.support.AnalyticsUtils;
import app.chat.support.MarkdownBlocks;
import app.log.Logger2;
import chat.result.ChatSnapshot;
import content.catalog.MediaResource;

public final class ReaskClickListener2 implements View.OnClickListener {

    public final ActionButtonsState gate;

    public final PopupWindow popup;

    public final Logger2 tracker;

    public final AidResultChatPresenter.ChatActionState owner;

    public final ChatSnapshot item;

    public ReaskClickListener2(ActionButtonsState gate, PopupWindow popup, Logger2 tracker, AidResultChatPresenter.ChatActionState owner, ChatSnapshot item) {
        this.gate = gate;
        this.popup = popup;
        this.tracker = tracker;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        if (!gate.reaskEnabled) {
            return;
        }
        popup.dismiss();
        AnalyticsUtils.logEventWithCommonParams(null, "ac_chatai_reask_click");
        ChatSnapshot item = this.item;
        // Without an image of its own, the question reuses an image block of the current answer
        if (!item.getImageReference().hasContent()) {
            Iterable blocks = (Iterable) owner.blocks;
            ArrayList list = new ArrayList<>();
            for (Object block : blocks) {
                if (block instanceof MarkdownBlocks.Block.Image2) {
                    list.add(block);
                }
            }
            // The first matching block is taken. The null check that follows handles an answer
            // with no image blocks, which builds the reference from a null URL.
            MarkdownBlocks.Block.Image2 image = (MarkdownBlocks.Block.Image2) kotlin.collections.CollectionsKt.firstOrNull(list);
            // Only the image reference is supplied; every other argument is null or false, and the
            // trailing int is passed unchanged to copy.
            item = ChatSnapshot.copy(item, null, null, MediaResource.ResourceFactory.create(null, image != null ? image.url : null), null, null, null, false, null,
                    null, null, null, 2097135);
        }
        this.tracker.info(item);
    }
}
