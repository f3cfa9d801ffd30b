/*
 * Hosts a tab strip of explore categories, optionally led by a recent tab, and swaps the child
 * fragment in the container to match the selected tab. The categories list and hasRecentTab
 * together define how tab positions map to categories, and onTabSelected and selectCategory both
 * rely on that mapping. Category data arrives through the categories observer registered in
 * onViewCreated, and onResume asks the view model to reload it when a shared flag is set. The
 * binding is built by hand in inflateBinding, and the tab listener added in onViewCreated is
 * removed in onDestroyView.
 */
package com.lansalix.ai.chat.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import androidx.lifecycle.Observer
import app.callbacks.AssistantCategoryObserver
import app.callbacks.ChatActionClickListener
import app.callbacks.ClickDispatcher
import app.callbacks.ClickHandler
import app.callbacks.ExploreTabsOrImageResultMapper
import app.callbacks.LazyViewModelAction
import app.callbacks.ResultHandler
import app.callbacks.TabScrollRunnable
import app.chat.viewmodel.ExploreViewModel
import app.ui.binding.FragmentAssistantBinding
import app.ui.callbacks2.AnalyticsLogger
import com.google.android.material.tabs.TabLayout
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.bean.ExploreCategory
import com.lansalix.ai.chat.constants.isCreateNewPrompt
import com.lansalix.ai.chat.constants.isDeletedBySearch
import com.lansalix.ai.chat.constants.isExplorePromptsItemClicked
import com.tencent.mmkv.MMKV

class AssistantFragment() : BaseFragment<FragmentAssistantBinding>(), TabLayout.OnTabSelectedListener {

    /**
     * Category tabs appear in the same order as this list, shifted one place right when
     * hasRecentTab is true.
     */
    val categories = ArrayList<ExploreCategory>()
    val promptViewModel: ExploreViewModel by lazy { LazyViewModelAction(this, 0).invoke() as ExploreViewModel }
    /**
     * Stays null while the recent tab is selected, and is otherwise the id of the category shown.
     */
    @JvmField
    var categoryId: Long? = null
    var hasRecentTab = false
    /**
     * The options menu of a sub-category card that is open now; a card that opens its menu hides
     * this one first (AssistantShowClickListener).
     */
    @JvmField
    var expandedView: View? = null
    /**
     * Registered during construction because activity result launchers must be registered before
     * the fragment is created.
     */
    @JvmField
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        AssistantCategoryObserver(this)
    )
    var floatingView: View? = null


    /**
     * If the container already shows an ExploreCategoryFragment for the same id, that fragment is
     * updated in place instead of being replaced, so its state is kept.
     */
    fun showCategory(category: ExploreCategory) {
        childFragmentManager.findFragmentById(R.id.fragment_container).also { fragment ->
            if (fragment is ExploreCategoryFragment && fragment.category?.id == category.id) {
                fragment.run {
                    this.category = category
                    // The arguments are updated as well so that a recreated fragment reads the
                    // newest category.
                    arguments?.putParcelable("category", category)
                    // The list is only refreshed while the child fragment has a view; otherwise
                    // the fragment reads the category when it builds its view.
                    if (view != null) {
                        submitCategoryList()
                    }
                }
                return
            }
        }

        val newFragment = ExploreCategoryFragment()
        newFragment.arguments = bundleOf("category" to category)
        childFragmentManager.commit {
            replace(R.id.fragment_container, newFragment)
        }
    }


    /**
     * Posting waits until the tab strip has laid out, so the tab can be scrolled into view.
     */
    fun scrollTabIntoView(tab: TabLayout.Tab?) {
        binding.tabLayout.post(TabScrollRunnable(this, tab))
    }

    /**
     * categoryId is stored before the lookup, so it keeps the requested id even when the list is
     * empty or holds no match and nothing is selected.
     */
    fun selectCategory(targetCategoryId: Long?) {
        categoryId = targetCategoryId
        val targetCategory: ExploreCategory = categories
            .takeIf {
                it.isNotEmpty()
            }
            ?.find {
                it.id == categoryId
            } ?: return
        // For example, with a recent tab and the target at index 2, tab 3 is selected.
        val offset: Int = categories.indexOf(targetCategory) + if (this.hasRecentTab) 1 else 0
        val tab = binding.tabLayout.getTabAt(offset)
        binding.run {
            tabLayout.selectTab(tab, true)
        }
        scrollTabIntoView(tab)
    }

    override fun onDestroyView() {
        val tabLayout = binding.tabLayout
        // Removing the listener here keeps tab callbacks from reaching the fragment after its view
        // is gone.
        tabLayout.removeOnTabSelectedListener(this)
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (hidden) {
            val floatingView = this.floatingView
            floatingView?.visibility = View.GONE
        } else {
            AnalyticsLogger.logEvent("category", "floating_button", "ac_assts_asst_create_show")
        }
        super.onHiddenChanged(hidden)
    }

    /**
     * Each flag is cleared before the reload, so one signal triggers one reload; two flags set
     * together trigger two reloads.
     */
    override fun onResume() {
        super.onResume()
        if (isCreateNewPrompt) {
            isCreateNewPrompt = false
            promptViewModel.loadCategories(requireContext())
        }
        if (isDeletedBySearch) {
            isDeletedBySearch = false
            promptViewModel.loadCategories(requireContext())
        }
        if (isExplorePromptsItemClicked) {
            isExplorePromptsItemClicked = false
            promptViewModel.loadCategories(requireContext())
        }

    }

    override fun onStop() {

        // The floating view is hidden and the reference dropped, so it is not held while the
        // fragment is stopped.
        floatingView?.run {
            visibility = View.GONE
        }
        floatingView = null
        super.onStop()
    }

    override fun inflateBinding(): FragmentAssistantBinding {
        // The root is inflated without a parent and returned to onCreateView, which adds it to the
        // container.
        val inflate = LayoutInflater.from(context)
            .inflate(R.layout.fragment_assistant, null, false)
        val fragmentContainer = inflate.findViewById<FrameLayout>(R.id.fragment_container)
        val ivPromptCreate = inflate.findViewById<ImageView>(R.id.iv_prompt_create)
        val ivSearch = inflate.findViewById<ImageView>(R.id.iv_search)
        val ivSetting = inflate.findViewById<ImageView>(R.id.ivSetting)
        val settingRedDot = inflate.findViewById<ImageView>(R.id.setting_red_dot)
        val tabLayout = inflate.findViewById<TabLayout>(R.id.tab_layout)
        val tvTitle = inflate.findViewById<TextView>(R.id.tvTitle)
        // The first missing view is the one reported
        val missingId = when {
            fragmentContainer == null -> R.id.fragment_container
            ivPromptCreate == null -> R.id.iv_prompt_create
            ivSearch == null -> R.id.iv_search
            ivSetting == null -> R.id.ivSetting
            settingRedDot == null -> R.id.setting_red_dot
            tabLayout == null -> R.id.tab_layout
            tvTitle == null -> R.id.tvTitle
            else -> return FragmentAssistantBinding(inflate as ConstraintLayout, fragmentContainer, ivPromptCreate, ivSearch, ivSetting, settingRedDot, tabLayout)
        }
        // Only the first missing ID is reported, so a layout missing several views fails on the
        // earliest one checked.
        throw NullPointerException("Missing required view with ID: " +
                inflate.resources.getResourceName(missingId)
        )
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab is treated as position 0.
        val position = tab?.position ?: 0
        val hasRecentTab = this.hasRecentTab
        // With a recent tab in front, category tabs are shifted by one
        val offset = if (hasRecentTab) 1 else 0
        val isRecentTab = hasRecentTab && position == 0
        if (isRecentTab) {
            this.categoryId = null
        }
        // The upper bound is the largest position that still maps to a category. With a recent tab
        // and 3 categories it is 3, so positions 1 to 3 map to indexes 0 to 2; without a recent
        // tab it is 2, so positions 0 to 2 map to themselves.
        val size: Int = categories.size.let { size ->
            if (hasRecentTab) {
                size
            } else {
                size - 1
            }
        }
        if (categories.isNotEmpty() && offset <= position && position <= size) {
            this.categoryId = categories.get(position - offset).id
        }
        // With a recent tab, position 0 shows the recent list and is only replaced when that list
        // is not already in the container, so reselection keeps the same fragment.
        if (hasRecentTab) {
            if (position == 0) {
                val currentFragment = childFragmentManager.findFragmentById(R.id.fragment_container)
                if (currentFragment !is ExploreRecentFragment) {
                    childFragmentManager.commit {
                        replace(R.id.fragment_container, ExploreRecentFragment())
                    }
                }
            } else {
                val scope2 = position
                if (categories.isNotEmpty() && 1 <= scope2 && scope2 <= categories.size) {
                    this.showCategory(categories.get(scope2 - 1))
                }
            }
        } else {
            // Without a recent tab, the position is used directly as the list index.
            this.showCategory(categories.get(position))
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsLogger.logEvent("category", "floating_button", "ac_assts_asst_create_show")
        // The red dot is shown by default until the stored flag is set to false.
        val isOpen = MMKV.defaultMMKV().decodeBool("key_is_settings_has_new_feature", true)
        binding.run {
            settingRedDot.visibility = if (isOpen) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        AiChatApplication.instance.run {
            // The subscription flag, as RecentFragment observes it beside the same red dot (state
            // is the generate error-code flow the history screen shows, no LiveData).
            billingViewModel.isSubscribed.observe(viewLifecycleOwner, Observer(ResultHandler(this@AssistantFragment, 0)))
        }

        binding.run {
            ivSetting.setOnClickListener(ClickHandler(this@AssistantFragment, 0))
            // Category results are observed before the tab listener is added.
            promptViewModel.categories.observe(viewLifecycleOwner, Observer { ExploreTabsOrImageResultMapper(this@AssistantFragment, 0).invoke(it) })
            tabLayout.addOnTabSelectedListener(this@AssistantFragment)
            ivPromptCreate.setOnClickListener(ChatActionClickListener(this@AssistantFragment, 0))
            ivSearch.setOnClickListener(ClickDispatcher(this@AssistantFragment, 0))
        }
    }
}
