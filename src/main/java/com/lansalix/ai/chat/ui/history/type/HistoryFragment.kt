/*
 * Hosts a ViewPager2 of history tabs bound to a TabLayout, and coordinates a shared
 * delete-selection mode and an NSFW-driven Compose overlay across them. onViewCreated builds the
 * adapter, mediator and page callback, applies any pending tab or filter once, and posts the
 * initial refresh tasks. On a page change, selection is cleared on the old and new tabs, the new
 * tab reloads if needed, and tabState is recomputed. Child tabs are located by class in
 * childFragmentManager, guarded by isReady. recentViewModel.deleting is the flag that the
 * selection UI and teardown both consult.
 */
package com.lansalix.ai.chat.ui.history.type

import aid.resources.BaseHistoryAdapter
import aid.resources.GenerateStatus
import aid.resources.generationStatus
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.lansalix.ai.chat.ui.activity.MainActivity
import com.lansalix.ai.chat.ui.fragment.BaseFragment
import databinding.FragmentHistoryBinding
import app.adapter.FilterType
import app.history.dispatch.AidStateCallback
import app.history.dispatch.ClickDispatcher
import app.history.dispatch.ComposeHistoryContent
import app.history.dispatch.HistoryItemUpdateTask
import app.history.dispatch.HistoryRefreshTask
import app.history.dispatch.HistoryTabListener
import app.history.dispatch.HistoryTabRefreshTask
import app.history.dispatch.HistoryTabsAdapter
import app.history.dispatch.HistoryToolbarClickListener
import app.history.dispatch.ObserverWrapper
import app.history.dispatch.PromptSearchCallback
import app.history.dispatch.HistoryTabConfigurer
import app.history.dispatch.HistoryTab
import chat.MessageType
import task.PostRunnable
import app.chat.feature.TimelineItem
import app.chat.viewmodel.RecentHistoryViewModel
import app.chat.viewmodel.tryRefreshUpdatedAt

class HistoryFragment : BaseFragment<FragmentHistoryBinding>() {
    /**
     * Assigned in onViewCreated; most helpers check isInitialized first, but currentSourceType
     * does not, so it must only be called after the view is created.
     */
    lateinit var pagerAdapter: HistoryTabsAdapter
    /**
     * Observed by ComposeHistoryContent; it is non-null only while this fragment is shown and the
     * current tab holds NSFW entries, and it is cleared on pause and view destruction.
     */
    @JvmField val tabState = mutableStateOf<HistoryTab?>(null)
    var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Index of the last selected page; onPageSelected reads it as the old page before overwriting
     * it.
     */
    var currentPage = 0
    /**
     * Tab and filter requested before the view exists; onViewCreated consumes them once and resets
     * both to null.
     */
    var pendingTab: Int? = null
    var pendingFilter: FilterType? = null

    /**
     * Maps the pager's current position to its SourceType through the adapter's sources list.
     */
    fun currentSourceType(): HistoryTab {
        val adapter = pagerAdapter
        return adapter.tabs[binding.viewPagerHistoryType.currentItem]
    }

    fun currentTabFragment(): HistoryTypeBaseFragment? {
        // Returns null before onViewCreated or after onDestroyView, when there is no pager to
        // query.
        if (_binding == null || !::pagerAdapter.isInitialized) return null
        return fragmentAt(binding.viewPagerHistoryType.currentItem)
    }

    val recentViewModel: RecentHistoryViewModel by viewModels()

    // Fragment 是否可安全访问 ViewPager 及子项
    fun isReady(): Boolean {
        if (!isAdded || _binding == null) return false
        if (!::pagerAdapter.isInitialized) return false
        // FragmentManager 已保存状态时返回 false
        return !childFragmentManager.isStateSaved
    }

    /**
     * Matches children by class rather than by pager tag: each SourceType has one fragment class,
     * so the first match is that tab, or null if the tab has not been created yet.
     */
    fun fragmentAt(position: Int): HistoryTypeBaseFragment? {
        if (!isReady()) return null
        return childFragmentManager.fragments.firstOrNull { fragment ->
            when (pagerAdapter.tabs[position]) {
                HistoryTab.TAB_CHAT -> fragment is HistoryTypeChatFragment
                HistoryTab.TAB_GALLERY -> fragment is HistoryTypeGalleryFragment
                HistoryTab.TAB_VIDEO -> fragment is HistoryTypeVideoFragment
            }
        } as? HistoryTypeBaseFragment
    }

    // 重置 Tabs，状态到未加载
    fun resetTabs() {
        if (isReady()) {
            // Applies to every created tab, not only the visible one.
            childFragmentManager.fragments.filterIsInstance<HistoryTypeBaseFragment>().forEach {
                it.isLoaded = false
                it.setLoadingVisible(false)
                it.clearSelection()
                it.getAdapter().notifyDataSetChanged()
            }
        }
        // 退出删除模式
        recentViewModel.deleting.value = false
        // Touches binding directly, so the view must exist even when isReady is false.
        binding.ivDelete.isVisible = true
        binding.tvCancel.isGone = true
        (activity as? MainActivity)?.setSelectionMode(false)
    }

    fun updateSelectionUi() {
        if (context == null) return
        // Recomputes only while delete mode is on.
        if (recentViewModel.deleting.value != true) return
        val tabFragment = currentTabFragment()
        val state = if (tabFragment == null) null else {
            val adapter = tabFragment.getAdapter() as? BaseHistoryAdapter
            val list = tabFragment.getAdapter().currentList
            // An Entry counts as selectable when the adapter accepts it; if the adapter is not a
            // BaseHistoryAdapter, every Entry counts.
            val selectable = list.count { item ->
                item is TimelineItem.Data && (adapter == null || adapter.isSelectable(item))
            }
            // For example, with 4 selectable entries all selected, delete is enabled and
            // select-all is checked; with 0 selectable, select-all is unchecked and disabled.
            val selected = list.count { item ->
                item is TimelineItem.Data && (adapter == null || adapter.isSelectable(item)) && item.data.isSelected
            }
            HistoryTypeBaseFragment.DeleteSelectionState(selectedCount = selected, selectableCount = selectable)
        }
        (activity as? MainActivity)?.setDeleteEnabled(state != null && state.selectedCount > 0)
        (activity as? MainActivity)?.let { main ->
            val allSelected = state != null && state.selectableCount > 0 && state.selectedCount == state.selectableCount
            // The flag is true only while the checkbox is set programmatically, and it is restored
            // to false immediately afterwards.
            main.suppressCheckChange = true
            main.binding.checkbox.isChecked = allSelected
            main.suppressCheckChange = false
        }
        (activity as? MainActivity)?.setSelectAllEnabled((state?.selectableCount ?: 0) > 0)
    }

    // Tab 切换前后：清除旧 Tab 选中并加载新 Tab
    val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // currentPage still holds the previous page because it is overwritten only at the end
            // of this method.
            val old = currentPage

            if (recentViewModel.deleting.value == true) {
                // Clears both tabs so a selection never carries across tabs; the old tab is
                // skipped when it is the same page.
                if (old != position) fragmentAt(old)?.clearSelection()
                fragmentAt(position)?.clearSelection()
                updateSelectionUi()
            }

            // Tab 切换时，检查并加载
            fragmentAt(position)?.reloadIfChanged()
            currentPage = position
            updateDeleteState()
        }
    }

    // 配置 ViewPager 并绑定 TabLayout
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using childFragmentManager makes the tab fragments children of this fragment, which
        // fragmentAt and resetTabs rely on.
        pagerAdapter = HistoryTabsAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        binding.viewPagerHistoryType.adapter = pagerAdapter

        // Keeps up to two pages on each side alive, so with three tabs all of them stay created
        // and fragmentAt can reach tabs that are not visible.
        binding.viewPagerHistoryType.offscreenPageLimit = 2

        tabLayoutMediator = TabLayoutMediator(
            binding.tabHistoryType,
            binding.viewPagerHistoryType,
            HistoryTabConfigurer(this),
        ).apply {
            // The tab listener is registered before attach, so it is already in place when the
            // mediator populates the tabs.
            binding.tabHistoryType.addOnTabSelectedListener(HistoryTabListener())
            attach()
        }
        binding.viewPagerHistoryType.registerOnPageChangeCallback(pageChangeListener)
        // Syncs currentPage with the pager's restored item so the first onPageSelected sees the
        // right old page.
        currentPage = binding.viewPagerHistoryType.currentItem

        // 切换到外部指定的待处理 Tab
        pendingTab?.let { tab ->
            binding.viewPagerHistoryType.setCurrentItem(tab, false)
            // Set directly so currentPage matches the jump whether or not the callback has run.
            currentPage = tab
            // Posted so the refresh runs after layout, once the tab fragments exist.
            binding.viewPagerHistoryType.post(HistoryTabRefreshTask(this, tab))
            pendingFilter?.let { filter ->
                binding.viewPagerHistoryType.post(HistoryItemUpdateTask(this, tab, filter))
            }
            // Cleared so the pending tab and filter are applied only once.
            pendingTab = null
            pendingFilter = null
        }
        // Bound to the view lifecycle, so the observer stops when the view is destroyed.
        recentViewModel.lastUpdateTime.observe(viewLifecycleOwner, ObserverWrapper(AidStateCallback(this, 0)))
        binding.ivDelete.setOnClickListener(HistoryToolbarClickListener(this, 0))
        binding.tvCancel.setOnClickListener(ClickDispatcher(this, 0))
        binding.viewPagerHistoryType.post(HistoryRefreshTask(this))
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressed = { PromptSearchCallback(this@HistoryFragment, 0).invoke(this) },
        )
        val composeView = binding.composeView
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )
        // The content reads this fragment's tabState, which is observable, and its view models.
        composeView.setContent {
            ComposeHistoryContent(composeView, this@HistoryFragment).invoke(currentComposer, 0)
        }
        recentViewModel.tryRefreshUpdatedAt(context = null) {}
    }

    /**
     * A tab's list or selection changed: the delete-selection bar and the NSFW overlay are worked
     * out again for the current tab.
     */
    fun onChildChanged() {
        updateSelectionUi()
        updateDeleteState()
    }

    // 仅当前页含 NSFW 内容时设置 tabState
    fun updateDeleteState() {
        // Reference check that MainActivity is showing this fragment; otherwise the overlay is
        // cleared.
        val isCurrent = (activity as? MainActivity)?.currentFragment === this
        val tabFragment = currentTabFragment()
        // 只有 NSFW 内容存在时才显示

        val hasNsfw = if (!isCurrent) false else {
            // Checks for any Entry whose entity is of the NSFW type; a missing tab or an empty
            // list yields false.
            tabFragment?.getAdapter()?.currentList?.any { item ->
                item is TimelineItem.Data && item.data.entity.let { entity ->
                (entity.generationStatus() ==
                    GenerateStatus.NSFW
                )
                } == true
            } == true
        }

        // For example, if the gallery tab is current and holds one NSFW entry, the value becomes
        // that tab's source type.
        tabState.value = if (hasNsfw) {
            tabFragment?.getSourceType()
        } else {
            null
        }
    }

    override fun onResume() {
        super.onResume()
        updateDeleteState()
        // Goes through _binding so nothing is posted once the view is gone.
        _binding?.viewPagerHistoryType?.postDelayed(PostRunnable(this, 1), 500L)
    }

    // 暂停时清空 tabState
    override fun onPause() {
        // Cleared before super, so the overlay is gone while the fragment is not resumed.
        tabState.value = null
        super.onPause()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        updateDeleteState()
        // When shown again, the runnable is posted with no delay, unlike the delayed post in
        // onResume.
        if (!hidden) _binding?.viewPagerHistoryType?.postDelayed(PostRunnable(this, 1), 0L)
    }

    // Fragment 销毁时释放 ViewPager 和 TabLayout 资源
    override fun onDestroyView() {
        // Leaves delete mode so the activity is not left in selection mode after this view is
        // gone.
        if (recentViewModel.deleting.value == true) {
            recentViewModel.deleting.value = false
            (activity as? MainActivity)?.setSelectionMode(false)
        }
        binding.viewPagerHistoryType.unregisterOnPageChangeCallback(pageChangeListener)
        // Detaches only when attached, so repeated teardown does not call detach twice.
        tabLayoutMediator?.takeIf { it.isAttached }?.detach()
        tabLayoutMediator = null
        tabState.value = null
        super.onDestroyView()
    }
    override fun inflateBinding(): FragmentHistoryBinding = FragmentHistoryBinding.inflate(layoutInflater)
    /**
     * Reloads only the tabs already created, and does nothing when isReady is false.
     */
    fun reloadAllLists() {
        if (isReady()) {
            childFragmentManager.fragments.filterIsInstance<HistoryTypeBaseFragment>().forEach {
                it.reloadList()
            }
        }
    }

    /** The tab fragment at a pager position, under the name the posted tab tasks use. */
    fun getTypeFragment(position: Int): HistoryTypeBaseFragment? = fragmentAt(position)

    /** The shown tab's fragment, under the name HistoryRefreshTask uses. */
    fun getCurrentFragment(): HistoryTypeBaseFragment? = currentTabFragment()

    /**
     * Reloads the created tabs' lists; lastUpdateTime's observer (AidStateCallback kind 0) calls
     * it after deletes and after the history refresh.
     */
    fun refresh() = reloadAllLists()

    /** The view model holding the delete-mode flag (selectionMode), for the back-press handler. */
    fun getSelectionViewModel(): RecentHistoryViewModel = recentViewModel

    /**
     * The last step of entering delete mode (the delete icon's click, HistoryToolbarClickListener
     * kind 0), after the flag and the icons changed: the tabs show their checkboxes through their
     * observers of deleting, and the activity's delete and select-all controls are worked out.
     */
    fun enterSelectionMode() = updateSelectionUi()

    /** Leaves delete mode (the cancel button and back), as MainActivity does with resetTabs. */
    fun exitSelection() = resetTabs()

    /** The shown tab's type, under the name the chat tab's visibility check (ChatTypeVisibilityCheck) reads. */
    fun getCurrentTabType(): HistoryTab = currentSourceType()

    /** The tab fragment at a pager position, under the name HistoryTabRefresh uses. */
    fun getFragment(position: Int): HistoryTypeBaseFragment? = fragmentAt(position)

    /** The view model and the shown tab's fragment under the names the select-all checkbox listener (HistorySelectionListener) reads. */
    fun getViewModel(): RecentHistoryViewModel = recentViewModel
    fun getCurrentTypeFragment(): HistoryTypeBaseFragment? = currentTabFragment()

}
