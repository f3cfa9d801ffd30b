package com.lansalix.ai.chat.ui.fragment

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.chat.viewmodel.ExploreViewModel
import com.lansalix.ai.chat.AppStartTest
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.bean.ExploreCategory
import com.lansalix.ai.chat.bean.ExploreSubCategory
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The explore list: a sub category counts as shown once most of its card is on screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.DeviceOrderApplication::class)
class ExploreAllCategoryFragmentTest {

    private val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val explore = ExploreAllCategoryFragment().also { host.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow() }
    private val outer get() = explore.binding.recyclerView

    /** Categories 1..6 with four cards each, ids 10c+1..10c+4; the list shows them. */
    private fun showCategories() {
        val categories = (1L..6L).map { c -> ExploreCategory(c, "Category $c").apply {
            subCategories = (1L..4L).map { ExploreSubCategory(10 * c + it, "Card ${10 * c + it}") }.toMutableList()
        } }
        ViewModelProvider(host)[ExploreViewModel::class.java].categories.value = categories
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    @Test
    fun aCardThatOnlyPeeksInIsNotCounted() {
        showCategories()
        // Each row ends in the edge of a column of cards; the second row is cut off below its
        // first line of cards.
        assertEquals(listOf("1_11", "1_12", "1_13", "2_21"), explore.impressionKeys)
    }

    @Test
    fun aRowReusedForAnotherCategoryCountsUnderThatCategory() {
        showCategories()
        val row = outer.getChildAt(1)
        repeat(4) {
            outer.smoothScrollBy(0, 300)
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        }
        // Category 1's row has scrolled away and come back holding category 5.
        assertEquals(5, outer.getChildAdapterPosition(row))
        // Emptied, as hiding the page does.
        explore.impressionKeys.clear()
        row.findViewById<RecyclerView>(R.id.recycler_view)!!.smoothScrollBy(309, 0)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        // What its cards show is counted under category 5 alone.
        assertEquals(listOf("5"), explore.impressionKeys.map { it.substringBefore('_') }.distinct())
    }
}
