/*
 * Views of activity_prompt_search that PromptSearchActivity keeps after checking the layout: the
 * search bar, the history and suggestion lists, the result list with its loading animation, and
 * the empty-result panel.
 */
package app.ui.binding

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView

class ActivityPromptSearchBinding(
    private val rootView: ConstraintLayout,
    @JvmField val backIv: ImageView,
    @JvmField val divider: View,
    @JvmField val editSearch: EditText,
    @JvmField val historyGroup: Group,
    @JvmField val historyRecycler: RecyclerView,
    @JvmField val ivHistoryDelete: ImageView,
    @JvmField val ivSearchDelete: ImageView,
    @JvmField val emptyPrompt: ConstraintRootBinding,
    @JvmField val loading: LottieAnimationView,
    @JvmField val resultGroup: Group,
    @JvmField val rvSearchResult: RecyclerView,
    @JvmField val suggestionRecycler: RecyclerView,
    @JvmField val suggestionsHistoryContainer: ScrollView,
    @JvmField val tvHistoryDeleteAll: TextView,
    @JvmField val tvHistoryDeleteDone: TextView,
    @JvmField val tvSearch: TextView,
    @JvmField val tvSearchResult: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    // Names the history list callbacks (app.history.dispatch.PromptSearchCallback) read: the history
    // group, the delete icon that starts edit mode, and the done / delete-all controls.
    @JvmField val historyLayout: Group = historyGroup
    @JvmField val historyActionView: ImageView = ivHistoryDelete
    @JvmField val promptView: TextView = tvHistoryDeleteDone
    @JvmField val switchView: TextView = tvHistoryDeleteAll
    // The search field under the name the toolbar click listener (HistoryToolbarClickListener) uses.
    @JvmField val searchInput: EditText = editSearch
    // Names the search results handler (app.chat.upload.SearchResultsHandler) reads: the empty
    // state, the results group, the results count line and the results list.
    @JvmField val emptyState: ConstraintRootBinding = emptyPrompt
    @JvmField val resultsContainer: Group = resultGroup
    @JvmField val resultsCount: TextView = tvSearchResult
    @JvmField val recyclerView: RecyclerView = rvSearchResult
}
