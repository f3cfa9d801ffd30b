/*
 * Picks an image URL from a chat snapshot. When one is found, it asks for write-storage
 * permission, handing over an ActivityBooleanAction that carries that URL. The URL comes from the
 * first image block in the parsed markdown content, or else from the image reference's imageUrl.
 */
package aid.resultchat;

import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity;

import java.util.ArrayList;

import app.chat.support.ActivityExtensions;
import app.chat.support.MarkdownBlocks;

public final class SnapshotMessageHandler implements kotlin.jvm.functions.Function1 {
    public final AidResultChatActivity activity;

    public SnapshotMessageHandler(AidResultChatActivity aidResultChatActivity) {
        this.activity = aidResultChatActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        chat.result.ChatSnapshot chatSnapshot = (chat.result.ChatSnapshot) obj;
        int i = AidResultChatActivity.CLASS_INIT;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chatSnapshot, "snapshot");
        kotlin.text.Regex pattern = MarkdownBlocks.buttonPattern;
        ArrayList arrayList = new ArrayList();
        // The content is parsed with true as the second argument, and only Image2 blocks are kept,
        // in their original order.
        for (Object block : (Iterable) MarkdownBlocks.parse(chatSnapshot.getContent(), true)) {
            if (block instanceof MarkdownBlocks.Block.Image2) {
                arrayList.add(block);
            }
        }
        MarkdownBlocks.Block.Image2 image2 = (MarkdownBlocks.Block.Image2) kotlin.collections.CollectionsKt.firstOrNull(arrayList);
        String url;
        // When no image block was found, the reference's imageUrl is used instead.
        if (image2 == null) {
            url = chatSnapshot.getImageReference().getImageUrl();
        } else {
            url = image2.url;
            // The markdown image may point at the original; prefer the reference's own url then
            if (kotlin.jvm.internal.Intrinsics.areEqual(url, chatSnapshot.getImageReference().getOriginalUrl())) {
                url = chatSnapshot.getImageReference().getImageUrl();
            }
        }
        // The permission request is made only when url is non-null and fails the kotlin.text.StringsKt.isBlank check.
        // Otherwise the call returns without doing anything.
        if (url != null && !kotlin.text.StringsKt.isBlank(url)) {
            ActivityExtensions.requestWriteStoragePermission(this.activity, new ActivityBooleanAction(this.activity, url));
        }
        return kotlin.Unit.INSTANCE;
    }
}
