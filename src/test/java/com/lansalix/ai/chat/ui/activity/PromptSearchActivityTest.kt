/*
 * Checks prompt search over a fixed set of custom prompts under Robolectric. Before each test the
 * search history key is cleared in MMKV, and one custom category with three prompts is saved
 * through PromptRepository. The activity field is built when the test instance is created, before
 * that setup runs. Each search types a keyword, clicks search and steps the main looper for about
 * a second. The tests then read the result count, the visible row texts, the empty state and the
 * stored history.
 */
package com.lansalix.ai.chat.ui.activity

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chat.support.PromptRepository
import com.lansalix.ai.chat.AppStartTest
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.bean.ExploreCategory
import com.lansalix.ai.chat.bean.ExploreSubCategory
import com.lansalix.ai.chat.utils.PromptSearchHistoryManager
import com.tencent.mmkv.MMKV
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** Prompt search: a keyword finds the user's prompts by name or description, is kept in the search history, and a result opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.DeviceOrderApplication::class)
class PromptSearchActivityTest {

    // The prompts searched are the user's own, stored as the app stores them; the history starts empty.
    @Before
    fun prompts() {
        // Clears the stored history so that each test starts with none.
        MMKV.defaultMMKV().remove("json_prompt_search_history")
        // Two prompts mention zeppelin, one in its name and one only in its description, and the
        // third does not. A zeppelin search should therefore find exactly two.
        val travel = ExploreCategory(100, "Travel", isCustom = true).apply {
            subCategories = mutableListOf(
                ExploreSubCategory(1, "Zeppelin tour", desc = "What to see from the air", prompt = "Plan a tour", isCustom = true, parentCategoryId = 100),
                ExploreSubCategory(2, "Day planner", desc = "A day of sights and a zeppelin ride", prompt = "Plan my day", isCustom = true, parentCategoryId = 100),
                ExploreSubCategory(3, "Phrase book", desc = "Useful words", prompt = "Teach me phrases", isCustom = true, parentCategoryId = 100),
            )
        }
        PromptRepository.saveCustomCategories(listOf(travel))
    }

    private val activity = Robolectric.buildActivity(PromptSearchActivity::class.java).setup().get()

    private fun search(keyword: String) {
        activity.findViewById<EditText>(R.id.edit_search)!!.setText(keyword)
        activity.findViewById<View>(R.id.tv_search)!!.performClick()
        // About a second of looper steps with real sleeps, so the search can finish off the main
        // thread before results are read.
        repeat(20) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20) }
    }

    /**
     * Collects the texts of visible TextViews under a view, depth first. A hidden view drops its
     * whole subtree, since isShown also requires every ancestor to be visible.
     */
    private fun shownTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A RecyclerView creates no view holders until it is measured and laid out. A fixed 1080 by
     * 1920 pass makes position 0 available without a real window.
     */
    private fun results(): RecyclerView = activity.findViewById<RecyclerView>(R.id.rv_search_result)!!.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    @Test
    fun aKeywordFindsPromptsByNameOrDescriptionAndAResultOpens() {
        // Upper case with blanks around it still finds both prompts. The keyword is trimmed and
        // matched without regard to case, and the history keeps the trimmed text as typed.
        search("  ZEPPELIN ")
        assertFalse(activity.findViewById<View>(R.id.loading)!!.isShown)
        assertEquals(activity.getString(R.string.prompt_searched_results, 2), activity.findViewById<TextView>(R.id.tv_search_result)!!.text.toString())
        val first = shownTexts(results().findViewHolderForAdapterPosition(0)!!.itemView)
        assertTrue(first.toString(), first.containsAll(listOf("Zeppelin tour", "What to see from the air")))
        assertEquals(listOf("ZEPPELIN"), PromptSearchHistoryManager.loadSearchHistory())

        results().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(shadowOf(activity).nextStartedActivity != null)
    }

    @Test
    fun aKeywordThatMatchesNothingShowsTheEmptyState() {
        search("submarine")
        assertTrue(activity.findViewById<View>(R.id.layout_empty_prompt_search)!!.isShown)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.result_group)!!.visibility)
    }

    @Test
    fun blankInputIsNotSearchedAndTheHistoryKeepsTheLatestTwentyOnce() {
        search("   ")
        // A blank keyword leaves the search button unclickable and stores nothing in the history.
        assertFalse(activity.findViewById<View>(R.id.tv_search)!!.isClickable)
        assertTrue(PromptSearchHistoryManager.loadSearchHistory().isEmpty())

        (1..21).forEach { search("word$it") }
        search("word5")
        val history = PromptSearchHistoryManager.loadSearchHistory()
        assertEquals(20, history.size)
        assertEquals(listOf("word5", "word21", "word20"), history.take(3))
        assertFalse(history.contains("word1"))
        assertEquals(1, history.count { it == "word5" })
    }
}
