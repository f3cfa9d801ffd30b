/*
 * Drives a RecyclerView of explore categories from a ListAdapter list, adding one footer row after
 * the items whenever the list is non-empty. Each item maps to a view type: category id 0 gives a
 * tip row, the shared native-ad config item gives an ad row while showTip is set, and the rest
 * give category cards. updateTipItem inserts or removes that ad item and arranges for nativeAd to
 * be filled from the ad pool. onBindViewHolder then passes nativeAd to the ad holder. Clicks on
 * card parts and tip rows go to listener objects built with this adapter, the holder or the item.
 */
package app.chat.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import actions.NativeAdLoader as AdLoader2
import actions.AdPreloader as AdPool
import actions.CachedAd as AdRequest2
import actions.NativeAdViewHolder as AdViewHolder
import actions.AdStyle as StatsEvent
import app.binding.BareRootBinding
import app.binding.BlurHeaderBinding
import app.binding.FrameLayoutButtonBinding
import app.binding.RootOnlyBinding
import app.chat.support.ExploreCategoryItem
import app.chat.support.ExploreUtils
import app.chat.support.dpToPx
import com.lansalix.ai.chat.assistant.robot.R
import app.chat.ui3.ClickHandler
import app.common.AdapterClickListener
import com.alvatra.keyboard.app.theme.ClickActionListener
import com.applovin.impl.CategoryDeleteClickListener

/**
 * ExploreAdapter
 *
 * 数据适配器类，功能又像Controller
 */
open class ExploreAdapter : ListAdapter<ExploreCategoryItem, RecyclerView.ViewHolder>(ExploreDiffCallback()) {

    /**
     * Card row for a regular category; its root is the binding's contentLayout, which also takes
     * the card click.
     */
    inner class CategoryViewHolder(val binding: BlurHeaderBinding) : RecyclerView.ViewHolder(binding.contentLayout)

    inner class TipViewHolder(val binding: BareRootBinding) : RecyclerView.ViewHolder(binding.root)

    class FooterViewHolder(binding: RootOnlyBinding) : RecyclerView.ViewHolder(binding.root)

    interface ExploreListener {
        fun onTopBarBound(topBar: ConstraintLayout)
        fun onRefresh()
        fun onCategoryClick(category: ExploreCategoryItem)
        fun onCategoryDelete(category: ExploreCategoryItem)
    }

    var listener: ExploreListener? = null

    /**
     * Ad given to the ad row on every bind; updateTipItem sets it to the passed ad, to one polled
     * from the pool, or later from a load listener.
     */
    var nativeAd: AdRequest2? = null

    /** Rows ahead of the first category row; none, the tip and ad rows are items of the list. */
    fun headerCount(): Int = 0

    /**
     * 手动显示广告位
     */
    var showTip: Boolean = false

    /**
     * Finds the ad item (AdLoader2.nativeAdConfig) by equals. If it is present, remove=true
     * submits a copy without it and remove=false rebinds that row in place. If it is absent and
     * remove=false, it is inserted at index 1, but only into a non-empty list; an empty list is
     * left alone. With a non-null onLoadEnd, a ready ad is polled first, and if none is ready a
     * preload starts.
     */
    fun updateTipItem(remove: Boolean, ad: AdRequest2?, onLoadEnd: (() -> Boolean)?) {
        // Set first so that, when onLoadEnd is null, the passed ad is the one bound.
        nativeAd = ad
        val tip = AdLoader2.nativeAdConfig
        val index = currentList.indexOf(tip)
        if (index >= 0) {
            if (remove) {
                val newList = ArrayList(currentList).also {
                    it.removeAt(index)
                }
                submitList(newList)
            } else {
                if (null != onLoadEnd) {
                    nativeAd = AdPool.pollLoaded()
                    if (null == nativeAd) {
                        AdPool.preload()
                        // The listener returns onLoadEnd's result, and nativeAd takes the loaded
                        // ad only when that result is true.
                        AdPool.addLoadListener {
                            val taken = onLoadEnd()
                            if(taken){
                                nativeAd = it
                            }
                            taken
                        }
                    }
                }
                notifyItemChanged(index)
            }
        } else if(!remove) {
            if (currentList.isNotEmpty()) {
                if (null != onLoadEnd) {
                    nativeAd = AdPool.pollLoaded()
                    if (null == nativeAd) {
                        AdPool.preload()
                        AdPool.addLoadListener {
                            val taken = onLoadEnd()
                            if(taken){
                                nativeAd = it
                            }
                            taken
                        }
                    }
                }
                val newList = ArrayList(currentList).also {
                    // Index 1 is valid because the list holds at least one item; [A, B] becomes
                    // [A, tip, B].
                    it.add(1, tip)
                }
                // submitList diffs with ExploreDiffCallback off the main thread, so the row
                // appears once the diff completes.
                submitList(newList)
            }
        }
    }

    /**
     * 供子类重写的钩子
     */
    open fun prepareItems() {
    }

    open fun extraItemCount() : Int { return 1 }

    /**
     * Subclasses change the count only through extraItemCount and prepareItems. For example, 5
     * items give 6 rows with the footer last, and 0 items give 0 rows, so an empty list has no
     * footer.
     */
    final override fun getItemCount(): Int {
        var count = super.getItemCount()
        prepareItems()
        if (count > 0) {
            count += 0
            count += extraItemCount()
        }else{
            count += 0
        }
        return count
    }

    override fun getItemViewType(position: Int): Int {
        // The last row is always the footer, and this is checked before getItem so the position
        // past the list never reaches it.
        if(position>=itemCount-1){
            return 3
        }
        prepareItems()
        val item = getItem(position - 0)
        // The categoryId test runs first, so an id-0 item is a tip row even if it is the ad item;
        // the ad type needs showTip and the very same object, not an equal one.
        return if (0L == item.categoryId) {
            1
        }else if (showTip && item === AdLoader2.nativeAdConfig) {
            2
        } else {
            0
        }
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (2 == viewType) {
            AdViewHolder(
                app.ui.binding.ExploreAdBinding.inflate(LayoutInflater.from(parent.context), parent),
                StatsEvent.Explore_NB, R.layout.explore_sub_category_ad_style, dpToPx(74)
            )
        } else if (1 == viewType) {
            val view = LayoutInflater.from(parent.context).inflate(2131624206, parent, false)
            // missingId holds the child being checked, so the exception names the first required
            // child that is absent.
            var missingId = 2131428313
            if (ViewBindings.findChildViewById<ImageView>(view, 2131428313) != null) {
                missingId = 2131429356
                if (ViewBindings.findChildViewById<TextView>(view, 2131429356) != null) {
                    return TipViewHolder(BareRootBinding(view as ConstraintLayout))
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        } else if (3 == viewType) {
            val view = LayoutInflater.from(parent.context).inflate(2131624113, parent, false)
            if (view == null) {
                throw NullPointerException("rootView")
            }
            FooterViewHolder(RootOnlyBinding(view as ConstraintLayout))
        } else {
            CategoryViewHolder(BlurHeaderBinding.inflate(LayoutInflater.from(parent.context), parent))
        }
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only card and tip rows read an item; the footer binds nothing, and the ad row reads
        // adapter state instead.
        if (holder is CategoryViewHolder || holder is TipViewHolder) {
            prepareItems()
            val item = getItem(position - 0)
            if(holder is CategoryViewHolder){
                holder.binding.apply {
                    headerText.text = item.categoryName

                    val sub = item.subCategory
                    titleText.apply {
                        text = sub.desc
                        // An empty description hides the line instead of leaving a blank gap.
                        visibility = if(sub.desc.isNotEmpty()) View.VISIBLE else View.GONE
                    }
                    val bg = ExploreUtils.makeBackgroundDrawable(item)
                    rightIcon.apply {
                        background = bg
                        visibility = View.VISIBLE
                    }
                    // Exactly one of centerIcon and footerText ends up visible: a plus icon for
                    // custom sub-categories, the emoji text when there is no assistant, otherwise
                    // the assistant's icon.
                    if(sub.isCustom){
                        rightIcon.visibility = View.INVISIBLE
                        centerIcon.apply {
                            setImageResource(R.drawable.ic_plus)
                            visibility = View.VISIBLE
                        }
                        footerText.visibility = View.GONE
                    }else if (null==item.assistant){
                        footerText.apply {
                            text = sub.emoji
                            visibility = View.VISIBLE
                        }
                        centerIcon.visibility = View.GONE
                    }else{
                        centerIcon.apply {
                            setImageResource(ExploreUtils.getAssistantIconRes(item.assistant!!))
                            visibility = View.VISIBLE
                        }
                        footerText.visibility = View.GONE
                    }

                    leftIcon.apply {
                        visibility = if(sub.isCustom) View.VISIBLE else View.INVISIBLE
                        setOnClickListener(HolderClickListener(0, this@ExploreAdapter, holder))
                    }

                    blurPanel.apply {
                        icon.setOnClickListener(ClickActionListener(holder, 9))
                        // Listeners are attached again on every bind, so a recycled holder never
                        // keeps the handlers of a previous item.
                        badge.setOnClickListener(CategoryDeleteClickListener(holder, this@ExploreAdapter, item, 2))
                    }

                    //点击
                    contentLayout.setOnClickListener(ClickHandler(6, this@ExploreAdapter, item))
                }
            }else if (holder is TipViewHolder){
                holder.binding.root.setOnClickListener(AdapterClickListener(this@ExploreAdapter, 8))
            }
        } else if (holder is AdViewHolder) {
            // The ad row reads showTip and nativeAd only on bind, so notifyItemChanged in
            // updateTipItem is what refreshes it.
            holder.updateAdVisibility(showTip, nativeAd)
        }
    }

    /**
     * Rows are matched by categoryId and redrawn only when the two items differ by equals.
     */
    class ExploreDiffCallback : DiffUtil.ItemCallback<ExploreCategoryItem>() {
        override fun areItemsTheSame(oldItem: ExploreCategoryItem, newItem: ExploreCategoryItem): Boolean {
            return oldItem.categoryId == newItem.categoryId
        }

        override fun areContentsTheSame(oldItem: ExploreCategoryItem, newItem: ExploreCategoryItem): Boolean {
            return oldItem == newItem
        }
    }
}
