/*
 * Toggles the like state for the image currently shown in the result activity. A second press on
 * an existing like clears the feedback to null. Otherwise it logs a "like" event, marks the chat
 * item TRUE and reports a positive rating to the activity. The result is saved in
 * ApeTaskStore.feedbackByPath under the current image path, and the feedback display is refreshed.
 */
package app.ape.result;

import chat.ChatItem;
import app.ape.ApeTaskStore;


import com.lansalix.ai.chat.ui.ape.common.ApeFunctionResultActivity;
import com.lansalix.ai.chat.ui.image.ImageOperationView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class LikeAction implements Function0 {
    public final ApeFunctionResultActivity activity;
    public final androidx.compose.runtime.MutableState likedState;

    public LikeAction(ApeFunctionResultActivity apeFunctionResultActivity, androidx.compose.runtime.MutableState booleanState) {
        this.activity = apeFunctionResultActivity;
        this.likedState = booleanState;
    }

    @Override
    public final Object invoke() {
        int i = ApeFunctionResultActivity.STATE_NONE;
        androidx.compose.runtime.MutableState mutableBooleanState = this.likedState;
        Boolean value = (Boolean) mutableBooleanState.getValue();
        Boolean newValue = Boolean.TRUE;
        boolean areEqual = Intrinsics.areEqual(value, newValue);
        ApeFunctionResultActivity apeFunctionResultActivity = this.activity;
        // Only TRUE counts as liked. Null or FALSE becomes TRUE, so a disliked item switches to
        // liked in one press.
        if (areEqual) {
            ChatItem chatItem = apeFunctionResultActivity.chatItem;
            if (chatItem != null) {
                chatItem.setFeedback(null);
            }
            newValue = null;
        } else {
            ApeFunctionResultActivity.logFeedback(apeFunctionResultActivity, "like");
            ChatItem chatItem = apeFunctionResultActivity.chatItem;
            if (chatItem != null) {
                chatItem.setFeedback(newValue);
            }
            apeFunctionResultActivity.onFeedbackGiven(true);
        }
        // This write must come before the map update, which reads the new value back from the
        // state.
        mutableBooleanState.setValue(newValue);
        HashMap<String, Boolean> map = ApeTaskStore.feedbackByPath;
        ImageOperationView imageOperationView = apeFunctionResultActivity.operationView;
        if (imageOperationView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("operationView");
            throw null;
        }
        // A cleared like stores null under the path, not a removal, so the key stays in the map.
        map.put(imageOperationView.getCurrentPath(), (Boolean) mutableBooleanState.getValue());
        apeFunctionResultActivity.refreshFeedbackState();
        return Unit.INSTANCE;
    }
}
