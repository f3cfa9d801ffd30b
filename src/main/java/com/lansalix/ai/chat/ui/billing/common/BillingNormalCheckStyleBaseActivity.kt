/*
 * Base screen for a two-plan paywall (weekly and yearly) with check-style cards. Subclasses supply
 * the binding and the two SubscriptionItem plans. setupViews fills prices and installs one click
 * listener per card, and setupListeners preselects yearly. highlightPlan marks the chosen card as
 * activated, and getPrice maps a purchased product id back to a plan, logs its analytics events
 * and returns the parsed dollar price.
 */
package com.lansalix.ai.chat.ui.billing.common

import android.os.Bundle
import app.billing.listeners2.BillingNormalCheckStyleView
import app.billing.listeners2.NormalCheckStyleFirstClickListener
import app.billing.listeners2.NormalCheckStyleSecondClickListener
import app.billing.listeners2.SubscriptionItem
import app.callbacks.SimpleActionCallable
import app.chat.support.AnalyticsUtils
import app.chat.support.SubscriptionInfo
import app.chat.support.collectSubscriptions
import app.chat.support.logRevenue
import app.chat.support.parseDollarAmount

import com.lansalix.ai.chat.assistant.robot.R
import kotlin.math.ceil
import androidx.viewbinding.ViewBinding

abstract class BillingNormalCheckStyleBaseActivity<VB : ViewBinding> : BillingBaseActivity<VB>() {
    /**
     * Binding holding the weekly and yearly card views, including each card's selection view used
     * by highlightPlan.
     */
    abstract fun getBinding4(): BillingNormalCheckStyleView
    abstract fun getWeeklyPlan(): SubscriptionItem
    abstract fun getYearlyPlan(): SubscriptionItem
    abstract fun setSubscribeEnabled(enabled: Boolean)

    /**
     * Returns the price parsed from the plan's string resource, or null with no events logged for
     * any other product id.
     */
    final override fun getPrice(
        productId: String,
        eventParams: Bundle?,
        facebookParams: Bundle?
    ): Double? = when (productId) {
        // Weekly reports its full price once to each stream, including the split stream.
        getWeeklyPlan().productId -> {
            val price = parseDollarAmount(getString(getWeeklyPlan().priceRes))
            eventParams?.apply {
                putDouble("value", price)
                putString("currency", "USD")
            }
            // The order id is added only when pendingToken is non-null.
            facebookParams?.apply {
                putDouble("value", price)
                putString("currency", "USD")
                pendingToken?.let { putString("fb_order_id", it) }
            }
            AnalyticsUtils.logEventWithCommonParams(eventParams, "purchased_weekly_success")
            AnalyticsUtils.logFacebookEvent(
                "purchased_weekly_success",
                this@BillingNormalCheckStyleBaseActivity,
                price,
                eventParams
            )
            AnalyticsUtils.trackAdjustRevenue("xzlxpc", price)
            AnalyticsUtils.logFacebookEvent(
                "first_alliap_success_split_android",
                this@BillingNormalCheckStyleBaseActivity,
                price,
                facebookParams
            )
            AnalyticsUtils.trackAdjustRevenue("qxe8pe", price)
            price
        }

        // Yearly logs the success and full_success pairs at full price, then splits the price into
        // 5.0 events.
        getYearlyPlan().productId -> {
            val price = parseDollarAmount(getString(getYearlyPlan().priceRes))
            // Rounded-up chunk count: a price of 29.99 gives ceil(5.998) = 6 split events of 5.0
            // each.
            val deliveredCount = ceil(price / 5.0).toInt()
            eventParams?.apply {
                putDouble("value", price)
                putString("currency", "USD")
            }
            AnalyticsUtils.logEventWithCommonParams(eventParams, "purchased_yearly_success")
            AnalyticsUtils.logFacebookEvent(
                "purchased_yearly_success",
                this@BillingNormalCheckStyleBaseActivity,
                price,
                eventParams
            )
            AnalyticsUtils.trackAdjustRevenue("gx5s4s", price)
            AnalyticsUtils.logEventWithCommonParams(eventParams, "purchased_yearly_full_success")
            AnalyticsUtils.logFacebookEvent(
                "purchased_yearly_full_success",
                this@BillingNormalCheckStyleBaseActivity,
                price,
                eventParams
            )
            AnalyticsUtils.trackAdjustRevenue("an16x6", price)

            // After this, facebookParams holds 5.0 as its value, so each split event carries the
            // chunk value, not the price.
            val perDeliveryValue = 5.0
            facebookParams?.apply {
                putDouble("value", perDeliveryValue)
                putString("currency", "USD")
                pendingToken?.let { putString("fb_order_id", it) }
            }
            // The price is reported as a series of events worth 5.0 each
            repeat(deliveredCount) {
                AnalyticsUtils.logFacebookEvent(
                    "purchased_yearly_split_android",
                    this@BillingNormalCheckStyleBaseActivity,
                    perDeliveryValue,
                    facebookParams
                )
                AnalyticsUtils.logFacebookEvent(
                    "first_alliap_success_split_android",
                    this@BillingNormalCheckStyleBaseActivity,
                    perDeliveryValue,
                    facebookParams
                )
                AnalyticsUtils.trackAdjustRevenue("vxsc6y", perDeliveryValue)
                AnalyticsUtils.trackAdjustRevenue("qxe8pe", perDeliveryValue)
            }
            price
        }

        else -> null
    }

    /**
     * Fills both price texts and gives each card root its own listener class bound to this
     * activity.
     */
    override fun setupViews() = with(getBinding4()) {
        yearly.price.text =
            BillingBaseActivity.PriceFormatter.formatPrice(selfActivity, getYearlyPlan().priceRes, 1, getYearlyPlan().productId)
        // The yearly price formatted with 52 is placed in the sub_week_price string, which must
        // therefore keep one format placeholder.
        yearly.desc.text =
            String.format(getString(R.string.sub_week_price), BillingBaseActivity.PriceFormatter.formatPrice(selfActivity, getYearlyPlan().priceRes, 52, getYearlyPlan().productId))
        yearly.root.setOnClickListener(NormalCheckStyleFirstClickListener(this@BillingNormalCheckStyleBaseActivity))

        weekly.price.text =
            BillingBaseActivity.PriceFormatter.formatPrice(selfActivity, getWeeklyPlan().priceRes, 1, getWeeklyPlan().productId)
        weekly.root.setOnClickListener(NormalCheckStyleSecondClickListener(this@BillingNormalCheckStyleBaseActivity))
    }

    /**
     * Pairs each product id with its card root, weekly first.
     */
    final override fun getItems(): List<SubscriptionInfo> =
        collectSubscriptions(
            getWeeklyPlan().productId to getBinding4().weekly.root,
            getYearlyPlan().productId to getBinding4().yearly.root
        )

    /**
     * Yearly is preselected; the selected product and purchase view are set before the post so
     * they exist when the posted runnable executes.
     */
    final override fun setupListeners() {
        selectedProduct = getYearlyPlan()
        purchaseView = getBinding4().yearly.root
        purchaseView.post { highlightPlan(selectedProduct) }
    }

    /**
     * Logs the click event for the chosen plan; any other product logs nothing.
     */
    final override fun updateSelection(product: SubscriptionItem) {
        when (product) {
            getWeeklyPlan() -> AnalyticsUtils.logSingleParamEvent(
                "click_sub_weekly",
                "type",
                getEventType()
            )
            getYearlyPlan() -> AnalyticsUtils.logSingleParamEvent(
                "click_sub_yearly",
                "type",
                getEventType()
            )
        }
    }

    /**
     * No lifetime plan exists on this screen, so there is no revenue to log here; applyPriceText
     * handles both plans.
     */
    final override fun showPrice(productId: String) = Unit

    /**
     * Invokes the callable, then sets isActivated on the chosen card's root and selection view,
     * which lets state-based drawables show the checked look.
     */
    final override fun highlightPlan(product: SubscriptionItem) {
        val setOptionSelection = SimpleActionCallable(this, 2)
        when (product) {
            getWeeklyPlan() -> {
                setOptionSelection()
                getBinding4().weekly.root.isActivated = true
                getBinding4().weekly.selection.isActivated = true
            }
            getYearlyPlan() -> {
                setOptionSelection()
                getBinding4().yearly.root.isActivated = true
                getBinding4().yearly.selection.isActivated = true
            }
        }
    }

    /**
     * Logs total revenue once for the weekly or yearly id and ignores any other id.
     */
    final override fun applyPriceText(productId: String) {
        when (productId) {
            getWeeklyPlan().productId -> logRevenue(parseDollarAmount(getString(getWeeklyPlan().priceRes)))
            getYearlyPlan().productId -> logRevenue(parseDollarAmount(getString(getYearlyPlan().priceRes)))
        }
    }

    companion object {
        /** Read (and unused) by the Java listeners of this page, as the code did. */
        const val DEFAULT_VALUE = 0
        /** Read (and unused) by the Java listeners of this page, as the code did. */
        const val FLAG = 0
    }
}
