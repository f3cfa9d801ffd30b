/*
 * Opens BillingActivity in a test environment where no store answers, and checks the paywall's
 * fallback behaviour. Each plan must show its list-price string resource. Tapping the purchase
 * button must leave the subscribed flag unset and the screen open, and restore must show the
 * no-purchase toast. Both tests read the same SubscriptionViewModel.readSubscribedFlag state after
 * their click.
 */
package com.lansalix.ai.chat.ui.activity

import android.view.View
import android.widget.TextView
import app.chat.viewmodel.SubscriptionViewModel
import com.lansalix.ai.chat.AppStartTest
import com.lansalix.ai.chat.assistant.robot.R
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The main paywall: an unpaid user sees the plans, and with no store nothing can be bought or restored. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.DeviceOrderApplication::class)
class BillingActivityTest {

    /**
     * setup() brings the activity to resumed, so the price views are filled before they are read.
     */
    private fun open() = Robolectric.buildActivity(BillingActivity::class.java).setup().get()

    /**
     * Reads a TextView's current text, and fails through !! if the id is not in the layout.
     */
    private fun text(paywall: BillingActivity, id: Int) = paywall.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun plansShowAtTheirListPricesAndBuyingWithoutAStoreUnlocksNothing() {
        val paywall = open()
        // No store prices come back, so each plan shows its list price.
        assertEquals(paywall.getString(R.string.us_sub_week_no_trial_default_price), text(paywall, R.id.sub_week_tv))
        assertEquals(paywall.getString(R.string.sub_year_no_trial2_default_price), text(paywall, R.id.sub_year_tv))
        assertEquals(paywall.getString(R.string.one_purchase_default_price), text(paywall, R.id.onePurchasePrice))

        // The purchase attempt. One second of looper time then lets any posted result handling run
        // before the checks.
        paywall.findViewById<View>(R.id.sub_btn_try)!!.performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertFalse(SubscriptionViewModel.readSubscribedFlag())
        // The paywall must still be open after the failed attempt.
        assertFalse(paywall.isFinishing)
    }

    @Test
    fun restoreWithNothingOwnedSaysSo() {
        val paywall = open()
        // Restore is followed by one second of looper time, so its result is shown before the
        // toast is read.
        paywall.findViewById<View>(R.id.restore_tv)!!.performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // The restore result is a toast with a custom view, and !! fails the test if no toast was
        // shown at all.
        val toast = ShadowToast.getLatestToast()!!.view!!.findViewById<TextView>(R.id.text_message)!!
        assertEquals(paywall.getString(R.string.restore_no_purchase), toast.text.toString())
        // An empty restore must not set the subscribed flag.
        assertFalse(SubscriptionViewModel.readSubscribedFlag())
    }
}
