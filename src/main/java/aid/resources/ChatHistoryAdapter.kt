/*
 * Binds a history list that mixes chat message rows with an ad row, told apart by whether an
 * entry's data is the shared ad placeholder. Chat rows show date, a one-line title, design status
 * and selection controls that follow showCheckboxes, and pass clicks, long clicks and checkbox
 * changes to listener objects that receive the adapter and the message. updateAdItem adds, rebinds
 * or removes the ad row, and when a foreground loader is given it takes a ready ad from
 * AdPreloader or registers a waiter for one.
 */
package aid.resources

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import actions.AdPreloader
import actions.AdStyle
import actions.CachedAd
import actions.NativeAdLoader
import actions.NativeAdViewHolder
import app.adapter.FilterType
import app.chat.feature.TimelineItem
import app.chat.feature.isActionable
import app.ui.binding.ChatHistoryItemBinding
import app.ui.binding.ExploreAdBinding
import app.chat.support.dpToPx
import chat.ModelType
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import com.lansalix.ai.chat.ui.history.type.EntityMoreFunction
import com.lansalix.ai.chat.ui.history.type.EntityOpenFunction
import com.lansalix.ai.chat.ui.history.type.RefreshFunction

class ChatHistoryAdapter() : BaseHistoryAdapter() {
    @JvmField
    var itemListener: EntityMoreFunction? = null
    /**
     * Ad handed to every ad row on bind; updateAdItem sets it first and may replace it with the
     * preloader's ready ad, which can be null.
     */
    var adLoader: CachedAd? = null
    @JvmField
    var actionListener: EntityOpenFunction? = null
    @JvmField
    var selectListener: RefreshFunction? = null

    /**
     * The form the chat tab builds: opening a row, its "more" menu and selection changes go to the
     * given functions.
     */
    constructor(onItemOpen: EntityOpenFunction, onItemMore: EntityMoreFunction, onRefresh: RefreshFunction) : this() {
        actionListener = onItemOpen
        itemListener = onItemMore
        selectListener = onRefresh
    }

    /**
     * Selection lives on the row data, so it survives rebinding; bindData clears it for messages
     * that cannot be selected.
     */
    data class ChatHistoryData(val filter: FilterType, @JvmField val entity: ChatMessageEntity, @JvmField var isSelected: Boolean)

    override fun resolveViewType(entry: TimelineItem.Data): Int {
        /**
         * View type 1 marks the ad placeholder and must match the ad branch of
         * createItemViewHolder; every other entry is 0.
         */
        return if (entry.data == NativeAdLoader.placeholderMessage) 1 else 0
    }

    override fun isSelectable(entry: TimelineItem.Data): Boolean {
        val data = entry.data
        return data != NativeAdLoader.placeholderMessage && data.entity.isActionable()
    }

    override fun bindData(holder: RecyclerView.ViewHolder, entry: TimelineItem.Data) {
        when (holder) {
            is NativeAdViewHolder -> {
                val binding = holder.binding
                holder.bind(true, adLoader)
                val containerLayoutParent = binding.root
                containerLayoutParent.setBackgroundResource(R.drawable.shape_bg_item_chat_history)
                binding.flashLayout.setBackgroundResource(R.drawable.shape_bg_item_chat_history)
                binding.adContainer.setBackgroundResource(R.drawable.shape_bg_item_chat_history)
            }

            is ChatHistoryViewHolder -> {
                val binding = holder.binding
                val chatData = entry.data
                val data = chatData.entity
                val isSelectable = isSelectable(entry)
                // Clears any stale selection so an unactionable message never stays marked as
                // selected.
                if (!isSelectable) {
                    chatData.isSelected = false
                }
                val root = binding.root
                val moreIv = binding.ivMore
                val checkbox = binding.checkbox
                val dateTv = binding.tvDate
                val titleTv = binding.tvTitle
                dateTv.text = data.date
                titleTv.text = data.messageTitle.replace("\n", " ")
                val isGenerativeText = data.modelType == ModelType.TYPE_PERSONALIZED_DESIGN
                // Example: a personalized design outside selection mode gets a 42dp end margin on
                // the actions; any other row, or any row while checkboxes show, gets 10dp.
                val margin = if (isGenerativeText && !showCheckboxes) {
                    42
                } else {
                    10
                }
                val historyActions = binding.historyActions
                historyActions.layoutParams = (historyActions.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    marginEnd = dpToPx(margin)
                }
                moreIv.visibility = if (showCheckboxes) View.INVISIBLE else View.VISIBLE
                // Design status is shown for personalized designs unless a selectable item is in selection mode
                val showStatus = isGenerativeText && (!showCheckboxes || !isSelectable)
                val generationStatus = data.generationStatus()
                // LOADING and RETRY_ONLY_GET show the spinner, FAILED, RETRY_NEED_REQUEST and NSFW
                // show the error icon, and any other status shows neither.
                val isLoadingStatus =
                    generationStatus == GenerateStatus.LOADING || generationStatus == GenerateStatus.RETRY_ONLY_GET
                val isErrorStatus =
                    generationStatus == GenerateStatus.FAILED ||
                        generationStatus == GenerateStatus.RETRY_NEED_REQUEST ||
                        generationStatus == GenerateStatus.NSFW
                binding.progressDesignStatus.visibility =
                    if (showStatus && isLoadingStatus) View.VISIBLE else View.GONE
                val statusIv = binding.ivDesignStatus
                statusIv.visibility = if (showStatus && isErrorStatus) View.VISIBLE else View.GONE
                statusIv.contentDescription = statusIv.context.getString(R.string.failed)
                statusIv.setImageResource(R.drawable.ic_design_history_error)
                // Every listener is rebuilt on each bind so it holds this row's message rather
                // than one from an earlier use of the holder.
                root.setOnLongClickListener(ChatMessageLongClickListener(isGenerativeText, this, data))
                checkbox.visibility = if (showCheckboxes && isSelectable) View.VISIBLE else View.GONE
                checkbox.isEnabled = isSelectable
                // Detaching first stops a recycled holder's previous listener from firing with
                // another message's data when isChecked is restored.
                checkbox.setOnCheckedChangeListener(null)
                checkbox.isChecked = chatData.isSelected
                // The cover appears only in selection mode over a selected row.
                binding.cover.visibility =
                    if (!showCheckboxes || !chatData.isSelected) View.GONE else View.VISIBLE
                // Listener is set after isChecked so restoring the state does not trigger it
                checkbox.setOnCheckedChangeListener(ChatMessageCheckedChangeListener(data, chatData, binding, this))
                moreIv.setOnClickListener(ChatMessageClickListener(this, data))
                root.setOnClickListener(ChatMessageActionClickListener(this, isSelectable, binding, data))
            }
        }
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Ad rows use the native ad holder with the history ad layout; this value must match
            // resolveViewType.
            1 -> {
                val historyLayout = ExploreAdBinding.inflate(LayoutInflater.from(parent.context), parent)
                NativeAdViewHolder(
                    historyLayout,
                    AdStyle.Recents_NB,
                    R.layout.history_ad_style,
                    dpToPx(60),
                    dpToPx(10)
                )
            }

            else -> {
                // Inflated with attachToRoot false because RecyclerView attaches item views
                // itself.
                val historyBinding = ChatHistoryItemBinding.bind(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_chat_history, parent, false)
                )
                ChatHistoryViewHolder(historyBinding)
            }
        }
    }

    // Position right after the first real chat entry, or null if there is none
    fun findInsertIndex(items: List<TimelineItem>): Int? {
        val validIndex =
            items.indexOfFirst { it is TimelineItem.Data && it.data != NativeAdLoader.placeholderMessage }
        // Example: in [header, ad, chat, chat] the first real chat entry is at 2, so this returns
        // 3; a list holding only the ad placeholder gives null.
        return if (validIndex >= 0) validIndex + 1 else null
    }

    fun updateAdItem(
        shouldReset: Boolean,
        ad: CachedAd?,
        loadForegroundAd: (() -> Boolean)?
    ) {
        adLoader = ad
        // A fresh entry wrapping the placeholder serves as the search key, so indexOf finds the
        // existing ad row by equality.
        val adEntry = TimelineItem.Data(NativeAdLoader.placeholderMessage)
        val currentIndex = currentList.indexOf(adEntry)
        if (currentIndex >= 0) {
            if (shouldReset) {
                // Removal works on a copy, leaving currentList untouched until submitList replaces
                // it.
                val current = currentList.toMutableList()
                current.removeAt(currentIndex)
                submitList(current)
            } else {
                if (loadForegroundAd != null) {
                    // The ad passed in is replaced by the preloader's ready ad; when none is
                    // ready, adLoader becomes null, loading starts and a waiter is queued unless
                    // an equal one is already registered.
                    if (AdPreloader.takeReadyAd()
                            .also { adLoader = it } == null
                    ) {
                        AdPreloader.preloadAds()
                        val waiter = ConditionalAidActionHandler(loadForegroundAd, this)
                        if (!AdPreloader.waiters.contains(waiter)) AdPreloader.waiters.add(waiter)
                    }
                }
                notifyItemChanged(currentIndex)
            }
        } else if (!shouldReset) {
            if (currentList.isNotEmpty()) {
                findInsertIndex(currentList)?.let { insertIndex ->
                    if (loadForegroundAd != null) {
                        if (AdPreloader.takeReadyAd()
                                .also { adLoader = it } == null
                        ) {
                            AdPreloader.preloadAds()
                            val waiter = ConditionalAidActionHandler(loadForegroundAd, this)
                            if (!AdPreloader.waiters.contains(waiter)) AdPreloader.waiters.add(waiter)
                        }
                    }
                    val current = currentList.toMutableList()
                    current.add(insertIndex, adEntry)
                    submitList(current)
                }
            }
        }
    }

    /**
     * Holder for view type 0, exposing the item binding that bindData reads.
     */
    inner class ChatHistoryViewHolder(val binding: ChatHistoryItemBinding) : RecyclerView.ViewHolder(binding.root)
}
