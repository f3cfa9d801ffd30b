/*
 * Receives the result of an activity started for feedback. On RESULT_OK, it replaces
 * the view model's current ChatItem with a copy made by ChatItem.copy and reports the change for
 * the activity's msgId.
 */
package app.dorratra;

import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity;

import chat.ChatItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

public final class FeedbackResultListener implements ActivityResultCallback {
    public final LogoResultActivity activity;

    public FeedbackResultListener(LogoResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(activityResult, "it");
        // Any other result code, such as a cancel, leaves the view model untouched.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            LogoResultActivity logoResultActivity = this.activity;
            MutableStateFlow state = logoResultActivity.getResultViewModel().state;
            ChatItem item = logoResultActivity.getResultViewModel().state.getValue();
            // A missing item stays null; otherwise the flow gets the copied item.
            state.setValue(item != null ? ChatItem.copy(item, null, null, null, 67043327) : null);
            logoResultActivity.getResultViewModel().notifyItemChanged(logoResultActivity.msgId);
        }
    }
}
