package com.lansalix.ai.chat.ui.activity

import android.content.Intent
import android.view.View
import app.chat.viewmodel.SubscriptionViewModel
import com.lansalix.ai.chat.AppStartTest
import com.lansalix.ai.chat.assistant.robot.R
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** The special paywall for an unpaid user: no purchase goes through, back is ignored, and closing it leads home on the first start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.DeviceOrderApplication::class)
class BillingSpecialActivityTest {

    private fun open(intent: Intent) = Robolectric.buildActivity(BillingSpecialActivity::class.java, intent).setup().get()

    @Test
    fun onTheFirstStartTheClosedPaywallOpensHome() {
        // The extras the start screen's get-started button puts (StartGetStartedAction).
        val paywall = open(Intent(RuntimeEnvironment.getApplication(), BillingSpecialActivity::class.java)
            .putExtra("is_first_start", true).putExtra("should_start_language", true).putExtra("KEY_VIP_TYPE", "FirstopenApp"))
        val close = paywall.findViewById<View>(R.id.close_iv)!!
        assertEquals(View.VISIBLE, close.visibility)
        // The purchase cannot go through: the billing client is unavailable, so nothing is owned and the page stays.
        paywall.findViewById<View>(R.id.sub_btn_try)!!.performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertFalse(paywall.isFinishing)
        assertFalse(SubscriptionViewModel.readSubscribedFlag())
        paywall.onBackPressed()
        assertFalse(paywall.isFinishing)

        close.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(paywall).nextStartedActivity.component!!.className)
        assertTrue(paywall.isFinishing)
    }

    @Test
    fun openedLaterTheCloseButtonOnlyCloses() {
        val paywall = open(Intent(RuntimeEnvironment.getApplication(), BillingSpecialActivity::class.java).putExtra("key_vip_type", "Home"))
        val close = paywall.findViewById<View>(R.id.close_iv)!!
        // It shows after five seconds (the placeholder layout does not hide it before, so only the end state is checked).
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS)
        assertEquals(View.VISIBLE, close.visibility)
        close.performClick()
        assertNull(shadowOf(paywall).nextStartedActivity)
        assertTrue(paywall.isFinishing)
    }
}
