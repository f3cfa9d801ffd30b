/*
 * Renders a flat list that mixes explore category items with native ad slots. The ad view type is
 * chosen only when an entry is the very NativeAdLoader.placeholderCategory object. Ad holders are
 * bound with bind(false, null) and have their animation stopped when recycled. Item holders are
 * reset to default visibility on every bind and then given an emoji, a Glide-loaded image or an
 * assistant icon. Item width depends on the hosting activity: wrap content in AssistantActivity,
 * or a computed width in MainActivity when matchParentWidth is true.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import actions.AdStyle
import actions.NativeAdLoader
import actions.NativeAdViewHolder
import app.removeobject.DispatchLambda
import app.ui.binding.ExploreAdBinding
import app.ui.binding.ExploreSubCategoryBinding
import app.chat.support.ExploreCategoryItem
import app.chat.support.ExploreUtils
import app.chat.support.dpToPx
import com.bumptech.glide.Glide
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.constants.socialMediaAssistantMaps
import com.lansalix.ai.chat.ui.activity.AssistantActivity
import com.lansalix.ai.chat.ui.activity.MainActivity
import com.lansalix.ai.chat.ui.plant.PlantMatchActivity
import display.DisplayUtils

class ExploreListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var callback: DispatchLambda? = null
    /**
     * Read only when the root's context is MainActivity; false leaves the inflated layout width in
     * place there.
     */
    var matchParentWidth: Boolean = true
    /**
     * Holds ExploreCategoryItem entries and ad placeholders; any other type fails the cast in
     * onBindViewHolder.
     */
    val items = ArrayList<Any>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The comparison is by identity, so an equal but distinct object is treated as an ordinary
        // item.
        return if (items[position] === NativeAdLoader.placeholderCategory)
            1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        //广告Holder初始化
        if (holder is NativeAdViewHolder) {
            holder.bind(false, null)
            return
        }
        //ItemHolder初始化
        if (holder is ItemViewHolder) {
            val exploreItem = items[position] as ExploreCategoryItem
            val binding = holder.binding
            val extra = exploreItem.extra
            val title = binding.title
            val root = binding.root
            val desc = binding.desc
            val emoji = binding.emoji
            val background = binding.background
            val icon = binding.icon

            title.text = exploreItem.categoryName

            val category = exploreItem.category
            desc.text = category.desc

            // An empty desc is hidden with GONE, so it takes no space.
            var descVisibility = View.VISIBLE

            if (category.desc.isEmpty()) {
                descVisibility = View.GONE
            }
            desc.visibility = descVisibility
            background.background = ExploreUtils.createItemBackground(exploreItem)
            // These defaults are applied before the branches, so a recycled holder never keeps the
            // previous item's emoji, icon or visibility.
            background.visibility = View.VISIBLE
            icon.setImageResource(R.drawable.ic_explore_custom_prompt)
            icon.visibility = View.VISIBLE
            emoji.visibility = View.GONE

            if (extra == null) {
                // The check is case-sensitive: an emoji value starting with lowercase http is
                // loaded into icon as an image, and anything else is shown as emoji text.
                if (category.emoji.startsWith("http", false)) {
                    Glide.with(root.context)
                        .load(category.emoji).centerCrop().into(icon)
                } else {
                    emoji.text = category.emoji
                    emoji.visibility = View.VISIBLE
                    icon.visibility = View.GONE
                }
            } else {
                val imageUrl = extra.imageUrl()
                // A non-empty imageUrl sends the load through Glide; a failed load falls back to
                // the assistant icon (AssistantBindFunction), as does an item without one.
                if (imageUrl != null && imageUrl.isNotEmpty()) {
                    Glide.with(root.context)
                        .load(imageUrl)
                        .centerCrop()
                        .listener(
                            PlantMatchActivity.ImageLoadCallback(
                                AssistantBindFunction(holder, exploreItem) as () -> Unit,
                                NoOpFunction() as () -> Unit
                            )
                        )
                        .into(icon)
                } else {
                    icon.setImageResource(ExploreUtils.assistantIconRes(extra))
                }
            }

            if (exploreItem.categoryId in socialMediaAssistantMaps) {
                background.visibility = View.INVISIBLE
            }
            root.setOnClickListener(
                ActionClickListener(this, exploreItem)
            )
            if (root.context is AssistantActivity) {
                root.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            if (root.context is MainActivity && matchParentWidth) {
                val recyclerViewPaddingHorizontal = 16.dpToPx()
                val itemHorizontalSpacing = root.context.resources.getDimensionPixelSize(R.dimen.item_chat_assistant_horizontal_spacing)
                val itemHorizontalPadding = 10.dpToPx()
                val iconSize = 42.dpToPx()
                val screenWidth = DisplayUtils.getScreenWidth(root.context)

                // Example at density 3 with a 1080px screen and a 24px spacing dimension: 1080 -
                // 48 - 24 - 30 - 126 = 852px.
                val itemWidth = screenWidth - recyclerViewPaddingHorizontal - itemHorizontalSpacing - itemHorizontalPadding - iconSize
                root.layoutParams.width = itemWidth
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        if (viewType == 1) {
            val binding =
                ExploreAdBinding.inflate(LayoutInflater.from(parent.context), parent)
            // The ad holder gets the assistant ad style, its own layout resource and 74dp
            // converted to pixels.
            return NativeAdViewHolder(binding, AdStyle.Assitant_NB, R.layout.explore_sub_category_ad_style, 74.dpToPx())
        }
        val binding = ExploreSubCategoryBinding.inflate(LayoutInflater.from(parent.context), parent)
        return ItemViewHolder(binding)
    }

    class ItemViewHolder(@JvmField val binding: ExploreSubCategoryBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)

        if (holder is NativeAdViewHolder) {
            // Ad holders have stopAnimation called each time they are moved to the recycled pool.
            holder.stopAnimation()
        }
    }
}
