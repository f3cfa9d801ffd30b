/*
 * Result of the multi-photo picker of a ChatFragment, typed for the PickMultipleVisualMedia
 * contract: the picked photos go to handlePickedImages, which checks them against the model and
 * chat count of the pick (what ImagePickerCallback's activity-result side does; that class is not
 * used here because its other half, a media-picker listener, names classes that exist nowhere).
 */
package app.callbacks

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import com.lansalix.ai.chat.ui.fragment.ChatFragment

class ImagePickedCallback(val fragment: ChatFragment) : ActivityResultCallback<List<Uri>> {
    override fun onActivityResult(result: List<Uri>) {
        fragment.handlePickedImages(result)
    }
}
