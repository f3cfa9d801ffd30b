/*
 * Builds a paywall with two cards. The weekly card buys either a trial plan or a paid weekly plan,
 * depending on the checked state of getBinding2().a.c. The yearly card starts out selected.
 * Subclasses supply the three plans, the layout, the selected background and the view binding, and
 * every decision is made by comparing productId values or SubscriptionItem equality against those
 * getters. getItems links each product to its card, highlightPlan and updateSelection react to a
 * chosen plan, and getPrice and applyPriceText map a bought productId back to a plan to fire
 * analytics and revenue events.
 */
package com.lansalix.ai.chat.ui.billing.common

import image2video.ui.ActionLambda
import android.os.Bundle
import app.callbacks.ClickActionHandler
import com.google.firebase.analytics.FirebaseAnalytics
import com.lansalix.ai.chat.assistant.robot.R
import kotlin.math.ceil
import app.chat.floatwindow.MultiActionClickListener
import app.chat.support.PayOffer
import app.chat.support.SubscriptionMapper.collectSubscriptions
import app.chat.support.AnalyticsUtils.logEventWithCommonParams
import app.chat.support.AnalyticsUtils.logFacebookEvent
import app.chat.support.AnalyticsUtils.logSingleParamEvent
import app.chat.support.logRevenue
import app.chat.support.parseDollarAmount
import app.chat.support.AnalyticsUtils.trackAdjustRevenue
import app.billing.listeners2.BillingTrialView
import app.billing.listeners2.ProFreeCheckListener
import app.billing.listeners2.ProFreeToggleListener
import app.billing.listeners2.SubscriptionItem
import androidx.viewbinding.ViewBinding

/**
 * VB is passed straight through to BillingBaseActivity; this class reaches its views only through
 * getBinding2() and getViewRefs().
 */
abstract class BillingTrialBaseActivity<VB : ViewBinding> : BillingBaseActivity<VB>() {

    // === 抽象方法 ===
    abstract fun getContentLayoutId(): Int
    abstract fun getWeeklyPlan(): SubscriptionItem
    abstract fun getWeeklyTrialPlan(): SubscriptionItem
    abstract fun getYearlyPlan(): SubscriptionItem
    abstract fun getSelectedBackgroundRes(): Int
    abstract fun getBinding2(): BillingTrialView

    // === Override 方法 ===
    final override fun getItems(): List<PayOffer> {
        // The weekly card maps to the trial plan while getBinding2().a.c is checked and to the
        // paid weekly plan otherwise, so the result reflects the toggle at the moment getItems is
        // called.
        val planId = if (getBinding2().trial.switch.isChecked) {
            getWeeklyTrialPlan()
        } else {
            getWeeklyPlan()
        }

        // Each pair links a productId to the card view it is shown on; the yearly product is
        // always the second entry.
        return collectSubscriptions(
            planId.productId to getBinding2().weekly.root,
            getYearlyPlan().productId to getBinding2().yearly.root
        )
    }

    final override fun getPrice(
        productId: String,
        firebaseParams: Bundle?,
        facebookParams: Bundle?
    ): Double? {
        // Returns the reporting price, or null for a productId that matches none of the three
        // plans. Branch order matters: if the trial and weekly plans shared a productId, the trial
        // branch would win and report 0.0.
        return when (productId) {
            getWeeklyTrialPlan().productId -> {
                // A trial purchase is reported as zero revenue to analytics and to Adjust alike.
                val price = 0.0

                // The caller's bundles are filled in place before logging, so they come back
                // holding VALUE and CURRENCY; a null bundle is skipped, and the log calls still
                // run with null.
                firebaseParams?.apply {
                    putDouble(FirebaseAnalytics.Param.VALUE, price)
                    putString(FirebaseAnalytics.Param.CURRENCY, "USD")
                }
                facebookParams?.apply {
                    putDouble(FirebaseAnalytics.Param.VALUE, price)
                    putString(FirebaseAnalytics.Param.CURRENCY, "USD")
                    // pendingToken is the orderId that BillingPurchaseListener stores on a
                    // successful purchase; when it is null, no fb_order_id is added.
                    pendingToken?.let { putString("fb_order_id", it) }
                }
                logEventWithCommonParams(firebaseParams, "first_purchased_weekly_try")
                logFacebookEvent("first_purchased_weekly_try", this, price, firebaseParams)
                trackAdjustRevenue("wsqamx", price)
                logEventWithCommonParams(firebaseParams, "first_purchased_all_try")
                logFacebookEvent("first_purchased_all_try", this, price, facebookParams)
                trackAdjustRevenue("ja1f4l", price)
                logFacebookEvent("first_alliap_success_split_android", this, price, facebookParams)
                trackAdjustRevenue("qxe8pe", price)
                price
            }
            getWeeklyPlan().productId -> {
                val price = parseDollarAmount(getString(getWeeklyPlan().priceRes))
                firebaseParams?.apply {
                    putDouble(FirebaseAnalytics.Param.VALUE, price)
                    putString(FirebaseAnalytics.Param.CURRENCY, "USD")
                }
                facebookParams?.apply {
                    putDouble(FirebaseAnalytics.Param.VALUE, price)
                    putString(FirebaseAnalytics.Param.CURRENCY, "USD")
                    pendingToken?.let { putString("fb_order_id", it) }
                }
                logEventWithCommonParams(firebaseParams, "purchased_weekly_success")
                logFacebookEvent("purchased_weekly_success", this, price, firebaseParams)
                trackAdjustRevenue("xzlxpc", price)
                logFacebookEvent("first_alliap_success_split_android", this, price, facebookParams)
                trackAdjustRevenue("qxe8pe", price)
                price
            }
            getYearlyPlan().productId -> {
                val yearlyPrice = parseDollarAmount(getString(getYearlyPlan().priceRes))
                // 按每 5.0 拆分上报的次数
                val splitCount = ceil(yearlyPrice / 5.0).toInt()

                firebaseParams?.apply {
                    putDouble(FirebaseAnalytics.Param.VALUE, yearlyPrice)
                    putString(FirebaseAnalytics.Param.CURRENCY, "USD")
                }
                // The full-price events are logged with firebaseParams, which already holds
                // yearlyPrice, before facebookParams is set to the fixed 5.0 chunk used by the
                // split events.
                logEventWithCommonParams(firebaseParams, "purchased_yearly_success")
                logFacebookEvent("purchased_yearly_success", this, yearlyPrice, firebaseParams)
                trackAdjustRevenue("gx5s4s", yearlyPrice)
                logEventWithCommonParams(firebaseParams, "purchased_yearly_full_success")
                logFacebookEvent("purchased_yearly_full_success", this, yearlyPrice, firebaseParams)
                trackAdjustRevenue("an16x6", yearlyPrice)

                facebookParams?.apply {
                    putDouble(FirebaseAnalytics.Param.VALUE, 5.0)
                    putString(FirebaseAnalytics.Param.CURRENCY, "USD")
                    pendingToken?.let { putString("fb_order_id", it) }
                }
                // Every iteration reuses the same facebookParams bundle, so each split event
                // carries VALUE 5.0 and the same fb_order_id.
                repeat(splitCount) {
                    logFacebookEvent("purchased_yearly_split_android", this, 5.0, facebookParams)
                    logFacebookEvent("first_alliap_success_split_android", this, 5.0, facebookParams)
                    trackAdjustRevenue("vxsc6y", 5.0)
                    trackAdjustRevenue("qxe8pe", 5.0)
                }
                yearlyPrice
            }
            else -> null
        }
    }

    /**
     * Each click handler receives this activity plus an integer argument: 1 for the yearly card
     * and 2 for the weekly card.
     */
    override fun setupViews() {
        // 点击 "Free Trial" 区域切换 Switch
        getBinding2().trial.root.setOnClickListener(ProFreeToggleListener(this))
        // Switch 本身的监听器
        getBinding2().trial.switch.setOnCheckedChangeListener(trialToggleListener)

        // 点击年度套餐卡片
        getBinding2().yearly.root.setOnClickListener(
            MultiActionClickListener(this, 1)
        )

        // 点击周度套餐卡片
        getBinding2().weekly.root.setOnClickListener(
            ClickActionHandler(this, 2)
        )
    }


    /**
     * Besides the default selection, this logs a "close" status event every time it runs.
     */
    override fun setupListeners() {
        // 上报关闭事件的参数
        logSingleParamEvent("pro_free_status", "status", "close")

        // 初始化 selectedProduct
        val defaultPlan = getYearlyPlan()
        selectedProduct = defaultPlan

        // 默认选中年度套餐
        purchaseView = getBinding2().yearly.root

        // 视图就绪后处理默认选中项
        getBinding2().yearly.root.post {
            // View.post runs the call later on the UI thread, after the current pass; the !!
            // depends on selectedProduct still holding the yearly plan assigned above.
            updateSelection(selectedProduct!!)
        }
    }

    /**
     * Logs total revenue for a bought product: the parsed price string for the paid plans and 0.0
     * for the trial. Any other productId logs nothing. BillingPurchaseListener calls this after a
     * subscription succeeds.
     */
    final override fun applyPriceText(productId: String) {
        when (productId) {
            getWeeklyPlan().productId -> {
                val weeklyStr = getString(getWeeklyPlan().priceRes)
                val weeklyAmount = parseDollarAmount(weeklyStr)

                logRevenue(weeklyAmount)
            }
            getYearlyPlan().productId -> {
                val yearlyStr = getString(getYearlyPlan().priceRes)
                logRevenue(parseDollarAmount(yearlyStr))
            }

            getWeeklyTrialPlan().productId -> {
                logRevenue(0.0)
            }
        }
    }

    /**
     * Only logs click analytics for the chosen plan. An item equal to none of the three plans logs
     * nothing. The trial also logs pro_click_weekfree, and both weekly variants share
     * click_sub_weekly tagged with afCampaignType.
     */
    final override fun updateSelection(item: SubscriptionItem) {
        when (item) {
            getWeeklyTrialPlan() -> {
                logEventWithCommonParams(null, "pro_click_weekfree")
                logSingleParamEvent(
                    eventName = "click_sub_weekly",
                    key = "type",
                    value1 = afCampaignType
                )
            }
            getWeeklyPlan() -> {
                logSingleParamEvent(
                    eventName = "click_sub_weekly",
                    key = "type",
                    value1 = afCampaignType
                )
            }
            getYearlyPlan() -> {
                logSingleParamEvent(
                    eventName = "click_sub_yearly",
                    key = "type",
                    value1 = afCampaignType
                    )
            }
        }
    }

    final override fun highlightPlan(item: SubscriptionItem) {
        // Captured before the branches. For the plain weekly plan isTrial is forced to false, so
        // the button there always reads sub_continue.
        val isTrialOn = getBinding2().trial.switch.isChecked
        val action = ActionLambda(this, 1)

        // Each branch paints only the chosen card with the selected background; the other card's
        // background is not reset in this method.
        when (item) {
            getWeeklyPlan() -> {
                action.invoke()
                getBinding2().weekly.root.setBackgroundResource(getSelectedBackgroundRes())
                setTrialButtonState(selected = true, isTrial = false)
                setYearlyViewsSelected(false)
            }

            getWeeklyTrialPlan() -> {
                action.invoke()
                getBinding2().weekly.root.setBackgroundResource(getSelectedBackgroundRes())
                setTrialButtonState(selected = true, isTrial = isTrialOn)
                setYearlyViewsSelected(false)
            }

            getYearlyPlan() -> {
                action.invoke()
                getBinding2().yearly.root.setBackgroundResource(getSelectedBackgroundRes())
                setTrialButtonState(selected = false, isTrial = isTrialOn)
                setYearlyViewsSelected(true)
            }
        }

        // The weekly card's texts follow the checked state whatever plan was passed in, so they
        // stay in step with the toggle even while the yearly card is highlighted.
        if (getBinding2().trial.switch.isChecked) {
            getBinding2().weekly.feature.setText(R.string.free_trial_3day)
            getBinding2().weekly.price.setText(
                getString(
                    R.string.free_trial_then,
                    BillingBaseActivity.PriceFormatter.formatPrice(
                        selfActivity,
                        getWeeklyTrialPlan().priceRes,
                        1,
                        getWeeklyTrialPlan().productId
                    )
                )
            )
        } else {
            getBinding2().weekly.feature.setText(R.string.weekly_access)
            getBinding2().weekly.price.setText(
                BillingBaseActivity.PriceFormatter.formatPrice(
                    selfActivity,
                    getWeeklyPlan().priceRes,
                    1,
                    getWeeklyPlan().productId
                )
            )
        }
    }

    /**
     * Left empty. BillingPurchaseListener calls it on the in-app purchase path, so that path logs
     * no revenue through this class.
     */
    final override fun showPrice(productId: String) {
        // override 即可，默认无需实现
    }

    // === 工具函数 ===
    fun setTrialButtonState(selected: Boolean, isTrial: Boolean) {
        val views = getBinding2().weekly
        // The label is try_for_free only when both flags are true. Example: highlighting the
        // yearly plan passes selected = false, so the label is sub_continue even with the trial
        // checked.
        val btnText = if (selected && isTrial) {
            R.string.try_for_free
        } else {
            R.string.sub_continue
        }

        getViewRefs().buyText.setText(getString(btnText))

        // The weekly card's three child views share one selected flag, the mirror of
        // setYearlyViewsSelected for the yearly card's views.
        arrayOf(views.feature, views.price, views.perWeek).forEach { it.setSelected(selected) }
    }

    fun setYearlyViewsSelected(selected: Boolean) {
        val views = getBinding2().yearly
        arrayOf(views.feature, views.price, views.perWeekPrice, views.perWeek).forEach { it.setSelected(selected) }
    }

    /**
     * A single instance, built with this activity, handles every checked change registered in
     * setupViews.
     */
    protected val trialToggleListener = ProFreeCheckListener(this)

    /** The selected plan row (purchaseView), under the name the logo trial paywall uses. */
    var selectedPurchaseItemView: android.view.ViewGroup
        get() = purchaseView
        set(value) {
            purchaseView = value
        }

    companion object {
        // @JvmField exposes initialIndex to Java as a plain static field instead of a Companion
        // getter.
        @JvmField
        val initialIndex = 0
    }
}
