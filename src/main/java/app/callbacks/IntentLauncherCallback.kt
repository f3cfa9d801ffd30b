/*
 * Result of the camera screen a ChatFragment starts: handled like the camera request code of onActivityResult (the photo written to cameraFilePath is turned upright and added).
 */
package app.callbacks

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.lansalix.ai.chat.ui.fragment.ChatFragment

class IntentLauncherCallback(val fragment: ChatFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        fragment.onActivityResult(ChatFragment.RC_CAMERA_PHOTO, result.resultCode, result.data)
    }
}
