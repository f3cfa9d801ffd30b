/*
 * Shows a vertical list of explore items, opens an item when it is tapped, removes recent prompts
 * when one is deleted, and logs a show analytics event the first time each sub category scrolls
 * into view. onViewCreated builds the adapter and its listener and adds the scroll listener that
 * drives both the visibility tracking and the parent's add button. It also observes the
 * subscription state and the category list. The local categories list mirrors the view model's
 * LiveData, and the tracker reads it to name a sub category's parent.
 */
package com.lansalix.ai.chat.ui.fragment

import actions.NativeAdLoader
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ExploreAdapter
import app.ui.binding.RecyclerContentBinding
import app.callbacks.ContentUpdateCallback
import app.callbacks.ExploreIntentHandler
import app.callbacks.ViewModelProviderSupplier
import app.chat.support.PromptRepository
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.bean.ExploreCategory
import com.lansalix.ai.chat.bean.ExploreSubCategory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.chat.support.AnalyticsUtils
import app.chat.support.ExploreCategoryItem
import app.chat.support.SpacingItemDecoration2
import app.chat.support.dpToPx
import app.chat.support.openItem
import app.chat.viewmodel.ExploreViewModel

class ExploreRecentFragment : BaseFragment<RecyclerContentBinding>() {

    /**
     * Subscription state comes from the billing view model held by the application singleton
     * rather than from a fragment-scoped model.
     */
    private val repository = AiChatApplication.getInstance().billingViewModel
    override fun inflateBinding(): RecyclerContentBinding {
        // The layout is inflated without a parent, and its root must be a ConstraintLayout or the
        // cast at the return throws.
        val view = layoutInflater.inflate(R.layout.fragment_explore_recent, null, false)
        val recyclerViewId = R.id.recycler_view
        // A null result becomes an exception naming the resource, so the binding never holds a
        // null recycler view.
        val recyclerView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, recyclerViewId) as RecyclerView?
        if (recyclerView == null) {
            val resourceName = view.resources.getResourceName(recyclerViewId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        return RecyclerContentBinding(view as ConstraintLayout, recyclerView)
    }

    lateinit var subCategoryAdapter: ExploreAdapter
    val viewModel by lazy {
        ViewModelProviderSupplier(this, 0).invoke() as ExploreViewModel
    }

    /**
     * Kept on the fragment instance, so each id is reported once for as long as this fragment
     * lives. A zero id is recorded but never logged.
     */
    private val shownCategoryIds = ArrayList<Long>()
    @JvmField val categories = ArrayList<ExploreCategory>()

    /**
     * Indexed by adapter position in the tracker. Positions at or beyond its size are skipped.
     */
    @JvmField val subCategories = ArrayList<ExploreSubCategory>()

    // Logs a show event once per sub category whose item is at least two thirds visible.
    fun trackVisibleCategories(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val visibleMinimumRect = Rect()
        // The recycler's on-screen bounds serve as the clipping area for every child checked
        // below.
        recyclerView.getGlobalVisibleRect(visibleMinimumRect)
        val adapter = recyclerView.adapter as? ExploreAdapter ?: return
        for (i in 0 until layoutManager.childCount) {
            val view = layoutManager.getChildAt(i) ?: continue
            val position = layoutManager.getPosition(view)
            if (position == RecyclerView.NO_POSITION) continue
            val visibleViewRect = Rect()
            view.getGlobalVisibleRect(visibleViewRect)
            // The threshold is two thirds of the child's full height, since visibleViewRect is
            // already clipped. For example, a 300px child must keep at least 200px inside the recycler.
            val minimumHeight = view.height * 2 / 3
            // intersect runs first and shrinks visibleViewRect to the part inside the recycler, so
            // the height check sees the clipped size. A child lying wholly outside makes intersect
            // return false and is skipped.
            if (visibleViewRect.intersect(visibleMinimumRect) && visibleViewRect.height() >= minimumHeight && position >= 0 && position < subCategories.size) {
                val item = subCategories[position]
                val categoryId = item.id
                // The parent can be missing if no category list has arrived yet. In that case the
                // category param is logged as null.
                val category = categories.find { it.id == item.parentCategoryId }
                if (!shownCategoryIds.contains(categoryId)) {
                    if (categoryId != 0L) {
                        val bundle = Bundle()
                        bundle.putString("category", category?.categoryEventName)
                        bundle.putString("title", item.categoryEventName)
                        bundle.putString("type", if (item.isCustom) "custom" else "preset")
                        AnalyticsUtils.logEventWithCommonParams(bundle, "ac_assts_asst_show")
                    }
                    shownCategoryIds.add(categoryId)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subCategoryAdapter = ExploreAdapter().apply {
            listener = object : ExploreAdapter.OnExploreActionListener {
                override fun onCreateClick() {

                }

                override fun onSubCategoryClick(subCategory: ExploreCategoryItem) {
                    subCategory.openItem(requireContext(), true) { ExploreIntentHandler(this@ExploreRecentFragment, subCategory).invoke(it) }
                }

                override fun onCustomButtonClick(button: View) {
                    val parent = parentFragment
                    // Only one custom button is stored at a time: the previous view is hidden
                    // before the new one replaces it. If the parent is not an AssistantFragment,
                    // the click does nothing.
                    if (parent is AssistantFragment) {
                        parent.floatingView?.visibility = View.GONE
                        parent.floatingView = button
                    }
                }

                override fun onSubCategoryDeleted(subCategory: ExploreCategoryItem) {
                    // Returns early when the fragment is detached, so neither the removal nor the
                    // reload runs.
                    val context = context ?: return
                    // Removal and reload share one single-threaded IO dispatcher so they run in order.
                    val dispatcher = Dispatchers.IO.limitedParallelism(1)
                    viewModel.viewModelScope.launch(dispatcher) {
                        PromptRepository.removeRecentPrompt(subCategory.category)
                    }
                    viewModel.fetchCategories(context, dispatcher)
                }

            }
        }
        binding.recyclerView.apply {
            // Fixed size lets adapter changes skip measuring the recycler itself again.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(SpacingItemDecoration2(10.dpToPx()))
            adapter = subCategoryAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Tracking runs on scroll state changes rather than on every scrolled pixel,
                    // so items are checked when scrolling starts, settles or flings.
                    trackVisibleCategories(recyclerView)

                    // The add button is shown only while the list is idle.
                    val parentRef = parentFragment
                    if (parentRef is AssistantFragment) {
                        val isVisible = newState == RecyclerView.SCROLL_STATE_IDLE
                        parentRef.binding.ivPromptCreate.visibility = if (isVisible) View.VISIBLE else View.GONE
                    }
                }
            })
        }
        repository.isSubscribed.observe(viewLifecycleOwner) {
            NativeAdLoader.isSubscribed = it
        }
        viewModel.categories.observe(viewLifecycleOwner) {
            // The contents are replaced rather than merged, so the tracker's parent lookup always
            // sees the latest list.
            categories.clear()
            categories.addAll(it)
        }
        // Each category list also rebuilds the recent sub categories (those clicked before, newest
        // first) that the adapter shows and the tracker reads (ContentUpdateCallback kind 0).
        val recentUpdate = ContentUpdateCallback(this, 0)
        viewModel.categories.observe(viewLifecycleOwner) { recentUpdate.invoke(it) }
    }

    /** Orders sub categories by click time, the most recently clicked first. */
    class ClickTimeComparator<T : ExploreSubCategory> : Comparator<T> {
        override fun compare(a: T, b: T): Int = b.clickTime.compareTo(a.clickTime)
    }
}
