/*
 * Drives each start screen in Robolectric from launch to the paywall it opens, and checks the
 * intent it starts. Card screens are stepped by clicking view-binding cells through tap, which
 * idles the main looper one second after each click. Compose screens opened by a deferred deep
 * link are stepped with ComposeScreen clicks, with the choreographer paused and frames run in
 * half-second slices. The expected paywall class is read from Constants.getBillingIntent, so it
 * follows the SIM, network and locale order that the last test checks; that test restores the
 * default locale when it ends.
 */
package com.lansalix.ai.chat.ui.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.telephony.TelephonyManager
import android.view.View
import app.binding.CardIndicatorBinding
import app.binding.CardIndicatorPanelBinding
import app.chat.tasks.DeferredDeeplinkListener
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.AppStartTest
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.ui.ape.ComposeScreen
import com.lansalix.ai.chat.ui.start.StartAidActivity
import com.lansalix.ai.chat.ui.start.StartSpecialActivity as StartCardActivity
import com.lansalix.ai.chat.ui.start.StartWaterColorActivity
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
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper

/** The start screens after the splash: their pages lead an unpaid user to the paywall, flagged as the first start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.DeviceOrderApplication::class)
class StartScreensTest {

    /**
     * Advancing the main looper clock by a second runs the work the click posted and puts the next
     * tap a second after this one.
     */
    private fun tap(view: View) { view.performClick(); ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) }

    /**
     * Shared by the two card-screen tests. It checks the target class, the three first-start
     * extras, and the MMKV flag that the get-started click is expected to have stored.
     */
    private fun assertFirstStartPaywall(next: Intent, paywall: String) {
        assertEquals(paywall, next.component!!.className)
        assertTrue(next.getBooleanExtra("is_first_start", false))
        assertTrue(next.getBooleanExtra("should_start_language", false))
        assertEquals("FirstopenApp", next.getStringExtra("KEY_VIP_TYPE"))
        assertTrue(MMKV.defaultMMKV().getBoolean("is_clicked_get_started_btn", false))
    }

    @Test
    fun theStartPagesEndOnThePaywallForTheUsersCountry() {
        // The test reads the application with RuntimeEnvironment, so Constants resolves against
        // the same telephony and locale state the screen sees.
        val app = RuntimeEnvironment.getApplication()
        // The splash opens this screen when no deep link is stored.
        assertEquals(StartActivity::class.java.name, Constants.getStartIntent(app).component!!.className)
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        // The cast fails the test with a ClassCastException if the screen inflates another layout.
        val binding = start.binding as CardIndicatorBinding
        // Two taps leave the cards showing; only the third swaps them for the footer row, as the
        // next assertions check.
        repeat(2) { tap(binding.cardView) }
        assertTrue(binding.cardView.isShown)
        tap(binding.cardView)
        assertTrue(binding.footerRow.root.isShown)
        assertFalse(binding.cardView.isShown)
        tap(binding.footerRow.cellOne)
        // The expected class comes from getBillingIntent rather than a fixed name, so the test
        // holds whichever paywall the country rules pick.
        assertFirstStartPaywall(shadowOf(start).nextStartedActivity, Constants.getBillingIntent(app).component!!.className)
        assertTrue(start.isFinishing)
    }

    /** Runs the screen's frames for half a second (its continue button shines and breathes without end). */
    private fun frames() = ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)

    /** The start screen that a deep link of this type opens (the deferred deep link handler starts it). */
    private fun <T : Activity> startFromDeepLink(type: String, screen: Class<T>): T {
        val app = RuntimeEnvironment.getApplication() as AiChatApplication
        // Frames come only as the clock is advanced, so the endless button animation lets the looper idle.
        ShadowChoreographer.setPaused(true)
        // The handler starts the screen from the application context, so the intent is read from
        // the application's shadow and not from an activity's.
        assertFalse(DeferredDeeplinkListener(app).launchReceivedDeeplink(Uri.parse("aichat://subscribe?type=$type")))
        // Runs anything the handler posted to the main looper before the started intent is read.
        ShadowLooper.idleMainLooper()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(screen.name, intent.component!!.className)
        // The activity is built with the handler's own intent so that its extras reach the screen.
        // The half-second of frames lets the first page compose before any text is read.
        return Robolectric.buildActivity(screen, intent).setup().get().also { frames() }
    }

    /** Each page shows its title; Continue turns the page, and on the last page it opens the paywall from the deep link. */
    private fun walkThePages(start: Activity, titles: List<Int>) {
        // For each title, that page must show it and must show no other listed title. Only then is
        // Continue clicked. After the loop, the last Continue must have opened the billing screen
        // with the deep-link extras, and the start screen must be finishing.
        val app = RuntimeEnvironment.getApplication()
        for (title in titles) {
            val shown = ComposeScreen.texts(start)
            assertTrue(shown.toString(), shown.contains(app.getString(title)))
            // Checks that the pages do not stack: only the current title may be on screen.
            titles.filter { it != title }.forEach { assertFalse(shown.toString(), shown.contains(app.getString(it))) }
            ComposeScreen.click(start, app.getString(R.string.sub_continue))
            frames()
        }
        val next = shadowOf(start).nextStartedActivity
        assertEquals(Constants.getBillingIntent(app).component!!.className, next.component!!.className)
        // Uses the lower-case key, unlike the card screens' KEY_VIP_TYPE.
        assertEquals("FirstopenApp", next.getStringExtra("key_vip_type"))
        assertTrue(next.getBooleanExtra("key_should_open_year_promotion", false))
        assertTrue(start.isFinishing)
    }

    @Test
    fun theWaterColourLinkShowsItsFirstPageAndContinueEndsOnThePaywallAfterTwo() {
        val start = startFromDeepLink("waterColor", StartWaterColorActivity::class.java)
        val app = RuntimeEnvironment.getApplication()
        val shown = ComposeScreen.texts(start)
        assertTrue(shown.toString(), shown.contains(app.getString(R.string.start_water_color_title1)))
        assertTrue(shown.toString(), shown.contains(app.getString(R.string.start_aid_agreement_policy_gudelines)))
        ComposeScreen.click(start, app.getString(R.string.sub_continue))
        frames()
        // One Continue only turns the page, so no activity has been started yet. Peeking leaves
        // the queue untouched for the later read.
        assertEquals(null, shadowOf(start).peekNextStartedActivity())
        ComposeScreen.click(start, app.getString(R.string.sub_continue))
        // With an empty list the loop does not run, so this only checks the intent that the second
        // Continue started.
        walkThePages(start, emptyList())
    }

    @Test
    fun theAidLinkShowsItsFirstPageAndContinueEndsOnThePaywallAfterThree() {
        val start = startFromDeepLink("aidFree", StartAidActivity::class.java)
        val app = RuntimeEnvironment.getApplication()
        val shown = ComposeScreen.texts(start)
        assertTrue(shown.toString(), shown.contains(app.getString(R.string.start_align_aid2_title1)))
        assertTrue(shown.toString(), shown.contains(app.getString(R.string.start_aid_agreement_policy_gudelines)))
        // The first two clicks only turn pages; the third, below, opens the paywall.
        repeat(2) {
            ComposeScreen.click(start, app.getString(R.string.sub_continue))
            frames()
            assertEquals(null, shadowOf(start).peekNextStartedActivity())
        }
        ComposeScreen.click(start, app.getString(R.string.sub_continue))
        walkThePages(start, emptyList())
    }

    @Test
    fun theSpecialStartPagesEndOnTheSpecialPaywall() {
        val start = Robolectric.buildActivity(StartSpecialActivity::class.java).setup().get()
        // Four taps are needed here: after three the footer is still hidden.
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
    fun theStartCardsContinueOpensThePaywallAndClosesTheScreen() {
        // StartCardActivity is the import alias of ui.start's StartSpecialActivity, a different
        // class from this package's StartSpecialActivity tested above. A single tap on its card
        // opens the paywall.
        val start = Robolectric.buildActivity(StartCardActivity::class.java).setup().get()
        tap(start.binding.cardView)
        val next = shadowOf(start).nextStartedActivity
        assertEquals(Constants.getBillingIntent(RuntimeEnvironment.getApplication()).component!!.className, next.component!!.className)
        assertTrue(next.getBooleanExtra("is_first_start", false))
        assertTrue(start.isFinishing)
    }

    @Test
    fun thePaywallDependsOnTheSimCountryThenTheNetworkThenTheLocale() {
        val app = RuntimeEnvironment.getApplication()
        val phone = shadowOf(app.getSystemService(TelephonyManager::class.java))
        // Being a function, it recomputes the intent on every call, so each assertion sees the
        // telephony state set just before it.
        fun paywall() = Constants.getBillingIntent(app).component!!.className
        // The SIM country wins over the network: gb with network us gives the special paywall.
        phone.setSimCountryIso("gb")
        phone.setNetworkCountryIso("us")
        assertEquals(BillingSpecialActivity::class.java.name, paywall())
        phone.setSimCountryIso("ph")
        assertEquals(BillingActivity::class.java.name, paywall())
        // With an empty SIM country, the network country us decides, giving the plain paywall.
        phone.setSimCountryIso("")
        assertEquals(BillingActivity::class.java.name, paywall())
        phone.setNetworkCountryIso("")
        // With both countries empty, the default locale decides. The finally block puts back
        // Locale.US so later tests in the same JVM are not affected.
        Locale.setDefault(Locale.GERMANY)
        try {
            assertEquals(BillingSpecialActivity::class.java.name, paywall())
        } finally {
            Locale.setDefault(Locale.US)
        }
    }
}
