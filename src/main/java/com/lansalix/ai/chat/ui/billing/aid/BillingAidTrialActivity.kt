/*
 * Runs a subscription trial paywall: it builds a composite view binding by checking each required
 * child view, hands the base activity fixed plan IDs and view references, and styles the plan
 * cards and bottom area. A ViewPager2 banner plays sample videos through one shared player. The
 * page-change callback rotates the adapter's sample index and reloads the player, and the player
 * listener moves to the next page when playback ends unless the user is dragging. Both callbacks
 * read the player and adapter fields set in setupViews, and every view getter reads the binding,
 * so createBinding must have produced it first.
 */
package com.lansalix.ai.chat.ui.billing.aid

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.Gravity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.exoplayer.ExoPlayer
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.BillingBannerBinding
import app.ui.binding.BottomContentBinding
import app.ui.binding.CompositeBinding
import app.ui.binding.LayoutTopBinding
import app.ui.binding.SubscriptionPlansBinding
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.constants.DDL
import com.lansalix.ai.chat.ui.billing.common.BillingBaseActivity
import com.lansalix.ai.chat.ui.billing.common.BillingTrialBaseActivity
import com.zhpan.indicator.IndicatorView
import app.chat.support.dpToPx
import app.chat.support.setRoundedCorners
import app.chat.support.setTextColorSafely
import app.billing2.BillingVideoAdapter
import app.billing.listener.ResourceUriMapper
import app.billing.listeners2.BillingCommonView
import app.billing.listeners2.BillingTrialView
import app.billing.listeners2.ProductIds
import app.billing.listeners2.TrialEnableView
import app.billing.listeners2.TrialWeeklyView
import app.billing.listeners2.TrialYearlyView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player

class BillingAidTrialActivity: BillingTrialBaseActivity<CompositeBinding>() {
    private val eventType = DDL.AID_TRIAL.eventType
    override fun getPageType(): String = eventType

    /**
     * These plan getters give the base class fixed product entries; the yearly entry is also read
     * directly in setupViews to fill the price labels, so the shown price and the purchased plan
     * stay in step only if both keep naming the same product.
     */
    override fun getYearlyPlan() = ProductIds.yearNoTrialSub3
    override fun getWeeklyPlan() = ProductIds.weekNoTrialSub6
    override fun getWeeklyTrialPlan() = ProductIds.weekSubPlus
    override fun getSelectedBackgroundRes() = R.drawable.bg_billing_trial_aid_selected
    override fun getContentLayoutId() = R.drawable.bg_billing_trial_aid_unselect

    /**
     * Inflates the layout with no parent, then looks up each required view in a fixed order and
     * returns the binding only when every one is present. The first missing view drops out of the
     * nested checks into a throw that names its resource. id and the child-id variables are
     * reassigned just before each lookup so that the throw reached reports exactly the view that
     * failed.
     */
    override fun createBinding(): CompositeBinding {
        val view = layoutInflater.inflate(R.layout.activity_aid_trial_billing, null, false)
        var id = R.id.banner
        val bannerView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id)
        if (bannerView != null) {
            var bannerChildId = R.id.bannerPlayer
            // The banner player container is only checked for presence and is not kept in the
            // binding.
            if (androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(bannerView, bannerChildId) as RelativeLayout? != null) {
                bannerChildId = R.id.function_name
                val functionName = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(bannerView, bannerChildId) as TextView?
                if (functionName != null) {
                    bannerChildId = R.id.half_angle_bg
                    val halfAngleBg = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(bannerView, bannerChildId)
                    if (halfAngleBg != null) {
                        bannerChildId = R.id.indicator
                        val indicator = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(bannerView, bannerChildId) as IndicatorView?
                        if (indicator != null) {
                            bannerChildId = R.id.videoBanner
                            val videoBanner = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(bannerView, bannerChildId) as ViewPager2?
                            if (videoBanner != null) {
                                // The banner binding is assembled by hand from the children just
                                // found, with the banner root cast to ConstraintLayout.
                                val banner = BillingBannerBinding(
                                    bannerView as ConstraintLayout, functionName, halfAngleBg, indicator, videoBanner
                                )
                                id = R.id.bottom_content
                                val bottomContentView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id)
                                if (bottomContentView != null) {
                                    val bottomContent = BottomContentBinding.bind(bottomContentView)
                                    id = R.id.clPurchase
                                    val clPurchaseView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id)
                                    if (clPurchaseView != null) {
                                        val clPurchase = SubscriptionPlansBinding.bind(clPurchaseView)
                                        id = R.id.feature
                                        val featureView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id)
                                        if (featureView != null) {
                                            var featureChildId = R.id.sub_check_iv
                                            // The four check images are only verified to exist;
                                            // neither they nor the feature view are stored in the
                                            // returned binding.
                                            if (androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(featureView, featureChildId) as ImageView? != null) {
                                                featureChildId = R.id.sub_check_iv1
                                                if (androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(featureView, featureChildId) as ImageView? != null) {
                                                    featureChildId = R.id.sub_check_iv2
                                                    if (androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(featureView, featureChildId) as ImageView? != null) {
                                                        featureChildId = R.id.sub_check_iv3
                                                        if (androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(featureView, featureChildId) as ImageView? != null) {
                                                            // A bare cast, so a feature root that is not a
                                                            // ConstraintLayout fails here with
                                                            // ClassCastException instead of
                                                            // NullPointerException.
                                                            featureView as ConstraintLayout
                                                            id = R.id.layoutTop
                                                            val layoutTopView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id)
                                                            if (layoutTopView != null) {
                                                                val layoutTop = LayoutTopBinding.bind(layoutTopView)
                                                                id = R.id.spacerBottom
                                                                val spacerBottom = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id)
                                                                if (spacerBottom != null) {
                                                                    return CompositeBinding(
                                                                        view as ConstraintLayout, banner, bottomContent,
                                                                        clPurchase, layoutTop, spacerBottom
                                                                    )
                                                                }
                                                            }
                                                            // Reached when layoutTop or spacerBottom is missing;
                                                            // if layoutTop was found but spacerBottom was not,
                                                            // id already holds R.id.spacerBottom, so that is the
                                                            // name reported.
                                                            val resourceName = view.resources.getResourceName(id)
                                                            throw NullPointerException("Missing required view with ID: " + resourceName)
                                                        }
                                                    }
                                                }
                                            }
                                            // A missing feature child is resolved through the
                                            // feature view's resources, using whichever check
                                            // image id was tried last.
                                            val resourceName = featureView.resources.getResourceName(featureChildId)
                                            throw NullPointerException("Missing required view with ID: " + resourceName)
                                        }
                                    }
                                }
                                // Reached when bottom_content, clPurchase or feature is missing,
                                // with id holding the last of these that was tried.
                                val resourceName = view.resources.getResourceName(id)
                                throw NullPointerException("Missing required view with ID: " + resourceName)
                            }
                        }
                    }
                }
            }
            // Covers every missing banner child, from bannerPlayer through videoBanner.
            val resourceName = bannerView.resources.getResourceName(bannerChildId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // Only reached when the banner itself is absent, so id is still R.id.banner.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Reads the binding, so this is only valid after createBinding's result has been installed.
     */
    override fun getViewRefs() = BillingCommonView(
        binding.layoutTop.closeIv, binding.layoutTop.restoreTv,
        binding.bottomContent.subTryCard, binding.bottomContent.subBtnTry,
        binding.bottomContent.termsTv, binding.bottomContent.privacyTv
    )

    /**
     * Groups the trial switch, the yearly card and the weekly card views into the shape the trial
     * base class expects.
     */
    override fun getBinding2(): BillingTrialView {
        val trialSection = binding.clPurchase.trialSection
        val trialEnableView = TrialEnableView(trialSection.root, trialSection.tvTrial, trialSection.switchTrial)
        val yearlySection = binding.clPurchase.yearlySection
        val trialYearlyView = TrialYearlyView(
            yearlySection.root, yearlySection.tvYearly, yearlySection.tvYearPrice,
            yearlySection.tvPerWeekPrice, yearlySection.tvPerWeek
        )
        val weeklySection = binding.clPurchase.weeklySection
        val trialWeeklyView = TrialWeeklyView(
            weeklySection.root, weeklySection.tvWeeklyAndTrial, weeklySection.tvWeekPrice, weeklySection.tvPerWeek
        )
        return BillingTrialView(trialEnableView, trialYearlyView, trialWeeklyView)
    }

    override fun getBackgroundImage() = binding.bottomContent.lightIv

    /**
     * Each pair joins a raw video resource, turned into a URI, with the caption shown under the
     * banner. The list order fixes the indexes used by the adapter's currentIndex and by the
     * caption lookup in onPageSelected.
     */
    private val samples = buildList {
        val imagePickerTargets = ResourceUriMapper()
        add(Pair(imagePickerTargets.toUri(R.raw.aid_sub1.toString()), R.string.interior_design))
        add(Pair(imagePickerTargets.toUri(R.raw.aid_sub2.toString()), R.string.exterior_design))
        add(Pair(imagePickerTargets.toUri(R.raw.aid_sub3.toString()), R.string.replace))
        add(Pair(imagePickerTargets.toUri(R.raw.aid_sub4.toString()), R.string.redefine_style))
    }

    /**
     * Both stay null until setupViews runs; the callbacks reach them only through safe calls, so
     * events that arrive earlier do nothing.
     */
    private var player: ExoPlayer? = null
    private var adapter: BillingVideoAdapter? = null

    override fun setupViews() {
        super.setupViews()

        // With four samples this list has size 4, which sets the indicator dot count and the
        // modulus in both callbacks.
        val videoUris = samples.map { it.first }
        val context = selfActivity
        // The player is built from the application context, not from the activity itself.
        val player = ExoPlayer.Builder(context.applicationContext).build()

        val adapter = BillingVideoAdapter(context, player, videoUris)
        player.setRepeatMode(0)
        player.addListener(playerListener)
        player.stop()

        this.player = player
        this.adapter = adapter
        // The adapter must be attached before setCurrentItem, or there is no page 1 to select.
        binding.banner.videoBanner.adapter = adapter
        // Page 1 is the middle page; pages 0 and 2 switch to the previous and next sample
        binding.banner.videoBanner.setCurrentItem(1, false)
        // The callback is registered after the first setCurrentItem, and position 1 returns early
        // anyway, so that first jump causes no reload.
        binding.banner.videoBanner.registerOnPageChangeCallback(pageChangeCallback)
        val indicator = binding.banner.indicator
        val indicatorOptions = indicator.mIndicatorOptions
        indicatorOptions.normalSliderColor = getColor(R.color.grey_60)
        indicatorOptions.checkedSliderColor = getColor(R.color.grey_00)
        indicatorOptions.sliderGap = 6.dpToPx().toFloat()
        indicatorOptions.normalSliderWidth = 6.dpToPx().toFloat()
        indicatorOptions.checkedSliderWidth = 16.dpToPx().toFloat()
        indicatorOptions.sliderHeight = 6.dpToPx().toFloat()
        // The dot count follows the number of sample videos.
        indicator.mIndicatorOptions.pageSize = videoUris.size

        binding.clPurchase.apply {
            setRoundedCorners(10.dpToPx(), bestOfferText)
            trialSection.apply {
                tvTrial.setTextColorSafely(R.color.grey_80)
                // ColorStateList uses the first entry that matches, so a checked switch gets
                // aid_primary and any other state gets grey_80.
                val states = arrayOf(
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf(-android.R.attr.state_checked)
                )
                val colors = intArrayOf(
                    getColor(R.color.aid_primary),
                    getColor(R.color.grey_80)
                )
                switchTrial.trackTintList = ColorStateList(states, colors)
            }
            val unselectedColor = getColor(R.color.grey_80)
            val selectedColor =  getColor(R.color.black)
            // Selected views get black text and all others grey_80; the same list is shared by
            // every yearly and weekly label below.
            val colorStates = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf(-android.R.attr.state_selected)),
                intArrayOf(selectedColor, unselectedColor)
            )
            yearlySection.apply {
                listOf(tvYearly, tvYearPrice, tvPerWeekPrice, tvPerWeek).forEach {
                    it.setTextColor(colorStates)
                }
                val yearlyPlan = ProductIds.yearNoTrialSub3
                val str = getString(
                    R.string.just_price_per_year,
                    BillingBaseActivity.PriceFormatter.formatPrice(context, yearlyPlan.priceRes, 1, yearlyPlan.productId)
                )
                tvYearPrice.text = str
                tvPerWeekPrice.text =
                    BillingBaseActivity.PriceFormatter.formatPrice(context, yearlyPlan.priceRes, 52, yearlyPlan.productId)
            }
            weeklySection.apply {
                listOf(tvWeeklyAndTrial, tvWeekPrice, tvPerWeek).forEach {
                    it.setTextColor(colorStates)
                }
            }
            binding.bottomContent.apply {
                // view here belongs to bottomContent because of the enclosing apply.
                view.setBackgroundColor(getColor(R.color.aid_primary))
                subBtnTry.setTextColor(Color.BLACK)
                subTryTips.setTextColor(getColor(R.color.grey_60))
                termsTv.setTextColor(Color.parseColor("#248BF2"))
                privacyTv.setTextColor(Color.parseColor("#248BF2"))
            }
            binding.bottomContent.apply {
                // This second block on the same binding only centers the terms and privacy links.
                termsTv.gravity = Gravity.CENTER
                privacyTv.gravity = Gravity.CENTER
            }
        }
    }
    /**
     * Handles playback state changes from the shared player and turns an ended video into an
     * automatic page advance.
     */
    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                // 4: playback ended, move on to the next page
                4 -> {
                    // While a drag is in progress the auto-advance is skipped so it does not fight
                    // the user's gesture.
                    if (pageChangeCallback.userDragging) {
                        return
                    }
                    adapter?.videoUris?.let {
                        // Worked example: with four URIs and the pager on page 1, (1 + 1 + 4) % 4
                        // = 2, so page 2 is selected and onPageSelected treats it as the next
                        // sample.
                        val nextPage = (binding.banner.videoBanner.currentItem + 1 + it.size) % it.size
                        // The player is paused before the jump; onPageSelected then loads and
                        // starts the new video.
                        player?.pause()
                        binding.banner.videoBanner.setCurrentItem(nextPage, false)
                    }
                }
            }
        }
    }

    /**
     * userDragging can be set only inside this callback but is read by the player listener.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        var userDragging: Boolean = false
            private set

        override fun onPageSelected(position: Int) {
            adapter?.let {
                val videoUris = it.videoUris
                // Positions act as offsets from the middle page. Example: with currentIndex 0,
                // position 0 gives (0 - 1 + 4) % 4 = 3, wrapping to the last sample; with
                // currentIndex 3, position 2 gives (3 + 1) % 4 = 0.
                when (position) {
                    0 -> {
                        it.currentIndex = (it.currentIndex - 1 + videoUris.size) % videoUris.size
                    }
                    1 -> {
                        // Landing on the middle page means the sample did not change, so the
                        // caption and the player are left as they are.
                        return
                    }
                    2 -> {
                        it.currentIndex = (it.currentIndex + 1) % videoUris.size
                    }
                }

                // The caption uses the same index as the URIs; this holds because the adapter's
                // URIs come from samples in the same order.
                binding.banner.functionName.setText(samples[it.currentIndex].second)
                // All pages are rebound so that they reflect the new currentIndex.
                it.notifyDataSetChanged()
                // Back to the middle page, which shows the player, so the next step is page 2 again.
                binding.banner.videoBanner.post { binding.banner.videoBanner.setCurrentItem(1, false) }
                // Posting runs the reload on a later turn of the main loop, after the pager has
                // finished handling the selection.
                binding.banner.videoBanner.post {
                    player?.apply {
                        pause()
                        // Passing true to Media3's setMediaItem resets playback to the start of
                        // the new item before prepare and play.
                        setMediaItem(MediaItem.fromUri(videoUris[it.currentIndex]), true)
                        prepare()
                        play()
                    }
                }
            }
        }
        // Dragging sets the flag and idle clears it; settling leaves it unchanged, so a released
        // drag still blocks auto-advance until the pager comes to rest.
        override fun onPageScrollStateChanged(state: Int) {
            when (state) {
                ViewPager2.SCROLL_STATE_DRAGGING -> {
                    userDragging = true
                }
                ViewPager2.SCROLL_STATE_IDLE -> {
                    userDragging = false
                }
                ViewPager2.SCROLL_STATE_SETTLING -> {
                }
            }
        }
    }

    override fun onDestroy() {
        player?.removeListener(playerListener)
        player?.release()
        player = null
        super.onDestroy()
    }

    companion object {
        /** Read (and unused) by ResourceUriMapper, as the minified code read its host's constant. */
        const val DEFAULT_INDEX: Int = 0
    }
}
