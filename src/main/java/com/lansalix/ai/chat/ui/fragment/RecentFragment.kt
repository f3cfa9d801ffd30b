/*
 * Shows the saved chat history as a list, with a row of category filter chips above it, and
 * rebuilds both whenever the view model emits a new history list. Each emission is parsed on the
 * IO dispatcher. The messages JSON of each entity decides its category, the filter row is narrowed
 * to categories that actually occur, and chip selection is restored from the deselected keys kept
 * in MMKV. The selected filters then go through the companion's getChatHistoryDataByType, which
 * picks and tags entries. A native ad is spliced in for non-subscribers, and the list and
 * empty-state views are updated on the main thread. Subscription changes from the application-wide
 * view model refresh the adapter through updateFilterState.
 */
package com.lansalix.ai.chat.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.CardRecyclerBinding
import app.binding.GroupedListBinding
import app.chat.ui.ChatCategory
import app.chat.ui.ChatHistoryAdapter
import app.chat.ui.ChatHistoryAdapter.ChatHistoryData
import app.chat.ui.ChatItem
import chat.ModelType as ChatModelType
import app.chat.ui.HistoryFilterAdapter
import app.chat.ui.HistoryFilterItem
import app.chat.ui2.BindingFragment
import app.chat.ui2.RecentHistoryClickHandler
import app.chat.ui2.RecentMoreClickHandler
import app.ui.click.ActionClickListener
import app.ui.click.SwitchClickListener
import actions.NativeAdLoader as AdLoader2
import actions.AdPreloader as AdPool
import app.chat.viewmodel.SubscriptionViewModel as AppViewModel
import com.alvatra.keyboard.app.theme.ClickActionListener
import com.alvatra.keyboard.app.theme.ThemeClickListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.R
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import com.lansalix.ai.chat.ui.activity.MainActivity
import com.lansalix.ai.chat.ui.viewmodel.RecentViewModel
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The binding comes from inflateBinding below, and the lateinit adapters and unselectList are
 * assigned in onViewCreated, so they must not be read before the view exists.
 */
class RecentFragment : BindingFragment<GroupedListBinding>() {
    val viewModel: RecentViewModel by viewModels()
    /**
     * Holds the latest list emitted by historyMessages; it is assigned on the main thread before
     * the background job starts, and that job reads it when building entries.
     */
    var historyList: List<ChatMessageEntity> = mutableListOf()
    /**
     * Taken from the application singleton rather than the fragment scope, so its subscription
     * state is shared with the rest of the app.
     */
    private val appViewModel: AppViewModel = AiChatApplication.getInstance().mainViewModel
    lateinit var historyAdapter: ChatHistoryAdapter
    lateinit var historyFilterAdapter :HistoryFilterAdapter
    /**
     * Holds the filter keys the user has switched off, restored from MMKV JSON; an item is shown
     * selected exactly when its key is absent here.
     */
    lateinit var unselectList: List<String>
    /**
     * Holds the background job for the latest history emission; it is cancelled before each new
     * one starts, so an older parse cannot overwrite newer results.
     */
    private var historyJob: Job? = null
     /**
      * Does nothing until onViewCreated has created the adapter, which matters because the
      * subscription observer can fire straight away. It drops any preloaded ad for the named
      * placement. It then asks the adapter to refresh its items with the subscription flag and a
      * callback that is true only while this fragment is MainActivity's current fragment, and
      * false if the host is another activity.
      */
     fun updateFilterState(subscribe:Boolean){
         if ( ::historyAdapter.isInitialized) {
             AdPool.removeByPlacement("AI Chat_MDM_NB_Assistants")
             historyAdapter.updateHistoryItem(subscribe, null
             ){
                 val mainActivity = (activity as? MainActivity)
                 mainActivity?.currentFragment is RecentFragment
             }
         }
     }
    /**
     * Inflates without a parent and checks each required child in a fixed order, returning the
     * binding only when all of them are present. missingId is advanced before each lookup, so the
     * first lookup that fails is the one named in the exception. ivFilter, pending_badge and
     * empty_desc2 must exist even though they are not passed into the binding.
     */
    override fun inflateBinding(): GroupedListBinding {
        val contentView = layoutInflater.inflate(R.layout.fragment_recent, null, false)
        // Id of the view reported when a required view is missing
        var missingId = R.id.groupNoHistory
        val emptyView = ViewBindings.findChildViewById<Group>(contentView, R.id.groupNoHistory)
        if (emptyView != null) {
            missingId = R.id.historyRecycler
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(contentView, R.id.historyRecycler)
            if (recyclerView != null) {
                missingId = R.id.ivFilter
                if (ViewBindings.findChildViewById<ImageView>(contentView, R.id.ivFilter) != null) {
                    missingId = R.id.ivSearch
                    val searchIcon = ViewBindings.findChildViewById<ImageView>(contentView, R.id.ivSearch)
                    if (searchIcon != null) {
                        missingId = R.id.filterView
                        val filterView = ViewBindings.findChildViewById<View>(contentView, R.id.filterView)
                        if (filterView != null) {
                            // The filter view must itself be a CardView holding recycler_list; if
                            // the inner list is missing, this throws straight away with that id
                            // instead of falling through.
                            val filterRecycler = ViewBindings.findChildViewById<RecyclerView>(filterView, R.id.recycler_list)
                            if (filterRecycler == null) {
                                val resourceName = filterView.resources.getResourceName(R.id.recycler_list)
                                throw NullPointerException("Missing required view with ID: " + resourceName)
                            }
                            val cardRecyclerBinding = CardRecyclerBinding(filterView as CardView, filterRecycler)
                            missingId = R.id.settingRedDot
                            val badgeView = ViewBindings.findChildViewById<ImageView>(contentView, R.id.settingRedDot)
                            if (badgeView != null) {
                                missingId = R.id.pending_badge
                                if (ViewBindings.findChildViewById<TextView>(contentView, R.id.pending_badge) != null) {
                                    missingId = R.id.tvFilter
                                    val titleView = ViewBindings.findChildViewById<TextView>(contentView, R.id.tvFilter)
                                    if (titleView != null) {
                                        missingId = R.id.empty_desc
                                        val subtitleView = ViewBindings.findChildViewById<TextView>(contentView, R.id.empty_desc)
                                        if (subtitleView != null) {
                                            missingId = R.id.empty_desc2
                                            if (ViewBindings.findChildViewById<TextView>(contentView, R.id.empty_desc2) != null) {
                                                missingId = R.id.empty_divider
                                                val dividerView = ViewBindings.findChildViewById<View>(contentView, R.id.empty_divider)
                                                if (dividerView != null) {
                                                    return GroupedListBinding(
                                                            contentView as ConstraintLayout,
                                                            emptyView,
                                                            recyclerView,
                                                            searchIcon,
                                                            cardRecyclerBinding,
                                                            badgeView,
                                                            titleView,
                                                            subtitleView,
                                                            dividerView,
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and missingId then holds the id of that
        // lookup.
        val resourceName = contentView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


    /**
     * Reloads and refreshes only when the fragment becomes visible again, not when it is hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!isHidden) {
            viewModel.getAllHistoryMessage()
            viewModel.refreshHistoryMessage()
        }
    }
    /**
     * Refreshes history on every resume and, 500 ms later, requests a new layout pass and redraw
     * of the history list.
     */
    override fun onResume() {
        super.onResume()
        viewModel.refreshHistoryMessage()
        binding.historyRecycler.postDelayed({
            binding.historyRecycler.requestLayout() // 刷新布局
            binding.historyRecycler.invalidate() // 重新绘制
        }, 500)
    }
    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An absent or empty saved value means nothing is deselected; otherwise the value is a
        // JSON array of filter keys.
        val savedList = MMKV.defaultMMKV().decodeString("key_unselect_filter_list", "")
        unselectList = if (savedList.isNullOrEmpty()) {
            mutableListOf()
        } else {
            // 使用 Gson 将字符串转回 List<String>
            Gson().fromJson(savedList, object : TypeToken<List<String>>() {}.type)
        }
        // Item clicks and long clicks are handed to handler classes that receive this fragment.
        historyAdapter = ChatHistoryAdapter().apply {
            onItemClick = RecentMoreClickHandler(this@RecentFragment)
            onItemLongClick = RecentHistoryClickHandler(this@RecentFragment)
        }
        binding.historyRecycler.adapter = historyAdapter
        binding.historyRecycler.layoutManager = LinearLayoutManager(requireContext())
        // The filter chips live in the card's inner recycler, separate from the history list.
        val recyclerView = binding.headerBinding.recyclerList
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        historyFilterAdapter = HistoryFilterAdapter().apply {
            // Each selection change recomputes the entries off the main thread through
            // RecentFilterUpdate, which receives this fragment.
            onSelectionChanged ={
                lifecycleScope.launch(Dispatchers.IO) {
                     RecentFilterUpdate(this@RecentFragment)
                }
            }
        }
        recyclerView.adapter = historyFilterAdapter
        // Runs on the main thread for each emission, while the heavy parsing is handed to one IO
        // job at a time.
        viewModel.historyMessages.observe(viewLifecycleOwner) { history->
            historyList = history
            historyJob?.cancel()
            historyJob = lifecycleScope.launch(Dispatchers.IO) {
                // The deselected keys are read again here, so changes saved since the view was
                // created are honoured.
                val savedList = MMKV.defaultMMKV().decodeString("key_unselect_filter_list", "")
                unselectList = if (savedList.isNullOrEmpty()) {
                    mutableListOf()
                } else {
                          Gson().fromJson(savedList, object : TypeToken<List<String>>() {}.type)
                }
                val hasFilterList = mutableListOf<ChatCategory>()
                // Collects each distinct category that occurs in the history, in first-seen order.
                // Example: entries whose first messages are a PDF chat, a YouTube chat and another
                // PDF chat give [PDF, YOUTUBE].
                for (index in history) {
                    val messages: List<ChatItem> = Gson().fromJson<List<ChatItem>>(
                        index.messageContent, object : TypeToken<List<ChatItem>>() {}.type
                    )
                    // An entity with no messages contributes no category.
                    if (messages.isNotEmpty()) {
                        val chatModelType = messages.first().modelType
                        // The first message's model type gives the default category, and types not
                        // listed here, TYPE_ASSISTANT among them, map to null.
                        var filterCategory: ChatCategory? = when (chatModelType) {
                            ChatModelType.TYPE_GPT_3, ChatModelType.TYPE_GPT_4O, ChatModelType.TYPE_GPT_4,
                            ChatModelType.TYPE_BARD, ChatModelType.TYPE_MINI_GPT, ChatModelType.TYPE_DEEP_SEEK,
                            ChatModelType.TYPE_GROK ->
                                ChatCategory.AI_CHAT
                            ChatModelType.TYPE_YOUTUBE -> ChatCategory.YOUTUBE
                            ChatModelType.TYPE_REAL_TIME_AI_SEARCH ->ChatCategory.REAL_TIME
                            ChatModelType.TYPE_PDF -> ChatCategory.PDF
                            ChatModelType.TYPE_WEBLINK ->ChatCategory.WEB
                            ChatModelType.TYPE_AAG ->ChatCategory.AI_IMAGE
                            ChatModelType.TYPE_MIND_MAP -> ChatCategory.MIND_MAP
                            else -> null
                        }
                        // A scene change anywhere in the conversation wins over the model type and
                        // files it under AI_CHAT; failing that, any assistant message files it
                        // under AI_ASSISTANT. This is the same precedence that
                        // getChatHistoryDataByType applies.
                        if (messages.any { it.changeScene != null }) {
                            filterCategory = ChatCategory.AI_CHAT
                        } else if (messages.any { it.assistant != null }) {
                            filterCategory = ChatCategory.AI_ASSISTANT
                        }
                        if (filterCategory != null && !hasFilterList.contains(filterCategory)) {
                            hasFilterList.add(filterCategory)
                        }
                    }
                }
                // Keeps the adapter's full item order and drops categories absent from the
                // history, so the chip row offers only filters that match something.
                val filterList = historyFilterAdapter.allItems.filter { it.historyFilter in hasFilterList }.toMutableList()
                // Captured as a local before switching threads, so the loop uses the list read by
                // this job.
                val currentUnselect = unselectList
                // Adapter state is changed only on the main thread.
                withContext(Dispatchers.Main){
                    for (index in  filterList) {
                        // Example: if the saved keys hold only the PDF category's key, the PDF
                        // chip starts unselected and every other visible chip starts selected.
                        index.selected = !currentUnselect.contains(index.historyFilter.key)
                    }
                    historyFilterAdapter.displayedItems = filterList
                    historyFilterAdapter.notifyDataSetChanged()
                }
                // Read after the main-thread update above, so it reflects the selection just
                // applied.
                val selectedList = historyFilterAdapter.displayedItems.filter { it.selected }.toMutableList()
                // 获取选中的过滤项
                val unifiedData = getChatHistoryDataByType(historyList, selectedList)
                // Non-subscribers get the native ad as the second entry
                val finalData = if (unifiedData.isNotEmpty() && !AdLoader2.subscribed){
                    val dataList = unifiedData.toMutableList()
                    dataList.add(1, AdLoader2.nativeAdEntity)
                    dataList
                }
                else unifiedData
                withContext(Dispatchers.Main){
                    historyAdapter.submitList(finalData)
                    updateFilterState(AdLoader2.subscribed)
                    // The empty state keys off the raw history, not the filtered data, so when
                    // every chip is off the list stays visible with no rows.
                    if (history.isEmpty()){
                        binding.tvFilter.visibility =View.GONE
                        binding.historyRecycler.visibility = View.GONE
                        binding.groupNoHistory.visibility = View.VISIBLE
                    }
                    else {
                        // Posted to the list's message queue, so it runs after the current
                        // main-thread work, including the submit above.
                        binding.historyRecycler.post {
                            historyAdapter.updateAdDisplayDuration()
                        }
                        binding.tvFilter.visibility =View.VISIBLE
                        binding.historyRecycler.visibility = View.VISIBLE
                        binding.groupNoHistory.visibility = View.GONE
                    }
                }
            }
        }
        binding.empty2.setOnClickListener(ThemeClickListener(this, 17))
        viewModel.getAllHistoryMessage()
        // The settings dot defaults to visible when the flag has never been stored.
        val hasNewFeature = MMKV.defaultMMKV().decodeBool("key_is_settings_has_new_feature", true)
            binding.settingRedDot.visibility = if (hasNewFeature) View.VISIBLE else View.GONE
        // Subscribing hides the dot, but a later unsubscribe does not bring it back; the adapter
        // is refreshed in both cases.
        appViewModel.isSubscribed.observe(viewLifecycleOwner) {subscribe->
            if (subscribe){
                binding.settingRedDot.visibility = View.GONE
            }
            updateFilterState(subscribe)
        }

        binding.ivSearch.setOnClickListener(ClickActionListener(this, 16))
        binding.tvFilter.setOnClickListener(SwitchClickListener(this, 11))

        binding.hiddenAllHistory.setOnClickListener(ActionClickListener(this, 10))

    }

    /** getChatHistoryDataByType for this fragment's filter update (RecentFilterUpdate). */
    fun buildHistoryEntries(
        history: List<ChatMessageEntity>,
        filterItems: List<HistoryFilterItem>
    ): MutableList<ChatHistoryData> = getChatHistoryDataByType(history, filterItems.toMutableList())

    /**
     * Static, so filtering can run on any thread from a history list and filter items alone,
     * without touching fragment state.
     */
    companion object {
        const val NONE_CODE = 0
        fun getChatHistoryDataByType(
                  historyList: List<ChatMessageEntity>,
                  filterItems: MutableList<HistoryFilterItem>
        ): MutableList<ChatHistoryData> {
            // Only the categories of the passed filter items get an entry, so entries of
            // unselected categories are filtered out. A category repeated in filterItems just
            // overwrites the same key.
            val filterMap = mutableMapOf<ChatCategory, List<ChatModelType>>()
            filterItems.forEach {
                // Any category without its own model list is grouped under AI_CHAT
                val (category, modelList) = when (it.historyFilter) {
                    ChatCategory.AI_IMAGE -> ChatCategory.AI_IMAGE to listOf( ChatModelType.TYPE_AAG)
                    ChatCategory.AI_ASSISTANT -> ChatCategory.AI_ASSISTANT to listOf(ChatModelType.TYPE_ASSISTANT)
                    ChatCategory.REAL_TIME -> ChatCategory.REAL_TIME to listOf(ChatModelType.TYPE_REAL_TIME_AI_SEARCH)
                    ChatCategory.PDF -> ChatCategory.PDF to listOf(ChatModelType.TYPE_PDF)
                    ChatCategory.WEB -> ChatCategory.WEB to listOf(ChatModelType.TYPE_WEBLINK)
                    ChatCategory.YOUTUBE -> ChatCategory.YOUTUBE to listOf(ChatModelType.TYPE_YOUTUBE)
                    ChatCategory.MIND_MAP -> ChatCategory.MIND_MAP to listOf(ChatModelType.TYPE_MIND_MAP)
                    else -> ChatCategory.AI_CHAT to listOf( ChatModelType.TYPE_GPT_3, ChatModelType.TYPE_GPT_4O,
                                                  ChatModelType.TYPE_GPT_4, ChatModelType.TYPE_BARD,
                                                  ChatModelType.TYPE_MINI_GPT, ChatModelType.TYPE_DEEP_SEEK,
                                                  ChatModelType.TYPE_GROK)
                }
                filterMap[category] = modelList
            }
            // One type token is reused for every entity, while a new Gson instance is made for
            // each entity.
            val entityList = object : TypeToken<List<ChatItem>>() {}
            // mapNotNull keeps the historyList order and drops every entity whose category is not
            // in filterMap or whose message list is empty.
            val groupedData = historyList.mapNotNull { entity ->
                val chatItems: List<ChatItem> = Gson().fromJson(entity.messageContent, entityList.type)

                    // A scene change is matched as a general chat type and so lands in AI_CHAT,
                    // any assistant message lands in AI_ASSISTANT, and otherwise the first
                    // message's model type decides. Example: with PDF and WEB selected, a PDF chat
                    // yields ChatHistoryData(PDF, entity), while a chat with a scene change finds
                    // no AI_CHAT entry and is dropped.
                    when {
                        chatItems.any { it.changeScene != null } ->
                            findCategoryEntry(entity,filterMap, ChatModelType.TYPE_GPT_3)

                        chatItems.any { it.assistant != null } ->
                            findCategoryEntry(entity,filterMap, ChatModelType.TYPE_ASSISTANT)

                        else -> chatItems.firstOrNull()?.let {
                                findCategoryEntry(entity,filterMap, it.modelType)
                            }
                    }

            }
            return groupedData.toMutableList()
        }
        // Returns the entry whose model list contains the type, tagged with that category, or null
        // when the type is null or no selected category lists it. The lists built above share no
        // model type, so at most one entry can match.
        private fun findCategoryEntry(
            entity: ChatMessageEntity,
            filterMap: MutableMap<ChatCategory, List<ChatModelType>>,
            chatModelType: ChatModelType?
        ): ChatHistoryData? {
            val findCategory = filterMap.entries.find { (_, value) ->
                chatModelType != null && chatModelType in value
            }
            return findCategory?.let { json ->
                ChatHistoryData(
                    filter = json.key,
                    entity = entity
                )
            }
        }
    }

}
