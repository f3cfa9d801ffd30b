/*
 * Shows a paywall screen with lifetime, weekly and yearly plans above a looping video. It builds
 * its view binding by hand, looking up each view by id. It then hands groups of those views, the
 * plan product ids and the selected and unselected drawables to BillingLifetimeBaseActivity
 * through its overrides. highlightPlan adds white bold text to the chosen plan's feature line
 * after the base highlighting runs, and setupViews starts the video once the base setup has run.
 */
package com.lansalix.ai.chat.ui.billing.ape

import android.annotation.SuppressLint
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.viewbinding.ViewBindings
import bindings.BillingFixOldPhotoBinding
import app.ui.binding.BottomContentBinding
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.constants.DDL
import com.lansalix.ai.chat.ui.billing.common.BillingLifetimeBaseActivity
import fonts.FontLoader
import listeners.FixOldPhotoLayoutChangeListener
import androidx.media3.common.MediaItem
import app.billing.listeners2.BillingCommonView
import app.billing.listeners2.BillingLifetimeView
import app.billing.listeners2.LifetimeView
import app.billing.listeners2.ProductIds
import app.billing.listeners2.SubscriptionItem
import app.billing.listeners2.WeeklyView
import app.billing.listeners2.YearlyView
import app.chat.support.setTextColorSafely

/**
 * highlightPlan matches against the same ProductIds that the plan getters return, so a plan getter
 * changed without its matching branch leaves that plan without the white bold styling.
 */
class BillingFixOldPhotoActivity : BillingLifetimeBaseActivity<BillingFixOldPhotoBinding>() {

    private val eventType: String = DDL.FIX_OLD_PHOTO.eventType
    override fun getPageType(): String = eventType

    /**
     * Two labeled runs act as exits. A missing child of bottom_content leaves contentViews and
     * reaches the throw that names contentId, while a missing root-level view leaves rootViews and
     * reaches the last throw, which names id. Both variables are set just before each lookup, so
     * they hold the id that failed: if close_iv is absent, id is R.id.close_iv when the throw
     * runs.
     */
    override fun createBinding(): BillingFixOldPhotoBinding {
        // With a null parent and attachToRoot false, inflate returns the layout's own root view
        // rather than a parent it was attached to.
        val root = layoutInflater.inflate(R.layout.activity_fix_old_photo_billing, null, false)
        // Each view is looked up in turn; the first missing one fails with its resource name.
        var id = R.id.bottom_content
        run rootViews@{
            val bottomContentView = ViewBindings.findChildViewById<View>(root, id) ?: return@rootViews
            var contentId = R.id.guideline
            run contentViews@{
                // Guideline and layoutTerms are looked up only to check that they exist; the
                // results are dropped because BottomContentBinding takes no argument for them.
                ViewBindings.findChildViewById<Guideline>(bottomContentView, contentId) ?: return@contentViews
                contentId = R.id.layoutTerms
                ViewBindings.findChildViewById<LinearLayout>(bottomContentView, contentId) ?: return@contentViews
                contentId = R.id.light_iv
                val lightIv = ViewBindings.findChildViewById<ImageView>(bottomContentView, contentId)
                    ?: return@contentViews
                contentId = R.id.privacy_tv
                val privacyTv = ViewBindings.findChildViewById<TextView>(bottomContentView, contentId)
                    ?: return@contentViews
                contentId = R.id.sub_auto_renew_tv
                val subAutoRenewTv = ViewBindings.findChildViewById<TextView>(bottomContentView, contentId)
                    ?: return@contentViews
                contentId = R.id.sub_btn_try
                val subBtnTry = ViewBindings.findChildViewById<TextView>(bottomContentView, contentId)
                    ?: return@contentViews
                contentId = R.id.sub_try_card
                val subTryCard = ViewBindings.findChildViewById<CardView>(bottomContentView, contentId)
                    ?: return@contentViews
                contentId = R.id.terms_tv
                val termsTv = ViewBindings.findChildViewById<TextView>(bottomContentView, contentId)
                    ?: return@contentViews
                // bottomContentView is cast to ConstraintLayout, so a bottom_content of any other
                // type fails with ClassCastException instead of the missing-view message.
                val bottomContent = BottomContentBinding(
                    bottomContentView as ConstraintLayout, lightIv, privacyTv,
                    subAutoRenewTv, subBtnTry, subTryCard, termsTv
                )

                // These root lookups sit inside contentViews but return to rootViews, so their
                // failures skip the contentId throw and reach the one that reports id.
                id = R.id.cl_purchase
                val clPurchase = ViewBindings.findChildViewById<ConstraintLayout>(root, id) ?: return@rootViews
                id = R.id.close_iv
                val closeIv = ViewBindings.findChildViewById<ImageView>(root, id) ?: return@rootViews
                id = R.id.exoPlayerView
                val exoPlayerView = ViewBindings.findChildViewById<PlayerView>(root, id) ?: return@rootViews
                id = R.id.feature
                // feature, featureGuideline, the sub_check_iv and tv_sub series and tvYear are
                // checked only for presence and are not passed to the binding.
                ViewBindings.findChildViewById<ConstraintLayout>(root, id) ?: return@rootViews
                id = R.id.featureGuideline
                ViewBindings.findChildViewById<Guideline>(root, id) ?: return@rootViews
                id = R.id.onePurchaseCategory
                val onePurchaseCategory = ViewBindings.findChildViewById<ConstraintLayout>(root, id)
                    ?: return@rootViews
                id = R.id.onePurchasePrice
                val onePurchasePrice = ViewBindings.findChildViewById<TextView>(root, id) ?: return@rootViews
                id = R.id.restore_tv
                val restoreTv = ViewBindings.findChildViewById<TextView>(root, id) ?: return@rootViews
                id = R.id.sub_check_iv
                ViewBindings.findChildViewById<ImageView>(root, id) ?: return@rootViews
                id = R.id.sub_check_iv1
                ViewBindings.findChildViewById<ImageView>(root, id) ?: return@rootViews
                id = R.id.sub_check_iv2
                ViewBindings.findChildViewById<ImageView>(root, id) ?: return@rootViews
                id = R.id.sub_check_iv3
                ViewBindings.findChildViewById<ImageView>(root, id) ?: return@rootViews
                id = R.id.sub_check_iv4
                ViewBindings.findChildViewById<ImageView>(root, id) ?: return@rootViews
                id = R.id.sub_lifetime_feature
                val subLifetimeFeature = ViewBindings.findChildViewById<TextView>(root, id) ?: return@rootViews
                id = R.id.sub_lifetime_img
                val subLifetimeImg = ViewBindings.findChildViewById<ImageView>(root, id) ?: return@rootViews
                id = R.id.subWeekCategory
                val subWeekCategory = ViewBindings.findChildViewById<ConstraintLayout>(root, id)
                    ?: return@rootViews
                id = R.id.sub_week_feature
                val subWeekFeature = ViewBindings.findChildViewById<TextView>(root, id) ?: return@rootViews
                id = R.id.sub_week_one
                val subWeekOne = ViewBindings.findChildViewById<TextView>(root, id) ?: return@rootViews
                id = R.id.sub_week_tv
                val subWeekTv = ViewBindings.findChildViewById<TextView>(root, id) ?: return@rootViews
                id = R.id.subYearCategory
                val subYearCategory = ViewBindings.findChildViewById<ConstraintLayout>(root, id)
                    ?: return@rootViews
                id = R.id.sub_year_feature
                val subYearFeature = ViewBindings.findChildViewById<TextView>(root, id) ?: return@rootViews
                id = R.id.sub_year_one
                val subYearOne = ViewBindings.findChildViewById<TextView>(root, id) ?: return@rootViews
                id = R.id.subYearOnlyWeekTv
                val subYearOnlyWeekTv = ViewBindings.findChildViewById<TextView>(root, id) ?: return@rootViews
                id = R.id.sub_year_tv
                val subYearTv = ViewBindings.findChildViewById<TextView>(root, id) ?: return@rootViews
                id = R.id.text_view
                val textView = ViewBindings.findChildViewById<View>(root, id) ?: return@rootViews
                id = R.id.tvLifetime
                val tvLifetime = ViewBindings.findChildViewById<TextView>(root, id) ?: return@rootViews
                id = R.id.tv_sub
                ViewBindings.findChildViewById<TextView>(root, id) ?: return@rootViews
                id = R.id.tv_sub1
                ViewBindings.findChildViewById<TextView>(root, id) ?: return@rootViews
                id = R.id.tv_sub2
                ViewBindings.findChildViewById<TextView>(root, id) ?: return@rootViews
                id = R.id.tv_sub3
                ViewBindings.findChildViewById<TextView>(root, id) ?: return@rootViews
                id = R.id.tv_sub4
                ViewBindings.findChildViewById<TextView>(root, id) ?: return@rootViews
                id = R.id.tvWeek
                val tvWeek = ViewBindings.findChildViewById<TextView>(root, id) ?: return@rootViews
                id = R.id.tvYear
                ViewBindings.findChildViewById<TextView>(root, id) ?: return@rootViews
                id = R.id.view1
                val view1 = ViewBindings.findChildViewById<View>(root, id) ?: return@rootViews
                id = R.id.view3
                val view3 = ViewBindings.findChildViewById<View>(root, id) ?: return@rootViews
                id = R.id.view4
                val view4 = ViewBindings.findChildViewById<View>(root, id) ?: return@rootViews
                // Reached only when every lookup has succeeded; root must be a ConstraintLayout
                // for the cast to pass.
                return BillingFixOldPhotoBinding(
                    root as ConstraintLayout, bottomContent,
                    clPurchase, closeIv, exoPlayerView, onePurchaseCategory, onePurchasePrice,
                    restoreTv, subLifetimeFeature, subLifetimeImg, subWeekCategory, subWeekFeature,
                    subWeekOne, subWeekTv, subYearCategory, subYearFeature, subYearOne,
                    subYearOnlyWeekTv, subYearTv, textView, tvLifetime, tvWeek,
                    view1, view3, view4
                )
            }
            // Reached only when a bottom_content child is missing, so contentId still holds that
            // child's id.
            throw NullPointerException(
                "Missing required view with ID: " + bottomContentView.resources.getResourceName(contentId)
            )
        }
        // Reached only when a root-level view, including bottom_content itself, is missing.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }

    /**
     * The base setup runs first; after it, a layout listener is attached to clPurchase, the yearly
     * saving text is rewritten and a looping video starts in exoPlayerView.
     */
    override fun setupViews() {
        super.setupViews()
        // FixOldPhotoLayoutChangeListener receives this activity and is called whenever
        // clPurchase's layout bounds change.
        binding.clPurchase.addOnLayoutChangeListener(FixOldPhotoLayoutChangeListener(this))
        val content = "89%"
        val target = "86%"
        // Every 86% in save_86 becomes 89%, so a string such as "Save 86%" turns into "Save 89%".
        // A string without 86% is left as it is.
        binding.subYearFeature.text = getString(R.string.save_86).replace(target, content)
        // Create a player instance.
        val player = ExoPlayer.Builder(context.applicationContext).build()
        // The player is built from the application context, not the activity. REPEAT_MODE_ALL
        // sends the single media item back to its start each time it ends.
        player.repeatMode = Player.REPEAT_MODE_ALL
        player.stop()
        // The URI uses the android.resource scheme with the numeric id of the raw resource
        // fix_old_photo_sub as its path, which points the player at the video packaged in the app.
        val uriString =
            Uri.Builder().scheme("android.resource").path(R.raw.fix_old_photo_sub.toString())
                .build()
        val mediaItem = MediaItem.fromUri(uriString)

        player.setMediaItem(mediaItem)
        player.prepare()
        player.setPlayWhenReady(true)
        binding.exoPlayerView.player = player
    }

    override fun onDestroy() {
        binding.exoPlayerView.player?.release()
        binding.exoPlayerView.player = null
        super.onDestroy()
    }

    /**
     * Close, restore, try card, try button, terms and privacy views go to the base class; the last
     * four come from the nested bottom content binding.
     */
    override fun getViewRefs(): BillingCommonView {
        return BillingCommonView(
            binding.closeIv, binding.restoreTv,
            binding.bottomContent.subTryCard,
            binding.bottomContent.subBtnTry,
            binding.bottomContent.termsTv, binding.bottomContent.privacyTv
        )
    }

    /**
     * clPurchase is also the view whose layout changes the listener added in setupViews watches.
     */
    override fun getRootLayout(): ConstraintLayout {
        return binding.clPurchase
    }

    /**
     * lightIv from the bottom content serves as the background image.
     */
    override fun getBackgroundImage(): ImageView {
        return binding.bottomContent.lightIv
    }

    /**
     * Each getter returns a fixed ProductIds value on every read, and highlightPlan's branches
     * compare against these same values.
     */
    override fun getLifetimePlan(): SubscriptionItem = lifetimePlanItem
    private val lifetimePlanItem: SubscriptionItem
        get() = ProductIds.lifetimePurchase7
    override fun getWeeklyPlan(): SubscriptionItem = weeklyPlanItem
    private val weeklyPlanItem: SubscriptionItem
        get() = ProductIds.weekNoTrialSubAlt3
    override fun getYearlyPlan(): SubscriptionItem = yearlyPlanItem
    private val yearlyPlanItem: SubscriptionItem
        get() = ProductIds.newYearSubAlt

    /**
     * Each plan gets its category container, feature text, image or badge, and price text views;
     * subYearFeature is the same view whose text setupViews rewrites.
     */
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
     * Drawable ids for the selected and unselected plan cards and for the lifetime icon in each
     * state.
     */
    override fun getSelectedBorderRes(): Int = R.drawable.img_fix_old_photo_sub_selected
    override fun getNormalBorderRes(): Int = R.drawable.img_fix_old_photo_sub_unselected
    override fun getLifetimeSelectedRes(): Int = R.drawable.ic_sub_fix_old_photo_lifetime_selected
    override fun getLifetimeIconRes(): Int = R.drawable.ic_sub_fix_old_photo_lifetime_unselected

    /**
     * A plan matching none of the three ids gets only the base highlighting. Nothing here resets
     * the feature text of plans that were highlighted before.
     */
    override fun highlightPlan(plan: SubscriptionItem) {
        super.highlightPlan(plan)
        when (plan) {
            ProductIds.lifetimePurchase7 -> {
                binding.subLifetimeFeature.setTextColorSafely(R.color.white)
                // The bold font is loaded through FontLoader with the view's own context every
                // time the plan is highlighted.
                binding.subLifetimeFeature.typeface =
                    FontLoader.load(R.font.poppins_bold, binding.subLifetimeFeature.context)
            }

            ProductIds.weekNoTrialSubAlt3 -> {
                binding.subWeekFeature.setTextColorSafely(R.color.white)
                binding.subWeekFeature.typeface =
                    FontLoader.load(R.font.poppins_bold, binding.subWeekFeature.context)
            }

            ProductIds.newYearSubAlt -> {
                binding.subYearFeature.setTextColorSafely(R.color.white)
                binding.subYearFeature.typeface =
                    FontLoader.load(R.font.poppins_bold, binding.subYearFeature.context)
            }
        }
    }

    /**
     * Lint is told not to flag the missing super call, and since super is not called, the default
     * back handling, which finishes the activity, never runs.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Back presses are ignored on this screen.
    }

    /**
     * INVISIBLE rather than GONE keeps the auto-renew text's space in the layout, so the bottom
     * content does not move when subscribing is toggled.
     */
    override fun setSubscribeEnabled(enabled: Boolean) {
        binding.bottomContent.subAutoRenewTv.visibility = if (enabled) View.VISIBLE else View.INVISIBLE
    }
    companion object {
        const val NO_VALUE: Int = 0
    }
}
