/*
 * Receives a Boolean result and launches the activity's camera when it is true; a false result is
 * ignored and nothing else in the activity changes.
 */
package aid.resultchat;

import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity;

public final class ResultChatDoneHandler implements androidx.activity.result.ActivityResultCallback {
    public final AidResultChatActivity activity;


    public ResultChatDoneHandler(AidResultChatActivity aidResultChatActivity) {
        this.activity = aidResultChatActivity;
    }


    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        boolean granted = ((Boolean) obj).booleanValue();
        if (granted) {
            this.activity.launchCamera();
        }
    }
}
