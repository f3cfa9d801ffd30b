/*
 * The history screen's tab configuration (HistoryFragment's TabLayoutMediator): each page of
 * HistoryTabsAdapter gets the custom tab view that HistoryTabListener styles (tab_title and the
 * divider under the selected tab), titled by its HistoryTab. The page the pager shows is styled
 * as selected from the start, since the listener only sees later changes.
 */
package app.history.dispatch

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.chat.support.setTextColorSafely
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.history.type.HistoryFragment

class HistoryTabConfigurer(private val fragment: HistoryFragment) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val view = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.history_type_tab, null)
        view.findViewById<TextView>(R.id.tab_title)?.setText(titleOf(HistoryTab.entries[position]))
        tab.customView = view
        if (position == (tab.parent?.selectedTabPosition ?: 0)) {
            view.findViewById<View>(R.id.divider)?.visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tab_title)?.setTextAppearance(R.style.HistoryTypeSelectStyle)
            view.findViewById<TextView>(R.id.tab_title)?.setTextColorSafely(R.color.text_primary)
        }
    }

    private fun titleOf(tab: HistoryTab): Int = when (tab) {
        HistoryTab.TAB_CHAT -> R.string.history_type_chat
        HistoryTab.TAB_GALLERY -> R.string.history_type_gallery
        HistoryTab.TAB_VIDEO -> R.string.history_type_video
    }
}
