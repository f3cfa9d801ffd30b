/*
 * Serves two unrelated roles over one target object, so the target must match whichever interface
 * method is called. As an activity-result callback, it marks the current chat item of
 * ImageFunctionResultActivity as reported when the result is OK, switches the report icon and
 * pushes the list back through updateChatItem. As a future resolver, it hands a new l_2 holding
 * the control and the completer to the Camera2CameraControlImpl's c.execute.
 */
package app.image;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.image.ImageFunctionResultActivity;

import databinding.ActivityImageEnhancerResultBinding;

import chat.ChatItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;


import java.util.List;
import android.app.Activity;

public final class ReportResultListener implements ActivityResultCallback<ActivityResult> {
    public final Object target;

    public ReportResultListener(Object obj) {
        this.target = obj;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ActivityResult obj) {
        ImageFunctionResultActivity imageFunctionResultActivity = (ImageFunctionResultActivity) this.target;
        ActivityResult activityResult = obj;
        Intrinsics.checkNotNullParameter(activityResult, "it");
        // Only resultCode Activity.RESULT_OK counts. Any other result leaves the item, the
        // icon and the list unchanged.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            ChatItem chatItem = imageFunctionResultActivity.curChatItem;
            // curChatItem and chatItemList must be set before an OK report result arrives. If
            // either is still null, the method does not return normally.
            if (chatItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("curChatItem");
                throw null;
            }
            chatItem.setReported(true);
            imageFunctionResultActivity.getBinding().ivReport.setImageResource(R.drawable.ic_result_report);
            List list = imageFunctionResultActivity.chatItemList;
            if (list != null) {
                imageFunctionResultActivity.updateChatItem(list);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("chatItemList");
                throw null;
            }
        }
    }

    // Its other role (CameraX's session-config future resolver) stands in ReportResultListenerLibraryPieces.java.
}
