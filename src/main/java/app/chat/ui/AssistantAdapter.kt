/*
 * Feeds a RecyclerView with explore category rows, plus one ad entry that is recognised by being
 * equal to AdLoader2.nativeAdConfig. getItemViewType gives that entry type 1, which
 * onCreateViewHolder turns into an AdViewHolder, and gives every other row type 0, which is bound
 * through BlurHeaderBinding. updateSelection inserts, refreshes or removes the entry and sets
 * selectedChat, which onBindViewHolder passes to the ad holder together with showLoading. When no
 * loaded ad is ready, a SelectionCallback is registered that later calls updateSelection again
 * with the ad once it loads.
 */
package app.chat.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import actions.NativeAdLoader as AdLoader2
import actions.AdStyle as AdPlacement
import actions.AdPreloader as AdPool
import actions.CachedAd as AdRequest2
import actions.NativeAdViewHolder as AdViewHolder
import app.binding.BlurHeaderBinding
import app.binding.FrameLayoutButtonBinding
import app.chat.support.ExploreCategoryItem
import app.chat.support.ExploreUtils
import app.chat.support.dpToPx
import app.chat.ui3.ClickHandler as MultiClickListener
import com.alvatra.keyboard.Util.KeyboardUtils
import com.lansalix.ai.chat.R
import com.lansalix.ai.chat.constants.socialMediaAssistantMaps
import com.lansalix.ai.chat.ui.activity.AssistantActivity
import com.lansalix.ai.chat.ui.activity.MainActivity

class AssistantAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = ArrayList<ExploreCategoryItem>()
    /**
     * The ad passed to the ad holder on each bind. updateSelection sets it either to its adId
     * argument or to an ad polled from AdPool.
     */
    var selectedChat: AdRequest2? = null
    var showLoading = false
    var onItemClick: ((ExploreCategoryItem) -> Unit)? = null
    var fullWidth = true

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // The ad row is found by equality, not by position, so it is recognised wherever it sits
        // in items. updateSelection inserts it at index 1.
        return if (items[position] == AdLoader2.nativeAdConfig) 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            AdViewHolder(app.ui.binding.ExploreAdBinding.inflate(LayoutInflater.from(parent.context), parent), AdPlacement.Assitant_NB, R.layout.explore_sub_category_ad_style, 74.dpToPx())
        } else {
            ExploreViewHolder(BlurHeaderBinding.inflate(LayoutInflater.from(parent.context), parent))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AdViewHolder) {
            holder.updateAdVisibility(showLoading, selectedChat)
        } else if (holder is ExploreViewHolder) {
            val item = items[position]
            val b = holder.binding
            b.headerText.text = item.categoryName
            
            val subCat = item.subCategory
            val desc = subCat.desc
            // Text and visibility are both set on every bind because holders are reused and would
            // otherwise keep the previous row's state.
            b.titleText.apply {
                text = desc
                isVisible = desc.isNotEmpty()
            }

            val bgDrawable = ExploreUtils.makeBackgroundDrawable(item)
            b.rightIcon.background = bgDrawable
            
            // isInvisible keeps the right icon's space in the layout, so custom rows keep the same
            // width as other rows while showing the plus icon.
            if (subCat.isCustom) {
                b.rightIcon.isInvisible = true
                b.centerIcon.setImageResource(R.drawable.ic_mode_plus)
                b.centerIcon.isVisible = true
                b.footerText.isVisible = false
            } else {
                b.rightIcon.isInvisible = false
                val assistant = item.assistant
                if (assistant == null) {
                    b.footerText.text = subCat.emoji
                    b.footerText.isVisible = true
                    b.centerIcon.isVisible = false
                } else {
                    b.centerIcon.setImageResource(ExploreUtils.getAssistantIconRes(assistant))
                    b.centerIcon.isVisible = true
                    b.footerText.isVisible = false
                }
            }
            
            // This runs after the custom/else branch because the else branch makes rightIcon
            // visible, which would undo this hide if the two steps were swapped.
            if (socialMediaAssistantMaps.containsKey(item.categoryId)) {
                b.rightIcon.isInvisible = true
            }
            
            // A new listener is made on every bind, so it always holds the item currently bound,
            // and it receives this adapter with kind 5.
            b.contentLayout.setOnClickListener(MultiClickListener(5, this, item))
            
            if (b.contentLayout.context is AssistantActivity) {
                b.contentLayout.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            
            if (b.contentLayout.context is MainActivity && fullWidth) {
                // The row width is the screen width minus four insets. For example, a 1080 px
                // screen with insets of 48, 48, 30 and 126 px gives a 828 px wide row.
                b.contentLayout.layoutParams.width = KeyboardUtils.getScreenWidth(b.contentLayout.context) - 16.dpToPx() - b.contentLayout.context.resources.getDimensionPixelSize(R.dimen.padding_normal) - 10.dpToPx() - 42.dpToPx()
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is AdViewHolder) {
            // Hiding the container and stopping the animation here keeps a reused ad holder from
            // showing old content before updateAdVisibility runs on its next bind.
            holder.binding.adContainer.isVisible = false
            holder.stopAnimation()
        }
    }

    /**
     * A non-null isSelectedCheck replaces adId with AdPool.pollLoaded(). If that returns null, a
     * preload starts and a SelectionCallback waits for the next load. A null check, as
     * SelectionCallback passes, keeps adId as given.
     */
    fun updateSelection(shouldRemove: Boolean, adId: AdRequest2?, isSelectedCheck: (() -> Boolean)?) {
        selectedChat = adId
        // indexOf returns only the first equal entry, so only that one is refreshed or removed.
        val pos = items.indexOf(AdLoader2.nativeAdConfig)
        if (pos >= 0) {
            if (shouldRemove) {
                items.removeAt(pos)
                notifyItemRemoved(pos)
            } else {
                isSelectedCheck?.let { check ->
                    selectedChat = AdPool.pollLoaded()
                    if (selectedChat == null) {
                        AdPool.preload()
                        AdPool.addLoadListener(SelectionCallback(check, this))
                    }
                }
                notifyItemChanged(pos)
            }
        } else if (!shouldRemove && items.size > 1) {
            items.add(1, AdLoader2.nativeAdConfig)
            isSelectedCheck?.let { check ->
                selectedChat = AdPool.pollLoaded()
                if (selectedChat == null) {
                    AdPool.preload()
                    AdPool.addLoadListener(SelectionCallback(check, this))
                }
            }
            notifyItemInserted(1)
        }
    }

    class ExploreViewHolder(val binding: BlurHeaderBinding) : RecyclerView.ViewHolder(binding.contentLayout)
}
