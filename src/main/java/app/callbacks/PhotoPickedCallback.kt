/*
 * Result of the single photo picker of a ChatFragment, typed for the PickVisualMedia contract:
 * the work is AdRevenueCallback's activity-result side, which hands the picked photo (none when
 * the pick was cancelled) to the fragment as a one-element list.
 */
package app.callbacks

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import com.lansalix.ai.chat.ui.fragment.ChatFragment

class PhotoPickedCallback(val fragment: ChatFragment) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        AdRevenueCallback(fragment).onActivityResult(result)
    }
}
