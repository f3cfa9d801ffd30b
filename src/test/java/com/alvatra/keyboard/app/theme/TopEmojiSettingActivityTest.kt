package com.alvatra.keyboard.app.theme

import android.app.Application
import android.preference.PreferenceManager
import android.view.View
import emoji.keyboard.emoticonkeyboard.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The keyboard's top emoji row editor: pick a slot, pick an emoji, and the row is saved. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TopEmojiSettingActivityTest {

    @Test
    fun pickedEmojiReplacesTheChosenSlotAndDefaultRestoresTheRow() {
        val activity = Robolectric.buildActivity(TopEmojiSettingActivity::class.java).setup().get()
        val defaults = ArrayList(activity.defaultEmojis)
        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)

        activity.topEmojiAdapter.getView(2, null, activity.topEmojiGridView).performClick()
        val cell = activity.allEmojiGridView.adapter.getView(5, null, activity.allEmojiGridView)
        cell.findViewById<View>(R.id.click_view)!!.performClick()

        val expected = ArrayList(defaults).apply { set(2, activity.allEmojis[5]) }
        assertEquals(expected, activity.topEmojis)
        assertEquals(com.google.gson.Gson().toJson(expected), prefs.getString("prefs_top_row_emojis", null))
        // The saved row comes back on the next visit.
        val again = Robolectric.buildActivity(TopEmojiSettingActivity::class.java).setup().get()
        assertEquals(expected, again.topEmojis)

        again.findViewById<View>(R.id.default_btn)!!.performClick()
        assertEquals(defaults, again.topEmojis)
        assertEquals(com.google.gson.Gson().toJson(defaults), prefs.getString("prefs_top_row_emojis", null))
    }
}
