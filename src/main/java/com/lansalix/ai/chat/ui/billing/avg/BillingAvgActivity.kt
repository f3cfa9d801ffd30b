/*
 * Builds a paywall with three plans (lifetime, yearly and weekly) on top of the lifetime base
 * activity, using a generated view binding. The base class reads the shared controls, the three
 * plan rows, the products and the selected and unselected drawables through overrides, then drives
 * selection through highlightPlan. setupViews adds a layout listener, a looping background video,
 * custom padding on the restore button and a swap of two yearly labels. highlightPlan layers extra
 * white bold styling over the base highlight for whichever plan is chosen.
 */
package com.lansalix.ai.chat.ui.billing.avg

import android.annotation.SuppressLint
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.billing.layout.BillingAvgLayoutListener
import app.chat.support.dpToPx
import app.chat.support.setTextColorSafely
import app.ui.binding.SubscriptionBillingBinding
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.constants.DDL
import com.lansalix.ai.chat.ui.billing.common.BillingLifetimeBaseActivity
import fonts.FontLoader
import app.billing.listeners2.BillingCommonView
import app.billing.listeners2.BillingLifetimeView
import app.billing.listeners2.LifetimeView
import app.billing.listeners2.ProductIds
import app.billing.listeners2.SubscriptionItem
import app.billing.listeners2.WeeklyView
import app.billing.listeners2.YearlyView
import androidx.media3.common.MediaItem
import androidx.viewbinding.ViewBinding

class BillingAvgActivity : BillingLifetimeBaseActivity<SubscriptionBillingBinding>() {
    /**
     * Inflation comes from the generated binding, so missing views are reported there instead of
     * by hand.
     */
    override fun createBinding(): SubscriptionBillingBinding {
        return SubscriptionBillingBinding.inflate(layoutInflater)
    }

    override fun getViewRefs(): BillingCommonView {
        val binding = getBinding<SubscriptionBillingBinding>()
        return BillingCommonView(
            closeIv = binding.closeIv,
            restoreTv = binding.restoreTv,
            tryCard = binding.termsBinding.subTryCard,
            tryButton = binding.termsBinding.subBtnTry,
            termsTv = binding.termsBinding.termsTv,
            privacyTv = binding.termsBinding.privacyTv
        )
    }

    override fun getBackgroundImage(): ImageView {
        val binding = getBinding<SubscriptionBillingBinding>()
        return binding.termsBinding.lightIcon
    }

    override fun getPageType(): String {
        return eventType
    }

    override fun setupViews() {
        super.setupViews()
        val binding = getBinding<SubscriptionBillingBinding>()
        // The listener watches clPurchase, the same container that getRootLayout returns to the
        // base class.
        binding.clPurchase.addOnLayoutChangeListener(
            BillingAvgLayoutListener(activity = this)
        )
        // Replaces the literal "86%" in the save string with "89%" on the yearly feature label.
        binding.subYearFeature.text = getString(R.string.save_86).replace("86%", "89%")
        // Looping background video played from res/raw
        val player = ExoPlayer.Builder(context.applicationContext).build()
        videoPlayer = player
        player.repeatMode = Player.REPEAT_MODE_ALL
        player.stop()
        // This is an exact match on AVG_XMAS_NEW. Every other DDL value plays the default video.
        val videoResId = if (DDL.current == DDL.AVG_XMAS_NEW) R.raw.avg_xmas_new_sub else R.raw.avg_sub
        val videoUri = Uri.Builder().scheme("android.resource").path(videoResId.toString()).build()
        player.setMediaItem(MediaItem.fromUri(videoUri))
        player.prepare()
        player.playWhenReady = true
        binding.playerView.player = player
        // The dp values are turned into pixels so that the restore button's padding stays the same
        // physical size on every screen density.
        val horizontalPadding = 12.dpToPx()
        val verticalPadding = 4.dpToPx()

        binding.restoreTv.apply {
            setPadding(
                horizontalPadding, verticalPadding,
                horizontalPadding, verticalPadding
            )
            // The drawable is loaded with this activity as its context, so the activity's theme
            // applies when it is resolved.
            background = ContextCompat.getDrawable(/* context = */ this@BillingAvgActivity,
                /* id = */R.drawable.shape_bg_water_color_restore
            )
        }

        // Swaps the texts of two yearly views through a temporary. If the layout gives
        // subYearOnlyWeekText "A" and subYearText "B", they end up showing "B" and "A". Without
        // the temporary, both would end up "B".
        val yearlyCtaText = binding.subYearOnlyWeekText.text
        binding.subYearOnlyWeekText.text = binding.subYearText.text
        binding.subYearText.text = yearlyCtaText
    }

    /**
     * The base highlight runs first, so these changes come last and win on the same views. A null
     * plan, or one that matches none of the three, gets only the base behaviour. These branches
     * never restore the white or bold styling on other labels.
     */
    override fun highlightPlan(plan: SubscriptionItem) {
        super.highlightPlan(plan)
        val binding = getBinding<SubscriptionBillingBinding>()
        // The lifetime branch styles lightIcon, the same view returned by getBackgroundImage and
        // used as liftimeIcon.
        if(plan == ProductIds.lifetimePurchase7Alt2) {
            binding.lightIcon.setTextColorSafely(R.color.white)
            binding.lightIcon.typeface = FontLoader.loadFont(/* resId = */R.font.poppins_bold, /* context = */binding.lightIcon.context)
        }
        else if(plan == ProductIds.weekNoTrialSubAlt5) {
            binding.subWeekFeature.setTextColorSafely(R.color.white)
            binding.subWeekFeature.typeface = FontLoader.loadFont(/* resId = */R.font.poppins_bold, /* context = */binding.subWeekFeature.context)
        }
        else if(plan == ProductIds.newYearSubAlt3) {
            binding.subYearFeature.setTextColorSafely(R.color.white)
            binding.subYearFeature.typeface = FontLoader.loadFont(/* resId = */R.font.poppins_bold, /* context = */binding.subYearFeature.context)
        }
    }

    override fun getRootLayout(): ConstraintLayout {
        return getBinding<SubscriptionBillingBinding>().clPurchase
    }

    /**
     * Groups the binding's views into the per-plan containers that the lifetime base class selects
     * and styles. Each one's card is the text view inside that plan's row.
     */
    override fun getBinding3(): BillingLifetimeView = getBinding<SubscriptionBillingBinding>().run {
        val oneView = LifetimeView(
            oneContainerCl = onePurchaseCategory,
            liftimeIcon = lightIcon,
            icon = lifetimeImage,
            card = lifetimeText,
            oneCategory = onePurchaseCategoryTitle,
        )
        val yearView = YearlyView(
            yearContainerCl = subYearCategory,
            year = subYearFeature,
            yearCategory = subYearOne,
            oneMoreWeek = subYearOnlyWeekText,
            card = subYearText,
        )
        val weekView = WeeklyView(
            weekContainerCl = subWeekCategory,
            week = subWeekFeature,
            weekCategory = subWeekOne,
            describe = weekText,
            card = subWeekText,
        )
        return@run BillingLifetimeView(
            lifetimeView = oneView,
            yearlyView = yearView,
            weeklyView = weekView,
        )
    }

    /**
     * The four resource getters return the private fields declared further down. Those fields are
     * initialized during construction, so any call made after the instance is built sees the
     * drawable ids.
     */
    override fun getLifetimeSelectedRes(): Int {
        return selectedIconRes
    }

    override fun getSelectedBorderRes(): Int {
        return selectedBgRes
    }

    /**
     * These three products have to match the ones that highlightPlan compares against, or its
     * extra styling never applies.
     */
    override fun getLifetimePlan(): SubscriptionItem {
        return ProductIds.lifetimePurchase7Alt2
    }

    override fun getWeeklyPlan(): SubscriptionItem {
        return ProductIds.weekNoTrialSubAlt5
    }

    override fun getYearlyPlan(): SubscriptionItem {
        return ProductIds.newYearSubAlt3
    }

    override fun getLifetimeIconRes(): Int {
        return unselectedIconRes
    }

    override fun getNormalBorderRes(): Int {
        return unselectedBgRes
    }

    /**
     * Unlike the dance screen, this event name does not depend on DDL.current.
     */
    private val eventType: String = DDL.AVG.eventType

    override fun setSubscribeEnabled(enabled: Boolean) {
        val binding = getBinding<SubscriptionBillingBinding>()
        // INVISIBLE keeps the notice's space, so the layout does not shift when subscribing is
        // turned on or off.
        binding.termsBinding.subAutoRenewTv.visibility = if (enabled) View.VISIBLE else View.INVISIBLE
    }

    private val selectedBgRes = R.drawable.img_water_color_sub_selected
    private val unselectedBgRes = R.drawable.img_water_color_sub_unselected
    private val selectedIconRes = R.drawable.ic_sub_water_color_lifetime_selected
    private val unselectedIconRes = R.drawable.ic_sub_water_color_lifetime_unselected
    private var videoPlayer: ExoPlayer? = null

    override fun onDestroy() {
        videoPlayer?.release()
        videoPlayer = null
        super.onDestroy()
    }
    /**
     * Back presses are ignored. The annotation silences the lint warning about not calling super.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        return
    }

    companion object {
        private const val defaultIndex = 0
    }
}
