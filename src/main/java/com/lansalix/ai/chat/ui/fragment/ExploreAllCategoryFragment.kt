/*
 * Shows explore categories as an outer vertical list whose rows each hold an inner RecyclerView of
 * sub categories. It logs an impression event the first time each sub category becomes mostly
 * visible. When the fragment is unhidden, attachScrollListeners walks the outer rows and looks up
 * each row's category in the outer adapter. It reports what is visible now and hooks a scroll
 * listener on the inner list so later scrolls report too. impressionKeys holds what has already
 * been handled and is emptied on hide, so impressions count again on each showing.
 */
package com.lansalix.ai.chat.ui.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ExploreCategoryAdapter
import app.callbacks.FragmentCallbackLambda
import app.callbacks.CategoryResultHandler
import app.callbacks.ClickAction
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.bean.ExploreCategory
import databinding.FragmentExploreAllCategoryBinding
import app.chat.support.AnalyticsUtils
import app.chat.viewmodel.ExploreViewModel

class ExploreAllCategoryFragment : BaseFragment<FragmentExploreAllCategoryBinding>() {
    /**
     * Scoped to the activity, so this fragment gets the same ExploreViewModel instance as other
     * fragments of that activity.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity())[ExploreViewModel::class.java]
    }

    /** The same view model, as the custom-category delete handler names it. */
    val exploreViewModel: ExploreViewModel get() = viewModel
    /**
     * Keys have the form categoryId_subCategoryId, so the same sub id under two categories is
     * tracked separately.
     */
    val impressionKeys = ArrayList<String>()
    @JvmField
    var categoryAdapter: ExploreCategoryAdapter? = null
    /** The same adapter, under the name CategoryResultHandler reads it by. */
    val adapter: ExploreCategoryAdapter? get() = categoryAdapter

    val repository = AiChatApplication.AppHolder.getInstance().getBillingViewModel()

    override fun inflateBinding(): FragmentExploreAllCategoryBinding {
        val view = layoutInflater.inflate(R.layout.fragment_explore_all_category, null, false)
        // id is reassigned before each lookup so that, if one fails, the thrown message names the
        // view that was missing.
        var id = R.id.recycler_view
        val recyclerView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as RecyclerView?
        if (recyclerView != null) {
            id = R.id.search_iv
            val searchIv = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as ImageView?
            if (searchIv != null) {
                return FragmentExploreAllCategoryBinding(
                    searchIv, view as ConstraintLayout, recyclerView
                )
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    // Reports each sub category once when at least two thirds of its item is visible.
    fun trackVisibleSubCategories(
        category: ExploreCategory,
        recyclerView: RecyclerView,
    ) {
        val manager = recyclerView.layoutManager as LinearLayoutManager

        val firstVisibleItemPosition = manager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = manager.findLastVisibleItemPosition()

        for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
            // Layout manager children are indexed from the first visible item, so position i sits
            // at child i minus firstVisibleItemPosition.
            val itemView = manager.getChildAt(i - firstVisibleItemPosition) ?: continue

            if (itemView.width != 0 && itemView.height != 0) {
                itemView.run {
                    val position = manager.getPosition(this)
                    // Ratio of visible size to measured size: for example, 300x250 over 300x300
                    // gives about 0.83 and is reported, while 300x150 gives 0.5 and is skipped.
                    val visibleRect = Rect().apply { if (!getLocalVisibleRect(this)) setEmpty() }
                    val visibleAreaRatio =
                        (visibleRect.width() * visibleRect.height()) * 1F / (measuredWidth * measuredHeight)

                    if (visibleAreaRatio >= 2F / 3 && position in 0 until category.subCategories.size) {
                        val subCategory = category.subCategories[position]
                        val dataKey = "${category.id}_${subCategory.id}"
                        if (!impressionKeys.contains(dataKey)) {

                            // Id 0 is still added to impressionKeys below but never logged, so it
                            // is checked only once per showing.
                            if (subCategory.id != 0L) {
                                val param = Bundle().apply {
                                    putString("category", category.categoryEventName)
                                    putString("title", subCategory.categoryEventName)
                                    putString("type", if (subCategory.isCustom) "custom" else "preset")
                                }
                                AnalyticsUtils.logEventWithCommonParams(param, "ac_assts_asst_show")
                            }

                            impressionKeys.add(dataKey)
                        }
                    }
                }
            }
            if (i == lastVisibleItemPosition) {
                break
            }
        }
    }

    fun attachScrollListeners(recyclerView: RecyclerView) {
        val manager = recyclerView.layoutManager as LinearLayoutManager
        // Starts at child 1 and reads categories at position minus one, so outer adapter positions
        // run one ahead of the categories list and the first child is not treated as a category
        // row.
        for (i in 1 until manager.childCount) {
            val itemView = manager.getChildAt(i) ?: continue
            val position = manager.getPosition(itemView)

            val intRv = itemView.findViewById<RecyclerView>(R.id.recycler_view)!!
            val adapter = recyclerView.adapter as ExploreCategoryAdapter
            val category = adapter.categories[position - 1]

            trackVisibleSubCategories(category, intRv)

            // Reports again on every scroll state change of the inner list, using the category
            // the row shows at that time.
            val listener = object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    trackVisibleSubCategories(adapter.categories[manager.getPosition(itemView) - 1], recyclerView)
                }
            }

            intRv.addOnScrollListener(listener)
        }
    }

    override fun onDestroyView() {
        // Drops the parent's floatingView reference before the view hierarchy goes away, so the
        // parent does not keep pointing at a view from it.
        val parent = parentFragment
        if (parent is AssistantFragment) {
            parent.floatingView = null
        }
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            binding!!.apply {
                attachScrollListeners(recyclerView)
            }
        } else {
            // Emptying the set lets every sub category report again the next time the fragment is
            // shown.
            impressionKeys.clear()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.categories.observe(
            viewLifecycleOwner, Observer {
                // Fills the category list (new ExploreCategoryAdapter, scroll tracking).
                FragmentCallbackLambda(this@ExploreAllCategoryFragment, 1).invoke(it ?: return@Observer)
            })

        binding!!.apply {
            searchIv.setOnClickListener(ClickAction(this@ExploreAllCategoryFragment, 0))
        }
        repository.isSubscribed.observe(viewLifecycleOwner, Observer { CategoryResultHandler(this, 1).invoke(it) })
    }

}
