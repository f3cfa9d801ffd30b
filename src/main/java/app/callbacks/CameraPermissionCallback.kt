/*
 * Camera permission result of a ChatFragment: once granted, the camera is opened; a refusal
 * leaves the screen as it is. Results arriving after the fragment left its activity are dropped.
 */
package app.callbacks

import androidx.activity.result.ActivityResultCallback
import com.lansalix.ai.chat.ui.fragment.ChatFragment

class CameraPermissionCallback(val fragment: ChatFragment) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        if (result && fragment.isAdded) {
            fragment.openCamera()
        }
    }
}
