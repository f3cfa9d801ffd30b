/*
 * The start button of an empty history tab: it opens the feature of the filter the tab shows
 * (for example a chat, or the video generator), the same way the tab's filter handling does.
 * kind names the caller's control and does not change what the click does.
 */
package historyui

import android.view.View
import com.lansalix.ai.chat.ui.history.type.HistoryTypeBaseFragment

class FilterClickListener(
    private val fragment: HistoryTypeBaseFragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val filter = if (fragment.isFilterSet()) fragment.filterOption.selected else fragment.getFilters().first()
        fragment.onFilterSelected(filter)
    }
}
