// Job: the preset prompt's fill-in screen (PromptReplaceContentActivity) and the widget guide's close button, whose layouts hold the views their code uses.
package com.lansalix.ai.chat.ui.activity

import android.content.Intent
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.lansalix.ai.chat.AppStartTest
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.bean.ExploreSubCategory
import com.lansalix.ai.chat.bean.PromptReplaceType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import chat.MessageType
import java.util.concurrent.TimeUnit
import stubs.backend.BackendServer

/**
 * Runs PromptReplaceContentActivity with an Essay preset whose template has a %s text slot and a
 * %d word slot. It checks the filled question handed to PromptChatActivity, and also covers the
 * toolbar of WidgetGuideActivity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.DeviceOrderApplication::class)
class PromptReplaceContentActivityTest {

    @Test
    fun filledTemplateGoesToTheChat() {
        val app = RuntimeEnvironment.getApplication()
        // Under the TEXT_AND_WORD_LIMIT type, %s is filled from the prompt field and %d from the
        // word field. For example, "rain" and the default 500 give "Write about rain in 500
        // words".
        val preset = ExploreSubCategory(7, "Essay", prompt = "Write about %s in %d words", type = PromptReplaceType.TEXT_AND_WORD_LIMIT.code)
        val intent = Intent(app, PromptReplaceContentActivity::class.java).putExtra("key_explore_sub_category", preset)
        val activity = Robolectric.buildActivity(PromptReplaceContentActivity::class.java, intent).setup().get()
        activity.findViewById<EditText>(R.id.prompt_edit)!!.setText("rain")
        activity.findViewById<android.view.View>(R.id.btn_create)!!.performClick()
        // Runs anything the click posted to the main looper before the started activity is read.
        ShadowLooper.idleMainLooper()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(PromptChatActivity::class.java.name, next.component!!.className)
        // The word field starts at the screen's default limit, 500.
        assertEquals("Write about rain in 500 words", next.getStringExtra("key_prompt_chat_question"))
    }

    @Test
    fun stepButtonsOnAnEmptyWordFieldKeepTheLimit() {
        val app = RuntimeEnvironment.getApplication()
        val preset = ExploreSubCategory(7, "Essay", prompt = "Write about %s in %d words", type = PromptReplaceType.TEXT_AND_WORD_LIMIT.code)
        val intent = Intent(app, PromptReplaceContentActivity::class.java).putExtra("key_explore_sub_category", preset)
        val activity = Robolectric.buildActivity(PromptReplaceContentActivity::class.java, intent).setup().get()
        val words = activity.findViewById<EditText>(R.id.et_words)!!
        // An empty word field has no number to step from, and both add and reduce put back 500
        // rather than failing.
        words.setText("")
        activity.findViewById<android.view.View>(R.id.iv_add)!!.performClick()
        assertEquals("500", words.text.toString())
        words.setText("")
        activity.findViewById<android.view.View>(R.id.iv_reduce)!!.performClick()
        assertEquals("500", words.text.toString())
        activity.findViewById<android.view.View>(R.id.iv_add)!!.performClick()
        // From 500 a single add gives 600, so one step is 100 words.
        assertEquals("600", words.text.toString())
    }

    @Test
    fun widgetGuideClosesFromItsToolbar() {
        val activity = Robolectric.buildActivity(WidgetGuideActivity::class.java).setup().get()
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)!!
        // A navigation icon is set, so the toolbar holds a navigation button to click.
        assertTrue(toolbar.navigationIcon != null)
        // The navigation button is the toolbar's view that shows its icon.
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }
            .first { it is android.widget.ImageButton }.performClick()
        // The navigation click finishes the guide.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aChatFromAFilledPromptIsAnswered() {
        // Only this test needs the server, so it starts one on a free port here. The finally block
        // clears the URL property and stops the server whatever the outcome.
        val backend = BackendServer.start(0).also { System.setProperty("aichat.backend.url", it.baseUrl()) }
        try {
            val app = RuntimeEnvironment.getApplication()
            // A device starts only the activities its manifest names.
            shadowOf(app).checkActivities(true)
            val preset = ExploreSubCategory(7, "Essay", prompt = "Write about %s in %d words", type = PromptReplaceType.TEXT_AND_WORD_LIMIT.code)
            val intent = Intent(app, PromptReplaceContentActivity::class.java).putExtra("key_explore_sub_category", preset)
            val activity = Robolectric.buildActivity(PromptReplaceContentActivity::class.java, intent).setup().get()
            activity.findViewById<EditText>(R.id.prompt_edit)!!.setText("volcanoes")
            activity.findViewById<android.view.View>(R.id.btn_create)!!.performClick()
            // The chat is built from the intent the fill-in screen started, so the filled question
            // it carries is what goes to the server.
            val chat = Robolectric.buildActivity(PromptChatActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            val rows = chat.chatFragment.getChatActions().items
            fun answer() = rows.lastOrNull { it.type == MessageType.TYPE_ANSWER && !it.isLoading }?.content?.answer
            val deadline = System.currentTimeMillis() + 10_000
            // Waits up to ten seconds in looper steps with short real sleeps, until the last
            // finished answer contains Backwards.
            while (System.currentTimeMillis() < deadline && answer()?.contains("Backwards") != true) {
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20)
            }
            // The filled template appears in the answer, which shows that the typed text and the
            // default 500-word limit both reached the server.
            assertTrue(answer().toString(), answer()?.contains("Write about volcanoes in 500 words") == true)
        } finally {
            System.clearProperty("aichat.backend.url")
            backend.stop()
        }
    }
}
