package com.lansalix.ai.chat.ui.activity

import android.content.Intent
import android.telephony.TelephonyManager
import android.view.View
import app.binding.CardIndicatorBinding
import app.binding.CardIndicatorPanelBinding
import com.lansalix.ai.chat.AppStartTest
import com.lansalix.ai.chat.constants.Constants
import com.tencent.mmkv.MMKV
import java.util.Locale
import java.util.concurrent.TimeUnit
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
import org.robolectric.shadows.ShadowLooper

/** The start screens after the splash: their pages lead an unpaid user to the paywall, flagged as the first start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.DeviceOrderApplication::class)
class StartScreensTest {

    private fun tap(view: View) { view.performClick(); ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) }

    private fun assertFirstStartPaywall(next: Intent, paywall: String) {
        assertEquals(paywall, next.component!!.className)
        assertTrue(next.getBooleanExtra("is_first_start", false))
        assertTrue(next.getBooleanExtra("should_start_language", false))
        assertEquals("FirstopenApp", next.getStringExtra("KEY_VIP_TYPE"))
        assertTrue(MMKV.defaultMMKV().getBoolean("is_clicked_get_started_btn", false))
    }

    @Test
    fun theStartPagesEndOnThePaywallForTheUsersCountry() {
        val app = RuntimeEnvironment.getApplication()
        // The splash opens this screen when no deep link is stored.
        assertEquals(StartActivity::class.java.name, Constants.getStartIntent(app).component!!.className)
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        val binding = start.binding as CardIndicatorBinding
        repeat(2) { tap(binding.cardView) }
        assertTrue(binding.cardView.isShown)
        tap(binding.cardView)
        assertTrue(binding.footerRow.root.isShown)
        assertFalse(binding.cardView.isShown)
        tap(binding.footerRow.cellOne)
        assertFirstStartPaywall(shadowOf(start).nextStartedActivity, Constants.getBillingIntent(app).component!!.className)
        assertTrue(start.isFinishing)
    }

    @Test
    fun theSpecialStartPagesEndOnTheSpecialPaywall() {
        val start = Robolectric.buildActivity(StartSpecialActivity::class.java).setup().get()
        val binding = start.binding as CardIndicatorPanelBinding
        repeat(3) { tap(binding.cardView) }
        assertFalse(binding.footerRow.root.isShown)
        tap(binding.cardView)
        assertTrue(binding.footerRow.root.isShown)
        tap(binding.footerRow.cellFour)
        assertFirstStartPaywall(shadowOf(start).nextStartedActivity, BillingSpecialActivity::class.java.name)
        assertTrue(start.isFinishing)
    }

    @Test
    fun thePaywallDependsOnTheSimCountryThenTheNetworkThenTheLocale() {
        val app = RuntimeEnvironment.getApplication()
        val phone = shadowOf(app.getSystemService(TelephonyManager::class.java))
        fun paywall() = Constants.getBillingIntent(app).component!!.className
        phone.setSimCountryIso("gb")
        phone.setNetworkCountryIso("us")
        assertEquals(BillingSpecialActivity::class.java.name, paywall())
        phone.setSimCountryIso("ph")
        assertEquals(BillingActivity::class.java.name, paywall())
        phone.setSimCountryIso("")
        assertEquals(BillingActivity::class.java.name, paywall())
        phone.setNetworkCountryIso("")
        Locale.setDefault(Locale.GERMANY)
        try {
            assertEquals(BillingSpecialActivity::class.java.name, paywall())
        } finally {
            Locale.setDefault(Locale.US)
        }
    }
}
