/*
 * Handles the dislike button on the result screen, toggling a vote held in a MutableState of
 * Boolean where false means disliked and null means no vote. The new value is then copied into the
 * view model's current ChatItem.
 */
package app.dorratra;

import android.os.Bundle;


import chat.ChatItem;

import com.lansalix.ai.chat.ui.dialog.remind.FeedbackDialog;
import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.internal.Intrinsics;

public final class DislikeAction implements Function0 {
    public final LogoResultActivity activity;
    public final androidx.compose.runtime.MutableState feedbackState;

    public DislikeAction(LogoResultActivity activity, androidx.compose.runtime.MutableState mutableState) {
        this.activity = activity;
        this.feedbackState = mutableState;
    }

    @Override
    public final Object invoke() {
        androidx.compose.runtime.MutableState mutableState = this.feedbackState;
        Boolean bool = Boolean.FALSE;
        // A second tap on dislike clears the vote
        boolean z = Intrinsics.areEqual((Boolean) mutableState.getValue(), bool);
        LogoResultActivity logoResultActivity = this.activity;
        // Already disliked: the vote clears to null with no report. Otherwise the dislike is sent
        // through shareImage and voteFeedback, isUnlikedVote is set and a FeedbackDialog is shown.
        if (z) {
            bool = null;
        } else {
            LogoResultActivity.shareImage(logoResultActivity, "dislike");
            logoResultActivity.voteFeedback(false);
            logoResultActivity.isUnlikedVote = true;
            FeedbackDialog feedbackDialog = new FeedbackDialog();
            Bundle bundle = new Bundle();
            bundle.putString("key_other_infor", "");
            feedbackDialog.setArguments(bundle);
            feedbackDialog.show(logoResultActivity.getSupportFragmentManager(), "");
        }
        // The Compose state is set first and read back below, so the view model item gets exactly
        // the value just stored.
        mutableState.setValue(bool);
        MutableStateFlow state = logoResultActivity.getResultViewModel().state;
        ChatItem item = logoResultActivity.getResultViewModel().state.getValue();
        // A missing item stays null; otherwise the item is replaced with a copy made by
        // ChatItem.copy carrying the new vote.
        state.setValue(item != null ? ChatItem.copy(item, null, null, (Boolean) mutableState.getValue(), 67108855) : null);
        // Tells the view model that the message with the activity's msgId changed.
        logoResultActivity.getResultViewModel().notifyItemChanged(logoResultActivity.msgId);
        return Unit.INSTANCE;
    }
}
