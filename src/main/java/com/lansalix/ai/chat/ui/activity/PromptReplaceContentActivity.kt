/*
 * Collects the user's text plus at most one extra setting (a word limit, a spoken language or a
 * programming language), fills them into the sub-category's prompt template and opens
 * PromptChatActivity with the result. initViews reads the sub-category and assistant from intent
 * extras, and the sub-category's type code decides which selector row is shown and which arguments
 * the template gets when Create is tapped. The fields hold the chosen values and list state shared
 * with the listener classes and the language dialog, and the companion helpers write back into
 * them. onNewIntent swaps the intent and reruns initViews.
 */
package com.lansalix.ai.chat.ui.activity

import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.ActivityPromptReplaceContentBinding
import app.ui.binding.LayoutCountryLanguageSelectorBinding
import app.ui.binding.LayoutProgrammingLanguageSelectorBinding
import app.ui.binding.LayoutWordLimitSelectorBinding
import app.ui.callbacks2.EditorDoneActionListener
import app.ui.callbacks2.PromptReplaceListHolder
import app.ui.callbacks2.MinusHundredClickListener
import app.ui.callbacks2.PlusHundredClickListener
import app.ui.callbacks2.PromptReplaceCallback
import app.ui.callbacks2.PromptReplaceFirstClickListener
import app.ui.callbacks2.PromptReplaceSecondClickListener
import app.ui.callbacks2.ShowKeyboardClickListener
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.bean.ExploreSubCategory
import com.lansalix.ai.chat.bean.PromptReplaceType
import com.lansalix.ai.chat.ui.dialog.bottom.PromptSelectLanguageBottomDialog
import com.lansalix.ai.chat.ui.view.EditTextWithScrollView
import com.tencent.mmkv.MMKV
import app.callbacks.MultiClickListener
import app.adapter.Assistant
import app.chat.support.KeyboardHelper
import app.chat.support.ThrottledClickListener
import androidx.viewbinding.ViewBinding
import views.ViewFinder

class PromptReplaceContentActivity : BaseActivity<ViewBinding>() {

    companion object {
        const val REQUEST_CODE = 0

        /**
         * Reads the word-limit box as an integer and drops its focus. Text that is not a number,
         * or a number outside the range, is replaced in both wordLimit and the box: "5000" becomes
         * 3000, and "40" and "abc" become 100, while "250" is left as typed.
         */
        @JvmStatic
        fun validateWordLimit(activity: PromptReplaceContentActivity) {
            val i =
                (activity.binding as ActivityPromptReplaceContentBinding).wordLimitSelector.etWords.text.toString()
                    .toIntOrNull()
            (activity.binding as ActivityPromptReplaceContentBinding).wordLimitSelector.etWords.clearFocus()
            // Clamps the typed word limit to 100..3000
            if (i == null) {
                activity.wordLimit = 100
                activity.resetWordLimitText()
                return
            }
            if (i > 3000) {
                activity.wordLimit = 3000
                activity.resetWordLimitText()
            } else if (i < 100) {
                activity.wordLimit = 100
                activity.resetWordLimitText()
            }
        }

        /**
         * Opens the language bottom sheet over the given list with activity.selectedIndex
         * preselected; a PromptReplaceListHolder is built from the activity and the same list.
         */
        @JvmStatic
        fun showLanguageDialog(activity: PromptReplaceContentActivity, list: ArrayList<String>) {
            PromptSelectLanguageBottomDialog().apply {
                this@apply.binding4 = PromptReplaceListHolder(activity, list)
                selectedIndex = activity.selectedIndex
                items.addAll(list)
            }.show(activity.supportFragmentManager, "")
        }
    }

    /**
     * Set from the intent in initViews; while it is null, a Create tap does nothing after the
     * blank-text check.
     */
    var subCategory: ExploreSubCategory? = null
    var countryLanguage: String? = null
    var programmingLanguage: String? = null
    /**
     * Starts at 500; validateWordLimit rewrites it to 100 or 3000, and resetWordLimitText copies
     * it into the word box.
     */
    @JvmField
    var wordLimit = 500
    /**
     * Filled in initViews from a string array with the "other" string appended last; the
     * programming list below is built the same way.
     */
    val countryLanguages = ArrayList<String>()
    val programmingLanguages = ArrayList<String>()
    /**
     * Index preselected in the language dialog; initViews sets it to 0, matching the first list
     * entry shown as the default.
     */
    var selectedIndex = 0
    /**
     * Points at the visible selector's spinner text view.
     */
    var selectedView: TextView? = null
    var pendingIndex: Int = 0
    var assistant: Assistant? = null
    /**
     * Created on first use; the word-limit setup uses it to observe window insets.
     */
    val viewModel by lazy { KeyboardHelper(this) }

    // Binds each required child view, failing with the resource name of the first missing one
    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_prompt_replace_content, null, false)
        var id = R.id.back_iv
        // Each return@lookup leaves this block with id set to the view that was missing, and the
        // throw after the block reports that id.
        run lookup@{
            val backIv = (ViewFinder.findChildViewById(id, view) as ImageView?) ?: return@lookup
            id = R.id.btn_create
            val btnCreate = (ViewFinder.findChildViewById(id, view) as TextView?) ?: return@lookup
            id = R.id.layout_country_language_selector
            val countryLanguageView = ViewFinder.findChildViewById(id, view) ?: return@lookup
            // Sub-layout lookups search only inside their own container, so the shared ids
            // create_down_iv and tv_title resolve to that selector's views. A miss throws with the
            // nested id's name instead of reaching the outer throw.
            var countryId = R.id.create_down_iv
            val countryLanguageSelector = run country@{
                // create_down_iv must be present but is not kept in the binding.
                if ((ViewFinder.findChildViewById(countryId, countryLanguageView) as ImageView?) == null) {
                    return@country null
                }
                countryId = R.id.spinner_item
                val spinnerItem =
                    ViewFinder.findChildViewById(countryId, countryLanguageView) ?: return@country null
                countryId = R.id.tv_spinner
                val tvSpinner = (ViewFinder.findChildViewById(countryId, countryLanguageView) as TextView?)
                    ?: return@country null
                countryId = R.id.tv_title
                val tvTitle = (ViewFinder.findChildViewById(countryId, countryLanguageView) as TextView?)
                    ?: return@country null
                LayoutCountryLanguageSelectorBinding(
                    countryLanguageView as ConstraintLayout,
                    spinnerItem,
                    tvSpinner,
                    tvTitle
                )
            } ?: throw NullPointerException(
                "Missing required view with ID: " + countryLanguageView.resources.getResourceName(countryId)
            )

            id = R.id.layout_limit_words_selector
            val wordLimitView = ViewFinder.findChildViewById(id, view) ?: return@lookup
            var wordLimitId = R.id.et_words
            val wordLimitSelector = run wordLimit@{
                val etWords = (ViewFinder.findChildViewById(wordLimitId, wordLimitView) as EditTextWithScrollView?)
                    ?: return@wordLimit null
                wordLimitId = R.id.iv_add
                val ivAdd = (ViewFinder.findChildViewById(wordLimitId, wordLimitView) as ImageView?)
                    ?: return@wordLimit null
                wordLimitId = R.id.iv_reduce
                val ivReduce = (ViewFinder.findChildViewById(wordLimitId, wordLimitView) as ImageView?)
                    ?: return@wordLimit null
                wordLimitId = R.id.tv_title
                val tvTitle = (ViewFinder.findChildViewById(wordLimitId, wordLimitView) as TextView?)
                    ?: return@wordLimit null
                // Unlike the two language selector bindings, this constructor takes the root
                // fourth, after the icons and the title.
                LayoutWordLimitSelectorBinding(
                    ivAdd,
                    ivReduce,
                    tvTitle,
                    wordLimitView as ConstraintLayout,
                    etWords
                )
            } ?: throw NullPointerException(
                "Missing required view with ID: " + wordLimitView.resources.getResourceName(wordLimitId)
            )

            id = R.id.layout_programming_language_selector
            val programmingLanguageView = ViewFinder.findChildViewById(id, view) ?: return@lookup
            var programmingId = R.id.create_down_iv
            val programmingLanguageSelector = run programming@{
                if ((ViewFinder.findChildViewById(programmingId, programmingLanguageView) as ImageView?) == null) {
                    return@programming null
                }
                programmingId = R.id.spinner_item
                val spinnerItem =
                    ViewFinder.findChildViewById(programmingId, programmingLanguageView) ?: return@programming null
                programmingId = R.id.tv_spinner
                val tvSpinner = (ViewFinder.findChildViewById(programmingId, programmingLanguageView) as TextView?)
                    ?: return@programming null
                programmingId = R.id.tv_title
                val tvTitle = (ViewFinder.findChildViewById(programmingId, programmingLanguageView) as TextView?)
                    ?: return@programming null
                LayoutProgrammingLanguageSelectorBinding(
                    programmingLanguageView as ConstraintLayout,
                    spinnerItem,
                    tvSpinner,
                    tvTitle
                )
            } ?: throw NullPointerException(
                "Missing required view with ID: " + programmingLanguageView.resources.getResourceName(programmingId)
            )

            id = R.id.prompt_edit
            // The Create listener and the text watcher restyle this box and the error text found
            // next.
            val promptEdit = (ViewFinder.findChildViewById(id, view) as EditTextWithScrollView?) ?: return@lookup
            id = R.id.prompt_error_tv
            val promptErrorTv = (ViewFinder.findChildViewById(id, view) as TextView?) ?: return@lookup
            id = R.id.scrollView
            // The scroll view must be present but is not stored.
            if ((ViewFinder.findChildViewById(id, view) as ScrollView?) == null) return@lookup
            id = R.id.tv_edit_title
            val tvEditTitle = (ViewFinder.findChildViewById(id, view) as TextView?) ?: return@lookup
            id = R.id.tv_limit
            val tvLimit = (ViewFinder.findChildViewById(id, view) as TextView?) ?: return@lookup
            id = R.id.tv_prompt_desc
            val tvPromptDesc = (ViewFinder.findChildViewById(id, view) as TextView?) ?: return@lookup
            id = R.id.tv_prompt_title
            val tvPromptTitle = (ViewFinder.findChildViewById(id, view) as TextView?) ?: return@lookup
            return ActivityPromptReplaceContentBinding(
                view as ConstraintLayout,
                backIv,
                btnCreate,
                countryLanguageSelector,
                wordLimitSelector,
                programmingLanguageSelector,
                promptEdit,
                promptErrorTv,
                tvEditTitle,
                tvLimit,
                tvPromptDesc,
                tvPromptTitle
            )
        }
        // Only reached through return@lookup.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initViews() {
        // Premium state lookup; the result is not used here
        AiChatApplication.instance.billingViewModel
        MMKV.defaultMMKV().getBoolean("is_premium", false)

        val category =
            intent.getParcelableExtra<ExploreSubCategory>("key_explore_sub_category")
        subCategory = category

        // Optional; when it is absent, no assistant extra is forwarded to the chat screen.
        assistant = intent.getParcelableExtra("key_assistant")

        // Assumes createBinding returned this binding type; the cast throws otherwise.
        val activityPromptReplaceContentBinding = binding as ActivityPromptReplaceContentBinding

        activityPromptReplaceContentBinding.backIv.setOnClickListener(MultiClickListener(this, 2))

        // A blank or whitespace-only prompt marks the field as an error and stops. Otherwise the
        // prompt is built from the sub-category template according to its type and sent to
        // PromptChatActivity.
        activityPromptReplaceContentBinding.btnCreate.setOnClickListener(object :
            ThrottledClickListener() {
            override fun onThrottledClick(v: View) {
                val binding = activityPromptReplaceContentBinding
                if (binding.promptEdit.text.trim().isEmpty()) {
                    binding.promptEdit.setBackgroundResource(R.drawable.shape_bg_prompt_create_text_error)
                    binding.promptErrorTv.visibility = View.VISIBLE
                    return
                }
                // Without a sub-category there is no template, so the tap ends here.
                val category = subCategory ?: return

                // Stays empty for a type code not listed below, and then no activity is started.
                var prompt = ""
                when (category.type) {
                    PromptReplaceType.TEXT.code -> {
                        // An empty template sends the trimmed text as it is; otherwise the text
                        // fills the template's single placeholder. For example, "Summarize: %s"
                        // with "  hi " gives "Summarize: hi".
                        if (category.prompt.isEmpty()) {
                            prompt = binding.promptEdit.text.toString().trim()
                        } else {
                            prompt =
                                category.prompt.format(
                                    binding.promptEdit.text.trim()
                                )
                        }
                    }

                    PromptReplaceType.TEXT_AND_WORD_LIMIT.code -> {
                        // Validation runs first so that toInt reads a parseable number: "abc" is
                        // rewritten to "100" before it is read.
                        validateWordLimit(this@PromptReplaceContentActivity)
                        prompt = category.prompt.format(
                            binding.promptEdit.text.trim(),
                            binding.wordLimitSelector.etWords.text.toString().toInt()
                        )
                    }

                    // This template takes the language first and the text second, the reverse of
                    // the other two-argument types.
                    PromptReplaceType.TEXT_AND_COUNTY_LANGUAGE.code -> {
                        prompt = category.prompt.format(
                            binding.countryLanguageSelector.tvSpinner.text.toString(),
                            binding.promptEdit.text.trim()
                        )
                    }

                    // The text comes first here, then the programming language shown in the
                    // spinner.
                    PromptReplaceType.TEXT_AND_PROGRAMMING_LANGUAGE.code -> {
                        prompt = category.prompt.format(
                            binding.promptEdit.text.trim(),
                            binding.programmingLanguageSelector.tvSpinner.text.toString()
                        )
                    }
                }
                if (prompt.isNotEmpty()) {
                    val intent = Intent(this@PromptReplaceContentActivity, PromptChatActivity::class.java)
                        .apply {
                            putExtra("key_prompt_chat_question", prompt)
                            putExtra("key_prompt", true)
                            // The remote id and system prompt come from the sub-category and may
                            // be null extras.
                            putExtra("key_remote_id", subCategory?.remoteId)
                            putExtra("chat_sys_prompt", subCategory?.sysPrompt)
                            assistant?.let { putExtra("key_assistant", it) }
                        }
                    this@PromptReplaceContentActivity.startActivity(intent)
                }
            }
        })

        activityPromptReplaceContentBinding.promptEdit.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Clears the error styling once any text exists, even whitespace, and refreshes the
            // counter on every edit.
            override fun afterTextChanged(s: Editable?) {
                val binding = activityPromptReplaceContentBinding
                if (binding.promptEdit.text
                        .isNotEmpty()
                ) {
                    binding.promptEdit.setBackgroundResource(R.drawable.shape_bg_prompt_create_text_normal)
                    binding.promptErrorTv.visibility = View.INVISIBLE
                }
                updateWordCountLabel()
            }
        })

        // With no sub-category, the titles and selector rows keep their layout defaults.
        subCategory?.let { category ->
            activityPromptReplaceContentBinding.tvPromptTitle.text = category.categoryName
            activityPromptReplaceContentBinding.tvPromptDesc.text = category.desc
            activityPromptReplaceContentBinding.tvEditTitle.text = category.contentTitle1

            // For each known type, the rows that type does not use are hidden.
            when (category.type) {
                PromptReplaceType.TEXT.code -> {
                    activityPromptReplaceContentBinding.countryLanguageSelector.root.visibility =
                        View.GONE
                    activityPromptReplaceContentBinding.wordLimitSelector.root.visibility =
                        View.GONE
                    activityPromptReplaceContentBinding.programmingLanguageSelector.root.visibility =
                        View.GONE
                }

                PromptReplaceType.TEXT_AND_WORD_LIMIT.code -> {
                    activityPromptReplaceContentBinding.countryLanguageSelector.root.visibility =
                        View.GONE
                    activityPromptReplaceContentBinding.programmingLanguageSelector.root.visibility =
                        View.GONE
                    activityPromptReplaceContentBinding.wordLimitSelector.apply {
                        root.visibility = View.VISIBLE
                        tvTitle.text = subCategory?.contentTitle2
                        // Writes the current wordLimit (500 on first setup) into the box before
                        // its listeners are attached.
                        resetWordLimitText()
                        ivReduce.setOnClickListener(MinusHundredClickListener(this, this@PromptReplaceContentActivity))
                        ivAdd.setOnClickListener(PlusHundredClickListener(this, this@PromptReplaceContentActivity))
                        // Insets are observed only for the word-limit layout, through a
                        // KeyboardVisibilityCallback bound to this activity.
                        viewModel.observeInsets(
                            this@PromptReplaceContentActivity,
                            PromptReplaceCallback(this@PromptReplaceContentActivity)
                        )
                        val editText = etWords
                        editText.setOnClickListener(ShowKeyboardClickListener(this, this@PromptReplaceContentActivity))
                        editText.setOnEditorActionListener(EditorDoneActionListener(this, this@PromptReplaceContentActivity))
                    }
                }

                PromptReplaceType.TEXT_AND_COUNTY_LANGUAGE.code -> {
                    activityPromptReplaceContentBinding.wordLimitSelector.root.visibility =
                        View.GONE
                    activityPromptReplaceContentBinding.programmingLanguageSelector.root.visibility =
                        View.GONE
                    // Refills the list on every run. "other" goes last, and the first array
                    // entry becomes the default shown in the spinner.
                    countryLanguages.clear()
                    countryLanguages.addAll(
                        resources.getStringArray(R.array.prompt_countries_language).asList()
                    )
                    countryLanguages.add(getString(R.string.other))
                    countryLanguage = countryLanguages[0]
                    activityPromptReplaceContentBinding.countryLanguageSelector.apply {
                        root.visibility = View.VISIBLE
                        tvTitle.text = subCategory?.contentTitle2
                        tvSpinner.text = countryLanguage
                        selectedIndex = 0
                        selectedView = tvSpinner
                        spinnerItem.setOnClickListener(PromptReplaceFirstClickListener(this@PromptReplaceContentActivity))
                    }
                }

                PromptReplaceType.TEXT_AND_PROGRAMMING_LANGUAGE.code -> {
                    activityPromptReplaceContentBinding.countryLanguageSelector.root.visibility =
                        View.GONE
                    activityPromptReplaceContentBinding.wordLimitSelector.root.visibility =
                        View.GONE
                    programmingLanguages.clear()
                    programmingLanguages.addAll(
                        resources.getStringArray(R.array.prompt_programming_language).asList()
                    )
                    programmingLanguages.add(getString(R.string.other))
                    programmingLanguage = programmingLanguages[0]
                    activityPromptReplaceContentBinding.programmingLanguageSelector.apply {
                        root.visibility = View.VISIBLE
                        tvTitle.text = subCategory?.contentTitle2
                        tvSpinner.text = programmingLanguage
                        selectedIndex = 0
                        selectedView = tvSpinner
                        spinnerItem.setOnClickListener(PromptReplaceSecondClickListener(this@PromptReplaceContentActivity))
                    }
                }
            }
        }
        // Runs for every type so the counter shows the current length on first display.
        updateWordCountLabel()
    }

    /**
     * Caps the prompt box at 2500 characters and shows the current length against that cap; with
     * 42 characters, the label is formatted with 42 and 2500.
     */
    fun updateWordCountLabel() {
        (binding as ActivityPromptReplaceContentBinding).promptEdit.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(2500)
        )
        (binding as ActivityPromptReplaceContentBinding).tvLimit.text =
            resources.getString(R.string.prompt_replace_limit).format(
                (binding as ActivityPromptReplaceContentBinding).promptEdit.text.length,
                2500
            )
    }

    /**
     * Called after wordLimit changes so the box shows the same value.
     */
    fun resetWordLimitText() {
        (binding as ActivityPromptReplaceContentBinding).wordLimitSelector.etWords.setText(wordLimit.toString())
    }

    /**
     * The intent is replaced before initViews runs, so initViews reads the new extras.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        initViews()
    }
}
