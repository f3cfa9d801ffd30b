/*
 * Displays one category's sub-category cards in a ListAdapter. An item whose category id is 0
 * becomes a create card, and every other item becomes a full sub-category card. Binding sets each
 * item view's width once to nearly the screen width. It then fills the card from the category's
 * own emoji and text or, when the item carries an Assistant in extra, from that assistant's icon
 * and titles through ExploreUtils and AssistantUtils. Listeners for the custom icon, the hide and
 * custom buttons and the card root receive this adapter or the holder, and list diffs identify
 * items by category id.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ExploreAllCreateBinding
import app.ui.binding.ExploreSubCategoryBinding
import app.chat.support.ExploreCategoryItem
import app.chat.support.ExploreUtils
import app.chat.support.dpToPx
import com.lansalix.ai.chat.assistant.robot.R
import display.DisplayUtils

class ExploreSubCategoryAdapter(diffCallback: DiffUtil.ItemCallback<ExploreCategoryItem>) :
    ListAdapter<ExploreCategoryItem, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Stays null unless assigned; ExploreCategoryAdapter sets it for its non-popular rows.
     */
    var clickHandler: CategoryClick? get() = categoryClick; set(value) { categoryClick = value }

    /** The same click target; the Java listeners of the cards read it as a field. */
    @JvmField
    var categoryClick: CategoryClick? = null

    override fun getItemViewType(position: Int): Int {
        val currentListItemWrapper = getItem(position)
        val id = currentListItemWrapper.category.id
        // Id 0 marks the create entry and maps to view type 1, which onCreateViewHolder inflates
        // as a CreateViewHolder.
        if (id == 0L) {
            return 1
        }
        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val exploreItem = getItem(position)
        //计算ViewItem item的宽度 itemWidth
        if (holder.itemView.layoutParams.width <= 0) {
            // A width of 0 or less covers MATCH_PARENT and WRAP_CONTENT, so the width is computed
            // only on a holder's first bind and kept through recycling. For example, a 1080px
            // screen, a 48px padding dimension and 12px of spacing at density 3 give 1080 - 96 -
            // 12 = 972px.
            val screenWidth = DisplayUtils.getScreenWidth(holder.itemView.context)
            val recyclerViewPaddingHorizontal = holder.itemView.context.resources.getDimensionPixelSize(R.dimen.explore_list_padding_horizontal)
            val recyclerViewHorizontalSpacing = 4.dpToPx()
            val  itemWidth = screenWidth - (recyclerViewPaddingHorizontal * 2) - recyclerViewHorizontalSpacing
            holder.itemView.layoutParams.width = itemWidth
        }
        if (holder !is SubCategoryViewHolder) {
            if (holder is CreateViewHolder) {
                val binding = holder.binding
                // Create cards get only a click listener and show no item data.
                binding.root.setOnClickListener(CreatePromptClickListener(this))
            }
        } else {
            val category = exploreItem.category
            val binding = holder.binding
            val root = binding.root
            val title = binding.title
            val buttons = binding.buttons
            val desc = binding.desc
            val icon = binding.icon
            val emoji = binding.emoji
            val background = binding.background
            val customIcon = binding.customIcon

            // Both branches below overwrite this title, with the category name or with the
            // assistant's display name.
            title.text = exploreItem.categoryName
            background.background = ExploreUtils.createItemBackground(exploreItem)

            val extra = exploreItem.extra
            if (extra == null) {
                // With no assistant attached, the emoji text is shown unless the category is
                // custom, and the assistant icon is hidden.
                emoji.text = category.emoji
                emoji.visibility = if (category.isCustom) View.GONE else View.VISIBLE
                icon.visibility = View.GONE
                title.text = category.categoryName
                desc.text = category.contentTitle1
            } else {
                icon.setImageResource(ExploreUtils.assistantIconRes(extra))
                icon.visibility = View.VISIBLE
                emoji.visibility = View.GONE
                title.text = extra.displayName()
                // The description prefers the assistant's display title and falls back to its
                // titleResId when that title is empty.
                val text = AssistantUtils.getDisplayTitle(extra, root.resources)
                if (text.isNotEmpty()) {
                    desc.text = text
                } else {
                    extra.titleResId()?.let {
                        desc.setText(it)
                    }
                }
            }

            // INVISIBLE rather than GONE keeps the custom icon's space, so the layout does not
            // shift between custom and built-in cards.
            customIcon.visibility = if (category.isCustom) View.VISIBLE else View.INVISIBLE

            customIcon.setOnClickListener(
                AssistantShowClickListener(this, holder)
            )
            buttons.hideButton.setOnClickListener(
                HideClickListener(holder)
            )
            buttons.customButton.setOnClickListener(
                CustomCategoryClickListener(holder, this, exploreItem)
            )
            root.setOnClickListener(
                AssistantClickListener(this, exploreItem)
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        if (1 == viewType) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_explore_all_create, parent, false)
            var missingId = R.id.iv_create
            // Both create views are checked only for presence; the binding keeps just the root
            // ConstraintLayout.
            if ((androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, missingId) as ImageView?) != null) {
                missingId = R.id.tv_create
                if ((androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, missingId) as TextView?) != null) {
                    val binding = ExploreAllCreateBinding(view as ConstraintLayout)
                    return CreateViewHolder(binding)
                }
            }
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )
        }
        val binding =
            ExploreSubCategoryBinding.inflate(LayoutInflater.from(parent.context), parent)
        return SubCategoryViewHolder(binding)
    }

    inner class SubCategoryViewHolder(@JvmField val binding: ExploreSubCategoryBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class CreateViewHolder(val binding: ExploreAllCreateBinding) :
        RecyclerView.ViewHolder(binding.root)

    class SubCategoryDiffCallback : DiffUtil.ItemCallback<ExploreCategoryItem>() {
        override fun areItemsTheSame(
            oldItem: ExploreCategoryItem,
            newItem: ExploreCategoryItem
        ): Boolean {
            // Two items are the same entry when their category ids match; areContentsTheSame then
            // uses ExploreCategoryItem's equals to decide whether to rebind.
            return oldItem.category.id == newItem.category.id
        }

        override fun areContentsTheSame(
            oldItem: ExploreCategoryItem,
            newItem: ExploreCategoryItem
        ): Boolean {
            return oldItem == newItem
        }
    }
}
