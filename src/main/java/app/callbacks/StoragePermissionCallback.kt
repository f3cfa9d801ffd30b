/*
 * Storage permission result of a ChatFragment: once granted, the image picker is opened.
 */
package app.callbacks

import androidx.activity.result.ActivityResultCallback
import com.lansalix.ai.chat.ui.fragment.ChatFragment

class StoragePermissionCallback(val fragment: ChatFragment) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        if (result && fragment.isAdded) {
            fragment.pickImage()
        }
    }
}
