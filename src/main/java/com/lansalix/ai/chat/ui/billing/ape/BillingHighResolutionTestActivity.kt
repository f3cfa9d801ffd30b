/*
 * A three-plan paywall screen built on BillingLifetimeBaseActivity. It supplies the base class
 * with its view binding, its plan items, its border and icon drawables and an event type. It plays
 * a looping raw video above the offer. The plan slots pair with rows by value: weeklyPlan goes
 * with the lifetime row, lifetimePlan with the weekly row and yearlyPlan with the yearly row, both
 * in highlightPlan and in how getBinding3 groups the views.
 */
package com.lansalix.ai.chat.ui.billing.ape

import android.content.ContentResolver
import android.net.Uri
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.billing.listeners2.BillingCommonView
import app.billing.listeners2.BillingLifetimeView
import app.billing.listeners2.LifetimeView
import app.billing.listeners2.ProductIds
import app.billing.listeners2.SubscriptionItem
import app.billing.listeners2.WeeklyView
import app.billing.listeners2.YearlyView
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.constants.DDL
import com.lansalix.ai.chat.ui.billing.common.BillingLifetimeBaseActivity
import app.ui.binding.BillingActivityBinding
import app.chat.support.setTextColorSafely
import listeners.LayoutChangeListener
import androidx.media3.common.MediaItem

class  BillingHighResolutionTestActivity : BillingLifetimeBaseActivity<BillingActivityBinding>() {

    override fun createBinding() = BillingActivityBinding.inflate(layoutInflater)
    override fun getViewRefs() = BillingCommonView(
        binding.closeIv,
        binding.restoreTv,
        binding.bottomContent.subTryCard,
        binding.bottomContent.subBtnTry,
        binding.bottomContent.termsTv,
        binding.bottomContent.privacyTv,
    )

    override fun getBackgroundImage() = binding.bottomContent.lightIv

    private val eventType: String = DDL.HIGH_RESOLUTION_TEST.eventType
    override fun getPageType(): String = eventType

    /**
     * weeklyPlan holds ProductIds.lifetimePurchase and lifetimePlan holds
     * ProductIds.newWeekSubAlt. highlightPlan compares against these fields, so changing an item
     * here changes which row's feature text turns white when that item is selected.
     */
    private val weeklyPlan: SubscriptionItem = ProductIds.lifetimePurchase
    override fun getWeeklyPlan(): SubscriptionItem = weeklyPlan

    private val yearlyPlan: SubscriptionItem = ProductIds.yearNoTrialSub
    override fun getYearlyPlan(): SubscriptionItem = yearlyPlan

    private val lifetimePlan: SubscriptionItem = ProductIds.newWeekSubAlt
    override fun getLifetimePlan(): SubscriptionItem = lifetimePlan

    override fun getSelectedBorderRes(): Int = R.drawable.img_sub_selected

    override fun getNormalBorderRes(): Int = R.drawable.img_sub_smallbg

    private val lifetimeIconRes: Int = R.drawable.ic_subscription_lifetime_small
    override fun getLifetimeIconRes(): Int = lifetimeIconRes

    /**
     * Reuses the same drawable, so the primary and secondary lifetime icons look identical.
     */
    override fun getLifetimeSelectedRes(): Int = lifetimeIconRes


    /**
     * Calls the base setup before the layout listener, the texts and the player are attached here.
     */
    override fun setupViews() {
        super.setupViews()
        binding.clPurchase.addOnLayoutChangeListener(LayoutChangeListener(this))
        // Resets the yearly feature text from the resource each time this method runs, which keeps
        // the flame prefix added below from stacking.
        binding.subYearFeature.setText(R.string.save_86)
        // Built on the application context rather than the activity. REPEAT_MODE_ALL loops the
        // single video item endlessly.
        val player = ExoPlayer.Builder(selfActivity.applicationContext).build().apply {
            repeatMode = Player.REPEAT_MODE_ALL
            stop()
            // The android.resource URI carries the raw resource id as its path in decimal digits,
            // so the video is read from the app package.
            setMediaItem(
                MediaItem.fromUri(
                    Uri.Builder().scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                        .path(R.raw.high_resolution_test_sub.toString()).build()
                )
            )
            // prepare() followed by playWhenReady = true starts playback as soon as the item is
            // ready.
            prepare()
            playWhenReady = true
        }
        binding.exoPlayerView.player = player
        // Prepends the flame to whatever text the view holds at this point, which is the save_86
        // string set earlier in this method.
        binding.subYearFeature.text = "🔥" + binding.subYearFeature.text
    }

    override fun highlightPlan(item: SubscriptionItem) {
        super.highlightPlan(item)
        // Only the first matching branch runs, and the match uses equals on SubscriptionItem. An
        // item that matches none of the three slots gets only the base highlighting.
        when {
            item == weeklyPlan -> {
                binding.subLifetimeFeature.setTextColorSafely(R.color.white)
            }

            item == lifetimePlan -> {
                binding.subWeekFeature.setTextColorSafely(R.color.white)
            }

            item == yearlyPlan -> {
                binding.subYearFeature.setTextColorSafely(R.color.white)
            }
        }
    }

    override fun getRootLayout(): ConstraintLayout {
        return binding.clPurchase
    }

    override fun getBinding3(): BillingLifetimeView {
        return BillingLifetimeView(
            LifetimeView(
                binding.onePurchaseCategory,
                binding.subLifetimeFeature,
                binding.subLifetimeImg,
                binding.tvLifetime,
                binding.onePurchasePrice
            ),
            YearlyView(
                binding.subYearCategory,
                binding.subYearFeature,
                binding.subYearOne,
                binding.subYearOnlyWeekTv,
                binding.subYearTv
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
     * INVISIBLE instead of GONE keeps the auto-renew text's layout space, so the bottom content does not
     * shift when purchasing is toggled.
     */
    override fun setSubscribeEnabled(enable: Boolean) {
        binding.bottomContent.subAutoRenewTv.visibility =
            if (enable) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
    }
}
