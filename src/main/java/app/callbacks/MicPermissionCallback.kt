/*
 * Record-audio permission result of a ChatFragment: once granted, the speech panel is opened
 * (recording forced open); a refusal leaves the input as it is.
 */
package app.callbacks

import androidx.activity.result.ActivityResultCallback
import com.lansalix.ai.chat.ui.fragment.ChatFragment

class MicPermissionCallback(val fragment: ChatFragment) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        if (result && fragment.isAdded) {
            fragment.toggleRecording(true, false)
        }
    }
}
