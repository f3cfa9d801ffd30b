/*
 * Checks LanguageActivity's list against LanguageCode, the adapter's selection after a tap, and
 * the tick that saves the code in the default MMKV and restarts into SplashActivity. The second
 * test reaches the screen through SettingsActivity's language item and reuses the intent it
 * starts. Afterwards it restores the process-wide default Locale.
 */
package com.lansalix.ai.chat.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.LanguageCode
import com.lansalix.ai.chat.AppStartTest
import com.lansalix.ai.chat.assistant.robot.R
import com.tencent.mmkv.MMKV
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The language screen: it lists the app's languages, a tap picks one and the tick saves it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.DeviceOrderApplication::class)
class LanguageActivityTest {

    @Test
    fun listShowsTheLanguagesAndATapPicksOne() {
        val screen = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.languageRecycler)!!
        // One row per LanguageCode value, so adding a value changes the expected count.
        assertEquals(LanguageCode.values().size, list.adapter!!.itemCount)
        // Scrolling, then a fixed measure and layout, binds position 2 so its holder can be found.
        list.scrollToPosition(2)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val spanish = list.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals(screen.getString(R.string.language_name_spanish), spanish.findViewById<TextView>(R.id.tv_title)!!.text.toString())

        spanish.performClick()
        assertEquals(LanguageCode.SPANISH, screen.adapter!!.selectedLanguage)
    }

    @Test
    fun theTickSavesThePickAndRestartsTheAppIntoTheSplash() {
        val locale = Locale.getDefault()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.set_language_item)!!.findViewById<View>(R.id.item_layout)!!.performClick()
        val screen = Robolectric.buildActivity(LanguageActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.languageRecycler)!!
        // GERMAN.ordinal is used as the adapter position, which relies on rows following enum
        // order.
        list.scrollToPosition(LanguageCode.GERMAN.ordinal)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(LanguageCode.GERMAN.ordinal)!!.itemView.performClick()

        screen.findViewById<View>(R.id.iv_right)!!.performClick()
        // A German pick is stored as de under key_code_language.
        assertEquals("de", MMKV.defaultMMKV().decodeString("key_code_language"))
        val restart = shadowOf(screen).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, restart.component!!.className)
        // The restart intent must carry FLAG_ACTIVITY_CLEAR_TASK, so the existing task is cleared
        // before SplashActivity runs.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(screen.isFinishing)
        Locale.setDefault(locale) // a process-wide setting that the change made
    }
}
