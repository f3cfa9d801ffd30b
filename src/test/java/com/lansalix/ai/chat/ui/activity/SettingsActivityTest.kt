/*
 * Exercises the rows, theme options and floating-window switch of SettingsActivity under
 * Robolectric. Started activities and services are read from the shadows, and stored flags from
 * MMKV. Each test opens a fresh screen with open(). AppCompatDelegate holds the night mode for the
 * whole process, so tests that change it reset it to MODE_NIGHT_UNSPECIFIED at the end. The switch
 * test fakes the overlay permission with ShadowSettings, first refused and then granted, to follow
 * the ask, start and stop steps in order.
 */
package com.lansalix.ai.chat.ui.activity

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SwitchCompat
import com.lansalix.ai.chat.AppStartTest
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.service.FloatWindowService
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSettings

/** The settings screen: its rows open their screens, the theme and the floating window are set here. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.DeviceOrderApplication::class)
class SettingsActivityTest {

    private fun open() = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()

    /**
     * The click goes to the inner item_layout of the included row rather than to the included
     * root.
     */
    private fun row(activity: SettingsActivity, id: Int) = activity.findViewById<View>(id)!!.findViewById<View>(R.id.item_layout)!!

    @Test
    fun languageRowOpensTheLanguageScreen() {
        val settings = open()
        row(settings, R.id.set_language_item).performClick()
        assertEquals(LanguageActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
    }

    @Test
    fun inviteRowOpensInviteAndTheLightOptionSetsLight() {
        val settings = open()
        row(settings, R.id.invite_friends_item).performClick()
        assertEquals(InviteFriendsActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
        // Opening invite also records in MMKV that the row was clicked.
        assertTrue(MMKV.defaultMMKV().getBoolean("key_is_invite_friends_clicked", false))

        settings.findViewById<View>(R.id.tvLight)!!.performClick()
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        assertEquals(settings.getString(R.string.light), settings.findViewById<TextView>(R.id.tvTheme)!!.text.toString())
        // Choosing a theme starts no activity.
        assertEquals(null, shadowOf(settings).nextStartedActivity)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED) // a process-wide setting
    }

    @Test
    fun themeChoiceSetsTheNightModeAndItsLabel() {
        val settings = open()
        val label = settings.findViewById<TextView>(R.id.tvTheme)!!
        settings.findViewById<View>(R.id.tvDark)!!.performClick()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(settings.getString(R.string.dark), label.text.toString())
        settings.findViewById<View>(R.id.tvSystem)!!.performClick()
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())
        assertEquals(settings.getString(R.string.system), label.text.toString())
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED) // a process-wide setting
    }

    @Test
    fun floatWindowSwitchAsksForTheOverlayPermissionThenStartsTheWindowAndStopsIt() {
        val app = RuntimeEnvironment.getApplication()
        ShadowSettings.setCanDrawOverlays(false)
        val settings = open()
        val switch = settings.findViewById<SwitchCompat>(R.id.switch_float_window)!!
        // With overlays refused, the switch starts unchecked.
        assertFalse(switch.isChecked)

        // Checking the switch without the permission opens the system overlay settings for this
        // package and starts no service yet.
        switch.isChecked = true
        val ask = shadowOf(settings).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, ask.intent.action)
        assertEquals("package:" + app.packageName, ask.intent.dataString)
        assertEquals(null, shadowOf(app).peekNextStartedService())

        // The user grants it and comes back.
        ShadowSettings.setCanDrawOverlays(true)
        // The reply is RESULT_CANCELED, yet the service starts. The screen therefore goes by the
        // permission check on return, not by the result code.
        shadowOf(settings).receiveResult(ask.intent, android.app.Activity.RESULT_CANCELED, Intent())
        assertEquals(FloatWindowService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertTrue(MMKV.defaultMMKV().getBoolean("key_is_float_window_enabled", false))

        // Unchecking stops the service and writes false to the flag. Reading with a default of
        // true shows that the key was actually written.
        switch.isChecked = false
        assertEquals(FloatWindowService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        assertFalse(MMKV.defaultMMKV().getBoolean("key_is_float_window_enabled", true))
    }
}
