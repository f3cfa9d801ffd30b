/*
 * Shows the gallery tab of the history screen, a grid of generated images built from stored chat
 * messages. filterMessages splits each gallery message into one entry per image.
 * GalleryHistoryRecyclerAdapter shows those entries and reports clicks to dispatchItemClick, which
 * opens the matching creation screen. The list reloads on four triggers: when the view is first
 * created, on chat database invalidations while the view is started, and on results from the Aid,
 * photo-function and logo request flows. onVipClick and onResume share the needsRefresh flag, so a
 * return from the billing screen can redraw items once the user is subscribed.
 */
package com.lansalix.ai.chat.ui.history.type

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.room.InvalidationTracker
import adapter.GalleryHistoryRecyclerAdapter
import avg.AvgHistoryHelper
import app.chat.viewmodel.SubscriptionViewModel
import billing.syncPurchaseState
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.local.ChatDatabase
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import com.lansalix.ai.chat.ui.activity.ChatPopularAllActivity
import com.lansalix.ai.chat.ui.activity.MainActivity
import com.lansalix.ai.chat.ui.apg.aifilter.AiFilterActivity
import com.lansalix.ai.chat.ui.avg.common.AvgFunctionListActivity
import com.lansalix.ai.chat.ui.avg.filter.Filter2ImageActivity
import com.lansalix.ai.chat.ui.image.designer.aid.AidDesignerSettingActivity
import com.lansalix.ai.chat.ui.image.designer.aid.AidRequestUtil
import com.lansalix.ai.chat.ui.image.designer.aid.StyleTransferActivity
import com.lansalix.ai.chat.ui.dorratra.DorraTraMultiTabActivity
import com.lansalix.ai.chat.ui.dorratra.generation.LogoRequestUtil
import databinding.FragmentHistoryTypeBinding
import design.AidDesignType
import designconfig.AidDesignerConfig
import designconfig.StyleTransferConfig
import discover.HomeDesignCategories
import app.adapter.FilterType
import history.HistoryResultLauncher
import history.HistoryType
import historydata.FilterMessageTypes
import historydata.HistoryItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.launch
import message.ChatState
import chat.MessageType
import messagestate.generateState
import photofunction.PhotoFunctionKeys
import photofunction.PhotoFunctionRequestUtil
import selectphoto.ApeSelectPhotoDialogDelegate
import app.chat.support.HeaderGridDecoration
import app.chat.support.dpToPx

class HistoryTypeGalleryFragment : HistoryTypeBaseFragment() {

    override val historyType: HistoryType = HistoryType.TAB_GALLERY

    /**
     * Only these filters are shown for this tab, and onFilterSelected ignores any filter not in
     * this list.
     */
    private val allowedFilters: List<FilterType> = listOf(
        FilterType.ALL,
        FilterType.AI_IMAGE,
        FilterType.PHOTO_ENHANCE,
        FilterType.AID_DESIGN,
        FilterType.AI_FILTER,
        FilterType.AI_LOGO_MAKER,
        FilterType.AI_TATTOO,
        FilterType.AI_SIGNATURE
    )

    private val defaultItemsLazy: Lazy<List<String>> = lazy { FilterMessageTypes.galleryTypeNames() }

    /**
     * Built when the fragment is constructed, which forces the lazy defaults: the gallery defaults
     * come first, followed by the names of the AI_IMAGE message types.
     */
    private val galleryItemNames: List<String> =
        FilterMessageTypes.typesOf(FilterType.AI_IMAGE).map { it.name }.let {
            defaultItemsLazy.value + it
        }

    private val settings: SubscriptionViewModel = AiChatApplication.instance.getBillingViewModel()

    /**
     * The adapter is created on first use, so its click callbacks can refer to this instance and
     * its bound methods.
     */
    private val recyclerAdapterLazy: Lazy<GalleryHistoryRecyclerAdapter> = lazy {
        GalleryHistoryRecyclerAdapter(
            { item -> dispatchItemClick(this, item) },
            ::onItemStateChanged,
            ::onVipClick,
            ::onSelectionChanged
        )
    }

    /**
     * Set only by onVipClick when the user is not subscribed. onResume reads it and then always
     * clears it, so the return check runs once.
     */
    private var needsRefresh: Boolean = false

    private var spacingDecoration: HeaderGridDecoration? = null

    private lateinit var apeSelectPhotoDialogDelegate: ApeSelectPhotoDialogDelegate

    override fun getFilters(): List<FilterType> {
        return allowedFilters
    }

    override fun getAdapter(): ListAdapter<HistoryItem, RecyclerView.ViewHolder> = recyclerAdapterLazy.value

    override fun setLoadingVisible(visible: Boolean) {
        (getAdapter() as GalleryHistoryRecyclerAdapter).showCheckboxes = visible
    }

    override fun getTypeNames(filterType: FilterType): List<String> =
        when (filterType) {
            FilterType.ALL -> {
                // ALL puts the gallery defaults in front of the base class's type names.
                super.getTypeNames(filterType).let { original -> defaultItemsLazy.value + original }
            }
            FilterType.AI_IMAGE -> galleryItemNames
            else -> super.getTypeNames(filterType)
        }

    override fun onFilterChanged(filter: FilterType) {
        // AID_DESIGN uses a 2-column portrait grid, and every other filter uses 3 columns, as in
        // onViewCreated.
        val spanCount = if (filter == FilterType.AID_DESIGN) 2 else 3
        ((binding!! as FragmentHistoryTypeBinding).recyclerView.layoutManager as? GridLayoutManager)?.apply {
            if (this.spanCount != spanCount) {
                this.spanCount = spanCount
                val recyclerView = (binding!! as FragmentHistoryTypeBinding).recyclerView
                spacingDecoration?.let { recyclerView.removeItemDecoration(it) }
                spacingDecoration = HeaderGridDecoration(spanCount, 8.dpToPx(), 8.dpToPx()) { false }
                    .also { recyclerView.addItemDecoration(it) }
            }
        }
        (getAdapter() as GalleryHistoryRecyclerAdapter).apply {
            val isPortrait = filter == FilterType.AID_DESIGN
            if (this.isPortrait != isPortrait) {
                this.isPortrait = isPortrait
                // Every bound item is rebound so the new portrait setting is applied to views that
                // are already on screen.
                notifyItemRangeChanged(0, itemCount)
            }
        }
    }

    override fun getFilterLabels(filterType: FilterType): List<String> = when (filterType) {
        FilterType.ALL -> defaultItemsLazy.value + "TYPE_PERSONALIZED_DESIGN"
        FilterType.AI_IMAGE -> defaultItemsLazy.value
        FilterType.AID_DESIGN -> listOf("TYPE_PERSONALIZED_DESIGN")
        else -> emptyList()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The first column count comes from the filter selected when the view is built, and later
        // changes go through onFilterChanged.
        val spanCount = if (filterOption.first == FilterType.AID_DESIGN) 2 else 3
        (binding!! as FragmentHistoryTypeBinding).recyclerView.layoutManager =
            GridLayoutManager(requireContext(), spanCount)
        (binding!! as FragmentHistoryTypeBinding).recyclerView.itemAnimator = null
        val recyclerView = (binding!! as FragmentHistoryTypeBinding).recyclerView
        val left = 8.dpToPx()
        val right = 8.dpToPx()
        // Adds 8dp spacing on the left and right. The lambda returns false for every position.
        spacingDecoration = HeaderGridDecoration(spanCount, left, right) { false }
            .also { recyclerView.addItemDecoration(it) }

        if (!::apeSelectPhotoDialogDelegate.isInitialized) {
            apeSelectPhotoDialogDelegate = ApeSelectPhotoDialogDelegate(null, this)
            // The photo picker delegate follows the fragment lifecycle, not the view lifecycle.
            lifecycle.addObserver(apeSelectPhotoDialogDelegate)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            reloadList()
        }

        // Reload whenever the chat database changes while the view is started
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled when it drops
            // below that state. Cancelling ends the callbackFlow, so awaitClose removes the
            // observer and no invalidations arrive while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                callbackFlow {
                    val tracker = ChatDatabase.getInstance(AiChatApplication.instance).invalidationTracker
                    val observer = object : InvalidationTracker.Observer(arrayOf("message_history")) {
                        override fun onInvalidated(tables: Set<String>) {
                            trySend(Unit)
                        }
                    }
                    tracker.addObserver(observer)
                    // Keeps the flow open until the collector cancels, then unregisters the
                    // observer so it does not outlive the collection.
                    awaitClose { tracker.removeObserver(observer) }
                }.conflate()
                    .flowOn(Dispatchers.IO)
                    .collect { reloadList() }
            }
        }

        // These three result streams are collected in the view's scope, so they run while the
        // view exists. Each emission reloads the list.
        viewLifecycleOwner.lifecycleScope.launch {
            AidRequestUtil.resultFlow.collect { reloadList() }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            PhotoFunctionRequestUtil.resultFlow.collect { reloadList() }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            LogoRequestUtil.resultFlow.collect { reloadList() }
        }
    }

    override fun onResume() {
        super.onResume()
        // needsRefresh is true only after a trip to billing from onVipClick. If the user is now
        // subscribed, the purchase state is synced in the background and every item is redrawn.
        if (needsRefresh) {
            if (settings.isSubscribed()) {
                viewModel.viewModelScope.launch(Dispatchers.IO) { syncPurchaseState() }
                (getAdapter() as GalleryHistoryRecyclerAdapter).notifyDataSetChanged()
            }
        }
        needsRefresh = false
    }

    override fun onFilterSelected(filter: FilterType) {
        // Read once. It may be null, and only the AID_DESIGN branch checks for that. The other
        // branches pass the value on as it is.
        val context = context
        if (filter !in allowedFilters) return
        when (filter) {
            FilterType.PHOTO_ENHANCE -> {
                apeSelectPhotoDialogDelegate.showSelectPhoto("func_image_enhance", "func_image_enhance")
            }
            FilterType.AID_DESIGN -> {
                if (context != null) {
                    val intent = Intent(context, ChatPopularAllActivity::class.java)
                        .putExtra("popular_category_title", R.string.discover_home_design)
                    val itemTypes = HomeDesignCategories.items.map { it.type.id }
                    startActivity(intent.putExtra("popular_item_types", itemTypes.toIntArray()))
                }
            }
            FilterType.AI_FILTER -> {
                AiFilterActivity.start(context)
            }
            FilterType.AI_LOGO_MAKER, FilterType.AI_TATTOO, FilterType.AI_SIGNATURE -> {
                // The tab numbers here, 1 for logo, 2 for tattoo and 3 for signature, are the same
                // ones dispatchItemClick uses for the matching message types.
                val initialTab = when (filter) {
                    FilterType.AI_TATTOO -> 2
                    FilterType.AI_SIGNATURE -> 3
                    else -> 1
                }
                val bundle = Bundle().apply {
                    putInt("key_tab", initialTab)
                }
                DorraTraMultiTabActivity.launch(context, bundle)
            }
            else -> {
                (activity as? MainActivity)?.launchChat()
            }
        }
    }

    override fun filterMessages(list: List<ChatMessageEntity>?): List<ChatMessageEntity> {
        val messages = ArrayList<ChatMessageEntity>()
        // Deleted ids are checked both against original rows and against the per-image ids made
        // below, so a single deleted image can be hidden on its own.
        val deletedIds = ChatMessageEntity.loadDeletedPhotoIds()
        // Gallery types are split into images only under ALL or AI_IMAGE. Under any other filter
        // they pass through unchanged, like non-gallery messages.
        val isTypeSame = filterOption.first == FilterType.ALL || filterOption.first == FilterType.AI_IMAGE
        list?.forEach { messageData ->
            val modelType = messageData.modelType
            val isDesign = modelType == MessageType.TYPE_PERSONALIZED_DESIGN
            // Messages that are neither personalized designs nor gallery types in scope are kept
            // whole, unless their row was deleted.
            if (!isDesign && !(isTypeSame && galleryItemNames.contains(modelType?.name))) {
                if (!deletedIds.contains(messageData.rowId)) {
                    messages.add(messageData)
                }
                return@forEach
            }
            val images = messageData.imagePathList ?: emptyList()
            if (!isDesign && images.isEmpty()) {
                // Messages without images yet are kept only in these generation states
                if (messageData.generateState().ordinal in 2..6 && !deletedIds.contains(messageData.rowId)) {
                    messages.add(messageData)
                }
            }
            // Every image becomes its own gallery entry
            (messageData.imagePathList ?: emptyList())
                .mapIndexed { index, path ->
                    val id = "${messageData.rowId}#$index"
                    // Personalized design entries have no picture description.
                    val picDesc = if (messageData.modelType == MessageType.TYPE_PERSONALIZED_DESIGN) {
                        null
                    } else {
                        messageData.picDesc
                    }
                    ChatMessageEntity(
                        id,
                        "",
                        messageData.conversationId,
                        messageData.modelType,
                        picDesc,
                        listOf(path),
                        messageData.timestamp
                    ).apply {
                        parentRowId = messageData.rowId
                        rowId = if (MessageType.isDesign(messageData.modelType)) {
                            messageData.rowId
                        } else {
                            // Each image gets its own row id. For example, row 7 with two images
                            // gives ids "7#0" and "7#1", and each one's hash minus Int.MAX_VALUE
                            // becomes its row id. The result is never positive, whatever the hash.
                            // Design entries keep the parent's row id, so deleting that id hides
                            // all of their images at once.
                            id.hashCode().toLong() - Int.MAX_VALUE
                        }
                    }
                }
                .let { if (messageData.modelType == MessageType.TYPE_PERSONALIZED_DESIGN) it.asReversed() else it }
                .forEach { item ->
                    if (!deletedIds.contains(item.rowId)) {
                        messages.add(item)
                    }
                }
        }
        return messages
    }

    private fun onItemStateChanged(entity: ChatMessageEntity, position: Int) {
        // The change is posted to the main dispatcher, so the adapter update runs on the main
        // thread whichever thread the callback came from. The entity is passed as a partial-bind
        // payload.
        lifecycleScope.launch(Dispatchers.Main) {
            getAdapter().notifyItemChanged(position, entity)
        }
    }

    private fun onVipClick() {
        val context = context ?: return
        // Subscribers only get a redraw. Everyone else goes to billing, and the flag lets onResume
        // redraw once they return.
        if (settings.isSubscribed()) {
            getAdapter().notifyDataSetChanged()
        } else {
            needsRefresh = true
            startActivity(Constants.getBillingIntent(context, "aid"))
        }
    }

    companion object {
        @JvmStatic
        fun dispatchItemClick(fragment: HistoryTypeGalleryFragment, item: ChatState?) {
            val messageType = item?.type() ?: return
            val context = fragment.context ?: return
            // Message types are matched by their enum ordinal
            when (messageType.ordinal) {
                20, 43, 44, 47, 64 -> {
                    val function = PhotoFunctionKeys.keyOf(messageType)
                    // These message types reopen the photo picker, using the function key mapped
                    // from the type.
                    fragment.apeSelectPhotoDialogDelegate.showSelectPhoto(function, function)
                }
                48 -> {
                    fragment.viewLifecycleOwner.lifecycleScope.launch {
                        // The launcher is started in the view's scope, so the fragment's view must
                        // exist when this branch runs.
                        HistoryResultLauncher.open(item, context)
                    }
                }
                52 -> {
                    // If both the function and the filter can be parsed, the filter screen opens
                    // directly. Otherwise the function list opens.
                    val (function, filter) = AvgHistoryHelper.parse(item)
                    if (function != null && filter != null) {
                        Filter2ImageActivity.start(context, filter, function)
                        return
                    }
                    AvgFunctionListActivity.start(context)
                }
                42, 51, 54 -> {
                    // Opens the logo maker on the tab that matches the type: 2 and 3 for the two
                    // named ordinals, and 1 for the rest.
                    val initialTab = when (messageType.ordinal) {
                        51 -> 2
                        54 -> 3
                        else -> 1
                    }
                    val intent = Intent(context, DorraTraMultiTabActivity::class.java)
                    intent.putExtra("key_tab", initialTab)
                    context.startActivity(intent)
                }
                else -> {
                    // Design functions are matched by their enum ordinal
                    val function = when (item.designFunction()?.ordinal) {
                        16 -> "func_space_designer"
                        17 -> "func_garden_designer"
                        38 -> "func_pool_designer"
                        39 -> "func_furniture_layout"
                        41 -> "func_christmas_decor"
                        42 -> "func_birthday_decor"
                        43 -> "func_romantic_decor"
                        44 -> "func_kids_room_decor"
                        45 -> "func_halloween_decor"
                        40 -> "func_floor_plan"
                        18 -> "func_outdoor_designer"
                        22 -> "func_floor_swap"
                        23 -> "func_wall_swap"
                        21 -> "func_furniture_replace"
                        19 -> "func_furniture_erase"
                        20 -> "func_style_match"
                        34 -> "func_room_declutter"
                        35 -> "func_furnish_empty_room"
                        36 -> "func_room_restyle"
                        else -> ""
                    }
                    val designContext = fragment.context ?: return
                    if (function != "func_style_match" && function != "func_style_fusion") {
                        // Every key other than the two style keys goes to the designer settings
                        // screen. If fromKey finds no design type, nothing opens.
                        val designType = AidDesignType.fromKey(function) ?: return
                        val intent = Intent(designContext, AidDesignerSettingActivity::class.java)
                        intent.putExtra("key_config", AidDesignerConfig(designType, ""))
                        fragment.startActivity(intent)
                        return
                    }
                    // The style keys open the style transfer screen with the key itself, not a
                    // design type, as its config.
                    val intent = Intent(designContext, StyleTransferActivity::class.java)
                    intent.putExtra("key_config", StyleTransferConfig(function, ""))
                    fragment.startActivity(intent)
                }
            }
        }
    }
}
