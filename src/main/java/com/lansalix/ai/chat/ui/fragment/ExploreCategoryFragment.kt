/*
 * Shows the sub categories of one ExploreCategory, read from the fragment arguments, in a vertical
 * list. It logs an impression the first time each one is at least two thirds visible inside the
 * list. submitCategoryList builds the items, optionally with an ad placeholder in second place,
 * and submits them while keeping the scroll position; loadSubCategories preloads a native ad and
 * refreshes the adapter's create item before resubmitting. Impressions are checked after layout
 * via post, on every scroll state change and when unhidden, with reportedIds cleared on hide.
 * Adapter callbacks open items, start creation, delete through the shared ExploreViewModel and
 * pass the create button's view to a parent AssistantFragment.
 */
package com.lansalix.ai.chat.ui.fragment

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import actions.NativeAdLoader
import actions.AdPreloader
import app.adapter.ExploreAdapter
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.bean.ExploreCategory
import com.lansalix.ai.chat.bean.ExploreSubCategory
import com.lansalix.ai.chat.ui.activity.PromptCreateActivity
import app.ui.binding.RecyclerListBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.chat.support.AnalyticsUtils
import app.chat.support.ExploreCategoryItem
import app.chat.support.SpacingItemDecoration2
import app.chat.support.dpToPx
import app.chat.support.openItem
import app.chat.support.toItems
import app.chat.viewmodel.ExploreViewModel

class ExploreCategoryFragment : BaseFragment<RecyclerListBinding>() {
    var category: ExploreCategory? = null

    /**
     * Sub category ids already handled during the current showing; only the sub id is kept because
     * every entry belongs to the one category.
     */
    val reportedIds = ArrayList<Long>()
    var adapter: ExploreAdapter? = null

    val viewModel by lazy {
        ViewModelProvider(requireActivity())[ExploreViewModel::class.java]
    }

    val repository = AiChatApplication.AppHolder.getInstance().getBillingViewModel()

    override fun inflateBinding(): RecyclerListBinding {
        val view =
            LayoutInflater.from(context).inflate(R.layout.fragment_explore_category, null, false)
        val id = R.id.recycler_view
        val recyclerView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as RecyclerView?
        if (recyclerView == null) {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        return RecyclerListBinding(view as ConstraintLayout, recyclerView)
    }

    /** trackImpressions under the name the posted impression report (DeferredViewAction kind 0) calls. */
    fun reportImpressions(rv: RecyclerView) = trackImpressions(rv)

    // Reports each sub category once when at least two thirds of its item is visible on screen.
    fun trackImpressions(rv: RecyclerView) {

        val layoutManager = rv.layoutManager
        // Returns without reporting when the list has no LinearLayoutManager or its adapter is not
        // an ExploreAdapter.
        if (layoutManager !is LinearLayoutManager) {
            return
        }

        // Screen area the list itself occupies, used to clip each child.
        val containerRect = Rect().apply {
            rv.getGlobalVisibleRect(this)
        }

        val adapter = rv.adapter
        if (adapter !is ExploreAdapter) {
            return
        }

        for (i in 0 until layoutManager.childCount) {
            val child = layoutManager.getChildAt(i) ?: continue
            val position = layoutManager.getPosition(child)
            if (position == -1) continue

            val viewRect = Rect().apply { child.getGlobalVisibleRect(this) }
            // The threshold comes from the child's full height, since viewRect is already clipped:
            // a 300 px child needs 200 px, so if only 150 px remain inside the list it is skipped.
            val requiredHeight = child.height * 2 / 3

            // intersect clips viewRect to the list's area in place and returns false when the two
            // do not overlap at all.
            val actuallyVisible = viewRect.intersect(containerRect)

            if (!actuallyVisible || viewRect.height() < requiredHeight) continue

            val subCategories: List<ExploreSubCategory> = category?.subCategories ?: arrayListOf()
            // The ad placeholder (index 1 while shown) is a row of the list but no sub category,
            // so the rows after it stand one index further on.
            val adIndex = adapter.currentList.indexOf(NativeAdLoader.placeholderCategory)
            if (position == adIndex) continue
            val index = if (adIndex in 0 until position) position - 1 else position
            // Positions outside the sub category list, including every position when category is
            // null, are skipped rather than indexed.
            if (index !in subCategories.indices) continue

            val subCategory = subCategories[index]
            val categoryId = subCategory.id

            if (!reportedIds.contains(categoryId)) {
                // Id 0 is recorded below without an event, so it is considered only once per
                // showing.
                if (categoryId != 0L) {
                    val param = Bundle().apply {
                        putString("category", category?.categoryEventName)
                        putString("title", subCategory.categoryEventName)
                        putString("type", if (subCategory.isCustom) "custom" else "preset")
                    }
                    AnalyticsUtils.logEventWithCommonParams(param, "ac_assts_asst_show")
                }
                reportedIds.add(categoryId)
            }
        }
    }

    /**
     * Does nothing unless the adapter was set up with showAd; the showAd argument is only
     * forwarded to updateCreateItem, whose completion resubmits the list.
     */
    fun loadSubCategories(showAd: Boolean) {
        if (adapter?.showAd == true) {
            // AdPreloader keeps the pool of the explore placement ("AI Chat_MDM_NB_Explore").
            AdPreloader.preloadAds()
            adapter?.updateCreateItem(showAd, null) {
                submitCategoryList()
                // Handled (the queued ad callback is done) once the list could be resubmitted.
                adapter != null
            }
        }
    }

    /**
     * The explore list's posted toggle (ExploreToggleTask, from ExploreCallbacks mode 0): the sub
     * categories load again, the flag passed on as loadSubCategories' showAd.
     */
    fun onToggle(showAd: Boolean) = loadSubCategories(showAd)

    fun submitCategoryList() {
        // Returns early if onViewCreated has not yet created the adapter.
        this.adapter ?: return
        with(binding!!) {
            val recyclerView = recyclerView
            val adapter = this@ExploreCategoryFragment.adapter!!

            // The layout manager state is saved before submitting and restored in the commit
            // callback, so replacing the list keeps the scroll position.
            val listState: Parcelable? = recyclerView.layoutManager?.onSaveInstanceState()
            var items: MutableList<ExploreCategoryItem?> =
                this@ExploreCategoryFragment.category?.subCategories
                    ?.toItems()?.toMutableList<ExploreCategoryItem?>()
                    ?: arrayListOf()

            // The ad goes at index 1, after the first sub category, so [A, B, C] becomes [A, ad,
            // B, C]; the non-empty check matters because add(1) on an empty list throws.
            if (adapter.showAd && items.isNotEmpty() && !NativeAdLoader.isSubscribed) {
                items = items.toMutableList()
                items.add(1, NativeAdLoader.placeholderCategory)
            }

            adapter.submitList(items) {
                if (listState != null) {
                    recyclerView.layoutManager?.onRestoreInstanceState(listState)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a "category" argument this stays null and the list is shown empty.
        category = arguments?.getParcelable("category")
    }

    override fun onDestroyView() {
        // Drops the parent's floatingView, which onCustomButtonClick may have set to a view in
        // this list, before that view hierarchy is destroyed.
        val parent = parentFragment
        if (parent is AssistantFragment) {
            parent.floatingView = null
        }
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            // Clearing lets each sub category report again the next time the fragment is shown.
            reportedIds.clear()
        } else {
            binding!!.apply {
                // Posted so the list has been laid out before visibility is measured.
                recyclerView.post {
                    loadSubCategories(true)
                    trackImpressions(recyclerView)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.addItemDecoration(SpacingItemDecoration2(dpToPx(10)))

            adapter = ExploreAdapter()
            // Only the category with id 1 shows ads, getting the placeholder item and ad
            // preloading.
            adapter?.showAd = category?.id == 1L
            adapter?.listener = object : ExploreAdapter.OnExploreActionListener {

                override fun onSubCategoryClick(data: ExploreCategoryItem) {
                    data.openItem(requireContext(), true) { app.removeobject.InteractionOrStartActivityLambda(1, this@ExploreCategoryFragment, data).invoke(it)
                    }
                }

                override fun onCustomButtonClick(createView: View) {
                    val parent = parentFragment
                    if (parent is AssistantFragment) {
                        // Hides the previous floating view before replacing it with the tapped
                        // create view.
                        parent.floatingView?.isVisible = false
                        parent.floatingView = createView
                    }
                }

                override fun onSubCategoryDeleted(item: ExploreCategoryItem) {
                    val ctx = recyclerView.context ?: return
                    // Deletion and reload share one single-threaded dispatcher so they run in order.
                    val dispatcher = Dispatchers.IO.limitedParallelism(1)
                    val subCategory = item.category
                    viewModel.viewModelScope.launch(dispatcher) {
                        viewModel.deleteSubCategory(subCategory)
                    }
                    viewModel.fetchCategories(ctx, dispatcher)
                }

                override fun onCreateClick() {
                    startActivity(
                        Intent(
                            requireContext(),
                            PromptCreateActivity::class.java
                        ).apply { putExtra("category_id", this@ExploreCategoryFragment.category?.id) })
                    val param = Bundle().apply {
                        putString("category", this@ExploreCategoryFragment.category?.categoryEventName)
                    }
                    AnalyticsUtils.logEventWithCommonParams(param, "ac_assts_asst_create_click")
                }
            }

            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    trackImpressions(recyclerView)
                    val parent = parentFragment
                    if (parent is AssistantFragment) {

                        val assBinding = parent.binding!!
                        // The parent's tab bar is visible only while the list is idle and is
                        // hidden during dragging or settling.
                        assBinding.tabLayout.isVisible = newState == RecyclerView.SCROLL_STATE_IDLE
                    }
                }
            })

            recyclerView.adapter = adapter

            // The first submission happens right away; the posted block then runs after layout to
            // refresh the ad item and report the first impressions.
            submitCategoryList()

            recyclerView.post {
                loadSubCategories(true)
                trackImpressions(recyclerView)
            }
        }

        repository.isSubscribed.observe(viewLifecycleOwner, Observer {
            // When the user is not subscribed the ad item is refreshed; a change to subscribed
            // does nothing here.
            if (!it) {
                loadSubCategories(true)
            }
        })
    }

}
