/*
 * Reacts to an activity result for VideoResultActivity: when field a is -1 it sets dislikedState,
 * flags the current chat item as reported and reloads the chat list; any other result is ignored.
 */
package app.avg.result;

import chat.ChatItem;

import com.lansalix.ai.chat.ui.result.VideoResultActivity;

import java.util.List;

public final class VideoResultCallback implements androidx.activity.result.ActivityResultCallback {
    public final VideoResultActivity activity;

    public VideoResultCallback(VideoResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object o) {
        androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) o;
        VideoResultActivity.Companion companion = VideoResultActivity.companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityResult, "it");
        if (activityResult.getResultCode() == -1) {
            VideoResultActivity videoResultActivity = activity;
            // dislikedState becomes true before the null checks, so it stays set even when
            // curChatItem or chatItemList is missing and the method stops with an exception.
            videoResultActivity.dislikedState.setValue(Boolean.TRUE);
            ChatItem chatItem = videoResultActivity.curChatItem;
            if (chatItem == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("curChatItem");
                throw null;
            }
            chatItem.setReported(true);
            List<ChatItem> chatItemList = videoResultActivity.chatItemList;
            if (chatItemList == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("chatItemList");
                throw null;
            }
            // The whole chatItemList goes to loadChatItems after the flag change, not only the
            // current item.
            videoResultActivity.loadChatItems(chatItemList);
            return;
        }
    }
}
