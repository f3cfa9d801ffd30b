package com.alvatra.keyboard.app.setting

import android.preference.PreferenceFragment
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import com.lansalix.ai.chat.AppStartTest
import com.lansalix.ai.chat.assistant.robot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The keyboard's advanced settings screens (both copies): they show the keyboard's settings page, and back closes them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.DeviceOrderApplication::class)
class AdvancedSettingsActivityTest {

    private fun <A : android.app.Activity> check(type: Class<A>) {
        val screen = Robolectric.buildActivity(type).setup().get()
        ShadowLooper.idleMainLooper()
        @Suppress("DEPRECATION")
        val page = screen.fragmentManager.findFragmentById(R.id.contents) as PreferenceFragment
        assertTrue(page.arguments!!.getBoolean("start_from_kk_setting"))
        assertEquals(screen.getString(R.string.settings_title), (screen as androidx.appcompat.app.AppCompatActivity).supportActionBar!!.title)
        val toolbar = screen.findViewById<Toolbar>(R.id.toolbar)!!
        // The toolbar's navigation (back) button.
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun bothCopiesShowTheKeyboardSettingsAndBackCloses() {
        check(AdvancedSettingsActivity::class.java)
        check(com.brinefen.keyboard.app.setting.AdvancedSettingsActivity::class.java)
    }
}
