/*
 * This screen shows every filter style of one category in a two-column grid. The category id,
 * display name and tracking name come from intent extras. The display name becomes the title, and
 * the tracking name goes to the adapter and the style-click action. After the grid is built, the
 * view model is asked to load the category, and filterCategories is observed. On every scroll, the
 * adapter is asked to track the items now shown.
 */
package com.lansalix.ai.chat.ui.apg.aifilter

import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.adapter.ChatPopularType
import app.callbacks.ChatActionClickListener2
import app.chat.support.LanguageUtils
import app.filter.ActivityEventHandler
import app.filter.FilterAllAdapter
import app.filter.FilterListViewModel
import app.filter.StylePickerAction
import app.ui.binding.ActivityFilterAllBinding
import app.ui.callbacks2.ActivityRouter
import com.lansalix.ai.chat.ui.activity.BaseActivity

class AiFilterAllActivity : BaseActivity<ViewBinding>() {
    private val viewModel: FilterListViewModel by viewModels()

    /** The category's style list model, as the style-click action reads it from Java. */
    val filterListModel: FilterListViewModel get() = viewModel
    private val sessionId = LanguageUtils.getLanguageCode()

    override fun createBinding(): ViewBinding {
        return ActivityFilterAllBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        val cate = intent.getStringExtra("filter_cate_id") ?: ""
        val cateName = intent.getStringExtra("filter_cate_name") ?: ""
        // The tracking name falls back to the display name, which itself falls back to an empty
        // string. For example, if only filter_cate_name is "Anime", both names are "Anime".
        val trackCateName = intent.getStringExtra("filter_track_cate_name") ?: cateName
        val binding = binding as ActivityFilterAllBinding
        binding.tvTitle.text = cateName
        binding.leftIcon1.setOnClickListener(
            ChatActionClickListener2(
                this,
                1,
            )
        )

        binding.recyclerView.apply {
            // The span count of 2 lays the styles out two per row.
            layoutManager = GridLayoutManager(this@AiFilterAllActivity, 2)
            val typeName =
                ChatPopularType.AiFilterType.getTitle(this@AiFilterAllActivity)
            setAdapter(
                FilterAllAdapter(
                    lan = sessionId,
                    trackName = typeName,
                    filterType = trackCateName,
                    callback = StylePickerAction(
                        this,
                        trackCateName,
                        this@AiFilterAllActivity
                    )
                )
            )
            addOnScrollListener(RecyclerScrollListener())
        }
        // Loading starts before the observer is attached. This does not lose the result, because
        // LiveData hands its current value to an observer when it becomes active.
        viewModel.loadFilterCategory(cate)
        viewModel.filterCategories.observe(this, ActivityEventHandler(this, 0)::invoke)
    }

    companion object : ActivityRouter

    /**
     * The listener is a nested class, not an inner one, so it holds no reference to the activity.
     * It looks up the adapter on each call, and the safe cast makes it do nothing for any other
     * adapter type. RecyclerView also calls onScrolled after a layout changes the visible range.
     */
    class RecyclerScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            (recyclerView.getAdapter() as? FilterAllAdapter)?.trackShownItems(recyclerView)
        }
    }
}
