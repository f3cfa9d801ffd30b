/*
 * Pairs an ExploreAllCategoryFragment with a RecyclerView, with no behaviour of its own.
 */
package app.callbacks

import androidx.recyclerview.widget.RecyclerView
import com.lansalix.ai.chat.ui.fragment.ExploreAllCategoryFragment

class ExploreListHolder (
    @JvmField val fragment: ExploreAllCategoryFragment,
    val recyclerView: RecyclerView,
) {
    /** The fragment, as CustomCategoryClickListener names it when it reloads the categories. */
    val owner: ExploreAllCategoryFragment get() = fragment
}
