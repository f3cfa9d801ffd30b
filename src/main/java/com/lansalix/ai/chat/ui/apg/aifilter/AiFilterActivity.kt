/*
 * This screen browses filter styles in a vertical list next to a horizontal category strip. Both
 * are filled from one list of FilterBean parsed from cached JSON. initViews shows the loading
 * view, observes the view model's filter list and starts fetchFilterList, then builds both
 * adapters and stores them in fields. submitData gives the same parsed list to both adapters. Two
 * more observers drive the rest: one for firstVisiblePosition and one for selectedPosition, which
 * scrolls through a snapping layout manager.
 */
package com.lansalix.ai.chat.ui.apg.aifilter

import android.content.Context
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.adapter.CategoryFilterAdapter
import app.adapter.ChatPopularType
import app.chat.support.LanguageUtils
import app.chat.support.ViewUtils
import app.filter.ActionClickListener
import app.filter.ActivityCallbackHandler
import app.filter.AiFilterActivityViewModel
import app.filter.AiFilterScrollListener
import app.filter.AidTextureMapper
import app.filter.DeferredActionRunnable
import app.filter.FilterBean
import app.filter.FilterCacheBean
import app.filter.FilterCateSelectAction
import app.filter.FilterResultHandler
import app.filter.FilterSelectionHandler
import app.filter.InputClickListener
import app.filter.SmoothScrollHandler
import app.filter.SnapLayoutManager
import app.filter.AiFilterListAdapter
import app.ui.binding.ActivityFilterBinding
import app.ui.callbacks2.ActivityRouter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lansalix.ai.chat.ui.activity.BaseActivity

class AiFilterActivity : BaseActivity<ViewBinding>() {
    val viewModel: AiFilterActivityViewModel by viewModels()
    @JvmField
    var listAdapter: AiFilterListAdapter? = null
    @JvmField
    var categoryAdapter: CategoryFilterAdapter? = null
    var isScrolling = false
    /**
     * The language code is read once, when the activity is constructed, and passed as sessionId to
     * both adapters.
     */
    private val sessionId = LanguageUtils.getLanguageCode()

    override fun createBinding(): ViewBinding {
        return ActivityFilterBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // The cast holds because createBinding always inflates ActivityFilterBinding.
        val binding = binding as ActivityFilterBinding
        binding.loading.visibility = View.VISIBLE
        binding.leftIcon1.setOnClickListener(ActionClickListener(this, 0))

        viewModel.filterListLiveData.observe(this, FilterResultHandler(this, 0)::invoke)
        viewModel.fetchFilterList()
        binding.tryAgain.setOnClickListener(InputClickListener(this, 0))

        // list
        val typeName =
            ChatPopularType.AiFilterType.getTitle(this)
        // Clicks on a style and on a category header go to separate handlers. Both handlers
        // receive this activity.
        val adapter = AiFilterListAdapter(
            sessionId = sessionId,
            typeName = typeName,
            onStyleClickListener = FilterSelectionHandler(this, this),
            onCateClickListener = FilterCateSelectAction(this, this),
        )
        binding.rv.apply {
            layoutManager = LinearLayoutManager(this@AiFilterActivity)
            setAdapter(adapter)
            addOnScrollListener(
                AiFilterScrollListener(this@AiFilterActivity, this)
            )
        }
        // Until this assignment runs, submitData's safe call skips the style list.
        listAdapter = adapter

        // category
        val activity = ActivityCallbackHandler(this, 0)
        val categoryAdapter = CategoryFilterAdapter(
            lan = sessionId,
            filterListener = activity,
        )
        binding.rvCategory.apply {
            ViewUtils.setupLinearList(this, 10)
            setAdapter(categoryAdapter)
            // Removing the item animator stops change animations when category rows are rebound.
            itemAnimator = null

        }
        this.categoryAdapter = categoryAdapter

        viewModel.firstVisiblePosition.observe(this, AidTextureMapper(this, 0)::invoke)
        // 监听选中的位置
        viewModel.selectedPosition.observe(this, SmoothScrollHandler(SnapLayoutManager(this), this)::invoke)
    }

    /**
     * Parses the cached JSON into category beans. The anonymous TypeToken is needed because a
     * plain List class would lose its FilterBean element type to erasure. An empty list leaves
     * both adapters showing what they already had.
     */
    /** submitData under the name the filter list's result handler (FilterResultHandler) calls. */
    fun showFilterData(data: FilterCacheBean) = submitData(data)

    /** The language both adapters show names in, as the category callback (Java) reads it. */
    @JvmField
    val language: String = sessionId

    fun submitData(data: FilterCacheBean) {
        val categories: List<FilterBean> = Gson().fromJson(
            data.json,
            object : TypeToken<List<FilterBean>>() {}.type
        )
        if (categories.isNotEmpty()) {
            // Both adapters get the same list instance. The style list also gets a runnable to go
            // with it.
            listAdapter?.submitList(categories, DeferredActionRunnable(this, 0))
            categoryAdapter?.submitList(categories)
        }
    }

    /**
     * The companion acts as the router. start(context) forwards to the router's two-argument start
     * with null as the second argument.
     */
    companion object : ActivityRouter {
        /** The router under the name the decompiled ActivityActionTask (kind 0) reads it by. */
        @JvmField
        val LAUNCHER: AiFilterActivity.Companion = this

        fun start(context: Context) {
            start(context, null)
        }
    }
}
