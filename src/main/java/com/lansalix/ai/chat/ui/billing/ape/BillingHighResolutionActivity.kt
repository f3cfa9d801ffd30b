/*
 * Shows a paywall with lifetime, weekly and yearly plans over a looping video, using a binding
 * inflated from layoutInflater. setupViews runs the base setup, then attaches a layout listener to
 * clPurchase, adjusts the yearly saving text and the button label, and starts the video. The other
 * overrides hand view groups, product ids and drawables to BillingLifetimeBaseActivity, and
 * highlightPlan turns the chosen plan's feature text white.
 */
package com.lansalix.ai.chat.ui.billing.ape

import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.ui.binding.BillingActivityBinding
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.constants.DDL
import com.lansalix.ai.chat.ui.billing.common.BillingLifetimeBaseActivity
import listeners.HighResolutionLayoutChangeListener
import androidx.media3.common.MediaItem
import app.billing.listeners2.BillingCommonView
import app.billing.listeners2.BillingLifetimeView
import app.billing.listeners2.LifetimeView
import app.billing.listeners2.ProductIds
import app.billing.listeners2.SubscriptionItem
import app.billing.listeners2.WeeklyView
import app.billing.listeners2.YearlyView
import app.chat.support.setTextColorSafely

class BillingHighResolutionActivity : BillingLifetimeBaseActivity<BillingActivityBinding>() {

    private val eventType: String = DDL.HIGH_RESOLUTION.eventType
    override fun getPageType(): String = eventType

    override fun createBinding(): BillingActivityBinding {
        return BillingActivityBinding.inflate(layoutInflater)
    }
    override fun setupViews() {
        super.setupViews()
        binding.clPurchase.addOnLayoutChangeListener(HighResolutionLayoutChangeListener(this))
        val content = "80%"
        val target = "86%"
        // Every 86% in save_86 becomes 80%, so "Save 86%" turns into "Save 80%", and text without
        // 86% is unchanged.
        binding.subYearFeature.text = getString(R.string.save_86).replace(target, content)
        // Create a player instance.
        val player = ExoPlayer.Builder(context.applicationContext).build()
        // The player uses the application context and loops the single raw video
        // high_resolution_sub, which is addressed by an android.resource URI built from its
        // numeric id.
        player.repeatMode = Player.REPEAT_MODE_ALL
        player.stop()
        val uriString =
            Uri.Builder().scheme("android.resource").path(R.raw.high_resolution_sub.toString())
                .build()
        val mediaItem = MediaItem.fromUri(uriString)

        player.setMediaItem(mediaItem)
        player.prepare()
        player.setPlayWhenReady(true)
        binding.exoPlayerView.player = player
        // Runs after the percentage replacement, so the fixed prefix character goes in front of
        // the rewritten text.
        binding.subYearFeature.text = "\uD83D\uDD25" + binding.subYearFeature.text
        // Replaces the layout's try button label with sub_continue.
        binding.bottomContent.subBtnTry.setText(R.string.sub_continue)
    }

    override fun getViewRefs(): BillingCommonView {
        return BillingCommonView(
            binding.closeIv, binding.restoreTv,
            binding.bottomContent.subTryCard,
            binding.bottomContent.subBtnTry,
            binding.bottomContent.termsTv, binding.bottomContent.privacyTv
        )
    }

    override fun getRootLayout(): ConstraintLayout {
        return binding.clPurchase
    }

    override fun getBackgroundImage(): ImageView {
        return binding.bottomContent.lightIv
    }

    /**
     * These are stored once when the activity is constructed, and highlightPlan's branches compare
     * against these properties, so changing a plan here also changes which branch matches it.
     */
    private val lifetimePlan: SubscriptionItem = ProductIds.lifetimePurchase
    private val weeklyPlan: SubscriptionItem = ProductIds.newWeekSubAlt
    private val yearlyPlan: SubscriptionItem = ProductIds.yearNoTrialSub
    override fun getLifetimePlan(): SubscriptionItem = lifetimePlan
    override fun getWeeklyPlan(): SubscriptionItem = weeklyPlan
    override fun getYearlyPlan(): SubscriptionItem = yearlyPlan

    override fun getBinding3(): BillingLifetimeView {
        return BillingLifetimeView(
            LifetimeView(
                binding.onePurchaseCategory,
                binding.subLifetimeFeature,
                binding.subLifetimeImg,
                binding.tvLifetime,
                binding.onePurchasePrice,
            ),
            YearlyView(
                binding.subYearCategory,
                binding.subYearFeature,
                binding.subYearOne,
                binding.subYearOnlyWeekTv,
                binding.subYearTv,
            ),
            WeeklyView(
                binding.subWeekCategory,
                binding.subWeekFeature,
                binding.subWeekOne,
                binding.tvWeek,
                binding.subWeekTv
            )
        )
    }

    /**
     * These non-constant branches are tested by equality in order, and only the text color changes
     * here, with no font change.
     */
    override fun highlightPlan(plan: SubscriptionItem) {
        super.highlightPlan(plan)
        when (plan) {
            lifetimePlan -> binding.subLifetimeFeature.setTextColorSafely(R.color.white)
            weeklyPlan -> binding.subWeekFeature.setTextColorSafely(R.color.white)
            yearlyPlan -> binding.subYearFeature.setTextColorSafely(R.color.white)
        }
    }

    override fun getSelectedBorderRes(): Int = R.drawable.img_sub_selected
    override fun getNormalBorderRes(): Int = R.drawable.img_sub_smallbg
    /**
     * Both lifetime icons use the same drawable, so the lifetime icon looks the same whether or
     * not it is selected.
     */
    override fun getLifetimeSelectedRes(): Int = R.drawable.ic_subscription_lifetime_small
    override fun getLifetimeIconRes(): Int = R.drawable.ic_subscription_lifetime_small
    /**
     * Overrides the price text resource with sub_week_price_aid.
     */
    override fun getPriceStringRes(): Int = priceTextId
    private val priceTextId: Int
        get() = R.string.sub_week_price_aid


    /**
     * INVISIBLE keeps the auto-renew text's space, so the layout does not shift when enabled
     * changes.
     */
    override fun setSubscribeEnabled(enabled: Boolean) {
        binding.bottomContent.subAutoRenewTv.visibility = if (enabled) View.VISIBLE else View.INVISIBLE
    }
    companion object {
        const val NO_VALUE: Int = 0
    }
}
