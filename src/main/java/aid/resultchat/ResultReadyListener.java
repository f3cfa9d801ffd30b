/*
 * Handles a boolean result for the chat activity. When the result is true, photoVersion still
 * equals draftVersion and cameraPath is set, it starts AidResultChatActivity$CameraImageCoroutine
 * through kotlinx.coroutines.BuildersKt.b, passing that path.
 */
package aid.resultchat;

import android.content.ContextWrapper;

import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity;
import com.lansalix.ai.chat.ui.image.resultchat.CameraImageCoroutine;

public final class ResultReadyListener implements androidx.activity.result.ActivityResultCallback {
    public final ContextWrapper activity;

    public ResultReadyListener(ContextWrapper activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object o) {
        AidResultChatActivity aidResultChatActivity = (AidResultChatActivity) activity;
        Boolean bool = (Boolean) o;
        if (bool) {
            int photoVersion = aidResultChatActivity.photoVersion;
            int draftVersion = aidResultChatActivity.draftVersion;
            // A version mismatch drops the result without starting anything. For example,
            // photoVersion 3 with draftVersion 4 is ignored.
            if (photoVersion == draftVersion) {
                String path = aidResultChatActivity.cameraPath;
                if (path != null) {
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(aidResultChatActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CameraImageCoroutine(aidResultChatActivity, path));
                }
            }
        }
        // cameraPath is cleared on every outcome, true or false, so a later result cannot reuse
        // the same path.
        aidResultChatActivity.cameraPath = null;
    }
}
