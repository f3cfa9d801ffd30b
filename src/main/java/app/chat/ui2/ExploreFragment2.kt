/*
 * Lists one explore category's sub-categories in a RecyclerView, sometimes with a native ad row at
 * index 1. It logs an impression the first time each sub-category row is at least two thirds
 * visible, tracked in reportedCategoryIds, which is cleared whenever the fragment is hidden.
 * Clicks, deletes and the create row go through the activity-scoped ExploreViewModel or start
 * activities. The fragment also drives a parent ExploreFragment: it hands over its floating top
 * bar and shows the parent's image only while the list is idle.
 */
package app.chat.ui2

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import actions.NativeAdLoader as AdLoader2
import actions.AdPreloader as AdPool
import app.binding.ConstraintRecyclerBinding
import app.binding.SettingsBinding as FragmentExploreBinding
import app.chat.support.ExploreCategoryItem
import app.chat.support.ExploreUtils
import app.chat.support.SpacingItemDecoration
import app.chat.support.dpToPx
import app.chat.support.logAnalyticsEvent
import app.chat.ui.ExploreAdapter
import chat.viewmodel.ExploreViewModel
import chat.viewmodel.RemoveRecentPromptCoroutine2
import chat.viewmodel.SaveRecentPromptCoroutine2
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.bean.ExploreCategory
import com.lansalix.ai.chat.ui.activity.MainActivity
import com.lansalix.ai.chat.ui.activity.PromptCreateActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch

class ExploreFragment2 : BindingFragment<ViewBinding>() {
    /**
     * Scoped to the activity, so this model and coroutines launched in its viewModelScope outlive
     * this fragment's view.
     */
    private val viewModel: ExploreViewModel by lazy { ViewModelProvider(requireActivity()).get(ExploreViewModel::class.java) }
    private val repository = AiChatApplication.instance.mainViewModel
    /**
     * Read from the "category" argument in onCreate. When it is null the list is empty and showTip
     * is false.
     */
    private var category: ExploreCategory? = null
    private var adapter: ExploreAdapter? = null
    override fun inflateBinding(): ViewBinding {
        return ConstraintRecyclerBinding.inflate(LayoutInflater.from(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            category = it.getParcelable("category")
        }
    }

    override fun onDestroyView() {
        val parent = parentFragment
        // Drops the top bar handed to the parent in onTopBarBound, so the parent keeps no view
        // from the destroyed layout.
        if (parent is ExploreFragment) {
            parent.floatingButton = null
        }
        super.onDestroyView()
    }

    /**
     * Ids already handled since the fragment was last hidden. Id 0 is stored here too but is never
     * logged.
     */
    private val reportedCategoryIds = ArrayList<Long>()
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            reportedCategoryIds.clear()
        } else {
            (binding as ConstraintRecyclerBinding).itemList.post {
                reportVisibleSubCategories((binding as ConstraintRecyclerBinding).itemList)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as ConstraintRecyclerBinding).itemList.apply recyclerView@{
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(SpacingItemDecoration(context, dpToPx(10)))
            ExploreAdapter().apply {
                // Only category id 1 gets the tip row and, through submitList below, the ad row.
                showTip = category?.id == 1L
                listener = object : ExploreAdapter.ExploreListener {
                    override fun onTopBarBound(topBar: ConstraintLayout) {
                        val parent = parentFragment
                        if (parent is ExploreFragment) {
                            // Hides whatever top bar the parent held before this one becomes its
                            // floating button.
                            parent.floatingButton?.visibility = View.GONE
                            parent.floatingButton = topBar
                        }
                    }

                    override fun onCategoryClick(item: ExploreCategoryItem) {
                        ExploreUtils.openExploreItem(item, requireContext(), true) {
                            startActivity(it)
                            // The recent-prompt save runs on IO in the view model's scope, so
                            // leaving the screen after startActivity does not cancel it.
                            viewModel.viewModelScope.launch(Dispatchers.IO) {
                                SaveRecentPromptCoroutine2(item.subCategory).run()
                            }
                        }
                    }

                    @OptIn(ExperimentalCoroutinesApi::class)
                    override fun onCategoryDelete(item: ExploreCategoryItem) {
                        context?.let { ctx ->
                            val dispatcher = Dispatchers.IO.limitedParallelism(1)
                            viewModel.viewModelScope.launch(dispatcher) {
                                RemoveRecentPromptCoroutine2(item.subCategory).run()
                            }
                            viewModel.getAllCategory(ctx, dispatcher)
                        }
                    }

                    override fun onRefresh() {
                        Intent(requireContext(), PromptCreateActivity::class.java).apply {
                            putExtra("category_id", category?.id)
                            startActivity(this)
                        }

                        logAnalyticsEvent(bundleOf("category" to category?.categoryEventName), "ac_assts_asst_create_click")
                    }
                }
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        reportVisibleSubCategories(recyclerView)
                        val parent = parentFragment
                        if (parent is ExploreFragment) {
                            // State 0 is RecyclerView.SCROLL_STATE_IDLE, so the parent's image
                            // shows only while the list is at rest.
                            val isIdle = newState == 0
                            (parent.binding as FragmentExploreBinding).imageView1.visibility = if (isIdle) View.VISIBLE else View.GONE
                        }
                    }
                })
                val subCategories = category?.subCategories
                val data: List<ExploreCategoryItem> = if (subCategories != null) {
                    ExploreUtils.toExploreItems(subCategories)
                } else {
                    ArrayList()
                }
                // For example, items [A, B, C] in category 1 for a non-subscriber become [A, ad,
                // B, C]. An empty list or a subscribed user gets no ad row.
                submitList(if (showTip && data.isNotEmpty() && !AdLoader2.subscribed) {
                    data.toMutableList().apply { add(1, AdLoader2.nativeAdConfig) }
                } else data)
                this@ExploreFragment2.adapter = this
                setAdapter(this)
                // Posted so the first impressions are reported once the children have been laid
                // out.
                post {
                    reportVisibleSubCategories(this@recyclerView)
                }
            }
        }
        // Bound to viewLifecycleOwner, so the observer is removed together with the view.
        repository.isSubscribed.observe(viewLifecycleOwner, FunctionObserver {
            updateVisibility(it)
        })
    }

    private fun updateVisibility(b: Boolean) {
        // Only a list that can hold the ad row reacts. It releases the ad placement and updates
        // the tip row with the new flag and a check of whether MainActivity currently shows
        // ExploreFragment.
        if (adapter?.showTip != true) return
        AdPool.releasePlacement("AI Chat_MDM_NB_Explore")
        adapter?.updateTipItem(b, null) {
            (activity as? MainActivity)?.currentFragment is ExploreFragment
        }
    }

    /**
     * Walks the attached child rows, maps each adapter position back to an index in
     * category.subCategories, and logs each sub-category once while it stays in
     * reportedCategoryIds.
     */
    fun reportVisibleSubCategories(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val recyclerRect = Rect()
        recyclerView.getGlobalVisibleRect(recyclerRect)
        val adapter = recyclerView.adapter as? ExploreAdapter ?: return
        val headerCount = adapter.headerCount()
        // The ad row, if the list holds one, has no sub-category; rows after it shift by one.
        val adPosition = adapter.currentList.indexOf(AdLoader2.nativeAdConfig)
        for (i in 0 until layoutManager.childCount) {
            val view = layoutManager.getChildAt(i) ?: continue
            val adapterPosition = layoutManager.getPosition(view)
            val listPosition = adapterPosition - headerCount
            // For example, with headerCount 1 and the ad at list index 1, adapter position 3 gives
            // list position 2 and sub-category 1, while adapter position 2 hits the ad and is
            // skipped.
            val subCategoryPosition = if (adPosition in 0 until listPosition) listPosition - 1 else listPosition
            if (adapterPosition == -1 || listPosition == adPosition) continue
            val itemRect = Rect()
            view.getGlobalVisibleRect(itemRect)
            // A 300 px row needs at least 200 px inside the list's visible area. intersect also
            // narrows itemRect to that overlap before its height is read.
            val visibleLimit = view.height * 2 / 3
            if (!itemRect.intersect(recyclerRect) || itemRect.height() < visibleLimit) {
                continue
            }
            val subCategories = category?.subCategories ?: ArrayList()
            // Positions that fall outside the sub-category list, such as the tip row, are skipped.
            if (subCategoryPosition < 0 || subCategoryPosition >= subCategories.size) continue
            val subCategory = subCategories[subCategoryPosition]
            val categoryId = subCategory.id
            if (!reportedCategoryIds.contains(categoryId)) {
                if (categoryId != 0L) {
                    logAnalyticsEvent(bundleOf(
                        "category" to category?.categoryEventName,
                        "title" to subCategory.categoryEventName,
                        "type" to if (subCategory.isCustom) "custom" else "preset"
                    ), "ac_assts_asst_show")
                }
                reportedCategoryIds.add(categoryId)
            }
        }
    }
}
