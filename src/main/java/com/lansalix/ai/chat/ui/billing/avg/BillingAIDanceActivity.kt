/*
 * Builds the AI dance paywall: it inflates the layout, finds each required view by hand and packs
 * them into typed binding objects, then hands the base check-style activity a weekly and a yearly
 * plan along with the views that show them. The base class works through overrides. It reads
 * shared controls from getViewRefs, the plan rows from getBinding4, the products from
 * getWeeklyPlan and getYearlyPlan, and the analytics name from getEventName. setupViews runs after
 * the base setup to adjust the offer text and start a looping background video. Whether the test
 * variant of the event name and video is used depends on DDL.current.
 */
package com.lansalix.ai.chat.ui.billing.avg

import android.annotation.SuppressLint
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.ui.binding.ActivityAiDanceBinding
import app.ui.binding.BillingTermsBinding
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.constants.DDL
import com.lansalix.ai.chat.ui.billing.common.BillingNormalCheckStyleBaseActivity
import app.billing.listeners2.BillingCommonView
import app.billing.listeners2.BillingNormalCheckStyleView
import app.billing.listeners2.ProductIds
import app.billing.listeners2.SubscriptionItem
import app.billing.listeners2.WeeklyCheckStyleView
import app.billing.listeners2.YearlyCheckStyleView
import androidx.media3.common.MediaItem
import androidx.viewbinding.ViewBinding

class BillingAIDanceActivity : BillingNormalCheckStyleBaseActivity<ActivityAiDanceBinding>() {
    /**
     * Wrapping the single test entry in a list and calling contains comes down to an equality
     * check against DDL.current. When DDL.current is AI_DANCE_TEST, the test event name is used.
     * Any other value falls back to the AI_DANCE name. setupViews repeats the same condition to
     * pick the video, so the two choices always agree.
     */
    private val eventType =
        if(listOf(DDL.AI_DANCE_TEST).contains(DDL.current)) DDL.AI_DANCE_TEST.eventType else DDL.AI_DANCE.eventType

    private var videoPlayer: ExoPlayer? = null

    /**
     * Each lookup casts the result with a nullable as. A missing view therefore goes to
     * missingView, but a view of the wrong class throws ClassCastException instead. Because
     * missingView returns Nothing, every elvis expression is typed as non-null.
     */
    override fun createBinding(): ActivityAiDanceBinding {
        val root = layoutInflater.inflate(R.layout.activity_avg_billing, null, false)

        // Fails the same way a generated view binding does when a required view is absent
        fun missingView(parent: View, id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        // The bottom content has to be resolved first, because all the terms views below are
        // searched inside it rather than in root.
        val bottomContent = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root, R.id.bottom_content) as View?
            ?: missingView(root, R.id.bottom_content)
        // The result is thrown away, so this call only makes sure layoutTerms exists. If it is
        // absent, inflation fails here rather than later.
        androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(bottomContent, R.id.layoutTerms) as LinearLayout?
            ?: missingView(bottomContent, R.id.layoutTerms)
        val lightIv = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(bottomContent, R.id.light_iv) as ImageView?
            ?: missingView(bottomContent, R.id.light_iv)
        val privacyTv = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(bottomContent, R.id.privacy_tv) as TextView?
            ?: missingView(bottomContent, R.id.privacy_tv)
        val subAutoRenewTv = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(bottomContent, R.id.sub_auto_renew_tv) as TextView?
            ?: missingView(bottomContent, R.id.sub_auto_renew_tv)
        val subBtnTry = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(bottomContent, R.id.sub_btn_try) as TextView?
            ?: missingView(bottomContent, R.id.sub_btn_try)
        val subTryCard = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(bottomContent, R.id.sub_try_card) as CardView?
            ?: missingView(bottomContent, R.id.sub_try_card)
        val termsTv = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(bottomContent, R.id.terms_tv) as TextView?
            ?: missingView(bottomContent, R.id.terms_tv)
        // The bottom content root is cast to ConstraintLayout, which makes the layout's
        // bottom_content a ConstraintLayout by requirement. The argument order has to match the
        // BillingTermsBinding constructor.
        val termsBinding = BillingTermsBinding(
            bottomContent as ConstraintLayout, lightIv, privacyTv, subAutoRenewTv, subBtnTry, subTryCard, termsTv
        )

        val clWeekSub = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root, R.id.clWeekSub) as ConstraintLayout?
            ?: missingView(root, R.id.clWeekSub)
        val clYearSub = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root, R.id.clYearSub) as ConstraintLayout?
            ?: missingView(root, R.id.clYearSub)
        val closeIv = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root, R.id.close_iv) as ImageView?
            ?: missingView(root, R.id.close_iv)
        val exoPlayerView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root, R.id.exoPlayerView) as PlayerView?
            ?: missingView(root, R.id.exoPlayerView)
        // As with the sub_check and tv_sub lookups that follow, the view is only checked for
        // presence and is never stored.
        androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root, R.id.feature) as ConstraintLayout?
            ?: missingView(root, R.id.feature)
        val ivWeekSelection = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root, R.id.ivWeekSelection) as ImageView?
            ?: missingView(root, R.id.ivWeekSelection)
        val ivYearSelection = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root, R.id.ivYearSelection) as ImageView?
            ?: missingView(root, R.id.ivYearSelection)
        val restoreTv = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root, R.id.restore_tv) as TextView?
            ?: missingView(root, R.id.restore_tv)
        androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root, R.id.sub_check_iv) as ImageView?
            ?: missingView(root, R.id.sub_check_iv)
        androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root, R.id.sub_check_iv1) as ImageView?
            ?: missingView(root, R.id.sub_check_iv1)
        androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root, R.id.sub_check_iv2) as ImageView?
            ?: missingView(root, R.id.sub_check_iv2)
        androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root, R.id.tv_sub) as TextView?
            ?: missingView(root, R.id.tv_sub)
        androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root, R.id.tv_sub1) as TextView?
            ?: missingView(root, R.id.tv_sub1)
        androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root, R.id.tv_sub2) as TextView?
            ?: missingView(root, R.id.tv_sub2)
        val tvWeekDesc = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root, R.id.tvWeekDesc) as TextView?
            ?: missingView(root, R.id.tvWeekDesc)
        val tvWeekLabel = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root, R.id.tvWeekLabel) as TextView?
            ?: missingView(root, R.id.tvWeekLabel)
        val tvWeekPrice = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root, R.id.tvWeekPrice) as TextView?
            ?: missingView(root, R.id.tvWeekPrice)
        val tvWeekUnitLabel = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root, R.id.tvWeekUnitLabel) as TextView?
            ?: missingView(root, R.id.tvWeekUnitLabel)
        val tvYearLabel = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root, R.id.tvYearLabel) as TextView?
            ?: missingView(root, R.id.tvYearLabel)
        val tvYearPrice = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root, R.id.tvYearPrice) as TextView?
            ?: missingView(root, R.id.tvYearPrice)
        val tvYearSubOffer = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root, R.id.tvYearSubOffer) as TextView?
            ?: missingView(root, R.id.tvYearSubOffer)
        val tvYearUnitLabel = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root, R.id.tvYearUnitLabel) as TextView?
            ?: missingView(root, R.id.tvYearUnitLabel)
        val tvYearUnitPrice = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root, R.id.tvYearUnitPrice) as TextView?
            ?: missingView(root, R.id.tvYearUnitPrice)

        // Only the stored views go into the binding. Everything that
        // getBinding<ActivityAiDanceBinding>() returns later comes from this object.
        return ActivityAiDanceBinding(
            root as ConstraintLayout, termsBinding, clWeekSub, clYearSub, closeIv, exoPlayerView,
            ivWeekSelection, ivYearSelection, restoreTv, tvWeekDesc, tvWeekLabel, tvWeekPrice,
            tvWeekUnitLabel, tvYearLabel, tvYearPrice, tvYearSubOffer, tvYearUnitLabel, tvYearUnitPrice
        )
    }

    /**
     * The close and restore views come from the root. The try card, the try button and the legal
     * links come from the nested terms binding.
     */
    override fun getViewRefs(): BillingCommonView {
        val binding = getBinding<ActivityAiDanceBinding>()
        return BillingCommonView(
            closeIv = binding.closeIv,
            restoreTv = binding.restoreTv,
            tryCard = binding.termsBinding.subTryCard,
            tryButton = binding.termsBinding.subBtnTry,
            termsTv = binding.termsBinding.termsTv,
            privacyTv = binding.termsBinding.privacyTv
        )
    }

    /**
     * The image the base class treats as the background is light_iv, which sits in the bottom
     * content of the terms binding.
     */
    override fun getBackgroundImage(): ImageView {
        val binding = getBinding<ActivityAiDanceBinding>()
        return binding.termsBinding.lightIcon
    }

    override fun getPageType() = eventType

    /**
     * The base setup runs first, and the overrides below are applied on top of it.
     */
    override fun setupViews() {
        super.setupViews()
        val binding = getBinding<ActivityAiDanceBinding>()
        // Swaps the literal "86%" in the save string for "88%". If the localized string does not
        // contain "86%", the text is presumably left as it is.
        binding.tvYearSubOffer.text = getString(R.string.save_86).replace("86%", "88%")
        // The same test check as eventType picks the raw video resource.
        val videoResId = if(listOf(DDL.AI_DANCE_TEST).contains(DDL.current)) R.raw.billing_ai_dance_test else R.raw.billing_ai_dance
        // Looping background video played from res/raw
        val player = ExoPlayer.Builder(context.applicationContext).build()
        videoPlayer = player
        // REPEAT_MODE_ALL loops the single item, so the video restarts without end.
        player.repeatMode = Player.REPEAT_MODE_ALL
        player.stop()
        // Turns the raw resource id number into an android.resource URI so that the player can
        // load it as a media item.
        val videoUri = Uri.Builder().scheme("android.resource").path(videoResId.toString()).build()
        player.setMediaItem(MediaItem.fromUri(videoUri))
        player.prepare()
        player.playWhenReady = true
        // The player starts once prepared because playWhenReady is true. Attaching it to the view
        // puts its frames on screen.
        binding.exoPlayerView.player = player
    }

    /**
     * Combines the root views into the yearly and weekly row descriptors used by the check-style
     * base class.
     */
    override fun getBinding4() = getBinding<ActivityAiDanceBinding>().run {

        // The yearly row shows two prices. tvYearPrice is passed as the normal price and
        // tvYearUnitPrice as the displayed price. The offer label tvYearSubOffer is not part of
        // this row and is set only in setupViews.
        val yearView = YearlyCheckStyleView(
            binding = clYearSub,
            selectionView = ivYearSelection,
            titleView = tvYearLabel,
            normalPriceTv = tvYearPrice,
            priceTv = tvYearUnitPrice,
            periodTv = tvYearUnitLabel,
        )
        // The weekly row has a single price view plus a description view.
        val weekView = WeeklyCheckStyleView(
            binding = clWeekSub,
            selectionView = ivWeekSelection,
            titleView = tvWeekLabel,
            priceTv = tvWeekPrice,
            descTv = tvWeekDesc,
            periodTv = tvWeekUnitLabel,
        )
        return@run BillingNormalCheckStyleView(
            yearlyView = yearView,
            weeklyView = weekView,
        )
    }

    /**
     * The two product items here fix which SKUs the rows above sell.
     */
    override fun getWeeklyPlan(): SubscriptionItem {
        return ProductIds.weekNoTrialSubAlt2
    }

    override fun getYearlyPlan(): SubscriptionItem {
        return ProductIds.newYearSub
    }

    /**
     * The auto-renew notice is made visible each time this is called, whatever the value of
     * enabled.
     */
    override fun setSubscribeEnabled(enabled: Boolean) {
        val binding = getBinding<ActivityAiDanceBinding>()
        binding.termsBinding.subAutoRenewTv.isVisible = true
    }
    override fun onDestroy() {
        videoPlayer?.release()
        videoPlayer = null
        super.onDestroy()
    }

    /**
     * Back presses do nothing on this screen. The annotation silences the lint warning about not
     * calling super.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        return
    }
}
