/*
 * Shows a filterable chat-history list as a tab row plus a RecyclerView grouped under date
 * headers, leaving the filters, source type, adapter, loading indicator and message filtering to
 * subclasses. onViewCreated sets up the adapter, the tabs, scroll paging and the LiveData
 * observers. Requests go to listViewModel as type names and filter labels taken from the selected
 * filter. refreshList turns allMessages into header and item rows and submits them on the main
 * thread. filterOption is the shared selection state: onViewCreated or selectFilter must set it
 * before the default arguments of getTypeNames and getFilterLabels stop falling back to the first
 * filter.
 */
package com.lansalix.ai.chat.ui.history.type

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import views.ViewFinder

import com.applovin.impl.HistoryScrollToTopRunnable
import com.applovin.impl.HistoryLoadMoreCheckRunnable
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ChatDefaults
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import com.lansalix.ai.chat.ui.fragment.BaseFragment
import com.tencent.mmkv.MMKV

import databinding.FragmentHistoryFilterBinding

import app.chat.feature.FilterTypes
import app.chat.feature.TimelineItem

import historyui.FilterClickListener
import app.history.dispatch.HistoryLoadingCallback
import app.history.dispatch.HistoryMessageCallback
import app.history.dispatch.HistoryTab
import app.history.dispatch.TabSelectionListener

import aid.resources.ChatHistoryAdapter

import app.chat.viewmodel.RecentHistoryViewModel
import app.chat.viewmodel.HistoryTypePagingViewModel

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset

import app.chat.support.DateRangeFilter
import app.chat.support.PriorityComparator

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import choice.Option

import app.adapter.FilterType

abstract class HistoryTypeBaseFragment : BaseFragment<FragmentHistoryFilterBinding>() {

    /**
     * Scoped to the parent fragment, so every child tab fragment of one parent shares this
     * instance, while listViewModel belongs to this fragment alone.
     */
    val pageViewModel: RecentHistoryViewModel by viewModels(ownerProducer = { requireParentFragment() })
    val listViewModel: HistoryTypePagingViewModel by viewModels()
    @JvmField
    var isLoaded = false
    /**
     * Lateinit, so reading it before onViewCreated or selectFilter assigns it throws; the other
     * readers check isInitialized first.
     */
    lateinit var filterOption: Option<FilterType>

    /**
     * refreshList suspends, so it checks this to stop when the view was destroyed while it was
     * pending.
     */
    fun isReady() = isAdded && _binding != null && view != null
    fun canCommitTransaction(): Boolean = isAdded && !childFragmentManager.isStateSaved()

    /** Whether filterOption holds a choice yet (onViewCreated or selectFilter sets it). */
    fun isFilterSet(): Boolean = ::filterOption.isInitialized

    // Falls back to the first filter while filterOption is not set yet.
    open fun getFilterLabels(
        filter: FilterType = if (::filterOption.isInitialized) filterOption.selected else getFilters().first()
    ): List<String> = emptyList()

    /**
     * The default argument is evaluated on each call, so getFilters must not be empty. For ALL it
     * merges the type keys of every listed filter and keeps the first occurrence of each: A giving
     * [X, Y] and B giving [Y, Z] merge to [X, Y, Z].
     */
    open fun getTypeNames(
        filter: FilterType = if (::filterOption.isInitialized) filterOption.selected else getFilters().first()
    ): List<String> {
        val keys = if (filter == FilterType.ALL) {
            getFilters().flatMap { FilterTypes.typesForFilter(it) }.distinct()
        } else {
            FilterTypes.typesForFilter(filter)
        }
        return keys.map { it.name }
    }

    abstract fun getFilters(): List<FilterType>

    abstract fun getSourceType(): HistoryTab

    abstract fun getAdapter(): ListAdapter<TimelineItem, RecyclerView.ViewHolder>

    abstract fun setLoadingVisible(show: Boolean)

    abstract fun filterMessages(list: List<ChatMessageEntity>): List<ChatMessageEntity>

    abstract fun onFilterSelected(filter: FilterType)

    /**
     * Receives the finished header and item rows just before submission, so a subclass can insert
     * or drop rows.
     */
    open fun buildItems(items: ArrayList<TimelineItem>): List<TimelineItem> = items

    open fun onItemsSubmitted(list: List<TimelineItem>) = Unit

    open fun onFilterChanged(filter: FilterType) = Unit

    /**
     * The unfiltered source that refreshList reads on every rebuild; deleteMessages prunes it.
     */
    @JvmField
    var allMessages: List<ChatMessageEntity> = listOf()
    /**
     * Set by selectFilter and cleared only on its last branch.
     */
    var tabSwitching = false
    /**
     * Pages only on downward scrolls (dy > 0) with a non-empty adapter, and every qualifying
     * scroll event calls loadNextPage again.
     */
    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dy <= 0) return
            val adapter = getAdapter()
            val totalItems = adapter.itemCount
            if (totalItems <= 0) return

            val layoutManager = _binding!!.rvHistory.layoutManager
            val shouldLoadMore = when (layoutManager) {
                is GridLayoutManager -> {
                    val lastVisible = layoutManager.findLastVisibleItemPosition()
                    // Threshold is three rows of spans: with 40 items and spanCount 2, paging
                    // starts once position 35 is visible.
                    lastVisible > (totalItems - layoutManager.spanCount * 3)
                }
                is LinearLayoutManager -> {
                    val lastVisible = layoutManager.findLastVisibleItemPosition()
                    // With 40 items this is true once position 37 is the last visible one, meaning
                    // the final three items are on screen.
                    lastVisible + 1 > totalItems - 3
                }
                else -> false
            }
            if (shouldLoadMore) {
                loadNextPage()
            }
        }
    }

    final override fun onDestroyView() {
        // The listener dereferences _binding, so it is detached here before the view goes away.
        _binding!!.rvHistory.removeOnScrollListener(scrollListener)
        super.onDestroyView()
    }

    /**
     * Checks each required id in turn, and missingId always holds the last id looked up, so the
     * exception names the first view that is absent. iv_load and tv_desc must exist but are not
     * passed to the binding, and the layout root must be a LinearLayout for the cast.
     */
    final override fun inflateBinding(): FragmentHistoryFilterBinding {
        val view = layoutInflater.inflate(R.layout.fragment_history_filter, null, false)
        var missingId = R.id.emptyLayout
        val emptyLayout = ViewFinder.findChildViewById(missingId, view) as LinearLayout?
        if (emptyLayout != null) {
            missingId = R.id.iv_load
            if (ViewFinder.findChildViewById(missingId, view) as ImageView? != null) {
                missingId = R.id.rvHistory
                val rvHistory = ViewFinder.findChildViewById(missingId, view) as RecyclerView?
                if (rvHistory != null) {
                    missingId = R.id.tabFilter
                    val tabFilter = ViewFinder.findChildViewById(missingId, view) as TabLayout?
                    if (tabFilter != null) {
                        missingId = R.id.tv_desc
                        if (ViewFinder.findChildViewById(missingId, view) as TextView? != null) {
                            missingId = R.id.tv_start
                            val tvStart = ViewFinder.findChildViewById(missingId, view) as TextView?
                            if (tvStart != null) {
                                return FragmentHistoryFilterBinding(view as LinearLayout, emptyLayout, rvHistory, tabFilter, tvStart)
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // filterOption must exist before onFilterChanged and the tab setup below read it; an
        // earlier selectFilter call may already have set it.
        if (!::filterOption.isInitialized) {
            filterOption = Option(getFilters().first(), getFilters())
        }
        _binding!!.rvHistory.adapter = getAdapter()
        onFilterChanged(filterOption.selected)
        _binding!!.rvHistory.addOnScrollListener(scrollListener)
        val recyclerView: View = _binding!!.rvHistory
        recyclerView.post(HistoryLoadMoreCheckRunnable(1, this, recyclerView))
        val tabLayout = _binding!!.tabFilter
        filterOption.options.forEach { item ->
            val tabView = layoutInflater.inflate(R.layout.history_filter_tab, null).apply {
                findViewById<TextView>(R.id.tvTitle)!!.setText(item.title)
            }
            // Only the first tab added is selected on creation.
            tabLayout.addTab(tabLayout.newTab().setCustomView(tabView), tabLayout.tabCount == 0)
        }
        val initialSelectionIndex = filterOption.options.indexOf(filterOption.selected)
        // Re-selects the tab of a filter restored from before, and skips the step when the
        // selection is not among the options.
        if (initialSelectionIndex >= 0) {
            val initialTab = tabLayout.getTabAt(initialSelectionIndex)
            tabLayout.selectTab(initialTab, true)
        }
        // Added after the initial selection, so that selection does not reach this listener.
        tabLayout.addOnTabSelectedListener(TabSelectionListener(initialSelectionIndex, this))

        _binding!!.tvStart.setOnClickListener(FilterClickListener(this, 0))
        val messagesObserver = HistoryMessageCallback(this, 0).let { callback -> Observer<List<ChatMessageEntity>> { callback.invoke(it) } }
        listViewModel.messages.observe(viewLifecycleOwner, messagesObserver)
        pageViewModel.deleting.observe(viewLifecycleOwner, Observer(HistoryLoadingCallback(this)))
        val parentHistoryFragment = parentFragment as? HistoryFragment
        if (parentHistoryFragment != null) {
            // Loads only if the parent is showing this fragment's source type; runCatching turns
            // any exception from currentSourceType into false.
            val isParentReady = runCatching { parentHistoryFragment.currentSourceType() == getSourceType() }
                .getOrDefault(false)
            if (isParentReady) {
                reloadIfChanged()
            }
        }
    }

    /**
     * A filter outside getFilters is ignored. Before the first onViewCreated it only records the
     * choice for setup. A different tab position is handed to tab selection, leaving tabSwitching
     * true. The same tab with a different value updates filterOption and reloads. Only the last
     * case posts to the list and clears the flag.
     */
    fun selectFilter(targetFilter: FilterType) {
        val targetIndex = getFilters().indexOf(targetFilter)
        if (targetIndex < 0) return
        if (!::filterOption.isInitialized) {
            filterOption = Option(targetFilter, getFilters())
            return
        }
        tabSwitching = true
        if (_binding!!.tabFilter.selectedTabPosition != targetIndex) {
            val targetTab = _binding!!.tabFilter.getTabAt(targetIndex)
            _binding!!.tabFilter.selectTab(targetTab, true)
            return
        } else if (filterOption.selected != targetFilter) {
            filterOption = filterOption.withValue(targetFilter)
            onFilterChanged(filterOption.selected)
            reloadList()
            return
        }

        _binding!!.rvHistory.post(HistoryScrollToTopRunnable(this, 2))
        tabSwitching = false
    }

    fun loadNextPage() {
        // Queries with the current filter's type names and labels and the fixed arguments false
        // and 20.
        listViewModel.loadHistory(
            getTypeNames(),
            getFilterLabels(),
            false,
            20
        )
    }

    /**
     * Compares the filter-derived query with pagingState and stores it when it differs. It skips
     * the reload only when the query is unchanged and messages already holds a non-empty list, so
     * an unchanged query with null or empty messages still reloads.
     */
    fun reloadIfChanged() {
        ChatDefaults.logLevel
        toString()
        val viewModel = listViewModel
        val modelTypes = getTypeNames()
        val chatModelTypes = getFilterLabels()
        val state = viewModel.pagingState
        val changed = !(state.modelTypes == modelTypes && state.chatModelTypes == chatModelTypes)
        if (changed) {
            state.modelTypes = modelTypes
            state.chatModelTypes = chatModelTypes
        }
        val current = viewModel.messages.value
        if (!changed && !current.isNullOrEmpty()) return
        viewModel.reloadHistory(modelTypes, chatModelTypes)
    }

    /**
     * Reloads unconditionally and leaves pagingState as it is.
     */
    fun reloadList() {
        ChatDefaults.logLevel
        toString()
        listViewModel.reloadHistory(getTypeNames(), getFilterLabels())
    }

    fun notifyParent() {
        (parentFragment as? HistoryFragment)?.onChildChanged()
    }

    fun clearSelection() {
        val current = getAdapter().currentList
        // Builds a new list in which selected items become unselected copies and every other row
        // keeps its identity, so ListAdapter only sees the changed rows.
        getAdapter().submitList(current.map { item ->
            if (item is TimelineItem.Data && item.data.isSelected) {
                TimelineItem.Data(item.data.copy(isSelected = false))
            } else {
                item
            }
        })
    }

    suspend fun refreshList() {
        if (!::filterOption.isInitialized || !isReady()) return
        val source = allMessages
        val filter = filterOption.selected
        val typeNames = getTypeNames()
        val mapped = source.mapNotNull { rawMessage ->
            val typeName = rawMessage.modelType
            // An empty type list keeps every message; otherwise a message needs a non-null type
            // whose name is in the list.
            val isAllowed = typeNames.isEmpty() || (typeName != null && typeNames.contains(typeName.name))
            if (isAllowed) ChatHistoryAdapter.ChatHistoryData(filter, rawMessage, false) else null
        }
        ChatDefaults.logLevel
        filter.toString()
        mapped.size

        val today = LocalDateTime.now().toLocalDate()
        val yesterday = today.minusDays(1)
        val weekAgo = today.minusWeeks(1)
        val monthAgo = today.minusMonths(1)
        val sorted = mapped.groupBy {
            // timeStamps is read as epoch milliseconds, cut to seconds and converted in the device
            // zone, the same zone that today is taken in.
            val messageDate = Instant.ofEpochSecond(it.entity.timeStamps / 1000).atZone(ZoneId.systemDefault())
                .toLocalDate()

            // Checked in order with strict isAfter: a message six days old falls in In7Days, one
            // exactly seven days old in In30Days, and a future date also in In7Days.
            when {
                messageDate == today -> DateRangeFilter.Today
                messageDate == yesterday -> DateRangeFilter.Yesterday
                messageDate.isAfter(weekAgo) -> DateRangeFilter.In7Days
                messageDate.isAfter(monthAgo) -> DateRangeFilter.In30Days
                else -> DateRangeFilter.CustomDate(
                    DateRangeFilter.MonthFormatHolder.MONTH_FORMATTER.format(messageDate)
                )
            }
        }.toSortedMap(PriorityComparator<DateRangeFilter>())
        val items = ArrayList<TimelineItem>()
        // Each group yields one header followed by its entries, and every entry is reset to
        // unselected.
        for ((range, list) in sorted) {
            items.add(TimelineItem.Header(range))
            for (item in list) {
                item.isSelected = false
                items.add(TimelineItem.Data(item))
            }
        }
        val processed = buildItems(items)
        // Computed from the rows before buildItems, so rows a subclass adds there do not change
        // it; true whenever no Item row exists.
        val shouldForceLoading = items.isEmpty() || items.none { it is TimelineItem.Data }
        // Adapter and view calls need the main thread, and onItemsSubmitted runs only after the
        // adapter has committed the list.
        withContext(Dispatchers.Main) {
            setLoadingVisible(shouldForceLoading)
            getAdapter().submitList(processed) { onItemsSubmitted(processed) }
        }
    }

    open suspend fun deleteMessages(source: HistoryTab, deleteItems: List<Long>) {
        // Requests aimed at another source type, or holding no ids, change nothing.
        if (source != getSourceType()) return
        if (deleteItems.isEmpty()) return
        val deletedIds = deleteItems.toSet()
        val current = ChatMessageEntity.loadDeletedPhotoIds() as MutableList<Long>
        current.addAll(deletedIds)
        // Appends the ids to the stored list and saves it as JSON, then drops the matching rowIds
        // from allMessages and rebuilds the rows.
        MMKV.defaultMMKV().o("key_delete_photo_id", Gson().toJson(current))
        allMessages = allMessages.filterNot { deletedIds.contains(it.rowId) }
        refreshList()
    }

    /**
     * Holds how many entries are selected and how many can be selected.
     */
    data class DeleteSelectionState(
        val selectedCount: Int,
        val selectableCount: Int
    )
}
