/*
 * This version's gallery tab of the history screen (class HistoryTypeGalleryFragment). Its body was
 * lost; it is written from the pieces that name its members: GalleryCallback kind 0 builds its
 * GalleryHistoryAdapter and binds the adapter's three callbacks to onGalleryMessageClick,
 * onGalleryFasterClick and notifyDeleteSelectionChanged; GalleryMessageClickCoroutine and
 * GalleryMessageRouter key an image entry by its lastSyncTime (else its rowId) and open its result
 * screen; AidSettingsLoaderCoroutine loads the design texts the finished rows show;
 * HistoryGallerySelectPhotoDelegate is its photo picker; HistoryTabsAdapter builds it for
 * TAB_GALLERY. HistoryTypeGalleryFragment.kt beside this file is the gallery tab of another app
 * version (history, historydata, photofunction and design packages, a binding and an adapter that
 * this version does not have) and is kept out of the build.
 *
 * The tab is a grid of generated and edited pictures: filterMessages turns each gallery message into
 * one entry per image (keyed back to its message through lastSyncTime), keeping messages without
 * an image yet while they are loading, to retry or failed. The design filter draws tall two-column
 * cards with the design texts, every other filter square three-column ones.
 */
package com.lansalix.ai.chat.ui.history.type

import aid.resources.AidHistoryConfig
import aid.resources.GalleryHistoryAdapter
import aid.resources.GenerateStatus
import aid.resources.generationStatus
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.room.InvalidationTracker
import app.adapter.FilterType
import app.chat.feature.TimelineItem
import app.chat.support.AnalyticsUtils
import app.chat.support.GsonUtils
import app.chat.support.HeaderGridDecoration
import app.chat.support.dp
import app.design.AidFunction
import app.discover.DiscoverCatalog
import app.history.dispatch.GalleryCallback
import app.history.dispatch.GalleryMessageRouter
import app.history.dispatch.HistoryTab
import app.history.dispatch.loadAidSettings
import app.jaltaren.AidRequestConfig
import app.jaltaren.JaltaRenConfig
import chat.ChatItem
import chat.MessageType
import chat.ModelType
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.local.ChatDatabase
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import com.lansalix.ai.chat.ui.activity.ChatActivity
import com.lansalix.ai.chat.ui.activity.ChatPopularAllActivity
import com.lansalix.ai.chat.ui.apg.aifilter.AiFilterActivity
import com.lansalix.ai.chat.ui.avg.common.AvgFunctionListActivity
import com.lansalix.ai.chat.ui.dorratra.DorraTraMultiTabActivity
import com.lansalix.ai.chat.ui.dorratra.generation.LogoRequestUtil
import com.lansalix.ai.chat.ui.image.designer.aid.AidDesignerSettingActivity
import com.lansalix.ai.chat.ui.image.designer.aid.AidRequestUtil
import com.lansalix.ai.chat.ui.image.designer.aid.StyleTransferActivity
import delegate.HistoryGallerySelectPhotoDelegate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HistoryTypeGalleryFragment : HistoryTypeBaseFragment() {

    override fun getSourceType(): HistoryTab = HistoryTab.TAB_GALLERY

    /** Only these filters are shown for this tab; onFilterSelected ignores any other. */
    private val galleryFilters: List<FilterType> = listOf(
        FilterType.ALL,
        FilterType.AI_IMAGE,
        FilterType.PHOTO_ENHANCE,
        FilterType.AID_DESIGN,
        FilterType.AI_FILTER,
        FilterType.AI_LOGO_MAKER,
        FilterType.AI_TATTOO,
        FilterType.AI_SIGNATURE
    )

    override fun getFilters(): List<FilterType> = galleryFilters

    /** The list adapter, built on first use by GalleryCallback kind 0 with its callbacks bound here. */
    val chatListAdapter: GalleryHistoryAdapter by lazy(LazyThreadSafetyMode.NONE) {
        GalleryCallback(this, 0).invoke() as GalleryHistoryAdapter
    }

    override fun getAdapter(): ListAdapter<TimelineItem, RecyclerView.ViewHolder> = chatListAdapter

    override fun setLoadingVisible(show: Boolean) {
        chatListAdapter.showCheckboxes = show
    }

    /** The photo picker the photo-enhance filter and the reopened edit tools use. */
    lateinit var photoDelegate: HistoryGallerySelectPhotoDelegate

    /**
     * Set only when the faster prompt sends a non-subscriber to billing; onResume redraws the rows
     * once if the user came back subscribed, and always clears it.
     */
    private var needsRefresh = false

    /** The grid's spacing, built for the grid's current column count. */
    private var gridDecoration: HeaderGridDecoration? = null

    /** The gallery tab's own message types (every listed filter's), whose images are split. */
    private val galleryTypeNames: List<String> by lazy(LazyThreadSafetyMode.NONE) { getTypeNames(FilterType.ALL) }

    override fun onFilterChanged(filter: FilterType) {
        // The design filter uses a 2-column grid of tall cards, every other filter 3 square columns.
        val design = filter == FilterType.AID_DESIGN
        val spanCount = if (design) 2 else 3
        val list = _binding?.rvHistory ?: return
        (list.layoutManager as? GridLayoutManager)?.let { manager ->
            if (manager.spanCount != spanCount) {
                manager.spanCount = spanCount
                gridDecoration?.let { old ->
                    list.removeItemDecoration(old)
                    gridDecoration = HeaderGridDecoration(spanCount, 8.dp, 8.dp) { false }.also { list.addItemDecoration(it) }
                }
                list.invalidateItemDecorations()
            }
        }
        if (chatListAdapter.useTallRatio != design) {
            chatListAdapter.useTallRatio = design
            // Rows already on screen are bound again with the new shape.
            chatListAdapter.notifyItemRangeChanged(0, chatListAdapter.itemCount)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The grid is in place before the base fragment submits the first list and applies the
        // selected filter through onFilterChanged.
        _binding?.rvHistory?.apply {
            layoutManager = GridLayoutManager(requireContext(), 3)
            itemAnimator = null
        }
        gridDecoration = null
        super.onViewCreated(view, savedInstanceState)
        val list = _binding!!.rvHistory
        val spanCount = (list.layoutManager as? GridLayoutManager)?.spanCount ?: 3
        gridDecoration = HeaderGridDecoration(spanCount, 8.dp, 8.dp) { false }.also { list.addItemDecoration(it) }

        if (!::photoDelegate.isInitialized) {
            photoDelegate = HistoryGallerySelectPhotoDelegate(null, this)
            // The picker follows the fragment's lifecycle, not the view's.
            lifecycle.addObserver(photoDelegate)
        }

        // The design texts of the finished rows come from the cached design settings.
        viewLifecycleOwner.lifecycleScope.launch {
            val config: AidHistoryConfig = withContext(Dispatchers.IO) { loadAidSettings() }
            chatListAdapter.formatter = config
            if (chatListAdapter.useTallRatio && chatListAdapter.itemCount > 0) {
                chatListAdapter.notifyItemRangeChanged(0, chatListAdapter.itemCount)
            }
        }

        // While the view is started, reload the list whenever the chat database reports a change.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                callbackFlow {
                    val tracker = ChatDatabase.getInstance(AiChatApplication.getInstance()).invalidationTracker
                    val observer = object : InvalidationTracker.Observer(arrayOf("message_history")) {
                        override fun onInvalidated(tables: Set<String>) {
                            trySend(Unit)
                        }
                    }
                    tracker.addObserver(observer)
                    awaitClose { tracker.removeObserver(observer) }
                }.buffer(Channel.CONFLATED)
                    .flowOn(Dispatchers.IO)
                    .collect { reloadList() }
            }
        }

        // The design and logo request flows report finished runs; each report reloads the list.
        viewLifecycleOwner.lifecycleScope.launch {
            AidRequestUtil.resultFlow.collect { reloadList() }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            LogoRequestUtil.resultFlow.collect { reloadList() }
        }
    }

    override fun onResume() {
        super.onResume()
        if (needsRefresh && AiChatApplication.getInstance().getBillingViewModel().isSubscribed.value == true) {
            chatListAdapter.notifyDataSetChanged()
        }
        needsRefresh = false
    }

    override fun onFilterSelected(filter: FilterType) {
        val context = context ?: return
        if (filter !in galleryFilters) return
        when (filter) {
            FilterType.PHOTO_ENHANCE -> photoDelegate.showSelectPhotoDialog("func_image_enhance", "func_image_enhance")
            FilterType.AID_DESIGN -> startActivity(
                Intent(context, ChatPopularAllActivity::class.java)
                    .putExtra("popular_category_title", R.string.discover_home_design)
                    .putExtra("popular_item_types", DiscoverCatalog.exploreCards.map { it.type.typeId }.toIntArray())
            )
            FilterType.AI_FILTER -> AiFilterActivity.start(context)
            FilterType.AI_LOGO_MAKER, FilterType.AI_TATTOO, FilterType.AI_SIGNATURE -> {
                // 1 logo, 2 tattoo, 3 signature: the tabs dispatchItemClick opens for those types.
                val initialTab = when (filter) {
                    FilterType.AI_TATTOO -> 2
                    FilterType.AI_SIGNATURE -> 3
                    else -> 1
                }
                DorraTraMultiTabActivity.launch(context, Bundle().apply { putInt("key_tab", initialTab) })
            }
            else -> startActivity(
                Intent(context, ChatActivity::class.java).putExtra("key_new_chat_to_tab", false)
            )
        }
    }

    override fun filterMessages(list: List<ChatMessageEntity>): List<ChatMessageEntity> {
        val messages = ArrayList<ChatMessageEntity>()
        // Deleted ids hold whole rows and single images (the per-image ids made below).
        val deletedIds = ChatMessageEntity.loadDeletedPhotoIds()
        // Gallery messages are split into images only under ALL and AI_IMAGE.
        val selected = if (isFilterSet()) filterOption.selected else galleryFilters.first()
        val split = selected == FilterType.ALL || selected == FilterType.AI_IMAGE
        list.forEach { message ->
            val isDesign = message.modelType == ModelType.TYPE_PERSONALIZED_DESIGN
            if (!isDesign && !(split && message.modelType?.name in galleryTypeNames)) {
                if (!deletedIds.contains(message.rowId)) messages.add(message)
                return@forEach
            }
            val images = message.imagePathList.orEmpty()
            if (!isDesign && images.isEmpty()) {
                // A message without an image yet stays while it is loading, to retry or failed.
                if (message.generationStatus().ordinal in GenerateStatus.LOADING.ordinal..GenerateStatus.RETRY_NEED_REQUEST.ordinal &&
                    !deletedIds.contains(message.rowId)
                ) {
                    messages.add(message)
                }
            }
            images.mapIndexed { index, path ->
                message.copy(
                    // A personalized design has no picture description of its own.
                    picDesc = if (isDesign) null else message.picDesc,
                    imagePathList = listOf(path)
                ).apply {
                    // The entry's message: GalleryMessageRouter and the click key read it here.
                    lastSyncTime = message.rowId
                    // Design entries keep the message's id, so deleting it hides all their images;
                    // every other image gets an id of its own ("7#0", "7#1" hashed below zero).
                    rowId = if (MessageType.isDesign(message.modelType)) {
                        message.rowId
                    } else {
                        "${message.rowId}#$index".hashCode().toLong() - Int.MAX_VALUE
                    }
                }
            }.let { if (isDesign) it.asReversed() else it }
                .forEach { if (!deletedIds.contains(it.rowId)) messages.add(it) }
        }
        return messages
    }

    /**
     * An entry tapped, with its row kind (GenerateStatus code): 1 a finished image opens its result
     * screen, 7 (to request again) reopens the tool that made it. The entry's message is read
     * again first, keyed as GalleryMessageClickCoroutine keys it.
     */
    fun onGalleryMessageClick(entity: ChatMessageEntity, clickType: Int) {
        viewLifecycleOwner.lifecycleScope.launch {
            val messageId = entity.lastSyncTime.takeIf { it != 0L } ?: entity.rowId
            val message = withContext(Dispatchers.IO) {
                ChatDatabase.getInstance(AiChatApplication.getInstance()).getChatMessageDao().getMessageById(messageId)
            } ?: entity
            when (clickType) {
                1 -> {
                    AnalyticsUtils.logEventWithCommonParams(null, "ac_recents_history_click")
                    GalleryMessageRouter(this@HistoryTypeGalleryFragment, message, entity).route()
                }
                7 -> {
                    val item = GsonUtils.mergeChatItemList(message.messageContent)
                        .firstOrNull { MessageType.isGallery(it.type) }
                    dispatchItemClick(this@HistoryTypeGalleryFragment, item)
                }
            }
        }
    }

    /** The faster-mode prompt of a loading row: subscribers get a redraw, everyone else billing. */
    fun onGalleryFasterClick() {
        val context = context ?: return
        if (AiChatApplication.getInstance().getBillingViewModel().isSubscribed.value == true) {
            chatListAdapter.notifyDataSetChanged()
        } else {
            needsRefresh = true
            startActivity(Constants.getBillingIntent(context, "aid"))
        }
    }

    /** A row's selection changed: the parent redraws its delete-selection bar. */
    fun notifyDeleteSelectionChanged() {
        notifyParent()
    }

    companion object {
        /**
         * Reopens the tool that made a gallery item: the photo tools through the photo picker, the
         * logo maker on its tab, the video filter's list, the AI filter, and the design tools
         * through their settings (style match through style transfer).
         */
        @JvmStatic
        fun dispatchItemClick(fragment: HistoryTypeGalleryFragment, item: ChatItem?) {
            val type = item?.type ?: return
            val context = fragment.context ?: return
            // The tools' keys follow their types' names: TYPE_APE_HAIR_STYLE is func_ape_hair_style.
            val function = "func_" + type.name.removePrefix("TYPE_").lowercase()
            when {
                MessageType.isImageEditType(type) && type != MessageType.TYPE_AI_FILTER && type != MessageType.TYPE_AVG_FILTER ->
                    fragment.photoDelegate.showSelectPhotoDialog(function, function)
                type == MessageType.TYPE_AI_FILTER -> AiFilterActivity.start(context)
                type == MessageType.TYPE_AVG_FILTER -> AvgFunctionListActivity.launch(context)
                type == MessageType.TYPE_LOGO_MAKER ->
                    DorraTraMultiTabActivity.launch(context, Bundle().apply { putInt("key_tab", 1) })
                function == "func_style_match" -> fragment.startActivity(
                    Intent(context, StyleTransferActivity::class.java).putExtra("key_config", JaltaRenConfig(function, ""))
                )
                else -> {
                    val aidFunction = AidFunction.fromCode(function) ?: return
                    fragment.startActivity(
                        Intent(context, AidDesignerSettingActivity::class.java)
                            .putExtra("key_config", AidRequestConfig(aidFunction, ""))
                    )
                }
            }
        }
    }
}
