/*
 * Base of the video paywalls (BillingVideoWeekPriorityActivity): three plan cards (yearly, the
 * weekly "other" plan and lifetime) and a purchase bar. A subclass names its page type, holds the
 * selected plan id (getSelectedPlanId/onPlanSelected) and returns the card that starts selected
 * (getBannerContainer). The card clicks run app.start.MultiActionClickListener kind 2 (lifetime) and
 * app.start.ActivityClickListener kind 2 (yearly): a tap on an unselected card selects its plan and
 * swaps the enlarged card; a tap on the selected card presses the continue button. The continue
 * button hands the selected plan to BillingFlow.checkAndPurchase. The VIP state is observed through
 * app.image.ActivityCallback kind 2 (keeps the continue button clickable; a subscribed user goes
 * on to onPremiumUnlocked), purchase results through app.image.ChatActionHandler's last kind (order id and
 * Purchase), and the close button runs app.start.ClickListener kind 1.
 */
package com.lansalix.ai.chat.ui.billing

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import app.billing.BillingFlow
import app.chat.support.AnalyticsUtils
import app.chat.support.PayOffer
import app.chat.support.PaywallTracker
import app.chat.support.SectionSource
import app.chat.support.collectSubscriptions
import app.chat.support.dpToPx
import app.chat.support.openUrl
import app.image.ActivityCallback
import app.image.ChatActionHandler
import app.start.ActivityClickListener
import app.start.ClickListener
import app.start.MultiActionClickListener
import binding.BillingVideoBinding
import com.android.billingclient.api.Purchase
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.activity.BaseActivity
import com.lansalix.ai.chat.ui.activity.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import purchase.PurchaseLauncher

abstract class BillingVideoBaseActivity : BaseActivity<BillingVideoBinding>(), SectionSource {

    /** Page type sent with show_sub_page. */
    abstract val pageTypeName: String

    abstract fun getSelectedPlanId(): String

    /** The plan card that starts selected (enlarged); called once from initViews. */
    abstract fun getBannerContainer(): LinearLayout

    abstract fun onPlanSelected(planId: String)

    /** The binding under the name the subclasses use. */
    val vBinding: BillingVideoBinding
        get() = binding

    /** The enlarged card; the card click listeners shrink it before enlarging their own. */
    lateinit var selectedPurchaseItemView: ViewGroup

    /** Order id and Purchase of the last purchase result (ChatActionHandler's last kind). */
    @JvmField
    var pendingOrderId: String? = null

    @JvmField
    var currentPurchase: Purchase? = null

    @JvmField
    val billingManager = AiChatApplication.instance.billingViewModel

    /** Price text colours: white for the selected plan, white at 0x99 alpha for the others. */
    val colorLight = Color.parseColor("#FFFFFFFF")
    val colorDim = Color.parseColor("#99FFFFFF")

    override fun createBinding(): BillingVideoBinding = BillingVideoBinding.inflate(layoutInflater)

    override fun getPageName(): String = "subscription"

    /** The three plans with the card that sells each, for PaywallTracker (as on BillingActivity). */
    override fun getItems(): List<PayOffer> = collectSubscriptions(
        Pair(LIFETIME_ID, binding.lifetimeItem),
        Pair(WEEK_ID, binding.otherPlanItem),
        Pair(YEAR_ID, binding.yearItem)
    )

    override fun isStatusBarTransparent(): Boolean = true

    override fun initViews() {
        val bundle = Bundle()
        bundle.putString("type", pageTypeName)
        AnalyticsUtils.logEventWithCommonParams(bundle, "show_sub_page")

        billingManager.isSubscribed.observe(this) { ActivityCallback(this, 2).invoke(it) }
        billingManager.purchaseResult.observe(this) { ChatActionHandler(this, 3).invoke(it) }

        // Store prices where known, the default strings otherwise.
        binding.lifetimePrice.text = BillingFlow.getFormattedPrice(LIFETIME_ID)
            ?: getString(R.string.one_purchase_default_price)
        binding.yearPrice.text = BillingFlow.getFormattedPrice(YEAR_ID)
            ?: getString(R.string.sub_year_no_trial2_default_price)
        binding.otherPlanPrice.text = BillingFlow.getFormattedPrice(WEEK_ID)
            ?: getString(R.string.us_sub_week_no_trial_default_price)

        // Shown at once on first start, otherwise after five seconds.
        if (intent.getBooleanExtra("is_first_start", false)) {
            binding.closeIv.visibility = View.VISIBLE
        } else {
            lifecycleScope.launch {
                delay(5000L)
                withContext(Dispatchers.Main) { binding.closeIv.visibility = View.VISIBLE }
            }
        }
        binding.closeIv.setOnClickListener(ClickListener(this, 1))

        binding.lifetimeItem.setOnClickListener(MultiActionClickListener(this, 2))
        binding.yearItem.setOnClickListener(ActivityClickListener(this, 2))
        binding.otherPlanItem.setOnClickListener {
            // The weekly card, in the steps of the lifetime and yearly card listeners.
            binding.otherPlanItem.setBackgroundResource(R.drawable.img_subscription_border_selected_video)
            binding.yearItem.setBackgroundResource(R.drawable.img_subscription_border_normal)
            binding.lifetimeItem.setBackgroundResource(R.drawable.img_subscription_border_normal)
            binding.purchaseBar.content.subscriptionNote.visibility = View.VISIBLE
            if (getSelectedPlanId() == WEEK_ID) {
                binding.purchaseBar.content.continueButton.performClick()
            } else {
                onPlanSelected(WEEK_ID)
                updatePriceColors()
                animateScaleUp(binding.otherPlanItem)
                animateScaleDown(selectedPurchaseItemView)
                selectedPurchaseItemView = binding.otherPlanItem
            }
        }

        binding.purchaseBar.content.continueButton.setOnClickListener {
            val planId = getSelectedPlanId()
            PaywallTracker.rememberPurchase(this, planId)
            BillingFlow.checkAndPurchase(planId, this, PurchaseLauncher(this))
        }
        binding.purchaseBar.content.privacyTv.setOnClickListener {
            openUrl(this, "https://vendor.example/privacy.html")
        }
        binding.purchaseBar.content.termsTv.setOnClickListener {
            openUrl(this, "https://www.app.example/useragreement.html")
        }

        // The subclass's starting card is selected and enlarged once laid out.
        val startCard = getBannerContainer()
        startCard.setBackgroundResource(R.drawable.img_subscription_border_selected_video)
        binding.purchaseBar.content.subscriptionNote.visibility =
            if (getSelectedPlanId() == LIFETIME_ID) View.INVISIBLE else View.VISIBLE
        updatePriceColors()
        startCard.post { animateScaleUp(startCard) }
        selectedPurchaseItemView = startCard
    }

    /** Colours the selected plan's price white and the others dim. */
    fun updatePriceColors() {
        val selected = getSelectedPlanId()
        binding.lifetimePrice.setTextColor(if (selected == LIFETIME_ID) colorLight else colorDim)
        binding.yearPrice.setTextColor(if (selected == YEAR_ID) colorLight else colorDim)
        binding.otherPlanPrice.setTextColor(if (selected == WEEK_ID) colorLight else colorDim)
    }

    /** Enlarges a plan card over 300 ms: scale 1.15 x 1.18, raised by 11 dp. */
    fun animateScaleUp(targetLayout: ViewGroup) {
        val scaleXAnimator = ObjectAnimator.ofFloat(targetLayout, "scaleX", 1f, 1.15f)
        val scaleYAnimator = ObjectAnimator.ofFloat(targetLayout, "scaleY", 1f, 1.18f)
        val translationYAnimator =
            ObjectAnimator.ofFloat(targetLayout, "translationY", -11.dpToPx().toFloat())
        scaleXAnimator.duration = 300
        scaleYAnimator.duration = 300
        translationYAnimator.duration = 300
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator, translationYAnimator)
        animatorSet.start()
    }

    /** Reverses animateScaleUp over 300 ms. */
    fun animateScaleDown(targetLayout: ViewGroup) {
        val scaleXAnimator = ObjectAnimator.ofFloat(targetLayout, "scaleX", 1.15f, 1f)
        val scaleYAnimator = ObjectAnimator.ofFloat(targetLayout, "scaleY", 1.18f, 1f)
        val translationYAnimator = ObjectAnimator.ofFloat(
            targetLayout, "translationY", -11.dpToPx().toFloat(), 0f
        )
        scaleXAnimator.duration = 300
        scaleYAnimator.duration = 300
        translationYAnimator.duration = 300
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator, translationYAnimator)
        animatorSet.start()
    }

    fun startMainActivity() {
        startActivity(
            Intent(this, MainActivity::class.java)
                .putExtra("key_extra_data", intent.getBundleExtra("key_extra_data"))
        )
    }

    /**
     * Runs once the VIP state reads subscribed: the page closes, opening MainActivity first when it
     * came from the language flow or the float window (as the close button does).
     */
    fun onPremiumUnlocked() {
        if (intent.getBooleanExtra("should_start_language", false) ||
            intent.getStringExtra("key_vip_type") == "floatwindow"
        ) {
            startMainActivity()
        }
        finish()
    }

    /** Back is ignored, as on the other billing pages; the close button leaves the page. */
    override fun onBackPressed() {
    }

    companion object {
        @JvmField
        val placeholder = 0

        const val DEFAULT_VALUE = 0

        const val LIFETIME_ID = "aic_purchase_lifetime"
        const val YEAR_ID = "aichat.one.year.notrial.sub"
        const val WEEK_ID = "aichat_one_week_notrial_sub"
    }
}
