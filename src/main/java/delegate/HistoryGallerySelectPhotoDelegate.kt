/*
 * Holds the activity or fragment host that dialogs and screens open from, plus a MainScope for the
 * photo callback's coroutines.
 */
package delegate

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.lansalix.ai.chat.ui.history.type.HistoryTypeGalleryFragment
import kotlinx.coroutines.MainScope

class HistoryGallerySelectPhotoDelegate(
    val activity: FragmentActivity?,
    fragment: HistoryTypeGalleryFragment?
) : BaseSelectPhotoDelegate() {

    val fragment: Fragment? = fragment

    val scope = MainScope()
}
