/*
 * Shows a tab bar of explore categories and swaps a child fragment below it to match the selected
 * tab. The activity-scoped view model delivers the category list, and each delivery does four
 * things: it rebuilds the tabs, adds a leading hot ranking tab when any sub category has a nonzero
 * click time, reselects the remembered category, and pads each list once with an empty sub
 * category. Selecting a tab maps its position back to a category, shifted by one when the ranking
 * tab exists, records that category's id and replaces the container content.
 */
package app.chat.ui2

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
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import app.ads.ChatClickListener
import app.binding.SettingsBinding
import app.ui.click.ActionClickListener
import chat.viewmodel.ExploreViewModel
import com.google.android.material.tabs.TabLayout
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.R
import com.lansalix.ai.chat.bean.ExploreCategory
import com.lansalix.ai.chat.bean.ExploreSubCategory
import com.lansalix.ai.chat.constants.isCreateNewPrompt
import com.lansalix.ai.chat.constants.isDeletedBySearch
import com.lansalix.ai.chat.constants.isExplorePromptsItemClicked
import com.tencent.mmkv.MMKV
import java.lang.ref.WeakReference

class ExploreFragment : BindingFragment<SettingsBinding>(), TabLayout.OnTabSelectedListener {
    /**
     * Scoped to the activity, so other fragments of the same activity share this instance and its
     * category list; being lazy, it is built on first access, which needs the fragment attached.
     */
    private val viewModel: ExploreViewModel by lazy {
        ViewModelProvider(requireActivity()).get(ExploreViewModel::class.java)
    }

    /**
     * Id of the category whose tab should be selected; null means the ranking tab or no choice,
     * and tab rebuilding then falls back to the first tab.
     */
    private var selectedCategoryId: Long? = null
    /**
     * True when tab 0 is the ranking tab, so tab positions are category indices plus one.
     */
    private var hasHeaderTab = false
    private val categories = ArrayList<ExploreCategory>()
    /**
     * Set from outside; hidden when this fragment is hidden and hidden and cleared on stop.
     */
    var floatingButton: View? = null

    /**
     * Registered while the fragment is constructed, since the result API needs registration before
     * the fragment is created; results go to a CategorySelectResultCallback holding this fragment.
     */
    private val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CategorySelectResultCallback(this))

    /**
     * Looks up each required child by id in turn; id always holds the last id tried, so when a
     * lookup returns null the exception names the first missing view. The title view is only
     * checked, not kept in the binding.
     */
    override fun inflateBinding(): SettingsBinding {
        val view = LayoutInflater.from(context).inflate(R.layout.fragment_explore, null, false)
        var id = R.id.fragment_container
        val fragmentContainer = ViewBindings.findChildViewById<FrameLayout>(view, id)
        if (fragmentContainer != null) {
            id = R.id.imageView1
            val imageView1 = ViewBindings.findChildViewById<ImageView>(view, id)
            if (imageView1 != null) {
                id = R.id.imageView2
                val imageView2 = ViewBindings.findChildViewById<ImageView>(view, id)
                if (imageView2 != null) {
                    id = R.id.imageView3
                    val imageView3 = ViewBindings.findChildViewById<ImageView>(view, id)
                    if (imageView3 != null) {
                        id = R.id.settingRedDot
                        val settingRedDot = ViewBindings.findChildViewById<ImageView>(view, id)
                        if (settingRedDot != null) {
                            id = R.id.tabLayout
                            val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, id)
                            if (tabLayout != null) {
                                id = R.id.tv_title
                                if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                    return SettingsBinding(
                                        view as ConstraintLayout, fragmentContainer, imageView1, imageView2,
                                        imageView3, settingRedDot, tabLayout
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        app.chat.support.AnalyticsUtils.logSingleParamEvent("ac_assts_asst_create_show", "category", "floating_button")
        // A missing key counts as true, so the dot shows until the stored flag is set to false.
        binding.settingRedDot.visibility =
            if (MMKV.defaultMMKV().decodeBool("key_is_settings_has_new_feature", true)) View.VISIBLE else View.GONE
        // Only a true value hides the dot; false leaves it as it is.
        AiChatApplication.instance.mainViewModel.redDot.observe(viewLifecycleOwner) {
            if (it) {
                binding.settingRedDot.visibility = View.GONE
            }
        }
        binding.imageView3.setOnClickListener(ActionClickListener(this, 4))
        // LiveData delivers only once the view lifecycle is started, after onViewCreated returns,
        // so the tab listener added below is already registered and the selection made here also
        // swaps the child fragment through onTabSelected.
        viewModel.categories.observe(viewLifecycleOwner) { items ->
            categories.clear()
            categories.addAll(items)
            val subCategories = ArrayList<ExploreSubCategory>()
            items.forEach { item ->
                subCategories.addAll(item.subCategories)
            }
            // One sub category with a nonzero click time is enough to add the ranking tab.
            hasHeaderTab = subCategories.find {
                it.clickTime != 0L
            } != null

            val tabNames = ArrayList<String>()
            if (hasHeaderTab) {
                tabNames.add(getString(R.string.hot_ranking))
            }
            categories.forEach {
                it.categoryName?.let { name ->
                    tabNames.add(name)
                }
            }

            binding.tabLayout.removeAllTabs()
            tabNames.forEach { text ->
                val view = layoutInflater.inflate(R.layout.item_explore_main_tab, null)
                view.findViewById<TextView>(R.id.textView5)!!.text = text

                val tab = binding.tabLayout.newTab()
                tab.setCustomView(view)
                // Added unselected, so building the tabs fires no selection before the block below
                // makes one.
                binding.tabLayout.addTab(tab, false)
            }

            // Select the tab of the remembered category, or the first tab when there is none
            run selection@{
                selectedCategoryId?.let {
                    categories.forEachIndexed { index, item ->
                        if (item.id == selectedCategoryId) {
                            // Example: with the ranking tab and categories A, B, C, a remembered B
                            // at index 1 selects tab 2.
                            val targetIndex = if (hasHeaderTab) index + 1 else index
                            val scrollTab = binding.tabLayout.getTabAt(targetIndex)
                            binding.tabLayout.selectTab(scrollTab, true)
                            scrollTabIntoView(scrollTab)
                            return@selection
                        }
                    }
                }
                // Reached when no id is remembered or it matches no category; with the ranking tab
                // present this selects the ranking tab.
                val firstTab = binding.tabLayout.getTabAt(FIRST_TAB_INDEX)
                binding.tabLayout.selectTab(firstTab, true)
                scrollTabIntoView(firstTab)
            }
            // Append an empty placeholder sub category to every category except the built-in one with id 1,
            // once per delivered list, since the shared list may be delivered again to a new view.
            if (paddedCategories?.get() === items) return@observe
            paddedCategories = WeakReference(items)
            categories.forEach {
                // A custom category is padded even when its id is 1; the safe cast skips sub
                // category lists that are not ArrayList.
                if (it.isCustom || it.id != 1L) {
                    (it.subCategories as? ArrayList<ExploreSubCategory>)?.add(
                        ExploreSubCategory(0, "")
                    )
                }
            }
        }
        binding.tabLayout.addOnTabSelectedListener(this)

        binding.imageView1.setOnClickListener(com.applovin.impl.mediation.debugger.ui.testmode.b_2(this, 8))

        binding.imageView2.setOnClickListener(ChatClickListener(this, 12))
    }

    override fun onResume() {
        super.onResume()
        // Each flag asks for a category reload. Each is cleared before reloading (as
        // AssistantFragment does), so each request reloads once.
        if (isCreateNewPrompt) {
            isCreateNewPrompt = false
            // If several flags are set, each starts its own reload on the IO dispatcher, so one
            // resume can start up to three.
            viewModel.getAllCategory(requireContext(), kotlinx.coroutines.Dispatchers.IO)
        }
        if (isDeletedBySearch) {
            isDeletedBySearch = false
            viewModel.getAllCategory(requireContext(), kotlinx.coroutines.Dispatchers.IO)
        }
        if (isExplorePromptsItemClicked) {
            isExplorePromptsItemClicked = false
            viewModel.getAllCategory(requireContext(), kotlinx.coroutines.Dispatchers.IO)
        }
    }

    /**
     * Example with the ranking tab and three categories: tab 0 clears the id and shows
     * SubCategoryFragment, while tab 2 picks categories[1]. Without the ranking tab, tabs 0 to 2
     * map straight to categories[0] to categories[2]. A null tab counts as tab 0.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        var currentTabIndex = tab?.position ?: FIRST_TAB_INDEX
        var currentTabHasHeader = hasHeaderTab

        if (currentTabHasHeader && currentTabIndex == FIRST_TAB_INDEX) {
            selectedCategoryId = null
        }

        var startIndex = if (currentTabHasHeader) 1 else 0
        // Last valid tab position: the category count with the ranking tab, one less without it.
        var endIndex = categories.size - if(!currentTabHasHeader) 1 else 0

        if (categories.isNotEmpty() && currentTabIndex in startIndex..endIndex) {
            selectedCategoryId = categories[currentTabIndex - startIndex].id
        }

        if (currentTabHasHeader) {
            if (currentTabIndex == FIRST_TAB_INDEX) {
                val fragment = SubCategoryFragment()
                childFragmentManager.beginTransaction().run {
                    replace(R.id.fragment_container, fragment)
                    commit()
                }
            } else if (categories.isNotEmpty() && currentTabIndex in 1..categories.size) {
                val category = categories[currentTabIndex - 1]
                showCategoryFragment(category)
            }
        } else {
            val category = categories[currentTabIndex]
            showCategoryFragment(category)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    /**
     * Drops the reference, so the button has to be set again after a restart to be hidden later.
     */
    override fun onStop() {
        floatingButton?.visibility = View.GONE
        floatingButton = null
        super.onStop()
    }

    override fun onDestroyView() {
        // Removed because onViewCreated adds this listener to each new view's tab bar.
        binding.tabLayout.removeOnTabSelectedListener(this)
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (hidden) {
            floatingButton?.let {
                it.visibility = View.GONE
            }
        } else {
            app.chat.support.AnalyticsUtils.logSingleParamEvent("ac_assts_asst_create_show", "category", "floating_button")
        }
        super.onHiddenChanged(hidden)
    }

    /**
     * Each call builds a new child that gets the category under the key category and replaces
     * whatever the container held.
     */
    private fun showCategoryFragment(category: ExploreCategory) {
        val fragment = ExploreFragment2()
        fragment.arguments = Bundle().apply {
            putParcelable("category", category)
        }
        childFragmentManager.beginTransaction().run {
            replace(R.id.fragment_container, fragment)
            commit()
        }
    }

    /**
     * The id is stored even before any categories arrive, so the next delivery selects it. An id
     * matching no category leaves the current tab as it is but stays stored.
     */
    fun setSelectedCategoryId(selectedCategoryId: Long?) {
        this.selectedCategoryId = selectedCategoryId
        if (categories.isEmpty())
            return
        val category = categories.find {
            it.id == this.selectedCategoryId
        }
        if (category != null) {
            val index = categories.indexOf(category)
            val finalIndex = if(hasHeaderTab) index + 1 else index
            val scrollTab = binding.tabLayout.getTabAt(finalIndex)
            binding.tabLayout.selectTab(scrollTab,true)
            scrollTabIntoView(scrollTab)
        }
    }

    /**
     * Posted so the tab view has been laid out. Example: with a bar width of 1000 and a tab at
     * left 1200 with width 200, the scroll target is 800, which puts the tab's centre at the bar's
     * centre. Negative targets near the start are clamped by the scroll view.
     */
    private fun scrollTabIntoView(tab: TabLayout.Tab?) {
        val tabLayout = binding.tabLayout
        tabLayout.post {
            val tabView = tab?.view ?: return@post
            // Center the tab horizontally in the tab bar
            tabLayout.smoothScrollTo(tabView.left - (tabLayout.width - tabView.width) / 2, 0)
        }
    }

    companion object {
        private const val FIRST_TAB_INDEX = 0
        /**
         * Kept in the companion so every instance sees which list was last padded; being weak, it
         * still lets that list be collected.
         */
        private var paddedCategories: WeakReference<Any>? = null
    }
}
