/*
 * Handles the like button on the result screen, toggling a vote held in a MutableState of Boolean
 * where true means liked and null means no vote. The new value is then copied into the view
 * model's current ChatItem.
 */
package app.dorratra;


import chat.ChatItem;

import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class LikeAction implements Function0 {
    public final LogoResultActivity activity;
    public final androidx.compose.runtime.MutableState likeState;

    public LikeAction(LogoResultActivity activity, androidx.compose.runtime.MutableState mutableState) {
        this.activity = activity;
        this.likeState = mutableState;
    }

    @Override
    public final Object invoke() {
        androidx.compose.runtime.MutableState mutableState = this.likeState;
        Boolean bool = Boolean.TRUE;
        // A second tap on like clears the vote
        boolean z = Intrinsics.areEqual((Boolean) mutableState.getValue(), bool);
        LogoResultActivity logoResultActivity = this.activity;
        // Already liked: the vote clears to null with no report. Otherwise the like is sent
        // through shareImage and voteFeedback and isLikedVote is set, with no dialog, unlike the
        // dislike path.
        if (z) {
            bool = null;
        } else {
            LogoResultActivity.shareImage(logoResultActivity, "like");
            logoResultActivity.voteFeedback(true);
            logoResultActivity.isLikedVote = true;
        }
        // The state is set first and read back below; a missing view model item stays null.
        mutableState.setValue(bool);
        MutableStateFlow state = logoResultActivity.getResultViewModel().state;
        ChatItem item = logoResultActivity.getResultViewModel().state.getValue();
        state.setValue(item != null ? ChatItem.copy(item, null, null, (Boolean) mutableState.getValue(), 67108855) : null);
        // Tells the view model that the message with the activity's msgId changed.
        logoResultActivity.getResultViewModel().notifyItemChanged(logoResultActivity.msgId);
        return Unit.INSTANCE;
    }
}
