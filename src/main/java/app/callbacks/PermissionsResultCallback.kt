/*
 * Result of the media permissions a ChatFragment asks for together: when every one was granted,
 * the image picker is opened; otherwise nothing happens.
 */
package app.callbacks

import androidx.activity.result.ActivityResultCallback
import com.lansalix.ai.chat.ui.fragment.ChatFragment

class PermissionsResultCallback(val fragment: ChatFragment) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        if (result.isNotEmpty() && result.values.all { it } && fragment.isAdded) {
            fragment.pickImage()
        }
    }
}
