/*
 * Reacts to an activity result for VideoResultActivity: when field a is -1 it sets dislikedState,
 * flags the current chat item as reported and reloads the chat list; any other result is ignored.
 */
package app.avg.result;

import chat.ChatItem;

import com.lansalix.ai.chat.ui.result.VideoResultActivity;

import java.util.List;

public final class VideoResultCallback implements h.b_2 {
    public final VideoResultActivity activity;

    public VideoResultCallback(VideoResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object o) {
        h.a_2 activityResult = (h.a_2) o;
        VideoResultActivity.Companion companion = VideoResultActivity.companion;
        ut.n_2.e(activityResult, "it");
        if (activityResult.a == -1) {
            VideoResultActivity videoResultActivity = activity;
            // dislikedState becomes true before the null checks, so it stays set even when
            // curChatItem or chatItemList is missing and the method stops with an exception.
            videoResultActivity.dislikedState.setValue(Boolean.TRUE);
            ChatItem chatItem = videoResultActivity.curChatItem;
            if (chatItem == null) {
                ut.n_2.m("curChatItem");
                throw null;
            }
            chatItem.setReported(true);
            List<ChatItem> chatItemList = videoResultActivity.chatItemList;
            if (chatItemList == null) {
                ut.n_2.m("chatItemList");
                throw null;
            }
            // The whole chatItemList goes to loadChatItems after the flag change, not only the
            // current item.
            videoResultActivity.loadChatItems(chatItemList);
            return;
        }
    }
}
