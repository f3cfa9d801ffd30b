/*
 * Starts ChatPopularAllActivity with a title string resource and a list of feature type ids that
 * includes the unknown id 999. It then waits for the Compose content to render and checks which
 * texts appear and in what order. Finally it taps one entry and checks the activity it launched.
 * The screen's text is read and clicked only through ComposeScreen.
 */
package com.lansalix.ai.chat.ui.activity

import android.content.Intent
import app.adapter.ChatPopularType
import com.lansalix.ai.chat.AppStartTest
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.ape.ComposeScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The all-features list: it shows the features its caller names, in that order, and a tap opens one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.DeviceOrderApplication::class)
class ChatPopularAllActivityTest {

    @Test
    fun theNamedFeaturesAreListedInOrderAndATapOpensOne() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, ChatPopularAllActivity::class.java)
            .putExtra("popular_category_title", R.string.settings_title)
            .putExtra("popular_item_types", intArrayOf(ChatPopularType.AppWidgetType.typeId, 999, ChatPopularType.AiImageGeneratorType.typeId))
        // setup() drives the activity through create, start and resume, so its content is composed
        // before any text is read.
        val screen = Robolectric.buildActivity(ChatPopularAllActivity::class.java, intent).setup().get()
        val widget = ChatPopularType.AppWidgetType.getTitle(app)
        val image = ChatPopularType.AiImageGeneratorType.getTitle(app)
        // The lambda returns the texts only once the image title is among them, and null before
        // then, because that title is the last entry expected.
        val texts = ComposeScreen.waitFor("the list") { ComposeScreen.texts(screen).takeIf { it.contains(image) } }
        // The title, then the two known features in the caller's order; the unknown type is dropped.
        val title = app.getString(R.string.settings_title)
        // Filtering keeps only the three expected strings, so other texts on screen don't matter
        // while their order is kept. For example, [title, "x", widget, image] becomes [title,
        // widget, image]. A title shown twice would fail the check.
        assertEquals(listOf(title, widget, image), texts.filter { it in setOf(title, widget, image) })
        ComposeScreen.click(screen, widget)
        // The shadow records started intents, so this shows the tap launched WidgetGuideActivity
        // rather than only changing the view.
        assertEquals(WidgetGuideActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        // Opening a feature must leave the list open underneath.
        assertTrue(!screen.isFinishing)
    }
}
