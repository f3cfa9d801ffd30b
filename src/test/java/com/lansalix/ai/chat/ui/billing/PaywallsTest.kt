package com.lansalix.ai.chat.ui.billing

import android.app.Activity
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.billing.BillingFlow
import app.billing.BillingManager
import app.chat.viewmodel.SubscriptionViewModel
import billingconfig.BillingState
import com.lansalix.ai.chat.AppStartTest
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.activity.BillingSpecialActivity
import com.lansalix.ai.chat.ui.billing.aid.BillingAidTrialActivity
import com.lansalix.ai.chat.ui.billing.ape.BillingFixOldPhotoActivity
import com.lansalix.ai.chat.ui.billing.avg.BillingAvgActivity
import com.lansalix.ai.chat.ui.billing.avg.BillingOldFilterActivity
import com.lansalix.ai.chat.ui.billing.avg.BillingWaterColorActivity
import com.lansalix.ai.chat.ui.billing.dorratra.BillingAlignDorraTra2Activity
import com.lansalix.ai.chat.ui.billing.dorratra.BillingLogoTrialActivity
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The feature paywalls: each one opens for an unpaid user and stays up, and nothing becomes paid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.DeviceOrderApplication::class)
class PaywallsTest {

    @Test
    fun eachPaywallStaysUpForAnUnpaidUser() {
        val paywalls = listOf(
            BillingSpecialActivity::class.java, BillingConsumableActivity::class.java,
            BillingVideoWeekPriorityActivity::class.java, BillingYearPromotionActivity::class.java,
            BillingFixOldPhotoActivity::class.java, BillingAlignDorraTra2Activity::class.java,
            BillingLogoTrialActivity::class.java,
        )
        val closed = paywalls.filter { paywall: Class<out Activity> ->
            val shown = Robolectric.buildActivity(paywall).setup().get()
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            shown.isFinishing
        }
        assertEquals(emptyList<Class<*>>(), closed)
        assertFalse(SubscriptionViewModel.readSubscribedFlag())
    }

    @Test
    fun theBoundPaywallsShowTheirPlansAndBuyButton() {
        // Their layouts hold every view the bindings look up, with the types they cast to.
        listOf(
            BillingAvgActivity::class.java, BillingOldFilterActivity::class.java,
            BillingWaterColorActivity::class.java, BillingAidTrialActivity::class.java,
        ).forEach { paywall: Class<out Activity> ->
            val shown = Robolectric.buildActivity(paywall).setup().get()
            assertFalse(shown.isFinishing)
            assertNotNull(shown.findViewById<View>(R.id.sub_try_card))
        }
    }

    @Test
    fun aBuyTapWithoutAStoreNeitherCrashesNorGrantsAnything() {
        BillingManager.startConnection() // as the splash does before any paywall opens
        // The trial paywall's yearly plan is one of the product ids the application registers.
        val paywall = Robolectric.buildActivity(BillingAidTrialActivity::class.java).setup().get()
        paywall.findViewById<View>(R.id.sub_try_card)!!.performClick()
        val query = BillingFlow.purchaseJob!!
        runBlocking { query.join() } // the product query that finds no store
        assertFalse(query.isCancelled)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertFalse(paywall.isFinishing)
        assertFalse(SubscriptionViewModel.readSubscribedFlag())
        assertEquals(emptyList<String>(), BillingState.ownedProducts.value)
    }

    @Test
    fun theTrialBannerStepsOnFromSampleToSample() {
        val paywall = Robolectric.buildActivity(BillingAidTrialActivity::class.java).setup().get()
        val banner = paywall.findViewById<ViewPager2>(R.id.videoBanner)!!
        // A step (a finished video or a swipe) goes to the next page; the banner then comes back to its
        // middle page, from which the next step goes on again.
        banner.setCurrentItem(2, false)
        ShadowLooper.idleMainLooper()
        assertEquals(1, banner.currentItem)
    }

    @Test
    fun theAlignedLogoPaywallBuysTheWeeklyPlanItShowsAndStylesEachTappedPlan() {
        BillingManager.startConnection()
        val paywall = Robolectric.buildActivity(BillingAlignDorraTra2Activity::class.java).setup().get()
        BillingFlow.purchaseJob = null
        paywall.findViewById<View>(R.id.sub_btn_try)!!.performClick() // before any plan tap
        assertEquals("aichat_one_week_notrial_sub", paywall.selectedProductId)
        runBlocking { BillingFlow.purchaseJob!!.join() } // the weekly product's query, no store
        assertFalse(SubscriptionViewModel.readSubscribedFlag())
        for (plan in listOf(R.id.subYearCategory, R.id.onePurchaseCategory)) {
            val card = paywall.findViewById<View>(plan)!!.apply { performClick() }
            assertEquals(R.drawable.img_sub_logo_big, shadowOf(card.background).createdFromResId)
        }
    }

    @Test
    fun theGuideAnimationClosesAtOnceOutsideTheLogoTrial() {
        // BillingAnimateActivity plays only for the logo trial link; otherwise it gives way at once.
        assertEquals(true, Robolectric.buildActivity(BillingAnimateActivity::class.java).setup().get().isFinishing)
    }
}
