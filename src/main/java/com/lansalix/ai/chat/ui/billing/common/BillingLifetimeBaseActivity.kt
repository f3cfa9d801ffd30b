/*
 * Base screen for a three-plan paywall (weekly, yearly, lifetime) that fills each plan card with a
 * formatted price, tracks which card is selected, and reports a completed purchase to analytics.
 * Subclasses supply the view binding, the three SubscriptionItem plans, the root ConstraintLayout
 * and optional drawable overrides. At startup setupViews fills the cards and installs click
 * listeners, and setupListeners preselects the yearly plan. On a selection, highlightPlan restyles
 * the cards through the shared applySelection helper. On a purchase, getPrice maps the product id
 * back to a plan, logs its events and returns the parsed dollar price.
 */
package com.lansalix.ai.chat.ui.billing.common

import android.os.Bundle
import android.transition.TransitionManager
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import app.billing.listeners2.BillingLifetimeView
import app.billing.listeners2.LifetimeBillingClickListener
import app.billing.listeners2.LifetimeOptionClickListener
import app.billing.listeners2.LifetimePriceRefreshTask
import app.billing.listeners2.LifetimeWebLinkClickListener
import app.billing.listeners2.SubscriptionItem
import app.callbacks.ScreenActionRunner
import app.chat.support.AnalyticsUtils
import app.chat.support.SubscriptionInfo
import app.chat.support.collectSubscriptions
import app.chat.support.logRevenue
import app.chat.support.parseDollarAmount
import app.chat.support.setTextColorSafely
import fonts.FontLoader
import com.lansalix.ai.chat.assistant.robot.R
import kotlin.math.ceil
import androidx.viewbinding.ViewBinding

abstract class BillingLifetimeBaseActivity<VB : ViewBinding> : BillingBaseActivity<VB>() {
    /**
     * Default drawable and string resource ids; the open getters below return them, so a subclass
     * changes a resource by overriding the getter rather than the field.
     */
    @JvmField
    val weeklyPriceTextRes: Int = R.string.sub_week_price

    @JvmField
    val selectedBorderDrawable: Int = R.drawable.img_subscription_border_selected_video

    @JvmField
    val normalBorderDrawable: Int = R.drawable.img_subscription_border_normal

    @JvmField
    val lifetimeSelectedDrawable: Int = R.drawable.img_lifetime_selected

    @JvmField
    val lifetimeIconDrawable: Int = R.drawable.ic_subscription_lifetime_small

    /**
     * Binding holding the lifetime, yearly and weekly card views that every method here reads; it
     * must stay valid for the activity's lifetime.
     */
    abstract fun getBinding3(): BillingLifetimeView
    abstract fun getWeeklyPlan(): SubscriptionItem
    abstract fun getYearlyPlan(): SubscriptionItem
    abstract fun getLifetimePlan(): SubscriptionItem
    /**
     * Drawable shown in the lifetime card's content image while lifetime is the selected plan;
     * getLifetimeIconRes is used whenever another plan is selected.
     */
    open fun getLifetimeSelectedRes(): Int = lifetimeSelectedDrawable

    open fun getSelectedBorderRes(): Int = selectedBorderDrawable

    open fun getLifetimeIconRes(): Int = lifetimeIconDrawable

    open fun getNormalBorderRes(): Int = normalBorderDrawable

    open fun getPriceStringRes(): Int = weeklyPriceTextRes

    /**
     * Container of the three cards, passed to applySelection as the root whose layout change is
     * animated.
     */
    abstract fun getRootLayout(): ConstraintLayout
    abstract fun setSubscribeEnabled(enabled: Boolean)

    /**
     * Called with the purchased product id and two optional bundles; fills the bundles, logs the
     * plan-specific events and returns the price, or null with nothing logged when the id matches
     * none of the three plans.
     */
    final override fun getPrice(
        productId: String,
        eventParams: Bundle?,
        facebookParams: Bundle?
    ): Double? {
        // Matched by equality on the plan product ids in weekly, yearly, lifetime order, so if two
        // plans share an id the earlier branch wins.
        when (productId) {
            getWeeklyPlan().productId -> {
                // The price is parsed from the localized price string, so the logged value follows
                // the string resource rather than any store response.
                val price = parseDollarAmount(getString(getWeeklyPlan().priceRes))
                eventParams?.apply {
                    putDouble("value", price)
                    putString("currency", "USD")
                }
                // The weekly purchase is reported to the split stream once at its full price,
                // unlike yearly and lifetime, which are split into 5.0 chunks.
                facebookParams?.apply {
                    putDouble("value", price)
                    putString("currency", "USD")
                    // The order id is added only when pendingToken is non-null; otherwise the
                    // bundle has no fb_order_id key.
                    pendingToken?.let { putString("fb_order_id", it) }
                }
                AnalyticsUtils.logEventWithCommonParams(eventParams, "purchased_weekly_success")
                AnalyticsUtils.logFacebookEvent(
                    "purchased_weekly_success",
                    this@BillingLifetimeBaseActivity,
                    price,
                    eventParams
                )
                AnalyticsUtils.trackAdjustRevenue("xzlxpc", price)
                AnalyticsUtils.logFacebookEvent(
                    "first_alliap_success_split_android",
                    this@BillingLifetimeBaseActivity,
                    price,
                    facebookParams
                )
                AnalyticsUtils.trackAdjustRevenue("qxe8pe", price)
                return price
            }
            // Yearly logs two full-price event pairs (success and full_success) on eventParams
            // before the split events.
            getYearlyPlan().productId -> {
                val price = parseDollarAmount(getString(getYearlyPlan().priceRes))
                // Number of 5.0 events needed to cover the price, rounded up: 49.99 gives
                // ceil(9.998) = 10 events totalling 50.0, and a price of 0 gives none.
                val deliveredCount = ceil(price / 5.0).toInt()
                eventParams?.apply {
                    putDouble("value", price)
                    putString("currency", "USD")
                }
                AnalyticsUtils.logEventWithCommonParams(eventParams, "purchased_yearly_success")
                AnalyticsUtils.logFacebookEvent(
                    "purchased_yearly_success",
                    this@BillingLifetimeBaseActivity,
                    price,
                    eventParams
                )
                AnalyticsUtils.trackAdjustRevenue("gx5s4s", price)
                AnalyticsUtils.logEventWithCommonParams(
                    eventParams,
                    "purchased_yearly_full_success"
                )
                AnalyticsUtils.logFacebookEvent(
                    "purchased_yearly_full_success",
                    this@BillingLifetimeBaseActivity,
                    price,
                    eventParams
                )
                AnalyticsUtils.trackAdjustRevenue("an16x6", price)

                // From here facebookParams carries 5.0 as its value, so every split event sends
                // the chunk value while eventParams still holds the full price.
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
                        this@BillingLifetimeBaseActivity,
                        perDeliveryValue,
                        facebookParams
                    )
                    AnalyticsUtils.logFacebookEvent(
                        "first_alliap_success_split_android",
                        this@BillingLifetimeBaseActivity,
                        perDeliveryValue,
                        facebookParams
                    )
                    AnalyticsUtils.trackAdjustRevenue("vxsc6y", perDeliveryValue)
                    AnalyticsUtils.trackAdjustRevenue("qxe8pe", perDeliveryValue)
                }
                return price
            }
            // Lifetime reports the full price through trackAdjustEvent with currency and product
            // id, then splits the price the same way as yearly.
            getLifetimePlan().productId -> {
                val price = parseDollarAmount(getString(getLifetimePlan().priceRes))
                // Same rounding as yearly: 99.99 gives ceil(19.998) = 20 events of 5.0.
                val deliveredCount = ceil(price / 5.0).toInt()
                eventParams?.apply {
                    putDouble("value", price)
                    putString("currency", "USD")
                }
                AnalyticsUtils.logEventWithCommonParams(eventParams, "purchased_lifetime_success")
                AnalyticsUtils.logFacebookEvent(
                    "purchased_lifetime_success",
                    this@BillingLifetimeBaseActivity,
                    price,
                    eventParams
                )
                AnalyticsUtils.trackAdjustEvent("7ofsij", price, "USD", productId)
                val perDeliveryValue = 5.0
                facebookParams?.apply {
                    putDouble("value", perDeliveryValue)
                    putString("currency", "USD")
                    pendingToken?.let { putString("fb_order_id", it) }
                }
                // The price is reported as a series of events worth 5.0 each
                repeat(deliveredCount) {
                    AnalyticsUtils.logFacebookEvent(
                        "purchased_lifetime_split_android",
                        this@BillingLifetimeBaseActivity,
                        perDeliveryValue,
                        facebookParams
                    )
                    AnalyticsUtils.logFacebookEvent(
                        "first_alliap_success_split_android",
                        this@BillingLifetimeBaseActivity,
                        perDeliveryValue,
                        facebookParams
                    )
                    AnalyticsUtils.trackAdjustRevenue("6e2l8b", perDeliveryValue)
                    AnalyticsUtils.trackAdjustRevenue("qxe8pe", perDeliveryValue)
                }
                return price
            }
            else -> return null
        }
    }

    /**
     * Fills the three cards' price texts from the plan string resources and gives each card root
     * its own click listener bound to this activity.
     */
    override fun setupViews() = with(getBinding3()) {
        // The lifetime price is formatted with multiplier 1 so the full one-time price is shown.
        lifetime.price.text = getLifetimePlan().productId.let {
            BillingBaseActivity.PriceFormatter.formatPrice(
                selfActivity,
                getLifetimePlan().priceRes,
                1,
                it
            )
        }
        // Two-line description: the lifetime label, a newline, then the one-purchase note.
        lifetime.desc.text =
            "${getString(R.string.lifetime)}\n${getString(R.string.billing_1_purchase)}"
        lifetime.root.setOnClickListener(LifetimeBillingClickListener(this@BillingLifetimeBaseActivity))
        yearly.price.text =
            BillingBaseActivity.PriceFormatter.formatPrice(
                selfActivity,
                getYearlyPlan().priceRes,
                1,
                getYearlyPlan().productId
            )
        // The yearly description places the yearly price, formatted with 52 instead of 1, into the
        // string from getPriceStringRes, so an override of that getter must keep a single format
        // placeholder.
        yearly.desc.text = String.format(
            getString(getPriceStringRes()),
            BillingBaseActivity.PriceFormatter.formatPrice(
                selfActivity,
                getYearlyPlan().priceRes,
                52,
                getYearlyPlan().productId
            )
        )

        // Yearly and weekly each get a different listener class constructed with the argument 0,
        // and lifetime gets a third; the card-to-plan wiring lives in these listener types.
        yearly.root.setOnClickListener(LifetimeOptionClickListener(this@BillingLifetimeBaseActivity, 0))
        weekly.price.text =
            BillingBaseActivity.PriceFormatter.formatPrice(
                selfActivity,
                getWeeklyPlan().priceRes,
                1,
                getWeeklyPlan().productId
            )
        weekly.root.setOnClickListener(LifetimeWebLinkClickListener(this@BillingLifetimeBaseActivity, 0))
    }
    /**
     * Pairs each product id with the card root that represents it, in lifetime, weekly, yearly
     * order.
     */
    final override fun getItems(): List<SubscriptionInfo> =
        collectSubscriptions(
            getLifetimePlan().productId to getBinding3().lifetime.root,
            getWeeklyPlan().productId to getBinding3().weekly.root,
            getYearlyPlan().productId to getBinding3().yearly.root
        )

    /**
     * Yearly is the default choice: the selected product and purchase view are assigned before the
     * post, so both are in place when the posted task later runs on the main thread.
     */
    final override fun setupListeners() {
        selectedProduct = getYearlyPlan()
        purchaseView = getBinding3().yearly.root
        // View.post defers the refresh task until the view's message queue processes it, which is
        // after the current setup call returns.
        purchaseView.post(LifetimePriceRefreshTask(this@BillingLifetimeBaseActivity))
    }

    /**
     * Only logs the click event for the chosen plan; a product equal to none of the three plans
     * logs nothing.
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

            getLifetimePlan() -> AnalyticsUtils.logSingleParamEvent(
                "click_lifetime",
                "type",
                getEventType()
            )
        }
    }

    /**
     * Only the lifetime id logs total revenue here; applyPriceText covers weekly and yearly, so
     * between them each plan is counted once.
     */
    final override fun showPrice(productId: String) {
        when (productId) {
            getLifetimePlan().productId -> logRevenue(parseDollarAmount(getString(getLifetimePlan().priceRes)))
        }
    }

    /**
     * Restyles the cards for the chosen plan; other products leave the cards unchanged.
     */
    override fun highlightPlan(product: SubscriptionItem) {
        // Built once and invoked at the start of every matching branch, before any card is
        // restyled.
        val setOptionSelection = ScreenActionRunner(this, 3)
        when (product) {
            getLifetimePlan() -> {
                setOptionSelection()
                // The chosen card is passed first; applySelection rewrites the colour and font of
                // each card's direct TextView children, so the overrides for the chosen card that
                // follow must come after it.
                applySelection(
                    getRootLayout(),
                    getBinding3().lifetime.root,
                    getBinding3().yearly.root,
                    getBinding3().weekly.root,
                    getSelectedBorderRes(),
                    getNormalBorderRes()
                )
                val iconView = getBinding3().lifetime.content
                val textView = getBinding3().lifetime.feature
                // Only the lifetime branch shows the selected lifetime image; the weekly and
                // yearly branches put back getLifetimeIconRes so the lifetime card never keeps the
                // selected look.
                iconView.setImageResource(
                    getLifetimeSelectedRes()
                )
                textView.setTextColorSafely(R.color.logo_sub_main_title_select)
                textView.setTypeface(FontLoader.getFont(R.font.poppins_semibold, textView.context))
                getBinding3().lifetime.price.setTypeface(
                    FontLoader.getFont(
                        R.font.poppins_bold,
                        getBinding3().lifetime.price.context
                    )
                )
            }

            // Weekly becomes the primary card and yearly and lifetime the two secondaries.
            getWeeklyPlan() -> {
                setOptionSelection()
                applySelection(
                    getRootLayout(),
                    getBinding3().weekly.root,
                    getBinding3().yearly.root,
                    getBinding3().lifetime.root,
                    getSelectedBorderRes(),
                    getNormalBorderRes()
                )
                // Resets the lifetime image because lifetime may have been the previous selection.
                getBinding3().lifetime.content.setImageResource(getLifetimeIconRes())
                getBinding3().weekly.feature.setTextColorSafely(R.color.logo_sub_main_title_select)
                getBinding3().weekly.feature.setTypeface(
                    FontLoader.getFont(
                        R.font.poppins_semibold,
                        getBinding3().weekly.feature.context
                    )
                )
                getBinding3().weekly.price.setTypeface(
                    FontLoader.getFont(
                        R.font.poppins_bold,
                        getBinding3().weekly.price.context
                    )
                )
            }

            // Yearly branch mirrors weekly: yearly is primary, weekly and lifetime are
            // secondaries, and the lifetime image is reset.
            getYearlyPlan() -> {
                setOptionSelection()
                applySelection(
                    getRootLayout(),
                    getBinding3().yearly.root,
                    getBinding3().weekly.root,
                    getBinding3().lifetime.root,
                    getSelectedBorderRes(),
                    getNormalBorderRes()
                )
                getBinding3().lifetime.content.setImageResource(getLifetimeIconRes())
                getBinding3().yearly.feature.setTextColorSafely(R.color.logo_sub_main_title_select)
                getBinding3().yearly.feature.setTypeface(
                    FontLoader.getFont(
                        R.font.poppins_semibold,
                        getBinding3().yearly.feature.context
                    )
                )
                getBinding3().yearly.price.setTypeface(
                    FontLoader.getFont(
                        R.font.poppins_bold,
                        getBinding3().yearly.price.context
                    )
                )
            }
        }
    }

    /**
     * Logs total revenue for weekly and yearly product ids; lifetime is handled by showPrice and
     * other ids are ignored.
     */
    final override fun applyPriceText(productId: String) {
        when (productId) {
            getWeeklyPlan().productId -> logRevenue(parseDollarAmount(getString(getWeeklyPlan().priceRes)))
            getYearlyPlan().productId -> logRevenue(parseDollarAmount(getString(getYearlyPlan().priceRes)))
        }
    }

    /**
     * Static helpers for styling plan cards, usable without an activity instance.
     */
    companion object LifetimeViewHelper {
        /** Read (and unused) by the Java listeners of this page, as the code did. */
        const val DEFAULT_VALUE = 0


        /**
         * Applies the selected look to one icon and title pair: icon image, highlight colour and
         * semibold font.
         */
        fun setIconAndTitle(
            iconView: ImageView,
            textView: TextView,
            iconRes: Int
        ) {
            iconView.setImageResource(iconRes)
            textView.setTextColorSafely(R.color.logo_sub_main_title_select)
            setTextViewTypeface(textView, R.font.poppins_semibold)
        }

        fun setTextViewTypeface(textView: TextView, fontRes: Int) {
            textView.typeface = FontLoader.getFont(fontRes, textView.context)
        }

        /**
         * Animates every direct child back to scale 1 over 400 ms, undoing the 1.2 zoom that
         * applySelection gives the chosen card.
         */
        fun resetChildScale(container: ConstraintLayout) {
            for (i in 0 until container.childCount) {
                container.getChildAt(i)
                    .animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(400)
                    .start()
            }
        }

        /**
         * Only direct children that are TextViews are recoloured; text nested deeper inside a
         * child group keeps its colour.
         */
        fun setChildTextColor(container: ConstraintLayout, colorRes: Int) {
            for (i in 0 until container.childCount) {
                val child = container.getChildAt(i)
                if (child is TextView) {
                    child.setTextColor(ContextCompat.getColor(container.context, colorRes))
                }
            }
        }

        /**
         * Same direct-children-only rule as setChildTextColor, applied to the font.
         */
        fun setChildTypeface(container: ViewGroup, fontRes: Int) {
            for (i in 0 until container.childCount) {
                val child = container.getChildAt(i)
                if (child is TextView) {
                    child.typeface = FontLoader.getFont(fontRes, container.context)
                }
            }
        }

        /** Sets one text view's font (the plan selection resets each price label with it; ScreenActionRunner kind 3). */
        fun setFont(textView: TextView, fontRes: Int) {
            textView.typeface = FontLoader.getFont(fontRes, textView.context)
        }

        /**
         * Styles one selected card and two unselected ones; all three must be children of root,
         * since their ids are used in a constraint set built from root.
         */
        fun applySelection(
            root: ConstraintLayout,
            selected: ConstraintLayout,
            secondary1: ConstraintLayout,
            secondary2: ConstraintLayout,
            selectedBorder: Int,
            normalBorder: Int
        ) {
            // Selected gets the highlighted border and white text, the two others the normal
            // border and 60% white, and all three get the medium font.
            selected.setBackgroundResource(selectedBorder)
            secondary1.setBackgroundResource(normalBorder)
            secondary2.setBackgroundResource(normalBorder)
            setChildTextColor(selected, R.color.white)
            setChildTypeface(selected, R.font.poppins_medium)
            setChildTextColor(secondary1, R.color.white_60)
            setChildTypeface(secondary1, R.font.poppins_medium)
            setChildTextColor(secondary2, R.color.white_60)
            setChildTypeface(secondary2, R.font.poppins_medium)

            val constraintSet = ConstraintSet()
            constraintSet.clone(root)
            // The selected card gets one pair of values and the two secondary cards share another,
            // so only the chosen card differs in size.
            constraintSet.setDimensionRatio(selected.id, "119:159")
            constraintSet.setHorizontalWeight(selected.id, 1.27f)
            constraintSet.setDimensionRatio(secondary1.id, "94:131")
            constraintSet.setHorizontalWeight(secondary1.id, 1f)
            constraintSet.setDimensionRatio(secondary2.id, "94:131")
            constraintSet.setHorizontalWeight(secondary2.id, 1f)

            // Zooms the chosen card's direct children to 1.2 over 400 ms while the other two cards
            // return to 1.
            for (i in 0 until selected.childCount) {
                selected.getChildAt(i)
                    .animate()
                    .scaleX(1.2f)
                    .scaleY(1.2f)
                    .setDuration(400)
                    .start()
            }
            resetChildScale(secondary1)
            resetChildScale(secondary2)
            // Must run before the layout on root changes so that the framework captures the
            // current state and animates the change applied on the next line.
            TransitionManager.beginDelayedTransition(root)
            constraintSet.applyTo(root)
        }
    }
}
