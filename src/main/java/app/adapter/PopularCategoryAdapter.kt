/*
 * Lists explore category items in a two-column grid using ListAdapter, so updates go through
 * submitList and DiffUtil. Each card is sized to half the usable screen width on its first bind.
 * It is then filled from the category's own emoji and texts or, when the item carries an extra
 * assistant, from that assistant's icon, name and title.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.chat.support.ExploreCategoryItem
import app.chat.support.ExploreUtils
import app.chat.support.dpToPx
import app.ui.binding.ExploreSubCategoryBinding
import com.lansalix.ai.chat.assistant.robot.R
import display.DisplayUtils

class PopularCategoryAdapter(diffCallback: DiffUtil.ItemCallback<ExploreCategoryItem>):
    ListAdapter<ExploreCategoryItem, RecyclerView.ViewHolder>(diffCallback) {
    /**
     * Items are the same when their category ids match. Contents are compared with equals on the
     * whole item, so any changed field triggers a rebind.
     */
    class ExploreItemDiffCallback: DiffUtil.ItemCallback<ExploreCategoryItem>() {
        override fun areItemsTheSame(
            oldItem: ExploreCategoryItem,
            newItem: ExploreCategoryItem
        ): Boolean = oldItem.category.id == newItem.category.id

        override fun areContentsTheSame(
            oldItem: ExploreCategoryItem,
            newItem: ExploreCategoryItem
        ): Boolean = oldItem == newItem
    }

    /**
     * The first position reports its own view type, which keeps its holder in a separate recycling
     * pool. onCreateViewHolder still builds the same holder for both types.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 1 else 0
    }

    inner class CategoryViewHolder(val binding: ExploreSubCategoryBinding): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CategoryViewHolder(ExploreSubCategoryBinding.inflate(LayoutInflater.from(parent.context), parent))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Width is set once per holder, only while it is still non-positive (match_parent,
        // wrap_content or unset). A recycled holder keeps its computed width.
        if (holder.itemView.layoutParams.width <= 0) {
            val margin = holder.itemView.context.resources.getDimensionPixelSize(R.dimen.explore_list_padding_horizontal) * 2
            // Screen width minus both side paddings and a 13dp gap, halved. Example: a 1080px
            // screen with 48px padding at 3x density gives (1080 - 96 - 39) / 2 = 472px, with
            // integer division dropping the remainder.
            val layoutWidth = (DisplayUtils.getScreenWidth(holder.itemView.context) - margin - dpToPx(13)) / 2
            holder.itemView.layoutParams.width = layoutWidth
        }
        val item = getItem(position)
        if (holder is CategoryViewHolder) {
            val category = item.category
            with(holder.binding) {
                background.background = ExploreUtils.createItemBackground(item)
                val extra = item.extra
                // Without extra the card is a plain category with the emoji shown and the icon
                // hidden. Both visibilities are set on every bind because holders are recycled
                // between the two kinds of card.
                if (extra == null) {
                    emoji.text = category.emoji
                    emoji.visibility = View.VISIBLE
                    icon.visibility = View.GONE
                    categoryTitle.text = category.categoryName
                    title.text = category.contentTitle1
                } else {
                    icon.setImageResource(ExploreUtils.assistantIconRes(extra))
                    icon.visibility = View.VISIBLE
                    emoji.visibility = View.GONE
                    categoryTitle.text = extra.getName()
                    // Prefers the helper's display title. An empty result falls back to the
                    // assistant's description resource, and when that is null the title text is
                    // cleared.
                    var desc = AssistantUtils.getDisplayTitle(extra, root.resources)
                    if (desc.isNotEmpty()) {
                        title.text = desc
                    } else {
                        title.text = ""
                        extra.getDescriptionRes()?.let {
                            title.setText(it)
                        }
                    }
                }
            }
        }
    }
}
