/*
 * Finds the headless SelectPhotoDispatcherFragment of a host's fragment manager, adding one
 * (committed at once, so its onCreate has registered the camera and gallery actions) when the
 * host has none yet.
 */
package app.selectphoto

import androidx.fragment.app.FragmentManager
import com.lansalix.ai.chat.ui.selectphoto.SelectPhotoDispatcherFragment

private const val DISPATCHER_TAG = "SelectPhotoDispatcherFragment"

fun findDispatcherFragment(fragmentManager: FragmentManager): SelectPhotoDispatcherFragment {
    (fragmentManager.findFragmentByTag(DISPATCHER_TAG) as? SelectPhotoDispatcherFragment)?.let { return it }
    val fragment = SelectPhotoDispatcherFragment()
    fragmentManager.beginTransaction().add(fragment, DISPATCHER_TAG).commitNowAllowingStateLoss()
    return fragment
}
