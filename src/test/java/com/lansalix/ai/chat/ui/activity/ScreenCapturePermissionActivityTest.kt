/*
 * Checks ScreenCapturePermissionActivity, which asks for screen-capture consent once it is set up
 * and closes on either answer. The ask helper builds the screen, idles the main looper and takes
 * the pending request for result with request code 1002. Each test then replies to that intent
 * through the activity's shadow. Granted consent must start FloatWindowService and set
 * key_is_float_window_enabled in MMKV, while a refusal starts no service.
 */
package com.lansalix.ai.chat.ui.activity

import android.app.Activity
import android.content.Intent
import com.lansalix.ai.chat.AppStartTest
import com.lansalix.ai.chat.service.FloatWindowService
import com.tencent.mmkv.MMKV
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
import org.robolectric.shadows.ShadowLooper

/** The floating window's screenshot asks the system for screen-capture consent here, then hands it to the floating window. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.DeviceOrderApplication::class)
class ScreenCapturePermissionActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun ask(): Pair<ScreenCapturePermissionActivity, Intent> {
        val screen = Robolectric.buildActivity(ScreenCapturePermissionActivity::class.java).setup().get()
        // Runs anything the screen posted during setup before the pending request is read.
        ShadowLooper.idleMainLooper()
        val request = shadowOf(screen).nextStartedActivityForResult
        // The reply in each test is delivered against this request, so the code the screen used is
        // pinned here.
        assertEquals(1002, request.requestCode)
        return screen to request.intent
    }

    @Test
    fun grantedConsentStartsTheFloatingWindowAndCloses() {
        // The floating window is not running yet (the flag is static, so another test's service may have left it set).
        FloatWindowService.isRunning = false
        // Removing the key first means the assertion below can only see a value written by this
        // grant.
        MMKV.defaultMMKV().remove("key_is_float_window_enabled")
        val (screen, request) = ask()
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, Intent())
        assertEquals(FloatWindowService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertTrue(MMKV.defaultMMKV().getBoolean("key_is_float_window_enabled", false))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun refusedConsentOnlyCloses() {
        val (screen, request) = ask()
        shadowOf(screen).receiveResult(request, Activity.RESULT_CANCELED, null)
        // peek leaves the queue as it is, and null means no service was started.
        assertNull(shadowOf(app).peekNextStartedService())
        assertTrue(screen.isFinishing)
    }
}
