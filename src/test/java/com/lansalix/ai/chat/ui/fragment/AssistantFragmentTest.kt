/*
 * Starts MainActivity under Robolectric with no saved custom prompt categories and taps the
 * Assistant tab. It then polls the visible AssistantFragment until one of the first category's
 * prompts is on screen. The final check uses the texts captured at that moment.
 */
package com.lansalix.ai.chat.ui.fragment

import android.view.View
import android.widget.TextView
import app.chat.support.PromptRepository
import com.lansalix.ai.chat.AppStartTest
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.activity.MainActivity
import com.lansalix.ai.chat.ui.ape.ComposeScreen
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Assistant tab (AssistantFragment): with only the shipped preset prompts, it opens on the first category and lists its prompts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.DeviceOrderApplication::class)
class AssistantFragmentTest {

    @Test
    fun assistantTabListsTheFirstCategorysPrompts() {
        // Custom categories stored earlier in the sandbox would otherwise join the shipped
        // presets.
        PromptRepository.saveCustomCategories(emptyList())
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ComposeScreen.idle()
        home.findViewById<View>(R.id.rl_assistant)!!.performClick()
        val shown = ComposeScreen.waitFor("the first category's prompts") {
            val tab = home.supportFragmentManager.fragments.filterIsInstance<AssistantFragment>().firstOrNull { it.isVisible }
            // The block yields null until the visible tab shows "Summarise a text". After that,
            // the texts of its shown TextViews are the result.
            tab?.view?.let { v -> ComposeScreen.all(v).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() } }
                ?.takeIf { texts -> texts.any { "Summarise a text" in it } }
        }
        // The collected texts serve as the failure message, so a failed check prints what was on
        // screen.
        assertTrue(shown.toString(), shown.any { "Popular" in it } && shown.none { "Write an email" in it })
    }
}
