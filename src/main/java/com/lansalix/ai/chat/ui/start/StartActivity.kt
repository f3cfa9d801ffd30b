/*
 * Runs a start screen of three animated pages followed by a usage-choice page, all driven by one
 * button whose clicks move currentStep from 1 through 3. createBinding inflates the layout and
 * builds the four page bindings, throwing as soon as any expected view is absent. initViews hides
 * the pieces that later animations reveal, styles the headline and policy text, wires the button,
 * and starts billing. Each click builds and starts an AnimatorSet that slides the current page's
 * views off screen by getSlideDistance, with listeners that receive this activity. The
 * animator-set fields are shared between the click handler and onDestroy, which cancels them.
 */
package com.lansalix.ai.chat.ui.start

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import app.billing.BillingFlow
import app.billing.BillingManager
import binding.ActivityStartBinding
import app.ui.binding.StartFirstLayoutBinding
import app.ui.binding.StartSecondLayoutBinding
import app.ui.binding.StartThirdLayoutBinding
import app.ui.binding.StartUseLayoutBinding
import app.callbacks.ActivityLaunchActions2 as ActivityLaunchActions
import callbacks.ActivityLaunchCommands
import app.callbacks.StartActivityAction
import com.applovin.impl.l8_2
import com.applovin.impl.sdk.StartLoggerFlushRunnable
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.logger.BBLoggerException
import com.lansalix.ai.chat.logger.CCLoggerException
import com.lansalix.ai.chat.logger.LoggerData
import com.lansalix.ai.chat.ui.activity.BaseActivity
import com.lansalix.ai.chat.ui.view.CustomIndicator
import display.DisplayUtils
import app.billing.listeners.ListenerHolder
import app.start.ActivityClickListener
import app.start.BodyGroupFadeInListener
import app.start.ClickListener
import app.start.ContentOneShowListener
import app.start.ContentThreeShowListener
import app.start.ContentTwoShowListener
import app.start.ResultActionListener as ContinueButtonClickListener
import app.start.MultiActionClickListener
import app.start.ActionCallback as PrivacyPolicyAction
import app.chat.support.addClickableText
import app.start.PurchaseUpdateListener
import app.start.RobotGroupShowListener
import app.start.SecondEnterAnimationListener
import app.start.ThirdEnterAnimationListener
import androidx.viewbinding.ViewBinding
import app.chat.support.AnalyticsUtils as AnalyticsManager
import app.chat.support.ClickableTextBuilder
import app.chat.support.ColoredText
import app.chat.support.ThrottledClickListener
import app.chat.support.getStatusBarHeight
import java.util.ArrayList

/**
 * Every use of binding casts it to ActivityStartBinding, the type createBinding returns, so the
 * two must change together.
 */
class StartActivity : BaseActivity<ViewBinding>() {

    /**
     * Read once when the activity object is constructed, so the application instance must already
     * exist before this activity is created.
     */
    val appSettings = AiChatApplication.getInstance().billingViewModel

    /**
     * Assigned only in the step-1 click branch. The step-2 branch reads it without checking, which
     * holds because step 2 always follows step 1; onDestroy must test isInitialized first.
     */
    lateinit var firstExitAnimatorSet: AnimatorSet

    /**
     * Assigned in the step-2 click branch; reading it earlier throws
     * UninitializedPropertyAccessException, hence the isInitialized test in onDestroy.
     */
    lateinit var secondExitAnimatorSet: AnimatorSet

    /**
     * Nullable animator sets that onDestroy checks in turn; a null one is skipped.
     */
    var loopAnimatorSet: AnimatorSet? = null
    var entryAnimatorSet: AnimatorSet? = null

    var idleAnimatorSet: AnimatorSet? = null

    /**
     * Page counter read by every button click. The click handler advances it before starting
     * animations. Step 3 leaves it at 3 and hides the button instead.
     */
    var currentStep = 1

    companion object {
        /** A class-load marker the decompiled DiscoverStartActions reads before it acts; its value is never used. */
        const val FLAG = 0

        @JvmStatic
        fun flushLogger(context: StartActivity) {
            val appInstance = AiChatApplication.getInstance()
            val mLoggerData = appInstance.loggerData
            // The a check wins: when both a and b equal 1, only the BBLoggerException branch runs.
            // When neither is 1, nothing is logged and the data object is left untouched.
            if (mLoggerData.a == 1) {
                BBLoggerException.log(mLoggerData)
                // reset is called before the object goes to LoggerData.updateData, so updateData
                // receives it already reset rather than with the logged values.
                mLoggerData.reset()
                LoggerData.updateData(mLoggerData)
            } else if (mLoggerData.b == 1) {
                CCLoggerException.log(mLoggerData)
                mLoggerData.reset()
                LoggerData.updateData(mLoggerData)
            }
        }
    }

    /**
     * Inflated with no parent and attachToRoot false, so the root's layout attributes are not
     * resolved against any container here.
     */
    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_start, null, false)

        // Finds a child the layout must contain; a missing one is reported by its resource name
        fun <T : View> requireView(id: Int, parent: View): T {
            val found: View? = androidx.viewbinding.ViewBindings.findChildViewById(parent, id)
            // The cast is unchecked because T is erased. A view of the wrong class passes here and
            // fails only where the result is assigned to a typed variable. Calls that discard the
            // result check presence alone.
            @Suppress("UNCHECKED_CAST")
            val typed = found as T?
            return typed ?: throw NullPointerException(
                "Missing required view with ID: " + parent.resources.getResourceName(id)
            )
        }

        val customIndicator: CustomIndicator = requireView(R.id.customIndicator, view)
        // These lookups discard their result but still throw when the view is absent, so the
        // layout is verified to contain them.
        requireView<ImageView>(R.id.iv_bg, view)
        requireView<ImageView>(R.id.light_iv, view)
        val startBtn: CardView = requireView(R.id.start_btn, view)
        val startBtnTv: TextView = requireView(R.id.start_btn_tv, view)

        // First-page views are looked up with startFirstLayout as the parent. The same IDs
        // tv_content1 to tv_content3 are looked up again under startThirdLayout, so the parent
        // argument is what tells them apart.
        val startFirstLayout: View = requireView(R.id.start_first_layout, view)
        val bodyGroup: Group = requireView(R.id.body_group, startFirstLayout)
        val ivStartBody: ImageView = requireView(R.id.iv_start_body, startFirstLayout)
        val ivStartRobot: ImageView = requireView(R.id.iv_start_robot, startFirstLayout)
        val robotGroup: Group = requireView(R.id.robot_group, startFirstLayout)
        val firstTvContent1: TextView = requireView(R.id.tv_content1, startFirstLayout)
        val firstTvContent2: TextView = requireView(R.id.tv_content2, startFirstLayout)
        val firstTvContent3: TextView = requireView(R.id.tv_content3, startFirstLayout)
        val tvStartBody: TextView = requireView(R.id.tv_start_body, startFirstLayout)
        val tvStartRobot: TextView = requireView(R.id.tv_start_robot, startFirstLayout)
        val yourBestTv: TextView = requireView(R.id.your_best_tv, startFirstLayout)
        // Casting the page root to ConstraintLayout throws ClassCastException if the included
        // layout's root is another type. The arguments follow the binding constructor's parameter
        // order.
        val firstLayout = StartFirstLayoutBinding(
            startFirstLayout as ConstraintLayout,
            bodyGroup,
            ivStartBody,
            ivStartRobot,
            robotGroup,
            firstTvContent1,
            firstTvContent2,
            firstTvContent3,
            tvStartBody,
            tvStartRobot,
            yourBestTv
        )

        val startPrivacyTv: TextView = requireView(R.id.start_privacy_tv, view)

        val startSecondLayout: View = requireView(R.id.start_second_layout, view)
        val clGroup1: ConstraintLayout = requireView(R.id.cl_group1, startSecondLayout)
        val clGroup2: ConstraintLayout = requireView(R.id.cl_group2, startSecondLayout)
        val clGroup3: ConstraintLayout = requireView(R.id.cl_group3, startSecondLayout)
        val clGroup4: ConstraintLayout = requireView(R.id.cl_group4, startSecondLayout)
        requireView<TextView>(R.id.tv_prompt_content1, startSecondLayout)
        requireView<TextView>(R.id.tv_prompt_content2, startSecondLayout)
        requireView<TextView>(R.id.tv_prompt_content3, startSecondLayout)
        requireView<TextView>(R.id.tv_prompt_content4, startSecondLayout)
        requireView<TextView>(R.id.tv_prompt_title1, startSecondLayout)
        requireView<TextView>(R.id.tv_prompt_title2, startSecondLayout)
        requireView<TextView>(R.id.tv_prompt_title3, startSecondLayout)
        requireView<TextView>(R.id.tv_prompt_title4, startSecondLayout)
        // tv_title also exists under startThirdLayout; this one comes from the second page.
        val secondTvTitle: TextView = requireView(R.id.tv_title, startSecondLayout)
        val secondLayout = StartSecondLayoutBinding(
            startSecondLayout as ConstraintLayout,
            clGroup1,
            clGroup2,
            clGroup3,
            clGroup4,
            secondTvTitle
        )

        val startThirdLayout: View = requireView(R.id.start_third_layout, view)
        val flContent2: FrameLayout = requireView(R.id.fl_content2, startThirdLayout)
        val thirdTvContent1: TextView = requireView(R.id.tv_content1, startThirdLayout)
        requireView<TextView>(R.id.tv_content2, startThirdLayout)
        val thirdTvContent3: TextView = requireView(R.id.tv_content3, startThirdLayout)
        requireView<TextView>(R.id.tv_title, startThirdLayout)
        val thirdLayout = StartThirdLayoutBinding(
            startThirdLayout as ConstraintLayout,
            flContent2,
            thirdTvContent1,
            thirdTvContent3
        )

        val startUseLayout: View = requireView(R.id.start_use_layout, view)
        val clAag: ConstraintLayout = requireView(R.id.cl_aag, startUseLayout)
        val clAk: ConstraintLayout = requireView(R.id.cl_ak, startUseLayout)
        val clChat: ConstraintLayout = requireView(R.id.cl_chat, startUseLayout)
        val clOther: ConstraintLayout = requireView(R.id.cl_other, startUseLayout)
        requireView<TextView>(R.id.tv_aag, startUseLayout)
        requireView<TextView>(R.id.tv_aag_emoji, startUseLayout)
        requireView<TextView>(R.id.tv_ak, startUseLayout)
        requireView<TextView>(R.id.tv_ak_emoji, startUseLayout)
        requireView<TextView>(R.id.tv_chat, startUseLayout)
        requireView<TextView>(R.id.tv_chat_emoji, startUseLayout)
        requireView<TextView>(R.id.tv_desc, startUseLayout)
        requireView<TextView>(R.id.tv_other, startUseLayout)
        requireView<TextView>(R.id.tv_other_emoji, startUseLayout)
        val tvSkip: TextView = requireView(R.id.tv_skip, startUseLayout)
        val useLayout = StartUseLayoutBinding(
            startUseLayout as ConstraintLayout,
            clAag,
            clAk,
            clChat,
            clOther,
            tvSkip
        )

        // Assembles the whole-screen binding from the root view and the four page bindings;
        // initViews and the click handler reach every view through it.
        return ActivityStartBinding(
            view as ConstraintLayout,
            customIndicator,
            startBtn,
            startBtnTv,
            firstLayout,
            startPrivacyTv,
            secondLayout,
            thirdLayout,
            useLayout
        )
    }

    override fun initViews() {
        // onCreate requests SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, so content lies under the status
        // bar, and each page root gets the bar's height added to its top margin. Adding rather
        // than assigning keeps the margin from the layout, but running this twice would add the
        // height twice.
        val statusBarHeight = getStatusBarHeight(this)
        val firstLayoutBinding = (binding as ActivityStartBinding).firstLayout
        // The pieces that step 1's animations move start as GONE, so they also take no space in
        // layout until shown.
        firstLayoutBinding.bodyGroup.visibility = View.GONE
        firstLayoutBinding.robotGroup.visibility = View.GONE
        firstLayoutBinding.tvContent1.visibility = View.GONE
        firstLayoutBinding.tvContent2.visibility = View.GONE
        firstLayoutBinding.tvContent3.visibility = View.GONE
        firstLayoutBinding.yourBestTv.visibility = View.GONE
        (firstLayoutBinding.root.layoutParams as ViewGroup.MarginLayoutParams).topMargin += statusBarHeight

        val secondLayoutBinding = (binding as ActivityStartBinding).secondLayout
        secondLayoutBinding.clGroup1.visibility = View.GONE
        secondLayoutBinding.clGroup2.visibility = View.GONE
        secondLayoutBinding.clGroup3.visibility = View.GONE
        secondLayoutBinding.clGroup4.visibility = View.GONE
        (secondLayoutBinding.root.layoutParams as ViewGroup.MarginLayoutParams).topMargin += statusBarHeight

        val thirdLayoutBinding = (binding as ActivityStartBinding).thirdLayout
        // Only the first three pages are adjusted here; step 3 explicitly shows useLayout later.
        thirdLayoutBinding.tvContent3.visibility = View.GONE
        thirdLayoutBinding.tvContent1.visibility = View.GONE
        thirdLayoutBinding.flContent2.visibility = View.GONE
        (thirdLayoutBinding.root.layoutParams as ViewGroup.MarginLayoutParams).topMargin += statusBarHeight

        // Builds the headline with the ai string tinted. indexOf finds only its first occurrence,
        // so a word that appears twice is coloured once.
        val aiText = resources.getString(R.string.your_best_ai_assistant)
        val coloredTexts = ArrayList<ColoredText>()
        val yourBestAi = resources.getString(R.string.ai)
        coloredTexts.add(ColoredText(yourBestAi, Color.parseColor("#70FFBE")))
        val spannableString = SpannableStringBuilder(aiText)
        for (text in coloredTexts) {
            val startIndex = aiText.indexOf(text.text)
            // A missing substring ends the loop with break, so any later entries would also go
            // uncoloured; with the single entry here the headline just stays plain.
            if (startIndex < 0) break
            // For example, the headline "Your Best AI Assistant" with "AI" gives startIndex 10 and
            // endIndex 12. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the
            // span.
            val endIndex = startIndex + text.text.length
            spannableString.setSpan(
                ForegroundColorSpan(text.color),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        firstLayoutBinding.yourBestTv.text = spannableString

        val termsOfService = resources.getString(R.string.terms_of_service)
        val privacyPolicy = resources.getString(R.string.privacy_policy)
        val communityGuidelines = resources.getString(R.string.community_guidelines)

        val startPrivacyText = resources.getString(R.string.start_privacy)
        // start_privacy needs three placeholders, filled in order with terms, privacy policy and
        // guidelines. Extra arguments are ignored, but more placeholders than arguments throws
        // MissingFormatArgumentException.
        val finalString = String.format(
            startPrivacyText,
            termsOfService,
            privacyPolicy,
            communityGuidelines
        )
        // The resource strings passed to String.format are passed again here, so each clickable
        // text matches what appears in finalString. All three share the green_50 colour.
        val clickableTextBuilder = ClickableTextBuilder(finalString, false).apply {
            addClickableText(ContextCompat.getColor(this@StartActivity,R.color.green_50),
                termsOfService, ActivityLaunchActions(this@StartActivity, 1))
            addClickableText(ContextCompat.getColor(this@StartActivity,R.color.green_50),
                privacyPolicy, PrivacyPolicyAction(this@StartActivity, 0))
            addClickableText(ContextCompat.getColor(this@StartActivity,R.color.green_50),
                communityGuidelines, ActivityLaunchCommands(this@StartActivity, 1))
        }
        (binding as ActivityStartBinding).startPrivacyTv.text = clickableTextBuilder
        (binding as ActivityStartBinding).startPrivacyTv.movementMethod = LinkMovementMethod.getInstance()

        (binding as ActivityStartBinding).startBtn.setOnClickListener(object :
            ThrottledClickListener() {
            // The branch for the current page runs, and currentStep is changed before its
            // animations start. A second click during an animation therefore runs the next branch
            // at once.
            override fun onClick(v: View?) {
                when (currentStep) {
                    1 -> {
                        //点击start按钮
                        currentStep = 2
                        // All three continue clicks log the same event name, told apart by the
                        // title value #1, #2 or #3.
                        val params = Bundle()
                        params.putString("title", "#1")
                        AnalyticsManager.logEventWithCommonParams(
                            params,
                            "ac_launch_page_cont_click"
                        )
                        (binding as ActivityStartBinding).startBtnTv.setText(R.string.sub_continue)
                        (binding as ActivityStartBinding).startPrivacyTv.visibility = View.GONE
                        (binding as ActivityStartBinding).customIndicator.visibility = View.VISIBLE
                        (binding as ActivityStartBinding).customIndicator.setSelectedIndex(0)

                        val yourBestTvFadeOut =
                            ObjectAnimator.ofFloat(
                                firstLayoutBinding.yourBestTv,
                                "alpha",
                                1f,
                                0f
                            )
                        yourBestTvFadeOut.duration = 400L
                        // Computed once and shared by every animator of this step, so all pieces
                        // travel the same distance.
                        val slideDistance = getSlideDistance()

                        // Despite the variable names, both animators here move the body text and
                        // body image; the robot pair follows in robotAnimatorSet.
                        val bodyGroupSlideLeft = ObjectAnimator.ofFloat(
                            firstLayoutBinding.tvStartBody,
                            "translationX",
                            0f,
                            -slideDistance.toFloat()
                        )
                        val robotGroupSlideLeft = ObjectAnimator.ofFloat(
                            firstLayoutBinding.ivStartBody,
                            "translationX",
                            0f,
                            -slideDistance.toFloat()
                        )
                        // An AnimatorSet's duration overrides its children's, so both body
                        // animators run 100 ms together.
                        val bodyAnimatorSet = AnimatorSet().apply {
                            duration = 100L
                            addListener(BodyGroupFadeInListener(this@StartActivity))
                            playTogether(bodyGroupSlideLeft, robotGroupSlideLeft)
                        }

                        val robotNameSlideLeft = ObjectAnimator.ofFloat(
                            firstLayoutBinding.tvStartRobot,
                            "translationX",
                            0f,
                            -slideDistance.toFloat()
                        )
                        val robotImageSlideLeft =
                            ObjectAnimator.ofFloat(
                                firstLayoutBinding.ivStartRobot,
                                "translationX",
                                0f,
                                -slideDistance.toFloat()
                            )
                        val robotAnimatorSet = AnimatorSet().apply {
                            duration = 100L
                            addListener(
                                RobotGroupShowListener(
                                    this@StartActivity
                                )
                            )
                            playTogether(robotNameSlideLeft, robotImageSlideLeft)
                        }

                        // Each text line gets its own 100 ms animator and listener, so the lines
                        // leave one after another within the sequence.
                        val content1SlideLeft = ObjectAnimator.ofFloat(
                            firstLayoutBinding.tvContent1,
                            "translationX",
                            0f,
                            -slideDistance.toFloat()
                        ).apply {
                            duration = 100
                            addListener(ContentOneShowListener(this@StartActivity))
                        }
                        val content2SlideLeft = ObjectAnimator.ofFloat(
                            firstLayoutBinding.tvContent2,
                            "translationX",
                            0f,
                            -slideDistance.toFloat()
                        ).apply {
                            duration = 100
                            addListener(ContentTwoShowListener(this@StartActivity))
                        }
                        val content3SlideLeft = ObjectAnimator.ofFloat(
                            firstLayoutBinding.tvContent3,
                            "translationX",
                            0f,
                            -slideDistance.toFloat()
                        ).apply {
                            duration = 100
                            addListener(
                                ContentThreeShowListener(
                                    this@StartActivity
                                )
                            )
                        }
                        // An interpolator set on an AnimatorSet is applied to every child,
                        // replacing the default accelerate-decelerate curve.
                        firstExitAnimatorSet = AnimatorSet().apply {
                            interpolator = LinearInterpolator()
                        }
                        firstExitAnimatorSet.addListener(
                            SecondEnterAnimationListener(
                                this@StartActivity
                            )
                        )
                        // Timeline: a 400 ms fade, the 100 ms body pair, the 100 ms robot pair,
                        // then three 100 ms lines, 900 ms in all, after which the set's listener
                        // is notified that it ended.
                        firstExitAnimatorSet.playSequentially(
                            yourBestTvFadeOut,
                            bodyAnimatorSet,
                            robotAnimatorSet,
                            content1SlideLeft,
                            content2SlideLeft,
                            content3SlideLeft
                        )
                        firstExitAnimatorSet.start()
                    }

                    2 -> {
                        // Step 2 slides the second page's four cards away one after another, 100
                        // ms each and 400 ms in all.
                        currentStep = 3
                        val params = Bundle()
                        params.putString("title", "#2")
                        AnalyticsManager.logEventWithCommonParams(
                            params,
                            "ac_launch_page_cont_click"
                        )
                        (binding as ActivityStartBinding).customIndicator.setSelectedIndex(1)
                        val slideDistance = getSlideDistance()
                        val content1SlideLeft =
                            ObjectAnimator.ofFloat(
                                (binding as ActivityStartBinding).secondLayout.clGroup1,
                                "translationX",
                                0f,
                                -slideDistance.toFloat()
                            )
                        content1SlideLeft.duration = 100L
                        val content2SlideLeft =
                            ObjectAnimator.ofFloat(
                                (binding as ActivityStartBinding).secondLayout.clGroup2,
                                "translationX",
                                0f,
                                -slideDistance.toFloat()
                            )
                        content2SlideLeft.duration = 100L
                        val content3SlideLeft =
                            ObjectAnimator.ofFloat(
                                (binding as ActivityStartBinding).secondLayout.clGroup3,
                                "translationX",
                                0f,
                                -slideDistance.toFloat()
                            )
                        content3SlideLeft.duration = 100L
                        val content4SlideLeft =
                            ObjectAnimator.ofFloat(
                                (binding as ActivityStartBinding).secondLayout.clGroup4,
                                "translationX",
                                0f,
                                -slideDistance.toFloat()
                            )
                        content4SlideLeft.duration = 100L

                        secondExitAnimatorSet = AnimatorSet().apply {
                            interpolator = LinearInterpolator()
                        }
                        secondExitAnimatorSet.addListener(ThirdEnterAnimationListener(this@StartActivity))
                        secondExitAnimatorSet.playSequentially(
                            content1SlideLeft,
                            content2SlideLeft,
                            content3SlideLeft,
                            content4SlideLeft
                        )
                        // The second-page set starts first; then a still-running step-1 set is
                        // cancelled. AnimatorSet.cancel notifies its listeners of cancel and then
                        // end, so SecondEnterAnimationListener still receives the end callback.
                        secondExitAnimatorSet.start()

                        /*
                        * 关闭
                        * */
                        if (firstExitAnimatorSet.isRunning) {
                            firstExitAnimatorSet.cancel()
                        }
                    }

                    3 -> {
                        //点击continue按钮
                        (binding as ActivityStartBinding).customIndicator.visibility = View.GONE
                        // Step 3 does not change currentStep, and it hides the button below, so
                        // this is the last branch the button can reach.
                        val params = Bundle()
                        params.putString("title", "#3")
                        AnalyticsManager.logEventWithCommonParams(
                            params,
                            "ac_launch_page_cont_click"
                        )

                        //显示使用下一页
                        val params2 = Bundle()
                        // A separate page-show event marks the use page becoming visible, distinct
                        // from the continue-click event logged just above.
                        params2.putString("title", "#use")
                        AnalyticsManager.logEventWithCommonParams(
                            params2,
                            "ac_launch_page_show"
                        )

                        (binding as ActivityStartBinding).startBtn.visibility = View.GONE
                        (binding as ActivityStartBinding).thirdLayout.root.visibility = View.GONE
                        (binding as ActivityStartBinding).useLayout.root.visibility = View.VISIBLE
                        // One StartActivityAction instance is shared by all five listeners on the
                        // use page; each listener receives it together with its own second
                        // argument.
                        val action = StartActivityAction(this@StartActivity, 1)
                        (binding as ActivityStartBinding).useLayout.run {
                            clAag.setOnClickListener(ActivityClickListener(action, 0))
                            clAk.setOnClickListener(l8_2(action, 1))
                            clChat.setOnClickListener(ClickListener(action, 0))
                            clOther.setOnClickListener(ContinueButtonClickListener(action, 0))
                            tvSkip.setOnClickListener(MultiActionClickListener(action, 0))
                        }
                    }
                }
            }
        })

        (binding as ActivityStartBinding).firstLayout.root.postDelayed(StartLoggerFlushRunnable(this, 1), 200L)


        val app = BillingFlow.application
        // The purchase listener is registered, tied to this activity, before startConnection is
        // called, so it is in place before the connection begins.
        ListenerHolder.addUpdateListener(PurchaseUpdateListener(this), this)
        BillingManager.startConnection()
    }

    /**
     * Returns the screen width, negated in right-to-left layouts. On a 1080-pixel screen, the
     * click animations move views from 0 to -1080 (off to the left) in LTR and from 0 to +1080
     * (off to the right) in RTL.
     */
    fun getSlideDistance() = DisplayUtils.getScreenWidth(this) * run {
        val isRtl =
            resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
        if (isRtl) -1 else 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the window draw behind a transparent status bar; initViews adds the status bar
        // height to each page's top margin to match.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun onDestroy() {
        // Every animator set that exists gets cancelled
        val loop = loopAnimatorSet
        // The nullable sets are tested for null and the lateinit ones with isInitialized, because
        // reading an unassigned lateinit property throws. The cancel runs before super.onDestroy.
        if (loop != null) {
            loop.cancel()
        }
        if (::firstExitAnimatorSet.isInitialized) {
            firstExitAnimatorSet.cancel()
        }
        val entry = entryAnimatorSet
        if (entry != null) {
            entry.cancel()
        }
        if (::secondExitAnimatorSet.isInitialized) {
            secondExitAnimatorSet.cancel()
        }
        idleAnimatorSet?.cancel()
        super.onDestroy()
    }
}
