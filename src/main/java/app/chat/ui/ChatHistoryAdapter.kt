/*
 * Shows chat history rows and at most one native ad row in a ListAdapter. The ad row is the shared
 * AdLoader2.nativeAdEntity object placed in the list: getItemViewType finds it by equality and
 * gives it view type 1, and onCreateViewHolder and onBindViewHolder branch on that type.
 * updateHistoryItem inserts, removes or refreshes that row and stores the ad to show in laData,
 * which the ad holder reads on each bind. ShowHistoryCallback calls updateHistoryItem again once a
 * pooled ad has loaded.
 */
package app.chat.ui

import actions.NativeAdLoader as AdLoader2
import actions.AdPreloader as AdPool
import actions.CachedAd as AdRequest2
import actions.NativeAdViewHolder as AdViewHolder
import actions.AdStyle as StatsEvent
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ads.SwitchClickListener
import app.binding.FrameLayoutButtonBinding
import app.binding.RelativeImageTwoTextBinding
import app.chat.support.dpToPx
import com.lansalix.ai.chat.R
import com.lansalix.ai.chat.local.entity.ChatMessageEntity

class ChatHistoryAdapter : ListAdapter<ChatHistoryAdapter.ChatHistoryData, RecyclerView.ViewHolder>(ChatItemDiffCallback()) {
    data class ChatHistoryData(val filter: ChatCategory, val entity: ChatMessageEntity)
    class ChatItemDiffCallback : DiffUtil.ItemCallback<ChatHistoryData>() {
        override fun areItemsTheSame(oldItem: ChatHistoryData, newItem: ChatHistoryData): Boolean {
            // Rows are matched by rowId, so DiffUtil treats an edited message as a change to the
            // same row rather than a remove and an insert.
            return oldItem.entity.rowId == newItem.entity.rowId
        }

        override fun areContentsTheSame(oldItem: ChatHistoryData, newItem: ChatHistoryData): Boolean {
            // Only the entity is compared, so a change of filter alone does not rebind the row.
            return oldItem.entity == newItem.entity
        }
    }

    var onItemClick: ((ChatMessageEntity) -> Unit)? = null
    var onItemLongClick: ((ChatMessageEntity) -> Unit)? = null

    /**
     * Ad handed to the ad row's holder on each bind; replaced by every updateHistoryItem call and
     * by any pollLoaded result.
     */
    var laData: AdRequest2? = null

    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) == AdLoader2.nativeAdEntity) 1 else 0
    }
    /**
     * With the ad row present: adFree removes it through submitList; a null show only rebinds it
     * with adData; otherwise laData is replaced by a pooled ad, and if none is ready a preload
     * starts and a ShowHistoryCallback is registered before the rebind. Without the row, nothing
     * happens when adFree is true or the list is empty; otherwise the same pooling runs when show
     * is given, and the row is inserted at index 1, so history [A, B] becomes [A, ad, B].
     */
    fun updateHistoryItem(adFree: Boolean, adData: AdRequest2?, show: (() -> Boolean)?) {
        laData = adData
        val index = currentList.indexOf(AdLoader2.nativeAdEntity)
        if (index >= 0) {
            if (adFree) {
                val newData = currentList.toMutableList().apply {
                    removeAt(index)
                }
                submitList(newData)
                return
            }
            // ShowHistoryCallback calls this with a null show, so it rebinds with the ad it passed
            // instead of polling again and registering another listener.
            if (show == null) {
                notifyItemChanged(index)
                return
            }
            laData = AdPool.pollLoaded()
            if (laData == null) {
                AdPool.preload()
                AdPool.addLoadListener(ShowHistoryCallback(show, this))
            }
            notifyItemChanged(index)
            return
        }
        if (adFree || currentList.isEmpty()) {
            return
        }
        if (show != null) {
            laData = AdPool.pollLoaded()
            if (laData == null) {
                AdPool.preload()
                AdPool.addLoadListener(ShowHistoryCallback(show, this))
            }
        }
        val newData = currentList.toMutableList().apply {
            // Index 1 needs at least one item, which the isEmpty check above ensures; for a
            // one-item list the ad is appended at the end.
            add(1, AdLoader2.nativeAdEntity)
        }
        submitList(newData)
    }

    /**
     * Rebinds the ad row, if the list holds one, so its view shows the current laData again once
     * the list has become visible.
     */
    fun updateAdDisplayDuration() {
        val index = currentList.indexOf(AdLoader2.nativeAdEntity)
        if (index >= 0) notifyItemChanged(index)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 1) {
            val binding = app.ui.binding.ExploreAdBinding.inflate(LayoutInflater.from(parent.context), parent)
            return AdViewHolder(
                binding = binding,
                placement = StatsEvent.Recents_NB,
                layoutId = R.layout.ad_item_native_button,
                adHeight = dpToPx(90),
                bottomMargin = dpToPx(10),
            )
        }
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_chat_history, parent, false)
        // Id of the first child view that could not be found
        var missingId = R.id.iv_icon
        val iconImage: ImageView? = ViewBindings.findChildViewById(view, R.id.iv_icon)
        if (iconImage != null) {
            missingId = R.id.tv_date
            val subtitleText: TextView? = ViewBindings.findChildViewById(view, R.id.tv_date)
            if (subtitleText != null) {
                missingId = R.id.tv_title
                val titleText: TextView? = ViewBindings.findChildViewById(view, R.id.tv_title)
                if (titleText != null) {
                    val rootLayout = view as RelativeLayout
                    val binding = RelativeImageTwoTextBinding(rootLayout, iconImage, subtitleText, titleText)
                    return ChatItemViewHolder(binding)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AdViewHolder) {
            holder.updateAdVisibility(true, laData)
            return
        }
        if (holder !is ChatItemViewHolder) {
            return
        }
        
        val historyData = getItem(position)
        val entity = historyData.entity
        val binding = holder.binding

        // A new rounded background is built on each bind and colored from the row's ChatCategory
        // colorRes, so a recycled view never keeps the color of a previous row.
        val drawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(ContextCompat.getColor(binding.rootView.context, historyData.filter.colorRes))
            cornerRadius = dpToPx(15).toFloat()
        }
        binding.rootView.background = drawable
        binding.textView.text = entity.date
        binding.textView2.text = entity.messageTitle.replace("\n", " ")
        
        binding.imageView.setOnClickListener(SwitchClickListener(1, this, entity))
        
        binding.rootView.setOnClickListener(ClickHandler(0, this, entity))
    }

    inner class ChatItemViewHolder(val binding: RelativeImageTwoTextBinding) : RecyclerView.ViewHolder(binding.rootView)
}
