/*
 * The lookup the AI filter picker's fragment provider (FragmentManagerProvider) calls: the host's
 * headless select-photo fragment, added when the host has none yet.
 */
package app.fragment

import androidx.fragment.app.FragmentManager
import app.selectphoto.findDispatcherFragment
import com.lansalix.ai.chat.ui.selectphoto.SelectPhotoDispatcherFragment

object FragmentHelpers {
    @JvmStatic
    fun obtain(fragmentManager: FragmentManager): SelectPhotoDispatcherFragment = findDispatcherFragment(fragmentManager)
}
