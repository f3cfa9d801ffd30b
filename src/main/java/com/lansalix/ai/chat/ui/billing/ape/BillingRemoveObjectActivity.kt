/*
 * A three-plan remove-object paywall on BillingLifetimeBaseActivity, with its own remove-object
 * video, product items and event type. It builds its binding by hand: it inflates the layout,
 * looks up every required child by id and throws with the missing id's resource name if any lookup
 * fails. The other overrides work as on the high-resolution screen. Two things differ here: the
 * yearly saving text is rewritten before the flame is added, and getPriceStringRes returns
 * sub_week_price_aid.
 */
package com.lansalix.ai.chat.ui.billing.ape

import android.content.ContentResolver
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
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
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.constants.DDL
import com.lansalix.ai.chat.ui.billing.common.BillingLifetimeBaseActivity
import databinding.BillingRemoveObjectBinding
import app.ui.binding.SubscriptionBinding
import app.chat.support.setTextColorSafely
import listeners.RemoveObjectLayoutChangeListener
import androidx.media3.common.MediaItem
import views.ViewLookup
class BillingRemoveObjectActivity : BillingLifetimeBaseActivity<BillingRemoveObjectBinding>() {

    /**
     * The layout is inflated without a parent, so its root is detached until the binding's root is
     * attached elsewhere. A lookup that returns null jumps out of the labelled run block to the
     * throw at the end, while a complete set of views returns straight from this method.
     */
    override fun createBinding(): BillingRemoveObjectBinding {
        val rootView = layoutInflater.inflate(R.layout.activity_remove_object_billing, null, false)
        // Id of the child being looked up; named in the error when it is missing
        var missingId = R.id.bottom_content
        // return@lookup leaves only this block, not createBinding, so control falls through to the
        // exception that names missingId.
        run lookup@{
            // missingId must be set before each lookup. Otherwise the exception would name the
            // previous id rather than the one that failed.
            val bottomContentView = ViewLookup.findChild(missingId, rootView) ?: return@lookup
            val bottomContent = SubscriptionBinding.bind(bottomContentView)
            missingId = R.id.cl_purchase
            // The nullable cast is applied after a view is found. A child of the wrong type
            // therefore fails with a ClassCastException, not the missing-view message.
            val clPurchase = ViewLookup.findChild(missingId, rootView) as ConstraintLayout? ?: return@lookup
            missingId = R.id.close_iv
            val closeIv = ViewLookup.findChild(missingId, rootView) as ImageView? ?: return@lookup
            missingId = R.id.exoPlayerView
            val exoPlayerView = ViewLookup.findChild(missingId, rootView) as PlayerView? ?: return@lookup
            missingId = R.id.feature
            // Checks presence only: the result is discarded and the view is not passed to the
            // binding, but its absence still aborts creation.
            ViewLookup.findChild(missingId, rootView) as ConstraintLayout? ?: return@lookup
            missingId = R.id.featureGuideline
            ViewLookup.findChild(missingId, rootView) as Guideline? ?: return@lookup
            missingId = R.id.onePurchaseCategory
            val onePurchaseCategory = ViewLookup.findChild(missingId, rootView) as ConstraintLayout? ?: return@lookup
            missingId = R.id.onePurchasePrice
            val onePurchasePrice = ViewLookup.findChild(missingId, rootView) as TextView? ?: return@lookup
            missingId = R.id.restore_tv
            val restoreTv = ViewLookup.findChild(missingId, rootView) as TextView? ?: return@lookup
            // Presence checks for the four check icons and, further down, the four tv_sub texts
            // and tvYear. None of these become binding fields.
            missingId = R.id.sub_check_iv
            ViewLookup.findChild(missingId, rootView) as ImageView? ?: return@lookup
            missingId = R.id.sub_check_iv1
            ViewLookup.findChild(missingId, rootView) as ImageView? ?: return@lookup
            missingId = R.id.sub_check_iv2
            ViewLookup.findChild(missingId, rootView) as ImageView? ?: return@lookup
            missingId = R.id.sub_check_iv3
            ViewLookup.findChild(missingId, rootView) as ImageView? ?: return@lookup
            missingId = R.id.sub_lifetime_feature
            val subLifetimeFeature = ViewLookup.findChild(missingId, rootView) as TextView? ?: return@lookup
            missingId = R.id.sub_lifetime_img
            val subLifetimeImg = ViewLookup.findChild(missingId, rootView) as ImageView? ?: return@lookup
            missingId = R.id.subWeekCategory
            val subWeekCategory = ViewLookup.findChild(missingId, rootView) as ConstraintLayout? ?: return@lookup
            missingId = R.id.sub_week_feature
            val subWeekFeature = ViewLookup.findChild(missingId, rootView) as TextView? ?: return@lookup
            missingId = R.id.sub_week_one
            val subWeekOne = ViewLookup.findChild(missingId, rootView) as TextView? ?: return@lookup
            missingId = R.id.sub_week_tv
            val subWeekTv = ViewLookup.findChild(missingId, rootView) as TextView? ?: return@lookup
            missingId = R.id.subYearCategory
            val subYearCategory = ViewLookup.findChild(missingId, rootView) as ConstraintLayout? ?: return@lookup
            missingId = R.id.sub_year_feature
            val subYearFeature = ViewLookup.findChild(missingId, rootView) as TextView? ?: return@lookup
            missingId = R.id.sub_year_one
            val subYearOne = ViewLookup.findChild(missingId, rootView) as TextView? ?: return@lookup
            missingId = R.id.subYearOnlyWeekTv
            val subYearOnlyWeekTv = ViewLookup.findChild(missingId, rootView) as TextView? ?: return@lookup
            missingId = R.id.sub_year_tv
            val subYearTv = ViewLookup.findChild(missingId, rootView) as TextView? ?: return@lookup
            // text_view is a TextView in this layout, as the binding holds it; view1, view3 and
            // view4 below are kept as plain Views with no cast, so any view type is accepted.
            missingId = R.id.text_view
            val textView = ViewLookup.findChild(missingId, rootView) as TextView? ?: return@lookup
            missingId = R.id.tvLifetime
            val tvLifetime = ViewLookup.findChild(missingId, rootView) as TextView? ?: return@lookup
            missingId = R.id.tv_sub
            ViewLookup.findChild(missingId, rootView) as TextView? ?: return@lookup
            missingId = R.id.tv_sub1
            ViewLookup.findChild(missingId, rootView) as TextView? ?: return@lookup
            missingId = R.id.tv_sub2
            ViewLookup.findChild(missingId, rootView) as TextView? ?: return@lookup
            missingId = R.id.tv_sub3
            ViewLookup.findChild(missingId, rootView) as TextView? ?: return@lookup
            missingId = R.id.tvWeek
            val tvWeek = ViewLookup.findChild(missingId, rootView) as TextView? ?: return@lookup
            missingId = R.id.tvYear
            ViewLookup.findChild(missingId, rootView) as TextView? ?: return@lookup
            missingId = R.id.view1
            val view1 = ViewLookup.findChild(missingId, rootView) ?: return@lookup
            missingId = R.id.view3
            val view3 = ViewLookup.findChild(missingId, rootView) ?: return@lookup
            missingId = R.id.view4
            val view4 = ViewLookup.findChild(missingId, rootView) ?: return@lookup
            // Reached only when every lookup succeeded. The root is cast to ConstraintLayout here,
            // so a root of another type throws a ClassCastException.
            return BillingRemoveObjectBinding(
                rootView as ConstraintLayout,
                bottomContent,
                clPurchase,
                closeIv,
                exoPlayerView,
                onePurchaseCategory,
                onePurchasePrice,
                restoreTv,
                subLifetimeFeature,
                subLifetimeImg,
                subWeekCategory,
                subWeekFeature,
                subWeekOne,
                subWeekTv,
                subYearCategory,
                subYearFeature,
                subYearOne,
                subYearOnlyWeekTv,
                subYearTv,
                textView,
                tvLifetime,
                tvWeek,
                view1,
                view3,
                view4
            )
        }
        // getResourceName turns the numeric id into its package:type/name form for the message. It
        // throws Resources.NotFoundException if the id has no resource entry.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun getViewRefs() = BillingCommonView(
        binding.closeIv,
        binding.restoreTv,
        binding.bottomContent.subTryCard,
        binding.bottomContent.subBtnTry,
        binding.bottomContent.termsTv,
        binding.bottomContent.privacyTv,
    )

    override fun getBackgroundImage() = binding.bottomContent.lightIv

    private val eventType: String = DDL.REMOVE_OBJECT.eventType
    override fun getPageType(): String = eventType

    /**
     * weeklyPlan holds ProductIds.lifetimePurchase99 and lifetimePlan holds
     * ProductIds.newWeekSubAlt. highlightPlan matches by these fields, so the weeklyPlan item
     * whitens the lifetime row's feature text.
     */
    private val weeklyPlan : SubscriptionItem = ProductIds.lifetimePurchase99
    override fun getWeeklyPlan(): SubscriptionItem = weeklyPlan

    private val yearlyPlan = ProductIds.yearNoTrialSub8Alt
    override fun getYearlyPlan(): SubscriptionItem = yearlyPlan

    private val lifetimePlan: SubscriptionItem = ProductIds.newWeekSubAlt
    override fun getLifetimePlan(): SubscriptionItem = lifetimePlan

    override fun getSelectedBorderRes(): Int = R.drawable.img_sub_selected

    override fun getNormalBorderRes(): Int = R.drawable.img_sub_smallbg

    private val lifetimeIconRes: Int = R.drawable.ic_subscription_lifetime_small
    override fun getLifetimeIconRes(): Int = lifetimeIconRes

    /**
     * Same drawable as lifetimeIconRes, so both lifetime icon states look the same.
     */
    override fun getLifetimeSelectedRes(): Int = lifetimeIconRes

    override fun setupViews() {
        super.setupViews()
        // Attaches RemoveObjectLayoutChangeListener, which receives this activity, after the base
        // setup.
        binding.clPurchase.addOnLayoutChangeListener(RemoveObjectLayoutChangeListener(this))

        // Show 77% in place of the 86% saving in the text
        binding.subYearFeature.text = getString(R.string.save_86).replace("86%", "77%")

        // The player uses the application context and loops its single item with REPEAT_MODE_ALL.
        // prepare() and playWhenReady = true start playback once the item is ready.
        val player = ExoPlayer.Builder(selfActivity.applicationContext).build().apply {
            repeatMode = Player.REPEAT_MODE_ALL
            stop()
            setMediaItem(
                MediaItem.fromUri(
                    Uri.Builder().scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                        .path(R.raw.remove_object_sub.toString()).build()
                )
            )
            prepare()
            playWhenReady = true
        }
        binding.exoPlayerView.player = player
        // Runs after the percentage replacement, so the flame goes in front of the rewritten text.
        // If the string contains no "86%", replace leaves it unchanged and only the flame is
        // added.
        binding.subYearFeature.text = "🔥" + binding.subYearFeature.text
        // Overrides the try button's label with sub_continue after the base setup has run.
        binding.bottomContent.subBtnTry.setText(R.string.sub_continue)
    }

    override fun highlightPlan(item: SubscriptionItem) {
        super.highlightPlan(item)
        // The first equal slot wins. An item equal to none of the three gets only the base class's
        // highlighting.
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

    /**
     * Groups the row views for the base class. The LifetimeView, YearlyView and WeeklyView groups
     * each take a category layout, a feature text and three further views, in the same positions.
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
     * Returns sub_week_price_aid for the base class to format prices with.
     */
    override fun getPriceStringRes()= R.string.sub_week_price_aid

    /**
     * INVISIBLE keeps the auto-renew text's space in the layout, so hiding it does not move the button
     * content.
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
