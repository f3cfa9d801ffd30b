/*
 * Styles the custom views of TabLayout tabs: the selected tab shows its divider with the selected
 * text style and primary colour, and an unselected tab hides the divider and goes back to the
 * plain style.
 */
package app.history.dispatch

import android.view.View
import android.widget.TextView
import app.chat.support.setTextColorSafely
import com.google.android.material.tabs.TabLayout
import com.lansalix.ai.chat.assistant.robot.R

internal class HistoryTabListener : TabLayout.OnTabSelectedListener {
    /**
     * Reselecting applies the same look again as a new selection.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) { onTabSelected(tab) }
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.customView?.apply {
            findViewById<View>(R.id.divider)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tab_title)?.setTextAppearance(R.style.HistoryTypeSelectStyle)
            findViewById<TextView>(R.id.tab_title)?.setTextColorSafely(R.color.text_primary)
        }
    }
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.customView?.apply {
            // INVISIBLE keeps the divider's layout space, so the tab does not change size.
            findViewById<View>(R.id.divider)?.visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tab_title)?.setTextAppearance(R.style.HistoryTypeStyle)
            findViewById<TextView>(R.id.tab_title)?.setTextColorSafely(R.color.history_tab_text)
        }
    }
}
