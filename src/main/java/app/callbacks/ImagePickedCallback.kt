/*
 * Result of the multi-photo picker of a ChatFragment: the picked photos are imported by
 * handlePickedImages, which checks them against the model and chat count of the pick.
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
