/*
 * Result of the gallery picker a ChatFragment starts: handled like the gallery request code of onActivityResult (the picked image is copied to a temp file and added).
 */
package app.callbacks

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.lansalix.ai.chat.ui.fragment.ChatFragment

class ContentPickerCallback(val fragment: ChatFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        fragment.onActivityResult(ChatFragment.RC_GALLERY_PHOTO, result.resultCode, result.data)
    }
}
