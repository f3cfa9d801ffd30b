/*
 * Camera permission result of a ChatFragment, typed for its permission contract: the work is
 * ChatFragmentResultObserver's (once granted, the camera opens if the model and chat count are
 * still the ones captured when the request was made).
 */
package app.callbacks

import androidx.activity.result.ActivityResultCallback
import com.lansalix.ai.chat.ui.fragment.ChatFragment

class CameraPermissionCallback(val fragment: ChatFragment) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        ChatFragmentResultObserver(fragment).onActivityResult(result)
    }
}
