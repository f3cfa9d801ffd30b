/*
 * Holds the activity or fragment host that dialogs and screens open from, plus a MainScope for the
 * photo callback's coroutines.
 */
package delegate

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.lansalix.ai.chat.ui.history.type.HistoryTypeGalleryFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

class HistoryGallerySelectPhotoDelegate(
    val activity: FragmentActivity?,
    fragment: HistoryTypeGalleryFragment?
) : BaseSelectPhotoDelegate() {

    val fragment: Fragment? = fragment

    val scope = MainScope()

    init {
        val owner: LifecycleOwner? = fragment ?: activity
        owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.lifecycle.removeObserver(this)
                    scope.cancel()
                }
            }
        })
    }
}
