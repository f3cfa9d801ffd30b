/*
 * Routes a view click to the owner recorded at construction: kind picks the branch, and first and
 * second are cast to that branch's adapter and item before its listener is called.
 */
package app.chat.ui3

import android.view.View
import app.chat.support.ExploreCategoryItem
import app.chat.ui.AssistantAdapter
import app.chat.ui.ExploreAdapter
import app.chat.ui.TextItemAdapter
import com.inmobi.media.W6
import com.inmobi.media.x7_2

class ClickHandler : View.OnClickListener {
    val first: Any?

    val second: Any?

    val kind: Int

    constructor(kind: Int, first: Any?, second: Any?) {
        this.first = first
        this.second = second
        this.kind = kind
    }

    override fun onClick(view: View) {
        // An unlisted kind does nothing; a mismatched first or second throws ClassCastException,
        // while a null listener or callback is skipped by the safe call.
        when (kind) {
            // Only this branch accepts null for first and second.
            0 -> { x7_2.a(first as x7_2?, second as W6?, view) }
            5 -> { 
            val adapter = first as AssistantAdapter
            val item = second as ExploreCategoryItem
            adapter.onItemClick?.invoke(item)
            }
            6 -> { 
                val adapter = first as ExploreAdapter
                val item = second as ExploreCategoryItem
                adapter.listener?.onCategoryClick(item)
            }
            7 -> { 
                val adapter = first as TextItemAdapter
                val item = second as String
                adapter.onItemSelected?.invoke(item)
            }
            // Kinds 1 to 4, 8 and the rest, another version's hosts, stand in ClickHandlerOtherVersionKinds.kt, out of the build.
        }
    }
}
