/*
 * Turns tab clicks into filter changes for a history fragment. The tab position picks an entry of
 * the fragment's filter option list, and the fragment is told the new FilterType. The parent's
 * selection state is cleared when this fragment is the parent's current tab, and the list is then
 * reloaded.
 */
package app.history.dispatch

import com.google.android.material.tabs.TabLayout
import app.adapter.FilterType
import choice.Option
import com.lansalix.ai.chat.ui.history.type.HistoryFragment
import com.lansalix.ai.chat.ui.history.type.HistoryTypeBaseFragment

internal class TabSelectionListener(
    lastIndex: Int,
    private val fragment: HistoryTypeBaseFragment
) : TabLayout.OnTabSelectedListener {

    /**
     * A negative starting index falls back to the first tab, so -1 becomes 0.
     */
    private var selectedIndex = if (lastIndex < 0) 0 else lastIndex

    override fun onTabSelected(tab: TabLayout.Tab?) {
        val position = tab?.position ?: return
        // Selecting the tab that is already active does nothing and does not reload.
        if (position == selectedIndex) {
            return
        }
        fragment.filterOption = Option.withValue(fragment.filterOption, fragment.filterOption.list[position])
        val selectedValue = fragment.filterOption.value
        fragment.onFilterChanged(selectedValue as FilterType)

        selectedIndex = position

        val parent = fragment.parentFragment
        if (parent is HistoryFragment && fragment === parent.currentTabFragment()) {
            fragment.clearSelection()
            parent.updateSelectionUi()
        }
        fragment.reloadList()
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

    override fun onTabReselected(tab: TabLayout.Tab?) = Unit
}
