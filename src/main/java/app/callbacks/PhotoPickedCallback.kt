/*
 * Result of the single photo picker of a ChatFragment: a picked photo goes the same way as the
 * multi-photo pick; a cancelled pick (null) is handed on as an empty list, which the fragment drops.
 */
package app.callbacks

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import com.lansalix.ai.chat.ui.fragment.ChatFragment

class PhotoPickedCallback(val fragment: ChatFragment) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        fragment.handlePickedImages(listOfNotNull(result))
    }
}
