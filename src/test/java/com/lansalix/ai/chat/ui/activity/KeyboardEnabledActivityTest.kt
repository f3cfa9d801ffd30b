/*
 * Builds KeyboardEnabledActivity under two input-method states, set through the shadow
 * InputMethodManager and the secure DEFAULT_INPUT_METHOD setting. With this app's IME enabled and
 * default, the screen is expected to focus its field, show the soft keyboard and count typed
 * characters. With neither set, it must start KeyboardSetupActivity and finish.
 */
package com.lansalix.ai.chat.ui.activity

import android.content.Context
import android.provider.Settings
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.lansalix.ai.chat.AppStartTest
import com.lansalix.ai.chat.assistant.robot.R
import java.util.concurrent.TimeUnit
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

/** Keyboard try-out screen: with the AI keyboard current it opens the keyboard on a counted field; otherwise set-up comes back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.DeviceOrderApplication::class)
class KeyboardEnabledActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private val imm = app.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    @Test
    fun currentKeyboardOpensOnTheFieldWhoseLengthIsCounted() {
        // The IME is declared in this app's package; DEFAULT_INPUT_METHOD is set to its id, which
        // Android builds from the package and service class.
        val ime = InputMethodInfo(app.packageName, "com.android.inputmethod.latin.LatinIME", "AI Chat", null)
        shadowOf(imm).setEnabledInputMethodInfoList(listOf(ime))
        Settings.Secure.putString(app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, ime.id)
        val activity = Robolectric.buildActivity(KeyboardEnabledActivity::class.java).setup().get()
        // 300 ms of looper time lets delayed focus and keyboard requests run.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        val edit = activity.findViewById<EditText>(R.id.edit)!!
        assertTrue(edit.hasFocus())
        assertTrue(shadowOf(imm).isSoftInputVisible)

        edit.setText("hello")
        // Five characters against the limit of 500 read 5/500.
        assertEquals("5/500", activity.findViewById<TextView>(R.id.tv_limit)!!.text.toString())
    }

    @Test
    fun keyboardNotCurrentGoesBackToSetUp() {
        val activity = Robolectric.buildActivity(KeyboardEnabledActivity::class.java).setup().get()
        assertEquals(KeyboardSetupActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
