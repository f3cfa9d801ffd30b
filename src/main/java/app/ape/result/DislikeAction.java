/*
 * Toggles the dislike state for the image currently shown in the result activity. A second press
 * on an existing dislike clears the feedback to null. Otherwise it logs a "dislike" event, marks
 * the chat item FALSE, opens a FeedbackDialog and tells the activity a negative rating was given.
 * The final state is stored in ApeTaskStore.feedbackByPath under the current image path, and the
 * activity refreshes its feedback display.
 */
package app.ape.result;

import android.os.Bundle;

import chat.ChatItem;
import app.ape.ApeTaskStore;


import com.lansalix.ai.chat.ui.ape.common.ApeFunctionResultActivity;
import com.lansalix.ai.chat.ui.dialog.remind.FeedbackDialog;
import com.lansalix.ai.chat.ui.image.ImageOperationView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class DislikeAction implements Function0 {
    public final ApeFunctionResultActivity activity;
    public final androidx.compose.runtime.MutableState dislikedState;

    public DislikeAction(ApeFunctionResultActivity apeFunctionResultActivity, androidx.compose.runtime.MutableState booleanState) {
        this.activity = apeFunctionResultActivity;
        this.dislikedState = booleanState;
    }

    @Override
    public final Object invoke() {
        int i = ApeFunctionResultActivity.STATE_NONE;
        androidx.compose.runtime.MutableState mutableBooleanState = this.dislikedState;
        Boolean value = (Boolean) mutableBooleanState.getValue();
        Boolean newValue = Boolean.FALSE;
        boolean areEqual = Intrinsics.areEqual(value, newValue);
        ApeFunctionResultActivity apeFunctionResultActivity = this.activity;
        // Only FALSE counts as already disliked. Both null and TRUE take the else branch, so a
        // liked item switches straight to disliked.
        if (areEqual) {
            ChatItem chatItem = apeFunctionResultActivity.chatItem;
            if (chatItem != null) {
                chatItem.setFeedback(null);
            }
            newValue = null;
        } else {
            ApeFunctionResultActivity.logFeedback(apeFunctionResultActivity, "dislike");
            ChatItem chatItem = apeFunctionResultActivity.chatItem;
            if (chatItem != null) {
                chatItem.setFeedback(newValue);
            }
            // The dialog gets a single empty key_other_infor argument and is shown with an empty
            // tag.
            FeedbackDialog feedbackDialog = new FeedbackDialog();
            Bundle bundle = new Bundle();
            bundle.putString("key_other_infor", "");
            feedbackDialog.setArguments(bundle);
            feedbackDialog.show(apeFunctionResultActivity.getSupportFragmentManager(), "");
            apeFunctionResultActivity.onFeedbackGiven(false);
        }
        // The state is updated before the map write, because the value stored in the map is read
        // back from this state, which may be null.
        mutableBooleanState.setValue(newValue);
        HashMap<String, Boolean> map = ApeTaskStore.feedbackByPath;
        ImageOperationView imageOperationView = apeFunctionResultActivity.operationView;
        // operationView must be initialized; otherwise this throws after the state and chat item
        // have already changed.
        if (imageOperationView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("operationView");
            throw null;
        }
        map.put(imageOperationView.getCurrentPath(), (Boolean) mutableBooleanState.getValue());
        apeFunctionResultActivity.refreshFeedbackState();
        return Unit.INSTANCE;
    }
}
