/*
 * Lets the user write a custom prompt under a chosen category and stores it with the saved custom
 * categories. initViews wires up the inputs. Text watchers clear the error styling, and the done
 * button validates the fields and checks a stored usage count against premium status before
 * saveCategory runs on the IO dispatcher. saveCategory builds a sub-category, merges it into the
 * saved list, raises the count, logs analytics and finishes with RESULT_OK. onCreate starts
 * category loading and observes category and purchase results through handler objects.
 * onBackPressed closes the category popup first, then asks for confirmation whenever anything has
 * been entered.
 */
package com.lansalix.ai.chat.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.callbacks.CategoryResultHandler
import app.callbacks.ChatDialogClickListener
import app.keyboard.ClickDispatcher
import ai.filter.generate.ViewModelFactoryAction
import app.ui.callbacks2.CategorySelectListener
import app.ui.callbacks2.PromptCreateHolder
import observers.PurchaseStateHandler
import app.chat.support.AnalyticsUtils
import app.chat.support.PromptRepository
import app.chat.support.ThrottledClickListener
import app.chat.support.truncateTo100
import app.chat.viewmodel.ExploreViewModel

import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.assistant.robot.R
import app.binding.ActivityPromptCreateBinding
import com.lansalix.ai.chat.assistant.robot.databinding.ItemCategoryPopupSelectorBinding
import com.lansalix.ai.chat.bean.ExploreCategory
import com.lansalix.ai.chat.bean.ExploreSubCategory
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.constants.isCreateNewPrompt
import com.lansalix.ai.chat.ui.dialog.remind.PromptCreateEnsureExitDialog
import com.safedk.android.utils.Logger
import com.tencent.mmkv.MMKV

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.util.Locale

class PromptCreateActivity : BaseActivity<ActivityPromptCreateBinding>() {

    companion object {
        /**
         * DEFAULT_VALUE (0) serves as the starting value for both ids, as the default count when
         * reading, and as the insert index, so new entries go to the front of their lists.
         */
        const val DEFAULT_VALUE = 0

        /** The same value under the name the rename click listener reads (a class-load marker). */
        const val DEFAULT_INDEX = 0

        /**
         * Sends the creation-success event after a save. Title, description and prompt pass
         * through truncateTo100 before going into the bundle, and type is "custom" or "preset"
         * depending on isCustom.
         */
        private fun logCreateSuccess(
            activity: PromptCreateActivity,
            parentCat: ExploreCategory,
            sub: ExploreSubCategory,
            isCustom: Boolean
        ) {
            val bundle = Bundle().apply {
                putString("category", parentCat.categoryEventName)
                putString("type", if (isCustom) "custom" else "preset")
                putString("title", sub.categoryEventName.truncateTo100())
                putString("description", sub.desc.truncateTo100())
                putString("prompt", sub.prompt.truncateTo100())
            }
            AnalyticsUtils.logEventWithCommonParams(bundle, "ac_asst_create_suc")
        }
    }

    override fun createBinding() =
        ActivityPromptCreateBinding.inflate(layoutInflater)

    private val viewModel: ExploreViewModel by lazy { ViewModelFactoryAction(this, 1).invoke() as ExploreViewModel }

    lateinit var categoryPopup: PopupWindow
    /** categoryPopup once built by the first tap on the category field, otherwise null. */
    val categoryPopupOrNull: PopupWindow? get() = if (::categoryPopup.isInitialized) categoryPopup else null
    lateinit var categoryAdapter: CategoryAdapter
    /**
     * categoryId picks the parent category that saveCategory looks up in categories. Both ids
     * start at 0, and onBackPressed treats any difference between them as an unsaved change.
     */
    var categoryId: Long = DEFAULT_VALUE.toLong()
    var subCategoryId: Long = DEFAULT_VALUE.toLong()
    var isLoading = false
    /**
     * Set only when the done button sends the user to the billing screen instead of saving.
     */
    var isBillingShown = false
    /**
     * The list saveCategory searches for categoryId. The sub-categories of every entry also feed
     * the max-id calculation for the new prompt.
     */
    @JvmField
    val categories = ArrayList<ExploreCategory>()
    var categoryText = ""
    var exitDialog: PromptCreateEnsureExitDialog? = null

    /** categoryAdapter once built, otherwise null (the add-category dialog's confirm listener reads it). */
    val adapter: CategoryAdapter? get() = if (::categoryAdapter.isInitialized) categoryAdapter else null

    /**
     * Set once the add-category dialog has put the user's own category at the front of
     * categories, so a later confirm renames that entry instead of adding another.
     */
    @JvmField
    var isCategoryCreated = false

    /** The same list as categories, under the name CategoryResultHandler fills it by. */
    @JvmField
    val categoryList: ArrayList<ExploreCategory> = categories

    /**
     * subCategoryId and categoryId under the names the category pick listener
     * (ui/activity/CategorySelectListener) and CategoryResultHandler use: the id the screen
     * started from, and the id picked now.
     */
    var initialCategoryId: Long by this::subCategoryId
    var currentCategoryId: Long by this::categoryId

    /** The screen's binding under the name this file reads it by. */
    val mBinding: ActivityPromptCreateBinding
        get() = binding

    override fun initViews() {
        // Set up back button to navigate to previous screen
        mBinding.apply {
            backIv.setOnClickListener {
                onBackPressed()
            }
            categorySpinnerItem.setOnClickListener(ClickDispatcher(this@PromptCreateActivity, 8))

            titleEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                // Only clears the error state, and it tests for non-empty text without trimming.
                // Typing spaces therefore removes the red styling, although the done check, which
                // trims, still rejects the field. The error is never shown again from here.
                override fun afterTextChanged(p0: Editable?) {
                    if (titleEdit.text.isNotEmpty()) {
                        titleEdit.setBackgroundResource(R.drawable.shape_bg_prompt_create_text_normal)
                        titleErrorTv.visibility = View.INVISIBLE
                    }
                }

            })
            // Sets the counter once before any typing, so it shows the initial length from the
            // start.
            updateLimitCount()
            promptEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                // Refreshes the counter on every edit and clears the prompt error once text is
                // present.
                override fun afterTextChanged(p0: Editable?) {
                    updateLimitCount()
                    if (promptEdit.text.isNotEmpty()) {
                        promptEdit.setBackgroundResource(R.drawable.shape_bg_prompt_create_text_normal)
                        promptErrorTv.visibility = View.INVISIBLE
                    }
                }

            })

            doneBtn.setOnClickListener(object : ThrottledClickListener() {
                override fun onThrottledClick(view: View?) {
                    // Analytics log: Track when users click the save button
                    // This event happens BEFORE we validate inputs or check premium limits
                    AnalyticsUtils.logEventWithCommonParams(
                        null,
                        "ac_asst_create_click"
                    )
                    
                    // Both fields are checked so each empty one is marked in the same click. Text
                    // made only of whitespace counts as empty.
                    if (titleEdit.text.toString().trim().isEmpty() ||
                        promptEdit.text.toString().trim().isEmpty()
                    ) {
                        if (titleEdit.text.toString().trim().isEmpty()) {
                            titleEdit.setBackgroundResource(R.drawable.shape_bg_prompt_create_text_error)
                            titleErrorTv.visibility = View.VISIBLE
                        }

                        if (promptEdit.text.toString().trim().isEmpty()) {
                            promptEdit.setBackgroundResource(R.drawable.shape_bg_prompt_create_text_error)
                            promptErrorTv.visibility = View.VISIBLE
                        }
                        return
                    }

                    // saveCategory raises this count after each save. With is_premium false,
                    // counts 0, 1 and 2 pass. A count of 3 opens billing instead, so the fourth
                    // prompt is blocked.
                    val sp = MMKV.j()
                    val count = sp.e(DEFAULT_VALUE, "prompt_create_count")
                    val vip = MMKV.j().getBoolean("is_premium", false)

                    // Check if user has reached the free tier limit for prompt creation
                    if (!vip && count >= 3) {
                        // Navigate to billing/premium upgrade screen
                        startActivitySafely(
                            this@PromptCreateActivity,
                            Constants.getBillingIntent(
                                this@PromptCreateActivity,
                                "Prompts"
                            )
                        )
                        // Nothing is saved in this case. The screen stays open with the typed text
                        // kept.
                        isBillingShown = true
                        return
                    }

                    // Reached only when both fields are filled and the user is either premium or
                    // below the count of 3.
                    saveCategory()
                }

                // A null intent is ignored and no screen is opened.
                private fun startActivitySafely(context: Context, intent: Intent?) {
                    Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
                    if (intent == null) {
                        return
                    }
                    context.startActivity(intent)
                }

            })

            addIv.setOnClickListener(ChatDialogClickListener(this@PromptCreateActivity, 1))
        }
    }

    private fun saveCategory() {
        val editText = mBinding.promptEdit
        // If hiding the keyboard throws, the exception is swallowed so the save still starts.
        try {
            val inputManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(editText.windowToken, 0)
        } catch (e: Exception) {
        }
        // Run saving operation on a background thread
        lifecycleScope.launch(Dispatchers.IO) {
            // Any exception inside is caught, and the screen then stays open with the typed text
            // kept. Otherwise it closes with RESULT_OK.
            try {
                // Mark that a new prompt has been created
                isCreateNewPrompt = true
                // Load existing custom categories to modify and save later
                val saved = PromptRepository.loadCustomCategories()
                // Find the currently selected parent category from the full list
                val selectedCat =
                    categories.firstOrNull {
                        it.id == categoryId
                    }
                // If categoryId matches no loaded category, nothing is stored and the count is
                // unchanged, but the screen still closes below.
                if (selectedCat != null) {
                    val title = (mBinding.titleEdit.text?.toString()) ?: ""
                    val allSubCategories = ArrayList<ExploreSubCategory>()
                    categories.forEach {
                        allSubCategories.addAll(it.subCategories)
                    }
                    // The new id is one more than maxSubCategoryId returns across every loaded
                    // category's sub-categories. For example, a result of 42 gives 43.
                    val maxId: Long = PromptRepository.maxSubCategoryId(
                        allSubCategories
                    ) + 1
                    val desc = (mBinding.descriptionEdit.text?.toString()) ?: ""
                    val prompt = (mBinding.promptEdit.text?.toString()) ?: ""

                    // Create a new ExploreSubCategory object with the collected data
                    val sub = ExploreSubCategory(
                        id = maxId,
                        categoryName = title,
                        desc = desc,
                        prompt = prompt,
                        isCustom = true,
                        parentCategoryId = selectedCat.id,
                        categoryEventName = title,
                    )
                    // Flag to track if we successfully updated an existing parent category
                    var isAdd = false

                    // Try to add the new prompt to an existing custom parent category
                    saved.forEach {
                        // Entries are matched by id, and the prompt is inserted at index 0 so it
                        // lists first. If several saved entries share the id, each one receives
                        // it. The cast requires subCategories to be an ArrayList at runtime.
                        if (selectedCat.id == it.id) {
                            (it.subCategories as ArrayList<ExploreSubCategory>).add(DEFAULT_VALUE, sub)
                            isAdd = true
                        }
                    }
                    // Check if the selected category is a custom one (not a preset category)
                    val isCustom =
                        !PromptRepository.getPresetCategoryIds(
                            this@PromptCreateActivity
                        ).contains(
                            selectedCat.id
                        )
                    // The count is read again here and stored plus one after the list is saved.
                    // For example, 2 becomes 3.
                    val promptEcCount = MMKV.j().e(DEFAULT_VALUE, "prompt_create_count")

                    // If we successfully added to an existing category, save and return
                    if (isAdd) {
                        // Steps run in this order: persist the list, raise the count, remember the
                        // category, add the prompt to recent ones, log, then finish.
                        PromptRepository.saveCustomCategories(saved)
                        MMKV.j().l(promptEcCount + 1, "prompt_create_count")
                        // Remember the selected category ID
                        MMKV.j().m(categoryId, "last_selected_category_id")
                        PromptRepository.addRecentPrompt(sub)
                        // Log successful prompt creation with category details
                        logCreateSuccess(this@PromptCreateActivity, selectedCat, sub, isCustom)
                        // Set result code to indicate success to calling activity
                        setResult(RESULT_OK)
                        finish()
                        // Leaves the coroutine so the shared setResult and finish at the end don't
                        // run a second time.
                        return@launch
                    }

                    // No existing entry found: add the selected category with the new prompt
                    selectedCat.isCustom = isCustom
                    selectedCat.subCategories = arrayListOf(sub)
                    saved.add(DEFAULT_VALUE, selectedCat)
                    PromptRepository.saveCustomCategories(saved)
                    MMKV.j().l(promptEcCount + 1, "prompt_create_count")
                    // Remember the selected category ID
                    MMKV.j().m(categoryId, "last_selected_category_id")
                    PromptRepository.addRecentPrompt(sub)
                    // Log successful prompt creation with category details
                    logCreateSuccess(this@PromptCreateActivity, selectedCat, selectedCat.subCategories[0], isCustom)
                }
            } catch (e: Exception) {
                return@launch
            }
            // Set result code to indicate success to calling activity
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * Fills the string resource with the prompt's character count. Locale.ROOT renders the number
     * the same way regardless of the device locale.
     */
    private fun updateLimitCount() {
        mBinding.tvLimit.text =
            String.format(
                Locale.ROOT,
                resources.getString(R.string.prompt_limit_500),
                mBinding.promptEdit.text.length
            )
    }

    override fun onBackPressed() {
        // isInitialized guards the lateinit popup, which may never have been created. When the
        // popup is open, the back press only closes it.
        if (::categoryPopup.isInitialized && categoryPopup.isShowing) {
            categoryPopup.dismiss()
            return
        }

        // Any non-blank field, or differing ids, shows PromptCreateEnsureExitDialog, and
        // PromptCreateHolder is attached as its exitHelper after show. Otherwise the normal back
        // handling runs.
        if (mBinding.titleEdit.text.trim().isNotEmpty() ||
            mBinding.descriptionEdit.text.trim().isNotEmpty() ||
            mBinding.promptEdit.text.trim().isNotEmpty() ||
            categoryId != subCategoryId
        ) {
            exitDialog = PromptCreateEnsureExitDialog()
            exitDialog?.show(supportFragmentManager, "")
            exitDialog?.exitHelper = PromptCreateHolder(this)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Starts category loading, then observes categories and purchase state with this activity
        // as lifecycle owner. Both observers stop when the activity is destroyed.
        super.onCreate(savedInstanceState)
        viewModel.loadCategories(this)
        viewModel.categories.observe(this) { CategoryResultHandler(this, 2).invoke(it) }
        AiChatApplication.getInstance().getBillingViewModel().purchaseState
            .observe(this, Observer(PurchaseStateHandler(this, 1)))
    }

    /**
     * Lists categories for the popup selector and diffs them with the supplied callback. Each
     * row's click goes to a CategorySelectListener built from the adapter and the bound item.
     */
    class CategoryAdapter(diffCallback: DiffUtil.ItemCallback<ExploreCategory>) :
        ListAdapter<ExploreCategory, RecyclerView.ViewHolder>(diffCallback) {

        /**
         * Id of the highlighted row, compared against each item's id during binding.
         */
        @JvmField
        var selectedId: Long = 0

        /** Told the id and the category of a row the user picked (ui/activity/CategorySelectListener). */
        interface OnCategoryClickListener {
            fun onCategoryClick(id: Long, category: ExploreCategory)
        }

        var callback: CategorySelectCallback? = null

        /**
         * The screen the rows act on, set when the popup is built (ClickDispatcher kind 8); a row's
         * click (CategorySelectListener) updates its category ids and label and closes its popup.
         */
        @JvmField
        var holder: PromptCreateActivityHolder? = null

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = getItem(position)
            // Only CategoryViewHolder rows are bound. onCreateViewHolder always creates that type.
            if (holder is CategoryViewHolder) {
                val binding = holder.binding
                binding.categoryNameTv.text = item.categoryName
                val root = binding.root
                // For example, with 5 items a selected row at position 0 gets the top-rounded
                // background, at position 4 the bottom-rounded one, and elsewhere the plain one.
                // With a single item, position 0 matches first, so that row gets the top style.
                if (selectedId == item.id) {
                    // Round the selected row's corners at the ends of the list
                    when (position) {
                        0 -> root.setBackgroundResource(R.drawable.item_category_list_selected_bg_top15radius)
                        itemCount - 1 -> root.setBackgroundResource(R.drawable.item_category_list_selected_bg_bottom15radius)
                        else -> root.setBackgroundResource(R.drawable.item_category_list_selected_bg_normal)
                    }
                } else {
                    // The transparent reset is needed because recycled holders may still carry a
                    // selected background from an earlier row.
                    root.setBackgroundResource(R.color.transparent)
                }
                root.setOnClickListener(CategorySelectListener(this, item))
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemCategoryPopupSelectorBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return CategoryViewHolder(binding)
        }

        /**
         * A matching id means the same row. Full equality then decides whether that row needs
         * rebinding.
         */
        class DiffCallback : DiffUtil.ItemCallback<ExploreCategory>() {
            override fun areContentsTheSame(oldItem: ExploreCategory, newItem: ExploreCategory): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: ExploreCategory, newItem: ExploreCategory): Boolean {
                return oldItem.id == newItem.id
            }
        }

        /**
         * Keeps the inflated row binding so onBindViewHolder can set the name, background and
         * click listener.
         */
        inner class CategoryViewHolder(val binding: ItemCategoryPopupSelectorBinding) :
            RecyclerView.ViewHolder(binding.root)
    }
}

/** The category adapter's pick callback, under the name CategoryAdapter.callback is declared with. */
typealias CategorySelectCallback = PromptCreateActivity.CategoryAdapter.OnCategoryClickListener
