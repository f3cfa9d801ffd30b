/*
 * Builds a vertical list in which each row shows one ExploreCategory's title, a see-all link and a
 * horizontally scrolling two-row grid of its sub-categories. The adapter reports one more item
 * than there are categories and reads categories shifted down by one, with position 0 reporting
 * view type -1. Each bind gives the nested RecyclerView a new GridLayoutManager and adapter. The
 * row at absolute position 1 gets a PopularCategoryAdapter with a header span lookup, and every
 * other row gets an ExploreSubCategoryAdapter with single-span cells. Each nested list keeps its own
 * GridSpacingDecoration instance, and every bind rewrites its position field before attaching it
 * again.
 */
package app.adapter

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemExploreCategoryBinding
import app.callbacks.ExploreListHolder
import app.chat.support.ExploreUtils
import app.chat.support.dpToPx
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.bean.ExploreCategory

class ExploreCategoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list read by getItemCount and onBindViewHolder; the entry at index i is shown at
     * adapter position i + 1.
     */
    val categories = ArrayList<ExploreCategory>()
    var listener: ExploreListHolder? get() = listHolder; set(value) { listHolder = value }

    /** The same holder; the Java card listeners read it as a field, CustomCategoryClickListener as categoryPanel. */
    @JvmField
    var listHolder: ExploreListHolder? = null

    val categoryPanel: ExploreListHolder? get() = listHolder
    val spacingDecoration = GridSpacingDecoration()

    override fun getItemCount(): Int {
        return categories.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return -1
        }
        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is CategoryViewHolder || position == 0) {
            return
        }
        // Adapter position 2 reads categories[1], because position 0 is not a category slot.
        val category = categories[position - 1]
        val binding = holder.binding
        binding.title.text = category.categoryName
        binding.seeAll.setOnClickListener(
            CategoryClickListener(
                this,
                holder,
                category
            )
        )
        val recyclerView = binding.recyclerView
        // With HORIZONTAL orientation the span count is the number of rows, so sub-categories fill
        // two rows and scroll sideways.
        val spanCount = 2
        recyclerView.layoutManager =
            GridLayoutManager(holder.itemView.context, spanCount, RecyclerView.HORIZONTAL, false)
        val spacingDecoration = (0 until recyclerView.itemDecorationCount)
            .map { recyclerView.getItemDecorationAt(it) }
            .filterIsInstance<GridSpacingDecoration>()
            .firstOrNull() ?: GridSpacingDecoration()
        spacingDecoration.position = holder.absoluteAdapterPosition
        // Removing before adding keeps the row's decoration attached at most once to a nested
        // list whose row is bound again.
        recyclerView.removeItemDecoration(spacingDecoration)
        recyclerView.addItemDecoration(spacingDecoration)

        //设置 popular recyclerView/普通 recyclerView
        if (holder.absoluteAdapterPosition == 1) {
            (recyclerView.layoutManager as GridLayoutManager).spanSizeLookup =
                HeaderSpanSizeLookup((recyclerView.layoutManager as GridLayoutManager))
            recyclerView.adapter = PopularCategoryAdapter(PopularCategoryAdapter.ExploreItemDiffCallback())
            val adapter = recyclerView.adapter
            if (adapter is PopularCategoryAdapter) {
                // Both branches fill the nested list from category.subCategories converted by
                // ExploreUtils.toItems.
                adapter.submitList(ExploreUtils.toItems(category.subCategories))
            }
        } else {
            (recyclerView.layoutManager as GridLayoutManager).spanSizeLookup = SingleSpanLookup()

            val subCategoryAdapter =
                ExploreSubCategoryAdapter(ExploreSubCategoryAdapter.SubCategoryDiffCallback())
            // Only ordinary rows give the sub-category adapter a CategoryClick for this category;
            // the popular adapter receives none here.
            subCategoryAdapter.clickHandler = CategoryClick(this, category)
            recyclerView.adapter = subCategoryAdapter
            val adapter = recyclerView.adapter
            if (adapter is ExploreSubCategoryAdapter) {
                adapter.submitList(ExploreUtils.toItems(category.subCategories))
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_explore_category, parent, false)
        // missingId always holds the id being looked up, so the exception below names the first
        // required view that came back null.
        var missingId = R.id.recycler_view
        val recyclerView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, missingId) as RecyclerView?
        if (recyclerView != null) {
            missingId = R.id.see_all
            val seeAll = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, missingId) as TextView?
            if (seeAll != null) {
                missingId = R.id.title
                val title = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, missingId) as TextView?
                if (title != null) {
                    val binding = ItemExploreCategoryBinding(view as ConstraintLayout, recyclerView, seeAll, title)
                    return CategoryViewHolder(binding)
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    inner class CategoryViewHolder(val binding: ItemExploreCategoryBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * 调整itemDecoration间隔
     */
    class GridSpacingDecoration : RecyclerView.ItemDecoration() {

        /**
         * Absolute adapter position of the category row bound last; the value 1 switches
         * getItemOffsets to the popular-row rule.
         */
        var position = 0

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val spacingHorizontal = 9.dpToPx()
            val spacingVertical = 0.dpToPx()
            // The 9dp gap goes on the trailing side: left in right-to-left layouts, right
            // otherwise.
            if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                outRect.left = spacingHorizontal
            } else {
                outRect.right = spacingHorizontal
            }
            val childSpanCount = (parent.layoutManager as GridLayoutManager).spanCount
            val position = parent.getChildAdapterPosition(view)
            // Ordinary rows with spanCount 2 give child positions 0, 2 and 4 a 9dp bottom gap and
            // positions 1, 3 and 5 none; the popular row reverses this, so position 4 gets 0 and
            // position 3 gets 9dp.
            if (this.position != 1) {
                // A child with no adapter position gets no bottom offset in this branch.
                if (position == RecyclerView.NO_POSITION) {
                    return
                }
                if (position % childSpanCount == 0) {
                    outRect.bottom = spacingHorizontal
                } else {
                    outRect.bottom = spacingVertical
                }
            } else if (position % childSpanCount != 0) {
                outRect.bottom = spacingHorizontal
            } else {
                outRect.bottom = spacingVertical
            }
        }
    }
}
