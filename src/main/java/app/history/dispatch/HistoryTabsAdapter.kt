/*
 * Feeds a ViewPager2 with three history pages: chat, gallery and video. Each position maps through
 * the tabs list to a newly created fragment, and FragmentStateAdapter manages those fragments
 * against the given manager and lifecycle.
 */
package app.history.dispatch

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lansalix.ai.chat.ui.history.type.HistoryTypeChatFragment
import com.lansalix.ai.chat.ui.history.type.HistoryTypeGalleryFragment
import com.lansalix.ai.chat.ui.history.type.HistoryTypeVideoFragment

class HistoryTabsAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * The list order fixes page positions (0 chat, 1 gallery, 2 video), and its size is the page
     * count.
     */
    val tabs = listOf(HistoryTab.TAB_CHAT, HistoryTab.TAB_GALLERY, HistoryTab.TAB_VIDEO)

    override fun createFragment(position: Int): Fragment {
        // A position outside 0..2 throws from the list index before any fragment is built.
        return when (tabs[position]) {
            HistoryTab.TAB_CHAT -> HistoryTypeChatFragment()
            HistoryTab.TAB_GALLERY -> HistoryTypeGalleryFragment()
            HistoryTab.TAB_VIDEO -> HistoryTypeVideoFragment()
        }
    }

    override fun getItemCount(): Int {
        return tabs.size
    }
}
