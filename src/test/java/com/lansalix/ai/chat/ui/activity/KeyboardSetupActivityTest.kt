/*
 * Checks KeyboardSetupActivity's three states. With no IME enabled, it shows the enable group and
 * a tap opens input method settings. With the IME enabled but not default, it shows the switch
 * group. With it default, the screen forwards to KeyboardEnabledActivity. State is set before each
 * activity is built, and a new instance is built whenever the state changes.
 */
package com.lansalix.ai.chat.ui.activity

import android.content.Context
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.lansalix.ai.chat.AppStartTest
import com.lansalix.ai.chat.assistant.robot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Keyboard set-up: enable the AI keyboard in settings, then pick it; once current, the try-out screen takes over. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.DeviceOrderApplication::class)
class KeyboardSetupActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * DEFAULT_INPUT_METHOD is later set to this info's id.
     */
    private val ime = InputMethodInfo(app.packageName, "com.android.inputmethod.latin.LatinIME", "AI Chat", null)

    private fun enableKeyboard() =
        shadowOf(app.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).setEnabledInputMethodInfoList(listOf(ime))

    /**
     * Only VISIBLE counts as shown, so INVISIBLE and GONE both read as hidden.
     */
    private fun KeyboardSetupActivity.shown(id: Int) = findViewById<View>(id)!!.visibility == View.VISIBLE

    @Test
    fun disabledKeyboardIsSentToTheSystemSettings() {
        val activity = Robolectric.buildActivity(KeyboardSetupActivity::class.java).setup().get()
        assertTrue(activity.shown(R.id.enable_group))
        assertTrue(!activity.shown(R.id.switch_group))
        activity.findViewById<TextView>(R.id.tv_setup)!!.performClick()
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun enabledKeyboardIsPickedHereAndACurrentOneOpensTheTryOutScreen() {
        enableKeyboard()
        val activity = Robolectric.buildActivity(KeyboardSetupActivity::class.java).setup().get()
        assertTrue(activity.shown(R.id.switch_group))
        assertTrue(!activity.shown(R.id.enable_group))
        assertEquals(activity.getString(R.string.keyboard_setup_switch_step1_text), activity.findViewById<TextView>(R.id.tv_setup)!!.text.toString())
        activity.findViewById<TextView>(R.id.tv_setup)!!.performClick()
        // The switch step starts no activity.
        assertNull(shadowOf(activity).nextStartedActivity)

        Settings.Secure.putString(app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, ime.id)
        // A new instance is built because the state is read at setup; the first screen is not
        // checked again.
        val again = Robolectric.buildActivity(KeyboardSetupActivity::class.java).setup().get()
        assertEquals(KeyboardEnabledActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
        assertTrue(again.isFinishing)
    }
}
