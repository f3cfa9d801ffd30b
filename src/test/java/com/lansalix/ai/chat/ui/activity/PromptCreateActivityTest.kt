// Job: prompt creation (PromptCreateActivity) lists the preset categories and saves a new prompt under one.
package com.lansalix.ai.chat.ui.activity

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lansalix.ai.chat.AppStartTest
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.utils.PromptUtils
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * Runs PromptCreateActivity under Robolectric and checks the saved custom prompt through
 * PromptUtils. It waits on the main looper both for the category label to fill and for the save to
 * finish the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.DeviceOrderApplication::class)
class PromptCreateActivityTest {

    /**
     * Steps the main looper 50 ms at a time, sleeping 20 ms so other threads can post, until
     * done() holds or ten seconds pass. It never fails on its own, so a timeout shows up in the
     * assertion that follows.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline && !done()) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20)
        }
    }

    @Test
    fun presetCategoryIsShownAndANewPromptIsSavedUnderIt() {
        val activity = Robolectric.buildActivity(PromptCreateActivity::class.java).setup().get()
        val category = activity.findViewById<TextView>(R.id.category_name_tv)!!
        // The category label is filled after setup, so the test waits for it before asserting.
        idleUntil { category.text.toString() == "Writing" }
        // The first preset category after the popular one (id 1, which the screen leaves out).
        assertEquals("Writing", category.text.toString())

        activity.findViewById<EditText>(R.id.title_edit)!!.setText("Packing list")
        activity.findViewById<EditText>(R.id.prompt_edit)!!.setText("Make a packing list for a weekend trip.")
        // Done saves the title and prompt under the category shown and finishes with RESULT_OK.
        activity.findViewById<TextView>(R.id.done_btn)!!.performClick()
        idleUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val saved = PromptUtils.getCustomPromptCategoryList().flatMap { it.subCategories }
        // The prompt must be kept under parent id 2, the id expected for Writing, the category
        // shown without any pick.
        assertTrue(saved.toString(), saved.any { it.categoryName == "Packing list" && it.parentCategoryId == 2L })
    }

    @Test
    fun anotherCategoryPickedInThePopupIsShownAndSavedWithThePrompt() {
        val activity = Robolectric.buildActivity(PromptCreateActivity::class.java).setup().get()
        val category = activity.findViewById<TextView>(R.id.category_name_tv)!!
        idleUntil { category.text.toString() == "Writing" }
        // Clicking the spinner row opens categoryPopup. Its RecyclerView is found through the
        // popup's own content view, because it is not in the activity's view tree.
        activity.findViewById<android.view.View>(R.id.category_spinner_item)!!.performClick()
        val list = activity.categoryPopup.contentView.findViewById<RecyclerView>(R.id.round)!!
        // The popup's list lays out only after it shows, so the test waits for a view holder at
        // position 1.
        idleUntil { list.findViewHolderForAdapterPosition(1) != null }
        // The category at index 1 is read before the click, and position 1 of the list is expected
        // to show it; its id is then checked after saving.
        val picked = activity.categories[1]
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(picked.categoryName, category.text.toString())
        // Picking a row relabels the spinner with that name and closes the popup.
        assertFalse(activity.categoryPopup.isShowing)

        activity.findViewById<EditText>(R.id.title_edit)!!.setText("Cover letter")
        activity.findViewById<EditText>(R.id.prompt_edit)!!.setText("Write a short cover letter.")
        activity.findViewById<TextView>(R.id.done_btn)!!.performClick()
        idleUntil { activity.isFinishing }
        val saved = PromptUtils.getCustomPromptCategoryList().flatMap { it.subCategories }
        assertTrue(saved.toString(), saved.any { it.categoryName == "Cover letter" && it.parentCategoryId == picked.id })
    }
}
