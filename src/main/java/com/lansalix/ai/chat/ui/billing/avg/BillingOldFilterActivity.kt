/*
 * Shows the lifetime, yearly and weekly purchase screen on top of BillingLifetimeBaseActivity,
 * with SubscriptionBillingBinding holding its views. Each method casts the inherited binding to
 * SubscriptionBillingBinding and passes plan views, shared controls, the background image and the
 * root layout to the base class. The properties pick the three products and the water-color
 * artwork. setupViews runs after the base setup to add a layout listener, relabel the yearly
 * title, loop a fixed background video and restyle the restore label.
 */
package com.lansalix.ai.chat.ui.billing.avg

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.billing.listeners2.BillingCommonView
import app.billing.listeners2.BillingLifetimeView
import app.billing.listeners2.LifetimeView
import app.billing.listeners2.ProductIds
import app.billing.listeners2.SubscriptionItem
import app.billing.listeners2.WeeklyView
import app.billing.listeners2.YearlyView
import app.ui.binding.SubscriptionBillingBinding
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.constants.DDL
import com.lansalix.ai.chat.ui.billing.common.BillingLifetimeBaseActivity
import fonts.FontLoader
import app.billing.layout.BillingOldFilterLayoutListener
import androidx.media3.common.MediaItem
import screen.ScreenBinding
import app.chat.support.dpToPx
import app.chat.support.setTextColorSafely

class BillingOldFilterActivity : BillingLifetimeBaseActivity<SubscriptionBillingBinding>() {
    /**
     * Unlike on the xmas screen, the video chosen here does not depend on DDL.current.
     */
    private val eventType: String = DDL.OLD_FILTER.eventType
    override fun getPageType(): String = eventType

    /**
     * Same grouping as the xmas screen, but here the yearly saleOff and price labels keep their
     * own texts, since setupViews does no swap.
     */
    override fun getBinding3(): BillingLifetimeView {
        val lifetimeBinding = binding as SubscriptionBillingBinding
        val lifetimeView = LifetimeView(
            container = lifetimeBinding.onePurchaseCategory,
            title = lifetimeBinding.subLifetimeFeature,
            category = lifetimeBinding.lifetimeImage,
            saleOff = lifetimeBinding.lifetimeText,
            price = lifetimeBinding.onePurchasePrice,
        )
        val yearlyBinding = binding as SubscriptionBillingBinding
        val yearlyView = YearlyView(
            container = yearlyBinding.subYearCategory,
            title = yearlyBinding.subYearFeature,
            category = yearlyBinding.subYearOne,
            saleOff = yearlyBinding.subYearOnlyWeekText,
            price = yearlyBinding.subYearText,
        )
        val weeklyBinding = binding as SubscriptionBillingBinding
        val weeklyView = WeeklyView(
            container = weeklyBinding.subWeekCategory,
            title = weeklyBinding.subWeekFeature,
            category = weeklyBinding.subWeekOne,
            saleOff = weeklyBinding.weekText,
            price = weeklyBinding.subWeekText,
        )
        return BillingLifetimeView(lifetimeView, yearlyView, weeklyView)
    }

    /**
     * Both selected and unselected states use water-color artwork.
     */
    override fun getSelectedBorderRes(): Int = R.drawable.img_water_color_sub_selected
    override fun getNormalBorderRes(): Int = R.drawable.img_water_color_sub_unselected
    override fun getLifetimeSelectedRes(): Int = R.drawable.ic_sub_water_color_lifetime_selected
    override fun getLifetimeIconRes(): Int = R.drawable.ic_sub_water_color_lifetime_unselected

    /**
     * highlightPlan matches these exact three products, so any change here needs the same change
     * to its branches.
     */
    override fun getLifetimePlan(): SubscriptionItem = ProductIds.lifetimePurchase7Alt
    override fun getWeeklyPlan(): SubscriptionItem = ProductIds.weekNoTrialSubAlt4
    override fun getYearlyPlan(): SubscriptionItem = ProductIds.newYearSubAlt2

    /**
     * Unlike the xmas screen, view lookup and inflation are left to
     * SubscriptionBillingBinding.inflate.
     */
    override fun createBinding(): SubscriptionBillingBinding = SubscriptionBillingBinding.inflate(layoutInflater)
    override fun getViewRefs(): BillingCommonView {
        return BillingCommonView(
            closeIcon = (binding as SubscriptionBillingBinding).closeIv,
            restoreTv = (binding as SubscriptionBillingBinding).restoreTv,
            subTryCard = (binding as SubscriptionBillingBinding).termsBinding.subTryCard,
            subBtnTry = (binding as SubscriptionBillingBinding).termsBinding.subBtnTry,
            termsTv = (binding as SubscriptionBillingBinding).termsBinding.termsTv,
            privacyTv = (binding as SubscriptionBillingBinding).termsBinding.privacyTv,
        )
    }
    /**
     * The background image is lightIcon from the nested terms binding, and the root layout is
     * clPurchase.
     */
    override fun getBackgroundImage(): ImageView = (binding as SubscriptionBillingBinding).termsBinding.lightIcon
    override fun getRootLayout(): ConstraintLayout = (binding as SubscriptionBillingBinding).clPurchase
    /**
     * Calls super first, then attaches the layout listener to clPurchase, the same view
     * getRootLayout returns. It also puts "89%" in place of "86%" in
     * the save_86 text for the yearly title.
     */
    override fun setupViews() {
        super.setupViews()
        (binding as SubscriptionBillingBinding).clPurchase.addOnLayoutChangeListener(
            BillingOldFilterLayoutListener(this)
        )
        (binding as SubscriptionBillingBinding).subYearFeature.text =
            getString(R.string.save_86).replace("86%", "89%")

        // Setup ExoPlayer
        val exoPlayer = ExoPlayer.Builder(selfActivity.applicationContext).build()
        // A single looping clip: with REPEAT_MODE_ALL the video restarts each time it reaches its
        // end.
        exoPlayer.repeatMode = Player.REPEAT_MODE_ALL
        exoPlayer.stop()
        // The clip is fixed for this screen; its numeric raw id becomes the path of the
        // android.resource URI below.
        val path = R.raw.old_filter_sub
        val uri = Uri.Builder()
            .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
            .path(path.toString())
            .build()
        exoPlayer.setMediaItem(MediaItem.fromUri(uri))
        exoPlayer.prepare()
        // Playback begins once the player is ready, whether or not playerView has been attached
        // yet.
        exoPlayer.playWhenReady = true
        (binding as SubscriptionBillingBinding).playerView.setPlayer(exoPlayer)
        // 12 dp of side padding and 4 dp of top and bottom padding, converted to pixels for
        // setPadding.
        val horizontalPadding = dpToPx(12)
        val verticalPadding = dpToPx(4)
        (binding as SubscriptionBillingBinding).restoreTv.apply {
            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            background = ContextCompat.getDrawable(
                this@BillingOldFilterActivity,
                R.drawable.shape_bg_water_color_restore
            )
        }
    }

    /**
     * Swallows the back key: super is not called, so back does nothing here, and the annotation
     * silences the lint check for that.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() = Unit


    /**
     * Base highlighting runs first, then only the matched plan's title turns white and bold.
     */
    override fun highlightPlan(plan: SubscriptionItem) {
        super.highlightPlan(plan)
        when (plan) {
            ProductIds.lifetimePurchase7Alt -> {
                (binding as SubscriptionBillingBinding).subLifetimeFeature.apply {
                    setTextColorSafely(R.color.white)
                    typeface = FontLoader.load(R.font.poppins_bold, context)
                }
            }
            ProductIds.weekNoTrialSubAlt4 -> {
                (binding as SubscriptionBillingBinding).subWeekFeature.apply {
                    setTextColorSafely(R.color.white)
                    typeface = FontLoader.load(R.font.poppins_bold, context)
                }

            }
            ProductIds.newYearSubAlt2 -> {
                (binding as SubscriptionBillingBinding).subYearFeature.apply {
                    setTextColorSafely(R.color.white)
                    typeface = FontLoader.load(R.font.poppins_bold, context)
                }
            }
        }
    }

    /**
     * Only the auto-renew notice reacts; INVISIBLE keeps its space so nothing around it shifts.
     */
    override fun setSubscribeEnabled(enabled: Boolean) {
        (binding as SubscriptionBillingBinding).termsBinding.subAutoRenewTv.visibility =
            if (enabled) View.VISIBLE else View.INVISIBLE
    }
}
