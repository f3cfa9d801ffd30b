/*
 * Hosts the prompt search screen: a search box, suggestion and recent-history lists, a loading
 * animation and a results list. createBinding must succeed before initViews, which wires the
 * listeners and seeds the view model's suggestions and recentSearches LiveData; the registered
 * observers then redraw the lists. Typing toggles between the suggestions/history panel and the
 * result views. performSearch sends the trimmed keyword to the view model, which reports through
 * searchResults, and saves the keyword at the front of a history list persisted as JSON in MMKV.
 */
package com.lansalix.ai.chat.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.chat.floatwindow.SearchResultClickListener
import app.chat.support.AnalyticsUtils
import app.chat.support.KeyboardHelper
import app.chat.support.SpacingItemDecoration2
import app.chat.support.dpToPx
import app.chat.upload.SearchResultsHandler
import app.chat.viewmodel.PromptSearchViewModel
import app.history.dispatch.ClickDispatcher
import app.history.dispatch.HistoryToolbarClickListener
import app.history.dispatch.PromptSearchCallback
import app.adapter.PromptSearchHistoryAdapter
import app.ui.binding.ActivityPromptSearchBinding
import app.ui.binding.ConstraintRootBinding
import app.ui.callbacks2.SearchEditorActionListener
import ai.filter.generate.ResultDispatcher
import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.utils.PromptSearchHistoryManager
import com.tencent.mmkv.MMKV

/**
 * createBinding inflates the layout and checks every view the screen needs. id always holds the
 * last id tried, so when ViewBindings.findChildViewById yields null the run block ends and the exception below names that
 * exact view. title_history and title_suggestion are checked but not kept in the binding.
 */
class PromptSearchActivity : BaseActivity<ActivityPromptSearchBinding>() {
    override fun createBinding(): ActivityPromptSearchBinding {
        val view = layoutInflater.inflate(R.layout.activity_prompt_search, null, false)
        var id = R.id.back_iv
        run {
            val backIv = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as ImageView? ?: return@run
            id = R.id.divider
            val divider = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as View? ?: return@run
            id = R.id.edit_search
            val editSearch = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as EditText? ?: return@run
            id = R.id.history_group
            val historyGroup = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as Group? ?: return@run
            id = R.id.history_recycler
            val historyRecycler = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as RecyclerView? ?: return@run
            id = R.id.iv_history_delete
            val ivHistoryDelete = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as ImageView? ?: return@run
            id = R.id.iv_search_delete
            val ivSearchDelete = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as ImageView? ?: return@run
            id = R.id.layout_empty_prompt_search
            val emptyPromptView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as View? ?: return@run
            // The empty-state layout must contain both of its child views
            var emptyId = R.id.iv_search
            // These children are looked up inside emptyPromptView, not the root. emptyId tracks
            // which one failed, so the error names it directly instead of falling through to the
            // generic throw.
            var emptyChildFound = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(emptyPromptView, emptyId) as ImageView? != null
            if (emptyChildFound) {
                emptyId = R.id.tv_hint
                emptyChildFound = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(emptyPromptView, emptyId) as TextView? != null
            }
            if (!emptyChildFound) {
                val resourceName = emptyPromptView.resources.getResourceName(emptyId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            val emptyPrompt = ConstraintRootBinding(emptyPromptView as ConstraintLayout)
            id = R.id.loading
            val loading = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as LottieAnimationView? ?: return@run
            id = R.id.result_group
            val resultGroup = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as Group? ?: return@run
            id = R.id.rv_search_result
            val rvSearchResult = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as RecyclerView? ?: return@run
            id = R.id.suggestion_recycler
            val suggestionRecycler = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as RecyclerView? ?: return@run
            id = R.id.suggestions_history_container
            val suggestionsHistoryContainer = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as ScrollView? ?: return@run
            id = R.id.title_history
            androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as TextView? ?: return@run
            id = R.id.title_suggestion
            androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as TextView? ?: return@run
            id = R.id.tv_history_delete_all
            val tvHistoryDeleteAll = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as TextView? ?: return@run
            id = R.id.tv_history_delete_done
            val tvHistoryDeleteDone = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as TextView? ?: return@run
            id = R.id.tv_search
            val tvSearch = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as TextView? ?: return@run
            id = R.id.tv_search_result
            val tvSearchResult = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as TextView? ?: return@run
            return ActivityPromptSearchBinding(
                view as ConstraintLayout,
                backIv,
                divider,
                editSearch,
                historyGroup,
                historyRecycler,
                ivHistoryDelete,
                ivSearchDelete,
                emptyPrompt,
                loading,
                resultGroup,
                rvSearchResult,
                suggestionRecycler,
                suggestionsHistoryContainer,
                tvHistoryDeleteAll,
                tvHistoryDeleteDone,
                tvSearch,
                tvSearchResult,
            )
        }
        // Reached only when a lookup inside run returned null; id still holds that view's id.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    @get:JvmName("viewModelValue")
    val viewModel: PromptSearchViewModel by lazy { PromptSearchViewModel() }

    lateinit var promptAdapter: PromptSearchHistoryAdapter

    var searchKeyword: String? = null

    var deleteView: View? = null

    private val keyboardHelper by lazy { KeyboardHelper(this) }

    /** The keyboard helper, for the Java close click (SearchResultClickListener kind 1). */
    fun getSearchKeyboardHelper(): KeyboardHelper = keyboardHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, before initViews runs, so no search result posted to
        // searchResults is missed.
        getViewModel().searchResults.observe(this, SearchResultsHandler(this, 1)::invoke)
    }

    override fun initViews() {
        with(binding) {
            backIv.setOnClickListener(SearchResultClickListener(this@PromptSearchActivity, 1))
            val mEtSearch = editSearch
            mEtSearch.requestFocus()
            keyboardHelper.showKeyboard(mEtSearch)
            keyboardHelper.observeInsets(
                this@PromptSearchActivity,
                object : KeyboardHelper.KeyboardListener {
                    // Any keyboard height change while delete mode is showing clicks the Done
                    // label, so the list leaves delete mode as if the user had tapped it.
                    override fun onHeightChanged(height: Int) {
                        if (tvHistoryDeleteDone.isVisible) {
                            tvHistoryDeleteDone.performClick()
                        }
                    }

                    override fun onHidden() {
                    }
                },
            )
            mEtSearch.setOnEditorActionListener(SearchEditorActionListener(this@PromptSearchActivity))
        }
        with(binding.editSearch) {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) = Unit

                // Text with at least one character hides the suggestions/history panel and shows
                // the clear icon. Clearing the box hides the empty-state and result views and
                // reloads history from storage, so a search made meanwhile shows up.
                override fun afterTextChanged(s: Editable?) {
                    with(binding) {
                        suggestionsHistoryContainer.isGone =
                            s != null && s.isNotEmpty()
                        ivSearchDelete.isVisible = s != null && s.isNotEmpty()
                        if (s == null || s.isEmpty()) {
                            emptyPrompt.root.isVisible = false
                            resultGroup.isVisible = false
                            getViewModel().recentSearches.value =
                                PromptSearchHistoryManager.loadSearchHistory()
                        }
                        // Runs for every edit, including empty or whitespace-only text, which
                        // disables the search button.
                        updateSearchButtonState(s)
                    }
                }
            })
        }
        with(binding) {
            rvSearchResult.addItemDecoration(SpacingItemDecoration2(dpToPx(10)))
            ivSearchDelete.setOnClickListener(HistoryToolbarClickListener(this@PromptSearchActivity, 2))
            tvSearch.setOnClickListener(ClickDispatcher(this@PromptSearchActivity, 2))
        }
        getViewModel().suggestions.observe(this, ResultDispatcher(this, 1)::invoke)
        // Setting the value after observe() makes the observer render the suggestions straight
        // away.
        getViewModel().suggestions.value =
            resources.getStringArray(R.array.prompt_search_suggestions).toList()
        getViewModel().recentSearches.observe(this, PromptSearchCallback(this, 3)::invoke)
        getViewModel().recentSearches.value = PromptSearchHistoryManager.loadSearchHistory()
        // Sets the button's first state from whatever text the box holds.
        updateSearchButtonState(binding.editSearch.text)
    }


    /**
     * Uses the trimmed text, so "  cat " becomes "cat"; whitespace-only or empty input returns
     * before any logging, UI change or saving.
     */
    fun performSearch() {
        with(binding) {
            val editableText = editSearch.text
            searchKeyword = editableText?.toString()?.trim()
            if (searchKeyword.isNullOrEmpty()) {
                return
            }

            val bundle = Bundle()
            bundle.putString("keywords", searchKeyword)
            AnalyticsUtils.logEventWithCommonParams(bundle, "ac_assts_asst_search_result")

            // Any open delete view is hidden before results load.
            deleteView?.isVisible = false

            keyboardHelper.hideKeyboard(editSearch)
            loading.apply {
                isVisible = true
                playAnimation()
            }
            // The old results are hidden while the new request runs; loading stays visible until
            // something reacts to searchResults.
            rvSearchResult.isVisible = false

            getViewModel().searchPrompt(this@PromptSearchActivity, searchKeyword!!)

            val prompt = searchKeyword!!
            // Moves the keyword to the front of the saved history, keeping at most 20 entries
            val searchHistory = getViewModel().searchHistoryManager.searchHistory
            // The list is rebuilt from storage first, so the in-memory copy cannot drift from
            // MMKV. Removing before addFirst moves a repeated keyword to the front instead of
            // duplicating it. Example: 20 stored entries plus a new keyword make 21, and
            // removeLast drops the oldest. A keyword already stored keeps the size unchanged.
            searchHistory.apply {
                clear()
                addAll(PromptSearchHistoryManager.loadSearchHistory())
                remove(prompt)
                addFirst(prompt)
                if (size > 20) {
                    removeLast()
                }
            }
            // The whole list is written back under the same key loadSearchHistory reads from.
            val json = Gson().toJson(searchHistory)
            MMKV.defaultMMKV().putString("json_prompt_search_history", json)
        }
    }

    fun getViewModel() = viewModel

    fun hideHistoryViews() {
        with(binding) {
            historyGroup.isVisible = false
            tvHistoryDeleteAll.isVisible = false
            tvHistoryDeleteDone.isVisible = false
        }
    }

    /**
     * Trimmed length decides the state, so "   " disables the button. A disabled button stays on
     * screen at 30% opacity but is not clickable.
     */
    fun updateSearchButtonState(text: Editable?) {
        with(binding) {
            val enabled = text != null && text.trim().length > 0
            tvSearch.apply {
                isClickable = enabled
                alpha = if (enabled) 1f else 0.3f
            }
        }
    }

    companion object {
        const val EMPTY_CODE = 0
    }

    /**
     * The reference is dropped on stop so a delete view is not held after the screen leaves the
     * foreground.
     */
    override fun onStop() {
        deleteView?.isVisible = false
        deleteView = null
        super.onStop()
    }
}
