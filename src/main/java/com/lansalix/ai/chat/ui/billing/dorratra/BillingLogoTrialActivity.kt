/*
 * Builds the logo-maker trial paywall on top of a shared trial billing base class. It inflates its
 * layout by hand into a binding and hands the base class the close, restore, try, terms and
 * privacy views and the three plan rows through wrapper objects. setupViews runs the base setup
 * first, then wires a one-video banner pager and recolors and prices the plan rows. setupListeners
 * then preselects the weekly trial plan with the trial toggle switched on. Each call to
 * getBinding2 builds a new wrapper, so only the views it wraps are shared.
 */
package com.lansalix.ai.chat.ui.billing.dorratra

import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.billing.listeners2.BillingCommonView
import app.billing.listeners2.BillingTrialView
import app.billing.listeners2.ProductIds
import app.billing.listeners2.SubscriptionItem
import app.billing.listeners2.TrialEnableView
import app.billing.listeners2.TrialWeeklyView
import app.billing.listeners2.TrialYearlyView
import app.billing.listeners2.toggle
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.constants.DDL
import com.lansalix.ai.chat.ui.billing.common.BillingBaseActivity
import com.lansalix.ai.chat.ui.billing.common.BillingTrialBaseActivity
import databinding.ActivityLogoTrialBillingBinding
import app.ui.binding.BottomContentBinding
import app.ui.binding.LanguageSelectionState
import app.ui.binding.LayoutTopBinding
import app.ui.binding.SubscriptionPlansBinding
import task.PurchaseRunnable
import app.chat.support.AnalyticsUtils
import app.chat.support.ExoPlayerHolder
import app.chat.support.dpToPx
import util.setRoundedCorners
import app.billing2.BillingVideoAdapter

class BillingLogoTrialActivity : BillingTrialBaseActivity<ActivityLogoTrialBillingBinding>() {

    /**
     * Values the base class reads for this screen: the event type comes from the DDL.LOGO_TRIAL
     * entry, and these two drawables are used for plan rows in their selected and unselected
     * states.
     */
    private val eventType: String = DDL.LOGO_TRIAL.eventType
    override fun getSelectedBackgroundRes(): Int = R.drawable.bg_billing_trial_logo_selected
    override fun getContentLayoutId(): Int = R.drawable.bg_billing_trial_logo_unselect
    override fun getPageType(): String = eventType

    /**
     * Holds a single entry that pairs an android.resource URI with a string ID; the URI's path is
     * the raw video's numeric resource ID written as text. Only the URIs are used, in setupViews,
     * and the string IDs are not read in this class.
     */
    private val previewItems: List<Pair<Uri, Int>> = buildList {
        val rawPath = R.raw.align_logo2_sub.toString()
        add(Uri.Builder().scheme("android.resource").path(rawPath).build() to R.string.ai_logo_maker)
    }

    /**
     * Stays null until setupViews creates it.
     */
    private var pagerAdapter: BillingVideoAdapter? = null

    /**
     * Inflates with no parent and without attaching, so the caller must attach the returned root.
     * Every lookup below throws at creation if its ID is missing, including the views the binding
     * never stores, so a layout change fails on screen start rather than later.
     */
    override fun createBinding(): ActivityLogoTrialBillingBinding {
        val rootView = layoutInflater.inflate(R.layout.activity_logo_trial_billing, null, false)

        // Looks up a required child view, failing the same way generated view bindings do
        fun <T : View> requireChild(parent: View, id: Int): T =
            ViewBindings.findChildViewById<T>(parent, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + parent.resources.getResourceName(id)
                )

        val bannerView = requireChild<View>(rootView, R.id.banner)
        requireChild<RelativeLayout>(bannerView, R.id.bannerPlayer)
        val videoBanner = requireChild<ViewPager2>(bannerView, R.id.videoBanner)
        // The banner view is cast to ConstraintLayout, so changing the banner's root type in the
        // layout throws ClassCastException here.
        val banner = LanguageSelectionState(bannerView as ConstraintLayout, videoBanner)
        val bottomContent = BottomContentBinding.bind(requireChild(rootView, R.id.bottom_content))
        val clPurchase = SubscriptionPlansBinding.bind(requireChild(rootView, R.id.clPurchase))
        val feature = requireChild<View>(rootView, R.id.feature)
        requireChild<ImageView>(feature, R.id.sub_check_iv)
        requireChild<ImageView>(feature, R.id.sub_check_iv1)
        requireChild<ImageView>(feature, R.id.sub_check_iv2)
        requireChild<ImageView>(feature, R.id.sub_check_iv3)
        val layoutTop = LayoutTopBinding.bind(requireChild(rootView, R.id.layoutTop))
        val spacerBottom = requireChild<View>(rootView, R.id.spacerBottom)
        // The root is cast the same way, so the layout's top-level element must stay a
        // ConstraintLayout.
        return ActivityLogoTrialBillingBinding(
            rootView as ConstraintLayout,
            banner,
            bottomContent,
            clPurchase,
            layoutTop,
            spacerBottom
        )
    }

    /**
     * Reads binding, so it is only valid after createBinding has run.
     */
    override fun getViewRefs(): BillingCommonView = BillingCommonView(
        binding.layoutTop.closeIv,
        binding.layoutTop.restoreTv,
        binding.bottomContent.subTryCard,
        binding.bottomContent.subBtnTry,
        binding.bottomContent.termsTv,
        binding.bottomContent.privacyTv
    )

    override fun getBackgroundImage(): ImageView = binding.bottomContent.lightIv

    /**
     * super runs first, so the colors and texts set below override whatever the base setup applied
     * to the same views.
     */
    override fun setupViews() {
        super.setupViews()

        val uriList = previewItems.map { it.first }
        // The player is built from the application context rather than the activity.
        val player = ExoPlayerHolder.createCachedPlayer(context.applicationContext)

        pagerAdapter = BillingVideoAdapter(context, player, uriList)
        player.setRepeatMode(2)
        player.stop()
        binding.banner.videoBanner.apply {
            adapter = pagerAdapter
            // Smooth scrolling is off and swiping is disabled, so the banner changes page only
            // when code moves it.
            setCurrentItem(1, false)
            setUserInputEnabled(false)
        }

        binding.layoutTop.closeIv.setColorFilter(getColor(R.color.svg_solid))
        binding.layoutTop.restoreTv.setTextColor(Color.WHITE)

        // Trial Section - Toggle
        binding.clPurchase.apply {
            // The trial row starts with the unselected background.
            trialSection.root.setBackgroundResource(R.drawable.bg_billing_trial_logo_unselect)
            trialSection.tvTrial.setTextColor(Color.WHITE)
            bestOfferText.setRoundedCorners(10.dpToPx())
            bestOfferText.setBackgroundColor(Color.WHITE)
            bestOfferText.setTextColor(Color.BLACK)
            // ColorStateList checks the state sets in order and uses the first match. A checked
            // switch gets the first color, and the negated attribute matches the unchecked state,
            // which gets the second.
            trialSection.switchTrial.trackTintList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf(-android.R.attr.state_checked)
                ),
                intArrayOf(
                    Color.parseColor("#575FFC"),
                    Color.parseColor("#525252")
                )
            )
        }

        // Annual Section
        binding.clPurchase.yearlySection.apply {

            tvYearly.setTextColor(Color.WHITE)
            tvPerWeekPrice.setTextColor(Color.WHITE)
            tvYearPrice.setTextColor(Color.WHITE)
            tvPerWeek.setTextColor(Color.WHITE)

            // Both prices come from the yearly product and differ only in the numeric argument, 1
            // here and 52 for the per-week text below.
            tvYearPrice.text = getString(
                R.string.just_price_per_year,
                BillingBaseActivity.PriceFormatter.formatPrice(context, ProductIds.yearOneYearDefault.priceRes, 1, ProductIds.yearOneYearDefault.productId)
            )
            tvPerWeekPrice.text = BillingBaseActivity.PriceFormatter.formatPrice(
                context,
                ProductIds.yearOneYearDefault.priceRes, 52, ProductIds.yearOneYearDefault.productId
            )
        }

        // Weekly Section
        binding.clPurchase.weeklySection.apply {
            tvWeeklyAndTrial.setTextColor(Color.WHITE)
            tvWeekPrice.setTextColor(Color.WHITE)
            tvPerWeek.setTextColor(Color.WHITE)
        }

        // Bottom Content
        binding.bottomContent.apply {
            subContainer.setBackgroundColor(Color.parseColor("#575FFC"))
            subBtnTry.setTextColor(Color.WHITE)
            subDescTv.setTextColor(Color.parseColor("#A3A3A3"))
            termsTv.setTextColor(Color.parseColor("#A3A3A3"))
            privacyTv.setTextColor(Color.parseColor("#A3A3A3"))
        }
    }
    /**
     * Maps the base class's plan slots to products: yearly uses yearOneYearDefault, plain weekly
     * uses weekNoTrialSubAlt, and weekly-with-trial uses weekSub.
     */
    override fun getYearlyPlan(): SubscriptionItem = ProductIds.yearOneYearDefault
    override fun getWeeklyPlan(): SubscriptionItem = ProductIds.weekNoTrialSubAlt
    override fun getWeeklyTrialPlan(): SubscriptionItem = ProductIds.weekSub

    /**
     * Starts with the weekly trial product and the weekly row selected. The toggle's listener is
     * removed before it is checked and added back afterwards, so setting isChecked does not run
     * trialToggleListener. The "open" status event is logged once for that initial state.
     */
    override fun setupListeners() {
        selectedProduct = ProductIds.weekSub
        selectedPurchaseItemView = getBinding2().weekly.root

        getBinding2().trial.toggle.setOnCheckedChangeListener(null)
        getBinding2().trial.toggle.isChecked = true
        AnalyticsUtils.logSingleParamEvent("pro_free_status", "status", "open")
        getBinding2().trial.toggle.setOnCheckedChangeListener(trialToggleListener)

        // The runnable is posted on the selected row, so it runs on the main thread after the
        // pending layout work.
        selectedPurchaseItemView.post(PurchaseRunnable(this, 1))
    }

    /**
     * Builds a new wrapper on every call, so callers should compare the views inside it and not
     * the wrapper object itself.
     */
    override fun getBinding2(): BillingTrialView {
        return BillingTrialView(
            TrialEnableView(
                binding.clPurchase.trialSection.root, binding.clPurchase.trialSection.tvTrial, binding.clPurchase.trialSection.switchTrial
            ),
            TrialYearlyView(
                binding.clPurchase.yearlySection.root, binding.clPurchase.yearlySection.tvYearly, binding.clPurchase.yearlySection.tvYearPrice, binding.clPurchase.yearlySection.tvPerWeekPrice, binding.clPurchase.yearlySection.tvPerWeek
            ), TrialWeeklyView(
                binding.clPurchase.weeklySection.root, binding.clPurchase.weeklySection.tvWeeklyAndTrial, binding.clPurchase.weeklySection.tvWeekPrice, binding.clPurchase.weeklySection.tvPerWeek
            )
        )
    }
}
