/*
 * Feeds the Explore list: a ListAdapter over category items that adds one footer row to any
 * non-empty list and maps each item to a create entry, a native ad row or a sub-category card.
 * updateCreateItem inserts, rebinds or removes a shared placeholder item that stands for the ad
 * row. When asked to refresh the ad, it takes a ready ad from AdPreloader or queues a callback
 * until one is ready. Clicks go to the OnExploreActionListener. List changes go through
 * submitList, so the diff callback below decides which rows change.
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

import actions.AdPreloader
import actions.AdStyle
import actions.CachedAd
import actions.NativeAdLoader
import actions.NativeAdViewHolder

import app.chat.support.ExploreCategoryItem
import app.chat.support.ExploreUtils
import app.chat.support.dpToPx

import app.ui.binding.ExploreAdBinding
import app.ui.binding.ExploreItemCreateBinding
import app.ui.binding.ExploreSubCategoryBinding

import aid.resultchat.ChatInputSetupFunction

import com.lansalix.ai.chat.assistant.robot.R


open class ExploreAdapter :
    ListAdapter<ExploreCategoryItem, RecyclerView.ViewHolder>(
        ExploreItemDiffCallback()
    ) {

    /**
     * When false, the placeholder item gets view type 0 and is drawn as an ordinary sub-category
     * card instead of an ad row.
     */
    var showAd: Boolean = false
    /**
     * Handed to the ad row's holder on every bind; it may be null when no ad was ready.
     */
    var adSource: CachedAd? = null

    interface OnExploreActionListener {
        fun onSubCategoryClick(item: ExploreCategoryItem)
        fun onCustomButtonClick(view: View)
        fun onSubCategoryDeleted(item: ExploreCategoryItem)
        fun onCreateClick()
    }

    /**
     * While null, taps on the action button do nothing.
     */
    @JvmField
    var listener: OnExploreActionListener? = null

    /**
     * There are three cases, chosen by whether the placeholder is already listed. If it is listed
     * and remove is set, it is dropped. If it is listed otherwise, it is rebound. If it is absent,
     * it is added at index 1 unless remove is set or the list is empty. When updateAd is given,
     * the ad argument is replaced by AdPreloader.takeReadyAd(); if that returns null, ads are
     * preloaded and the callback is queued. Example: [A, B, C] becomes [A, placeholder, B, C], and
     * getItemCount then returns 5 with the footer.
     */
    fun updateCreateItem(remove: Boolean, ad: CachedAd?, updateAd: (() -> Boolean)?) {
        adSource = ad
        val list = currentList
        val index = list.indexOf(NativeAdLoader.placeholderCategory)
        if (index >= 0) {
            if (remove) {
                submitList(list.toMutableList<ExploreCategoryItem>().also {
                    it.removeAt(index)
                })
                return
            }
            (updateAd)?.also { action ->
                adSource = AdPreloader.takeReadyAd()
                if (adSource == null) {
                    AdPreloader.preloadAds()
                    // Queue the callback until an ad is ready
                    val callback = ChatInputSetupFunction(action, this) as (CachedAd) -> Boolean
                    val queue = AdPreloader.adUpdates
                    // Skips adding when an equal callback is already in the queue.
                    if (!queue.contains(callback)) {
                        queue.add(callback)
                    }
                }
            }
            // The placeholder item itself is unchanged, so a direct rebind is what pushes the new
            // adSource into its holder.
            notifyItemChanged(index)
            return
        }

        // Inserting at index 1 needs at least one item, which the empty check guarantees.
        if (remove || currentList.isEmpty()) return
        (updateAd)?.also { action ->
            adSource = AdPreloader.takeReadyAd()
            if (adSource == null) {
                AdPreloader.preloadAds()
                // Queue the callback until an ad is ready
                val callback = ChatInputSetupFunction(action, this) as (CachedAd) -> Boolean
                val queue = AdPreloader.adUpdates
                if (!queue.contains(callback)) {
                    queue.add(callback)
                }
            }
        }

        // A new list is submitted because ListAdapter diffs it against the current one; the
        // placeholder lands right after the first item.
        submitList(currentList.toMutableList<ExploreCategoryItem>().also {
            it.add(1, NativeAdLoader.placeholderCategory)
        })
    }

    final override fun getItemCount(): Int {
        // Extra rows are counted only when there is data, so an empty list shows no footer.
        return if (super.getItemCount() > 0) super.getItemCount() + getExtraItemCount() else super.getItemCount()
    }


    open fun getExtraItemCount(): Int {
        return 1
    }


    // 3: footer, 1: create entry, 2: native ad, 0: sub-category
    override fun getItemViewType(position: Int): Int {
        // The last position is the footer and has no backing item, so it is checked before getItem
        // is called.
        if (position >= itemCount - 1) return 3
        val item = getItem(position)
        // A categoryId of 0 is checked before the ad test, so such an item is always the create
        // entry.
        return if (item.categoryId == 0L) {
            1
        } else if (showAd && item == NativeAdLoader.placeholderCategory) {
            2
        } else {
            0
        }
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The footer holder matches no branch and binds nothing.
        if (holder is SubCategoryViewHolder || holder is CreateViewHolder) {
            val item = getItem(position)
            if (holder is SubCategoryViewHolder) {
                with(holder.binding) {
                    title.text = item.categoryName
                    desc.text = item.category.desc
                    desc.visibility = if (item.category.desc.isNotEmpty()) View.VISIBLE else View.GONE
                    background.background = ExploreUtils.createItemBackground(item)
                    background.visibility = View.VISIBLE
                    // Custom prompts hide the background with INVISIBLE, which keeps its space,
                    // and show the custom prompt icon. Other items show an assistant icon when
                    // extra is set, and the emoji otherwise.
                    if (item.category.isCustom) {
                        background.visibility = View.INVISIBLE
                        customIcon.setImageResource(R.drawable.ic_explore_custom_prompt)
                        customIcon.visibility = View.VISIBLE
                        emoji.visibility = View.GONE
                    } else {
                        item.extra?.also {
                            customIcon.setImageResource(ExploreUtils.assistantIconRes(it))
                            customIcon.visibility = View.VISIBLE
                            emoji.visibility = View.GONE
                        } ?: run {
                            emoji.text = item.category.emoji
                            emoji.visibility = View.VISIBLE
                            customIcon.visibility = View.GONE
                        }
                    }
                    // INVISIBLE rather than GONE keeps the icon's space for built-in items.
                    deleteIcon.visibility = if (item.category.isCustom) View.VISIBLE else View.INVISIBLE
                    // Listeners are set on every bind because holders are recycled and each
                    // listener must refer to the item now shown.
                    deleteIcon.setOnClickListener(RetryClickListener(this@ExploreAdapter, holder))
                    buttons.actionButton.setOnClickListener {
                        listener?.onCustomButtonClick(holder.binding.background)
                    }
                    buttons.deleteButton.setOnClickListener(CustomSubCategoryDeleteListener(holder, this@ExploreAdapter, item))
                    root.setOnClickListener(ItemClickListener(this@ExploreAdapter, item))
                }
            } else if (holder is CreateViewHolder) {
                holder.binding.root.setOnClickListener(SwitchClickListener(this@ExploreAdapter, 0))
            }
        } else if (holder is NativeAdViewHolder) {
            // The ad row reads showAd and adSource as they stand at bind time, so a change to them
            // shows only after a rebind such as notifyItemChanged.
            holder.bind(showAd, adSource)
        }
    }

    final override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            2 -> {
                NativeAdViewHolder(
                    ExploreAdBinding.inflate(inflater, parent),
                    AdStyle.Explore_NB,
                    R.layout.explore_sub_category_ad_style,
                    dpToPx(74)
                )
            }
            1 -> {
                val view = inflater.inflate(
                    R.layout.item_explore_create,
                    parent,
                    false
                )
                // Both child views are checked in order; if a lookup returns null, the exception
                // names the id that failed.
                var id = R.id.iv_create
                if ((androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as ImageView?) != null) {
                    id = R.id.tv_create
                    if ((androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as TextView?) != null) {
                        return CreateViewHolder(ExploreItemCreateBinding(view as ConstraintLayout))
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }
            3 -> {
                val view = inflater.inflate(
                    R.layout.footer_no_more_content,
                    parent,
                    false
                ) ?: throw NullPointerException("rootView")
                FooterViewHolder(view as ConstraintLayout)
            }

            else -> {
                // Any other view type, including 0, builds a sub-category card.
                SubCategoryViewHolder(ExploreSubCategoryBinding.inflate(LayoutInflater.from(parent.context), parent))
            }
        }

    }

    /**
     * Rows keep their identity by categoryId and are redrawn when equals reports a difference.
     */
    class ExploreItemDiffCallback : DiffUtil.ItemCallback<ExploreCategoryItem>() {
        override fun areItemsTheSame(
            oldItem: ExploreCategoryItem,
            newItem: ExploreCategoryItem,
        ): Boolean {
            return oldItem.categoryId == newItem.categoryId
        }

        override fun areContentsTheSame(
            oldItem: ExploreCategoryItem,
            newItem: ExploreCategoryItem,
        ): Boolean {
            return oldItem == newItem
        }
    }

    inner class SubCategoryViewHolder(@JvmField val binding: ExploreSubCategoryBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class CreateViewHolder(val binding: ExploreItemCreateBinding) :
        RecyclerView.ViewHolder(binding.root)

    class FooterViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
