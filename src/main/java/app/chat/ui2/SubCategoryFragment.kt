/*
 * Lists the explore sub-categories the user has clicked before, latest click first, and reports
 * each one to analytics the first time it is mostly on screen. Each emission of the
 * ExploreViewModel's categories LiveData refills the categories and subCategories lists, submits
 * matching items to the ExploreAdapter and re-runs the visibility check. The same check also runs
 * whenever the list's scroll state changes. Adapter callbacks either open an item and save it as
 * recent, or remove it and reload categories on a single dispatcher. When the parent is an
 * ExploreFragment, it receives the list's floating top-bar button, and its prompt-create button is
 * hidden while the list scrolls.
 */
package app.chat.ui2

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ConstraintListBinding
import app.chat.support.ExploreCategoryItem
import app.chat.support.SpacingItemDecoration
import app.chat.support.dpToPx
import app.chat.support.logAnalyticsEvent
import app.chat.support.openExploreItem
import app.chat.support.toExploreItems
import app.chat.ui.ExploreAdapter
import chat.viewmodel.ExploreViewModel
import chat.viewmodel.RemoveRecentPromptCoroutine2
import chat.viewmodel.SaveRecentPromptCoroutine2
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.bean.ExploreCategory
import com.lansalix.ai.chat.bean.ExploreSubCategory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SubCategoryFragment : BindingFragment<ConstraintListBinding>() {

    private lateinit var subCategoryAdapter: ExploreAdapter
    private val appRepository = AiChatApplication.instance.mainViewModel
    private val viewModel: ExploreViewModel by lazy {
        ViewModelProvider(requireActivity()).get(ExploreViewModel::class.java)
    }
    /**
     * Holds the ids already reported as shown; nothing here clears it, so each id is reported at
     * most once per fragment instance, even across list reloads.
     */
    private val viewedCategoryIds = arrayListOf<Long>()
    private val categories = arrayListOf<ExploreCategory>()
    /**
     * Mirrors the list submitted to the adapter in the same order, so an index computed from an
     * adapter position maps back to its ExploreSubCategory.
     */
    private val subCategories = arrayListOf<ExploreSubCategory>()

    override fun createBinding(): ConstraintListBinding {
        return ConstraintListBinding.inflate(layoutInflater)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subCategoryAdapter = ExploreAdapter().apply {
            listener = object : ExploreAdapter.ExploreListener {
                override fun onCategoryClick(item: ExploreCategoryItem) {
                    val context = requireContext()
                    // The lambda's argument is started as an activity, and only then is the
                    // sub-category saved as recent, on IO in the activity-scoped view model's
                    // scope rather than the fragment's.
                    openExploreItem(item, context, true) {
                        startActivity(it)
                        val subCategory = item.subCategory
                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                            chat.viewmodel.SaveRecentPromptCoroutine2(subCategory)
                        }
                    }
                }

                override fun onCategoryDelete(item: ExploreCategoryItem) {
                    // Nothing happens when the fragment has no context, since getAllCategory needs
                    // one.
                    context?.let {
                        // 删除与重新加载共用同一个单线程调度器，保证先后顺序
                        val dispatcher = Dispatchers.IO.limitedParallelism(1)
                        val subCategory = item.subCategory
                        viewModel.viewModelScope.launch(dispatcher) {
                            chat.viewmodel.RemoveRecentPromptCoroutine2(subCategory)
                        }
                        viewModel.getAllCategory(it, dispatcher)
                    }
                }

                override fun onTopBarBound(floatingButton: ConstraintLayout) {
                    (parentFragment as? ExploreFragment)?.apply {
                        // The button from an earlier bind is hidden before the reference is
                        // replaced, so a stale one does not stay on screen.
                        this.floatingButton?.visibility = View.GONE
                        this.floatingButton = floatingButton
                    }
                }

                override fun onRefresh() {
                }
            }
        }

        // Walks the attached children of the list and logs ac_assts_asst_show for sub-categories
        // that are at least two-thirds visible and not yet reported.
        fun updateVisibleSubCategories(recyclerView: RecyclerView) {
            // 仅上报首次出现的id
            // 可见判断的高度设置为视图的三分之二
            val layoutManager = recyclerView.layoutManager
            // With any other layout manager the check silently does nothing.
            if (layoutManager !is LinearLayoutManager) return
            val visibleRect = Rect()
            recyclerView.getGlobalVisibleRect(visibleRect)
            (recyclerView.adapter as? ExploreAdapter)?.apply {
                for (i in 0 until layoutManager.childCount) {
                    val view = layoutManager.getChildAt(i) ?: continue
                    val position = layoutManager.getPosition(view)
                    // Adapter positions are shifted by listSize to index into subCategories; index
                    // -1 is skipped here, and any other out-of-range index is dropped by getOrNull
                    // below.
                    val index = position - listSize
                    if (index == -1) continue
                    val itemRect = Rect()
                    view.getGlobalVisibleRect(itemRect)
                    // Taken from the full view height, since itemRect is already clipped. For
                    // example, a 300 px item needs 200 px.
                    val minVisibleHeight = view.height * 2 / 3
                    // intersect shrinks itemRect to its overlap with the list's visible rect and
                    // returns false when they do not overlap at all.
                    if (itemRect.intersect(visibleRect) && itemRect.height() >= minVisibleHeight) {
                        val category: ExploreSubCategory = subCategories.getOrNull(index) ?: continue
                        val categoryId: Long = category.id
                        val parentCategory = categories.find { it.id == category.parentCategoryId }
                        if (!viewedCategoryIds.contains(categoryId)) {
                            // An id of 0 logs nothing but is still added to viewedCategoryIds, so
                            // it is not checked again; a missing parent category logs a null
                            // "category" value.
                            categoryId.takeIf { it != 0L }
                                ?.let {
                                    Bundle().apply {
                                        putString("category", parentCategory?.categoryEventName)
                                        putString("title", category.categoryEventName)
                                        putString(
                                            "type",
                                            if (category.isCustom()) "custom" else "preset"
                                        )
                                    }
                                }
                                ?.let { logAnalyticsEvent(it, "ac_assts_asst_show") }
                            viewedCategoryIds += categoryId
                        }
                    }
                }
            }
        }

        binding.itemList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(SpacingItemDecoration(10.dpToPx))
            adapter = subCategoryAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // This fires only on scroll-state changes (idle, dragging, settling), not for
                // every scrolled pixel, so visibility is checked when a drag starts and when the
                // list comes to rest.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    updateVisibleSubCategories(recyclerView)

                    // 控制建议按钮显示状态
                    val exploreFragment = parentFragment as? ExploreFragment
                    if (exploreFragment != null) {
                        val isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE
                        exploreFragment.binding.ivPromptCreate.isVisible = !isScrolling
                    }
                }
            })
        }


        appRepository.subscribedLiveData.observe(viewLifecycleOwner) {
            // 持续监听订阅状态
            it!!
        }

        viewModel.categories.observe(viewLifecycleOwner) {
            // Both cached lists are rebuilt from every emission so they stay aligned with the
            // adapter's list; a null emission throws at it!!.
            categories.clear()
            categories += it!!
            val sortedSubCategories =
                it.flatMap { category -> category.getSubCategories() }
                    .filter { it.getClickTime() > 0 }
                    .distinctBy { it.id }
                    .sortedWith(SubCategoryClickTimeComparator())

            this.subCategories.clear()
            this.subCategories += sortedSubCategories
            subCategoryAdapter.submitList(sortedSubCategories.toExploreItems())

            // This runs again because a freshly submitted list brings no scroll-state change of
            // its own.
            updateVisibleSubCategories(binding.itemList)
        }
    }
}
