/*
 * Shows a purchase screen offering lifetime, yearly and weekly plans, and connects a custom layout
 * to the views that BillingLifetimeBaseActivity expects. createBinding inflates the layout and
 * gathers its views into a BillingXmasBinding; if a required view is missing it stops at once and
 * reports that view's id name. Every other method reads those views back by casting the inherited
 * binding to BillingXmasBinding. getPlanViews, getViewRefs, getBackgroundImage and getRootLayout
 * pass those views to the base class, while the plan and drawable properties choose the products
 * and artwork. setupViews runs after the base setup to attach a layout listener, start a looping
 * background video, restyle the restore label and swap the two yearly labels' texts.
 */
package com.lansalix.ai.chat.ui.billing.avg

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.billing.listeners2.BillingCommonView
import app.billing.listeners2.BillingLifetimeView
import app.billing.listeners2.LifetimeView
import app.billing.listeners2.ProductIds
import app.billing.listeners2.SubscriptionItem
import app.billing.listeners2.WeeklyView
import app.billing.listeners2.YearlyView
import app.ui.binding.BillingXmasBinding
import app.ui.binding.BottomContentBinding
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.constants.DDL
import com.lansalix.ai.chat.ui.billing.common.BillingLifetimeBaseActivity
import fonts.FontLoader
import app.billing.layout.BillingAvgNewXmasLayoutListener
import androidx.media3.common.MediaItem
import screen.ScreenBinding
import app.chat.support.dpToPx
import app.chat.support.setTextColorSafely
import views.ViewLookup
class BillingAvgNewXmasActivity : BillingLifetimeBaseActivity<BillingXmasBinding>() {
    /**
     * setupViews compares DDL.current against this same DDL.AVG_XMAS_NEW entry when it picks the
     * video clip.
     */
    private val eventType: String = DDL.AVG_XMAS_NEW.eventType
    override fun getPageType(): String = eventType

    private var videoPlayer: ExoPlayer? = null

    /**
     * Groups each plan's container, title, category, sale-off and price views for the base class;
     * the lifetime category is an ImageView, while the yearly and weekly categories are TextViews.
     */
    override fun getBinding3(): BillingLifetimeView {
        val lifetimeBinding = binding as BillingXmasBinding
        val lifetimeView = LifetimeView(
            container = lifetimeBinding.onePurchaseCategory,
            title = lifetimeBinding.subLifetimeFeature,
            category = lifetimeBinding.lifetimeImage,
            saleOff = lifetimeBinding.lifetimeText,
            price = lifetimeBinding.onePurchasePrice,
        )
        val yearlyBinding = binding as BillingXmasBinding
        // The yearly saleOff and price views are subYearOnlyWeekText and subYearText, the pair
        // whose texts setupViews swaps at its end.
        val yearlyView = YearlyView(
            container = yearlyBinding.subYearCategory,
            title = yearlyBinding.subYearFeature,
            category = yearlyBinding.subYearOne,
            saleOff = yearlyBinding.subYearOnlyWeekText,
            price = yearlyBinding.subYearText,
        )
        val weeklyBinding = binding as BillingXmasBinding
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
     * Selected states use the xmas banner and lifetime icon, while unselected states reuse the
     * water-color artwork that BillingOldFilterActivity also uses.
     */
    override fun getSelectedBorderRes(): Int = R.drawable.img_avg_new_xmas_sub_selected
    override fun getNormalBorderRes(): Int = R.drawable.img_water_color_sub_unselected
    override fun getLifetimeSelectedRes(): Int = R.drawable.ic_sub_avg_new_xmas_lifetime_selected
    override fun getLifetimeIconRes(): Int = R.drawable.ic_sub_water_color_lifetime_unselected

    /**
     * These three products must stay the same ones that highlightPlan matches; a product changed
     * here without changing its branch there would no longer get the white bold title.
     */
    override fun getLifetimePlan(): SubscriptionItem = ProductIds.lifetimePurchase7Alt2
    override fun getWeeklyPlan(): SubscriptionItem = ProductIds.weekNoTrialSubAlt5
    override fun getYearlyPlan(): SubscriptionItem = ProductIds.newYearSubAlt3

    /**
     * Builds the binding by hand, looking up each required view in turn. The two labeled
     * do-while(false) blocks act as jump targets, so any failed lookup leaves its block and
     * reaches a throw. The success path returns from inside both blocks, so the code after each
     * block runs only when a view is missing. A view found with another type makes its as cast
     * throw ClassCastException instead of reaching the named error.
     */
    override fun createBinding(): BillingXmasBinding {
        // Inflated with no parent, so the inflated root itself is returned and later cast to
        // ConstraintLayout for the binding.
        val rootView = layoutInflater.inflate(R.layout.activity_avg_new_xmas_billing, null, false)
        // Each lookup records its id first, so a missing view is reported by name
        var missingId = R.id.bottom_content
        root@ do {
            val bottomContentView = ViewLookup.findChild(missingId, rootView) ?: break@root
            // Ids inside bottom_content are tracked separately because their names are resolved
            // against bottomContentView after break@bottom.
            var missingInnerId = R.id.guideline
            bottom@ do {
                // Some views are fetched only to prove they exist; guideline, layoutTerms and the
                // similar presence checks below are not kept in the binding.
                if ((ViewLookup.findChild(missingInnerId, bottomContentView) as Guideline?) == null) break@bottom
                missingInnerId = R.id.layoutTerms
                if ((ViewLookup.findChild(missingInnerId, bottomContentView) as LinearLayout?) == null) break@bottom
                missingInnerId = R.id.light_iv
                val lightIv = ViewLookup.findChild(missingInnerId, bottomContentView) as ImageView? ?: break@bottom
                missingInnerId = R.id.privacy_tv
                val privacyTv = ViewLookup.findChild(missingInnerId, bottomContentView) as TextView? ?: break@bottom
                missingInnerId = R.id.sub_auto_renew_tv
                val subAutoRenewTv =
                    ViewLookup.findChild(missingInnerId, bottomContentView) as TextView? ?: break@bottom
                missingInnerId = R.id.sub_btn_try
                val subBtnTry = ViewLookup.findChild(missingInnerId, bottomContentView) as TextView? ?: break@bottom
                missingInnerId = R.id.sub_try_card
                val subTryCard = ViewLookup.findChild(missingInnerId, bottomContentView) as CardView? ?: break@bottom
                missingInnerId = R.id.terms_tv
                val termsTv = ViewLookup.findChild(missingInnerId, bottomContentView) as TextView? ?: break@bottom
                val termsBinding = BottomContentBinding(
                    bottomContentView as ConstraintLayout, lightIv, privacyTv, subAutoRenewTv,
                    subBtnTry, subTryCard, termsTv
                )
                // From here the lookups search rootView and break to root@, so a failure is
                // reported through missingId even though this code sits inside the bottom@ block.
                missingId = R.id.cl_purchase
                val clPurchase = ViewLookup.findChild(missingId, rootView) as ConstraintLayout? ?: break@root
                missingId = R.id.close_iv
                val closeIv = ViewLookup.findChild(missingId, rootView) as ImageView? ?: break@root
                missingId = R.id.exoPlayerView
                val playerView = ViewLookup.findChild(missingId, rootView) as PlayerView? ?: break@root
                missingId = R.id.feature
                if ((ViewLookup.findChild(missingId, rootView) as ConstraintLayout?) == null) break@root
                missingId = R.id.featureGuideline
                if ((ViewLookup.findChild(missingId, rootView) as Guideline?) == null) break@root
                missingId = R.id.onePurchaseCategory
                val onePurchaseCategory =
                    ViewLookup.findChild(missingId, rootView) as ConstraintLayout? ?: break@root
                missingId = R.id.onePurchasePrice
                val onePurchasePrice = ViewLookup.findChild(missingId, rootView) as TextView? ?: break@root
                missingId = R.id.restore_tv
                val restoreTv = ViewLookup.findChild(missingId, rootView) as TextView? ?: break@root
                missingId = R.id.sub_check_iv
                if ((ViewLookup.findChild(missingId, rootView) as ImageView?) == null) break@root
                missingId = R.id.sub_check_iv1
                if ((ViewLookup.findChild(missingId, rootView) as ImageView?) == null) break@root
                missingId = R.id.sub_check_iv2
                if ((ViewLookup.findChild(missingId, rootView) as ImageView?) == null) break@root
                missingId = R.id.sub_check_iv3
                if ((ViewLookup.findChild(missingId, rootView) as ImageView?) == null) break@root
                missingId = R.id.sub_lifetime_feature
                val subLifetimeFeature = ViewLookup.findChild(missingId, rootView) as TextView? ?: break@root
                missingId = R.id.sub_lifetime_img
                val lifetimeImage = ViewLookup.findChild(missingId, rootView) as ImageView? ?: break@root
                missingId = R.id.subWeekCategory
                val subWeekCategory = ViewLookup.findChild(missingId, rootView) as ConstraintLayout? ?: break@root
                missingId = R.id.sub_week_feature
                val subWeekFeature = ViewLookup.findChild(missingId, rootView) as TextView? ?: break@root
                missingId = R.id.sub_week_one
                val subWeekOne = ViewLookup.findChild(missingId, rootView) as TextView? ?: break@root
                missingId = R.id.sub_week_tv
                val subWeekText = ViewLookup.findChild(missingId, rootView) as TextView? ?: break@root
                missingId = R.id.subYearCategory
                val subYearCategory = ViewLookup.findChild(missingId, rootView) as ConstraintLayout? ?: break@root
                missingId = R.id.sub_year_feature
                val subYearFeature = ViewLookup.findChild(missingId, rootView) as TextView? ?: break@root
                missingId = R.id.sub_year_one
                val subYearOne = ViewLookup.findChild(missingId, rootView) as TextView? ?: break@root
                missingId = R.id.subYearOnlyWeekTv
                val subYearOnlyWeekText = ViewLookup.findChild(missingId, rootView) as TextView? ?: break@root
                missingId = R.id.sub_year_tv
                val subYearText = ViewLookup.findChild(missingId, rootView) as TextView? ?: break@root
                missingId = R.id.text_view
                // text_view is a TextView; view1, view3 and view4 are taken as plain views without a cast.
                val textView = ViewLookup.findChild(missingId, rootView) as TextView? ?: break@root
                missingId = R.id.tvLifetime
                val lifetimeText = ViewLookup.findChild(missingId, rootView) as TextView? ?: break@root
                missingId = R.id.tvWeek
                val weekText = ViewLookup.findChild(missingId, rootView) as TextView? ?: break@root
                missingId = R.id.tvYear
                if ((ViewLookup.findChild(missingId, rootView) as TextView?) == null) break@root
                missingId = R.id.view1
                val view1 = ViewLookup.findChild(missingId, rootView) ?: break@root
                missingId = R.id.view3
                val view3 = ViewLookup.findChild(missingId, rootView) ?: break@root
                missingId = R.id.view4
                val view4 = ViewLookup.findChild(missingId, rootView) ?: break@root
                return BillingXmasBinding(
                    rootView as ConstraintLayout, termsBinding,
                    clPurchase, closeIv, playerView, onePurchaseCategory, onePurchasePrice,
                    restoreTv, subLifetimeFeature, lifetimeImage, subWeekCategory, subWeekFeature,
                    subWeekOne, subWeekText, subYearCategory, subYearFeature, subYearOne,
                    subYearOnlyWeekText, subYearText, textView, lifetimeText, weekText,
                    view1, view3, view4
                )
            } while (false)
            // Example: if privacy_tv is absent, missingInnerId still holds R.id.privacy_tv, so
            // getResourceName yields its full package:id/privacy_tv name for the message.
            val resourceName = bottomContentView.resources.getResourceName(missingInnerId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        } while (false)
        // Reached after any break@root, including a failed first bottom_content lookup, with
        // missingId holding the id that failed.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Gives the base class the shared controls; the try card, try button, terms and privacy views
     * come from the nested bottom-content binding, not from the root.
     */
    override fun getViewRefs(): BillingCommonView {
        return BillingCommonView(
            closeIcon = (binding as BillingXmasBinding).closeIv,
            restoreTv = (binding as BillingXmasBinding).restoreTv,
            subTryCard = (binding as BillingXmasBinding).termsBinding.subTryCard,
            subBtnTry = (binding as BillingXmasBinding).termsBinding.subBtnTry,
            termsTv = (binding as BillingXmasBinding).termsBinding.termsTv,
            privacyTv = (binding as BillingXmasBinding).termsBinding.privacyTv,
        )
    }

    /**
     * The light_iv image inside bottom_content serves as the background image.
     */
    override fun getBackgroundImage(): ImageView = (binding as BillingXmasBinding).termsBinding.lightIcon

    /**
     * setupViews also adds its layout listener to this same clPurchase view.
     */
    override fun getRootLayout(): ConstraintLayout = (binding as BillingXmasBinding).clPurchase
    /**
     * Adds this screen's extras on top of the base setup. These are a layout listener on
     * clPurchase and a yearly title built from save_86 with "89%"
     * in place of "86%". They also include a looping video, a padded restore label and, last, the
     * swap of the yearly saleOff and price texts, which holds one text in a temporary so it is not
     * lost when overwritten.
     */
    override fun setupViews() {
        // Runs first, so the base setup has finished before the restyling and the swap below act
        // on views it may have filled.
        super.setupViews()

        (binding as BillingXmasBinding).clPurchase.addOnLayoutChangeListener(
            BillingAvgNewXmasLayoutListener(this)
        )
        (binding as BillingXmasBinding).subYearFeature.text =
            getString(R.string.save_86).replace("86%", "89%")

        // Setup ExoPlayer
        val exoPlayer = ExoPlayer.Builder(selfActivity.applicationContext).build()
        videoPlayer = exoPlayer
        // With a single media item, REPEAT_MODE_ALL makes the clip loop without end.
        exoPlayer.repeatMode = Player.REPEAT_MODE_ALL
        exoPlayer.stop()
        // The xmas clip plays only when DDL.current is AVG_XMAS_NEW; for any other value the plain
        // avg_sub clip is used.
        val path = if (DDL.current == DDL.AVG_XMAS_NEW) R.raw.avg_xmas_new_sub else R.raw.avg_sub
        // The android.resource URI carries the raw resource's numeric id as its path, not a
        // resource name.
        val uri = Uri.Builder()
            .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
            .path(path.toString())
            .build()
        exoPlayer.setMediaItem(MediaItem.fromUri(uri))
        exoPlayer.prepare()
        // The player is attached to playerView only afterwards; setting playWhenReady here means
        // the clip starts as soon as the player is ready.
        exoPlayer.playWhenReady = true
        (binding as BillingXmasBinding).playerView.setPlayer(exoPlayer)
        // Padding for the restore label: 12 dp at the sides and 4 dp at top and bottom, converted
        // to pixels.
        val horizontalPadding = dpToPx(12)
        val verticalPadding = dpToPx(4)
        (binding as BillingXmasBinding).restoreTv.apply {
            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            // This is the same restore background drawable that BillingOldFilterActivity uses.
            background = ContextCompat.getDrawable(
                this@BillingAvgNewXmasActivity,
                R.drawable.shape_bg_water_color_restore
            )
        }

        // Swap the texts of the two yearly price labels
        val yearlyOneTransform = (binding as BillingXmasBinding).subYearOnlyWeekText.text
        (binding as BillingXmasBinding).subYearOnlyWeekText.text =
            (binding as BillingXmasBinding).subYearText.text
        (binding as BillingXmasBinding).subYearText.text = yearlyOneTransform
    }

    /**
     * Overrides back without calling super, so the back key does nothing on this screen; the
     * annotation silences the missing-super lint warning.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() = Unit

    override fun onDestroy() {
        videoPlayer?.release()
        videoPlayer = null
        super.onDestroy()
    }


    /**
     * Restyles the chosen plan's title in white bold after the base highlighting; a plan matching
     * none of the three branches gets only the base behavior.
     */
    override fun highlightPlan(plan: SubscriptionItem) {
        super.highlightPlan(plan)
        when (plan) {
            ProductIds.lifetimePurchase7Alt2 -> {
                (binding as BillingXmasBinding).subLifetimeFeature.apply {
                    setTextColorSafely(R.color.white)
                    typeface = FontLoader.load(R.font.poppins_bold, context)
                }

            }
            ProductIds.weekNoTrialSubAlt5 -> {
                (binding as BillingXmasBinding).subWeekFeature.apply {
                    setTextColorSafely(R.color.white)
                    typeface = FontLoader.load(R.font.poppins_bold, context)
                }

            }
            ProductIds.newYearSubAlt3 -> {
                (binding as BillingXmasBinding).subYearFeature.apply {
                    setTextColorSafely(R.color.white)
                    typeface = FontLoader.load(R.font.poppins_bold, context)
                }
            }
        }
    }

    /**
     * Controls only the auto-renew notice; INVISIBLE rather than GONE keeps its space, so the
     * bottom layout does not shift when it toggles.
     */
    override fun setSubscribeEnabled(enabled: Boolean) {
        (binding as BillingXmasBinding).termsBinding.subAutoRenewTv.visibility =
            if (enabled) View.VISIBLE else View.INVISIBLE
    }
}
