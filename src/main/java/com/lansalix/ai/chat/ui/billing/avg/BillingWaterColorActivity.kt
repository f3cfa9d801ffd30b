/*
 * Water-color subscription paywall that fills in the hooks of BillingLifetimeBaseActivity. It
 * tells the base class which views act as close, restore, buy and legal links, which three plan
 * cards (lifetime, yearly, weekly) it drives, and which drawables mark selected and unselected
 * plans. setupViews first lets the base class run, then attaches a layout listener, rewrites the
 * yearly savings label, starts a looping background video from a raw resource and restyles the
 * restore button. highlightPlan turns the chosen plan's label white and bold. Every view lookup
 * casts binding to SubscriptionBillingBinding, so createBinding must keep returning that type or
 * each cast throws.
 */
package com.lansalix.ai.chat.ui.billing.avg

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.ui.binding.SubscriptionBillingBinding
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.constants.DDL
import com.lansalix.ai.chat.ui.billing.common.BillingLifetimeBaseActivity
import fonts.FontLoader
import app.billing.layout.BillingWaterColorLayoutListener
import app.billing.listeners2.BillingCommonView
import app.billing.listeners2.BillingLifetimeView
import app.billing.listeners2.LifetimeView
import app.billing.listeners2.ProductIds
import app.billing.listeners2.SubscriptionItem
import app.billing.listeners2.WeeklyView
import app.billing.listeners2.YearlyView
import app.chat.support.dpToPx
import app.chat.support.setTextColorSafely

class BillingWaterColorActivity : BillingLifetimeBaseActivity<SubscriptionBillingBinding>() {

    /**
     * Reported through getPageType, so it becomes the "type" value in the base class's
     * show_sub_page event and purchase log bundle.
     */
    private val eventType = DDL.WATER_COLOR.eventType
    /**
     * Subscription cards and the lifetime card use separate selected/unselected pairs; the base
     * class decides when each one is applied.
     */
    override fun getSelectedBorderRes() = R.drawable.img_water_color_sub_selected // 选中图
    override fun getNormalBorderRes() = R.drawable.img_water_color_sub_unselected
    override fun getLifetimeSelectedRes() = R.drawable.ic_sub_water_color_lifetime_selected // 选中图
    override fun getLifetimeIconRes() = R.drawable.ic_sub_water_color_lifetime_unselected

    override fun createBinding() = SubscriptionBillingBinding.inflate(layoutInflater)

    /**
     * The close icon is passed as root, so the base class shows it, pushes it below the status bar
     * and makes a tap on it call finishWithLogging; the buy button is subTryCard inside the nested
     * terms binding.
     */
    override fun getViewRefs() = (binding as SubscriptionBillingBinding).let {
        BillingCommonView(
            root = it.closeIv,
            restore = it.restoreTv,
            buy = it.termsBinding.subTryCard,
            subBtnTry = it.termsBinding.subBtnTry,
            terms = it.termsBinding.termsTv,
            privacy = it.termsBinding.privacyTv
        )
    }

    /**
     * The base class sets this image to VISIBLE in a post on the buy view, so it appears only
     * after layout.
     */
    override fun getBackgroundImage() = (binding as SubscriptionBillingBinding).termsBinding.subIcon

    override fun getPageType() = eventType

    override fun setupViews() {
        super.setupViews()

        val viewBinding = binding as SubscriptionBillingBinding

        // The listener is given this activity and is called on every layout change of the purchase
        // container.
        viewBinding.clPurchase.addOnLayoutChangeListener(BillingWaterColorLayoutListener(this))

        // This is a plain text replacement, so only a string containing exactly "86%" changes; for
        // example "Save 86%" becomes "Save 89%", while a translation written differently is shown
        // unchanged.
        viewBinding.subYearFeature.text =
            getString(R.string.save_86).replace("86%", "89%")

        // Built on the application context; REPEAT_MODE_ALL makes the clip loop, and stop() is
        // called before the media item is set.
        ExoPlayer.Builder(context.applicationContext).build().apply {
            setRepeatMode(Player.REPEAT_MODE_ALL)
            stop()

            // The raw clip is addressed by its numeric resource id under the android.resource
            // scheme.
            val uri = Uri.Builder()
                .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .path("${R.raw.water_color_sub}")
                .build()
            setMediaItem(MediaItem.fromUri(uri))

            // prepare() followed by playWhenReady = true starts playback as soon as the clip is
            // buffered, and attaching the player to playerView makes it render there.
            prepare()
            playWhenReady = true
            viewBinding.playerView.player = this
        }

        // dp values are converted to pixels first: 12 dp left and right, 4 dp top and bottom.
        val px12 = 12.dpToPx()
        val px4 = 4.dpToPx()
        with(viewBinding.restoreTv) {
            setPadding(px12, px4, px12, px4)
            background = ContextCompat.getDrawable(
                this@BillingWaterColorActivity,
                R.drawable.shape_bg_water_color_restore
            )
        }

    }

    /**
     * Only the label of the plan passed in is recoloured and made bold here; a plan other than
     * these three constants gets only the base class handling.
     */
    override fun highlightPlan(plan: SubscriptionItem) {
        super.highlightPlan(plan)

        when (plan) {
            ProductIds.LIFETIME -> {
                (binding as SubscriptionBillingBinding).lightIcon.setTextColorSafely(R.color.white)
                with((binding as SubscriptionBillingBinding).lightIcon) {
                    typeface = FontLoader.load(R.font.poppins_bold, context)
                }
            }

            ProductIds.WEEKLY -> {
                (binding as SubscriptionBillingBinding).subWeekFeature.setTextColorSafely(R.color.white)
                with((binding as SubscriptionBillingBinding).subWeekFeature) {
                    typeface = FontLoader.load(R.font.poppins_bold, context)
                }
            }

            ProductIds.YEARLY -> {
                (binding as SubscriptionBillingBinding).subYearFeature.setTextColorSafely(R.color.white)
                with((binding as SubscriptionBillingBinding).subYearFeature) {
                    typeface = FontLoader.load(R.font.poppins_bold, context)
                }
            }
        }
    }

    /**
     * Returns the same purchase container that setupViews gives the layout listener.
     */
    override fun getRootLayout() = (binding as SubscriptionBillingBinding).clPurchase

    /**
     * Each group's views are passed in constructor order; the lifetime group's second view is
     * lightIcon, the same label highlightPlan styles.
     */
    override fun getBinding3(): BillingLifetimeView {
        return BillingLifetimeView(
            LifetimeView(
                (binding as SubscriptionBillingBinding).onePurchaseCategory,
                (binding as SubscriptionBillingBinding).lightIcon,
                (binding as SubscriptionBillingBinding).lifetimeImage,
                (binding as SubscriptionBillingBinding).lifetimeText,
                (binding as SubscriptionBillingBinding).onePurchaseCategoryTitle,
            ),
            YearlyView(
                (binding as SubscriptionBillingBinding).subYearCategory,
                (binding as SubscriptionBillingBinding).subYearFeature,
                (binding as SubscriptionBillingBinding).subYearOne,
                (binding as SubscriptionBillingBinding).subYearOnlyWeekText,
                (binding as SubscriptionBillingBinding).subYearText,
            ),
            WeeklyView(
                (binding as SubscriptionBillingBinding).subWeekCategory,
                (binding as SubscriptionBillingBinding).subWeekFeature,
                (binding as SubscriptionBillingBinding).subWeekOne,
                (binding as SubscriptionBillingBinding).weekText,
                (binding as SubscriptionBillingBinding).subWeekText,
            )
        )
    }

    /**
     * INVISIBLE rather than GONE keeps the auto-renew text's space, so the layout around it does
     * not shift when it is toggled.
     */
    override fun setSubscribeEnabled(enabled: Boolean) {
        (binding as SubscriptionBillingBinding).termsBinding.subAutoRenewTv.setVisibility(
            if (enabled) View.VISIBLE else View.INVISIBLE
        )
    }

    /**
     * These constants are the plans the base class matches against when it highlights or buys.
     */
    override fun getLifetimePlan(): SubscriptionItem = lifetimePlan
    // The getter of this private property would share the JVM name of getLifetimePlan above.
    @get:JvmName("lifetimePlanValue")
    private val lifetimePlan: SubscriptionItem
        get() = ProductIds.LIFETIME

    override fun getWeeklyPlan(): SubscriptionItem = weeklyPlan
    // The getter of this private property would share the JVM name of getWeeklyPlan above.
    @get:JvmName("weeklyPlanValue")
    private val weeklyPlan: SubscriptionItem
        get() = ProductIds.WEEKLY
    override fun getYearlyPlan(): SubscriptionItem = yearlyPlan
    // The getter of this private property would share the JVM name of getYearlyPlan above.
    @get:JvmName("yearlyPlanValue")
    private val yearlyPlan: SubscriptionItem
        get() = ProductIds.YEARLY

    /**
     * super is not called, so the back press is ignored; the page closes through the close icon or
     * through the base class finishing it.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {

    }


}
