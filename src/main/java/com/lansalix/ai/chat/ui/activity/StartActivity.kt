/*
 * Runs a three-step onboarding screen. A single card view moves currentPage from 1 to 3. Each
 * click logs an analytics event and slides that step's views off the left edge. The third click
 * hides the card and shows a panel of options. Every option ends in handleClick, which opens the
 * main screen or a billing screen, stores a flag in MMKV and finishes the activity. createBinding
 * builds the view binding, and initViews prepares the texts and starts billing. The animator sets
 * made during the steps are kept in fields so onDestroy can cancel whichever ones exist.
 */
package com.lansalix.ai.chat.ui.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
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
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import app.billing.BillingCore
import com.alvatra.keyboard.Util.KeyboardUtils
import com.evroria.billing.listeners.ListenerHolder
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.logger.BBLoggerException
import com.lansalix.ai.chat.logger.CCLoggerException
import com.lansalix.ai.chat.logger.LoggerData
import com.lansalix.ai.chat.ui.view.CustomIndicator
import com.tencent.mmkv.MMKV
import app.binding.CardIndicatorBinding
import app.binding.ConstraintFrameTextBinding
import app.binding.ConstraintGridTextBinding
import app.binding.IntroPageBinding
import app.binding.MultiPanelBinding
import app.ui.handlers.AagSendClickListener
import app.ui.handlers.BaseBindingActivity
import app.ui.handlers.ChatFragmentClickListener
import app.ui.handlers.LaunchPageClickListener
import app.ui.handlers.PurchaseUpdateListener
import app.ui.handlers.RobotGroupAnimatorListener
import app.ui.handlers.StartAnimatorStartListener
import app.ui.handlers.StartEnterAnimListener
import app.ui.handlers.StartEnterAnimationListener
import app.ui.handlers.StartTvShowListener
import app.ui.handlers.StepClickListener
import app.ui.handlers.TvContent1AnimatorListener
import app.ui.handlers.TvContent2AnimatorListener
import app.ui.handlers.UseGptClickListener
import app.chat.support.ClickableTextBuilder
import app.chat.support.ColoredText
import app.chat.support.ThrottledClickListener
import app.chat.support.getStatusBarHeight
import app.chat.support.logAnalyticsEvent
import app.chat.support.openUrl

/**
 * The listener classes created in initViews and in the click handler receive this activity, so
 * they can reach its binding and its animator set properties.
 */
class StartActivity : BaseBindingActivity<CardIndicatorBinding>() {
    companion object {
        private const val DEFAULT_PAGE = 0

        /**
         * Reads the application-wide loggerData and handles at most one branch per call, with a
         * checked before b. When a equals 1, the data goes through BBLoggerException, is reset,
         * then is stored with LoggerData.updateData. When only b equals 1, CCLoggerException is
         * used the same way. Any other values leave the data untouched. initViews schedules this
         * 200 ms after setup.
         */
        fun reportAndResetLoggerData(startActivity: StartActivity) {
            AiChatApplication.getInstance().loggerData.apply {
                if (this.a == DEFAULT_PAGE + 1) {
                    BBLoggerException.log(this)
                    // Reset comes before updateData, so the stored copy is the cleared state
                    // rather than the one that was just logged.
                    this.reset()
                    LoggerData.updateData(this)
                } else if (this.b == DEFAULT_PAGE + 1) {
                    CCLoggerException.log(this)
                    this.reset()
                    LoggerData.updateData(this)
                }
            }
        }
    }

    /**
     * Nullable, so onDestroy cancels it only when a set has been assigned.
     */
    private var introAnimatorSet: AnimatorSet? = null
    /**
     * Assigned on the first card click. onDestroy checks isInitialized because a user who leaves
     * before clicking never creates this set.
     */
    private lateinit var firstExitAnimatorSet: AnimatorSet
    /**
     * Backing field for secondEnterAnimatorSet. It is kept nullable so onDestroy can test it
     * without going through the non-null getter.
     */
    private var thirdExitAnimatorSet: AnimatorSet? = null
    /**
     * Assigned on the second card click. The same isInitialized guard in onDestroy covers users
     * who leave before that click.
     */
    private lateinit var secondExitAnimatorSet: AnimatorSet
    /**
     * Backing field for thirdEnterAnimatorSet, nullable for the same reason as its sibling.
     */
    private var fourthExitAnimatorSet: AnimatorSet? = null

    /**
     * The sets the page listeners build when a step's exit ends (StartEnterAnimListener after the
     * first, StartEnterAnimationListener after the second); onDestroy cancels them as the third
     * and fourth sets.
     */
    var secondEnterAnimatorSet: AnimatorSet
        get() = thirdExitAnimatorSet!!
        set(value) { thirdExitAnimatorSet = value }
    /**
     * Reading this before a listener has assigned it throws a NullPointerException through the
     * non-null assertion in the getter.
     */
    var thirdEnterAnimatorSet: AnimatorSet
        get() = fourthExitAnimatorSet!!
        set(value) { fourthExitAnimatorSet = value }
    /**
     * Read once, when the activity is constructed. handleClick reads the subscription state from
     * the application again instead of using this field.
     */
    val settings = AiChatApplication.getInstance().mainViewModel
    /**
     * The step counter starts at 1 and advances to 2 and then 3. Step 3 never changes it, so it is
     * the final state.
     */
    private var currentPage = DEFAULT_PAGE + 1

    // Binds the layout and its included pages, failing on the first missing view
    override fun createBinding(): CardIndicatorBinding {
        // Inflated without a parent and not attached; the base activity receives the root through
        // the returned binding.
        val root = layoutInflater.inflate(2131623994, null, false)
        val pageIndicator = ViewBindings.findChildViewById<CustomIndicator>(root, 2131427816)
            ?: throw missingViewError(root, 2131427816)
        // This lookup and the next one only confirm the views exist; their results are discarded.
        ViewBindings.findChildViewById<ImageView>(root, 2131428301)
            ?: throw missingViewError(root, 2131428301)
        ViewBindings.findChildViewById<ImageView>(root, 2131428479)
            ?: throw missingViewError(root, 2131428479)
        val cardView = ViewBindings.findChildViewById<CardView>(root, 2131429092)
            ?: throw missingViewError(root, 2131429092)
        val bodyText = ViewBindings.findChildViewById<TextView>(root, 2131429093)
            ?: throw missingViewError(root, 2131429093)
        // The children below are searched inside this included page, so their ids resolve within
        // it and not elsewhere in the root.
        val introPage = ViewBindings.findChildViewById<View>(root, 2131429094)
            ?: throw missingViewError(root, 2131429094)
        val bodyGroup = ViewBindings.findChildViewById<Group>(introPage, 2131427609)
            ?: throw missingViewError(introPage, 2131427609)
        val firstImage = ViewBindings.findChildViewById<ImageView>(introPage, 2131428398)
            ?: throw missingViewError(introPage, 2131428398)
        val secondImage = ViewBindings.findChildViewById<ImageView>(introPage, 2131428400)
            ?: throw missingViewError(introPage, 2131428400)
        val robotGroup = ViewBindings.findChildViewById<Group>(introPage, 2131428941)
            ?: throw missingViewError(introPage, 2131428941)
        // The ids looked up here are looked up again under swipePages. Each include has its own
        // copy, and the parent passed to findChildViewById decides which copy is returned.
        val introContent1 = ViewBindings.findChildViewById<TextView>(introPage, 2131429351)
            ?: throw missingViewError(introPage, 2131429351)
        val introContent2 = ViewBindings.findChildViewById<TextView>(introPage, 2131429352)
            ?: throw missingViewError(introPage, 2131429352)
        val introContent3 = ViewBindings.findChildViewById<TextView>(introPage, 2131429353)
            ?: throw missingViewError(introPage, 2131429353)
        val firstText = ViewBindings.findChildViewById<TextView>(introPage, 2131429469)
            ?: throw missingViewError(introPage, 2131429469)
        val secondText = ViewBindings.findChildViewById<TextView>(introPage, 2131429470)
            ?: throw missingViewError(introPage, 2131429470)
        val yourBestTv = ViewBindings.findChildViewById<TextView>(introPage, 2131429552)
            ?: throw missingViewError(introPage, 2131429552)
        // All arguments are positional, so they must follow the binding constructor's parameter
        // order exactly.
        val introPageView = IntroPageBinding(
            introPage as ConstraintLayout,
            bodyGroup,
            firstImage,
            secondImage,
            robotGroup,
            introContent1,
            introContent2,
            introContent3,
            firstText,
            secondText,
            yourBestTv
        )
        val privacyText = ViewBindings.findChildViewById<TextView>(root, 2131429096)
            ?: throw missingViewError(root, 2131429096)
        val multiPanel = ViewBindings.findChildViewById<View>(root, 2131429097)
            ?: throw missingViewError(root, 2131429097)
        // Four containers under the multi panel. They are the views that the second click slides
        // away.
        val clGroup1 = ViewBindings.findChildViewById<ConstraintLayout>(multiPanel, 2131427722)
            ?: throw missingViewError(multiPanel, 2131427722)
        val clGroup2 = ViewBindings.findChildViewById<ConstraintLayout>(multiPanel, 2131427723)
            ?: throw missingViewError(multiPanel, 2131427723)
        val clGroup3 = ViewBindings.findChildViewById<ConstraintLayout>(multiPanel, 2131427724)
            ?: throw missingViewError(multiPanel, 2131427724)
        val clGroup4 = ViewBindings.findChildViewById<ConstraintLayout>(multiPanel, 2131427725)
            ?: throw missingViewError(multiPanel, 2131427725)
        // These eight text lookups only verify presence; the multi panel binding keeps just the
        // title.
        ViewBindings.findChildViewById<TextView>(multiPanel, 2131429433)
            ?: throw missingViewError(multiPanel, 2131429433)
        ViewBindings.findChildViewById<TextView>(multiPanel, 2131429434)
            ?: throw missingViewError(multiPanel, 2131429434)
        ViewBindings.findChildViewById<TextView>(multiPanel, 2131429435)
            ?: throw missingViewError(multiPanel, 2131429435)
        ViewBindings.findChildViewById<TextView>(multiPanel, 2131429436)
            ?: throw missingViewError(multiPanel, 2131429436)
        ViewBindings.findChildViewById<TextView>(multiPanel, 2131429439)
            ?: throw missingViewError(multiPanel, 2131429439)
        ViewBindings.findChildViewById<TextView>(multiPanel, 2131429440)
            ?: throw missingViewError(multiPanel, 2131429440)
        ViewBindings.findChildViewById<TextView>(multiPanel, 2131429441)
            ?: throw missingViewError(multiPanel, 2131429441)
        ViewBindings.findChildViewById<TextView>(multiPanel, 2131429442)
            ?: throw missingViewError(multiPanel, 2131429442)
        val multiTitle = ViewBindings.findChildViewById<TextView>(multiPanel, 2131429480)
            ?: throw missingViewError(multiPanel, 2131429480)
        val multiPanelView = MultiPanelBinding(
            multiPanel as ConstraintLayout,
            clGroup1,
            clGroup2,
            clGroup3,
            clGroup4,
            multiTitle
        )
        val swipePages = ViewBindings.findChildViewById<View>(root, 2131429098)
            ?: throw missingViewError(root, 2131429098)
        val flContent2 = ViewBindings.findChildViewById<FrameLayout>(swipePages, 2131428059)
            ?: throw missingViewError(swipePages, 2131428059)
        // Same id as introContent1 above, but resolved inside swipePages, which gives a different
        // TextView.
        val swipeContent1 = ViewBindings.findChildViewById<TextView>(swipePages, 2131429351)
            ?: throw missingViewError(swipePages, 2131429351)
        ViewBindings.findChildViewById<TextView>(swipePages, 2131429352)
            ?: throw missingViewError(swipePages, 2131429352)
        val swipeContent3 = ViewBindings.findChildViewById<TextView>(swipePages, 2131429353)
            ?: throw missingViewError(swipePages, 2131429353)
        ViewBindings.findChildViewById<TextView>(swipePages, 2131429480)
            ?: throw missingViewError(swipePages, 2131429480)
        // Of the four texts verified in this include, only two are kept, together with the frame
        // layout.
        val swipePageView = ConstraintFrameTextBinding(
            swipePages as ConstraintLayout,
            flContent2,
            swipeContent1,
            swipeContent3
        )
        val pinnedItems = ViewBindings.findChildViewById<View>(root, 2131429099)
            ?: throw missingViewError(root, 2131429099)
        // The four item containers kept for the pinned panel. The third click wires their click
        // handlers under the footer row.
        val clItem1 = ViewBindings.findChildViewById<ConstraintLayout>(pinnedItems, 2131427701)
            ?: throw missingViewError(pinnedItems, 2131427701)
        val clItem2 = ViewBindings.findChildViewById<ConstraintLayout>(pinnedItems, 2131427703)
            ?: throw missingViewError(pinnedItems, 2131427703)
        val clItem3 = ViewBindings.findChildViewById<ConstraintLayout>(pinnedItems, 2131427706)
            ?: throw missingViewError(pinnedItems, 2131427706)
        val clItem4 = ViewBindings.findChildViewById<ConstraintLayout>(pinnedItems, 2131427733)
            ?: throw missingViewError(pinnedItems, 2131427733)
        // Nine text views are checked here but not kept; only tvAction, which follows, goes into
        // the binding.
        ViewBindings.findChildViewById<TextView>(pinnedItems, 2131429319)
            ?: throw missingViewError(pinnedItems, 2131429319)
        ViewBindings.findChildViewById<TextView>(pinnedItems, 2131429321)
            ?: throw missingViewError(pinnedItems, 2131429321)
        ViewBindings.findChildViewById<TextView>(pinnedItems, 2131429326)
            ?: throw missingViewError(pinnedItems, 2131429326)
        ViewBindings.findChildViewById<TextView>(pinnedItems, 2131429327)
            ?: throw missingViewError(pinnedItems, 2131429327)
        ViewBindings.findChildViewById<TextView>(pinnedItems, 2131429344)
            ?: throw missingViewError(pinnedItems, 2131429344)
        ViewBindings.findChildViewById<TextView>(pinnedItems, 2131429345)
            ?: throw missingViewError(pinnedItems, 2131429345)
        ViewBindings.findChildViewById<TextView>(pinnedItems, 2131429361)
            ?: throw missingViewError(pinnedItems, 2131429361)
        ViewBindings.findChildViewById<TextView>(pinnedItems, 2131429428)
            ?: throw missingViewError(pinnedItems, 2131429428)
        ViewBindings.findChildViewById<TextView>(pinnedItems, 2131429429)
            ?: throw missingViewError(pinnedItems, 2131429429)
        val tvAction = ViewBindings.findChildViewById<TextView>(pinnedItems, 2131429463)
            ?: throw missingViewError(pinnedItems, 2131429463)
        val pinnedItemView = ConstraintGridTextBinding(
            pinnedItems as ConstraintLayout,
            clItem1,
            clItem2,
            clItem3,
            clItem4,
            tvAction
        )
        // The root and the five page bindings are handed to the binding in its constructor order.
        // A mismatch in types or order would not compile, but a mismatch between two arguments of
        // the same type would.
        return CardIndicatorBinding(
            root as ConstraintLayout,
            pageIndicator,
            cardView,
            bodyText,
            introPageView,
            privacyText,
            multiPanelView,
            swipePageView,
            pinnedItemView
        )
    }

    /**
     * Builds the exception message from the full resource name of the id, so a layout mismatch
     * names the exact view. getResourceName itself throws Resources.NotFoundException if the id is
     * unknown.
     */
    private fun missingViewError(parent: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

    /**
     * Runs the one-time screen setup: hides the animated views, offsets the pages, builds the
     * styled texts, wires the card's step logic, schedules the logger report and starts billing.
     */
    override fun initViews() {
        // Needed because onCreate lets the layout draw under the status bar.
        val statusBarHeight = getStatusBarHeight(this)
        binding.headerRow.apply {
            this.bodyGroup.isVisible = false
            this.robotGroup.isVisible = false
            this.tvContent1.isVisible = false
            this.tvContent2.isVisible = false
            this.tvContent3.isVisible = false
            this.yourBestTv.isVisible = false
            val params = root.layoutParams as ViewGroup.MarginLayoutParams
            // Adds the status bar height to the existing top margin so the page content starts
            // below the bar. The margin object is changed in place.
            params.topMargin += statusBarHeight
        }
        binding.firstRow.apply {
            this.clGroup1.isVisible = false
            this.clGroup2.isVisible = false
            this.clGroup3.isVisible = false
            this.clGroup4.isVisible = false
            val params = root.layoutParams as ViewGroup.MarginLayoutParams
            // The same offset is applied to each page.
            params.topMargin += statusBarHeight
        }
        binding.secondRow.apply {
            this.titleText.isVisible = false
            this.frame.isVisible = false
            this.subtitleText.isVisible = false
            val params = root.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin += statusBarHeight
        }
        val editMessage1 = resources.getString(2131954169)
        // One highlighted phrase, drawn in a fixed green, is searched for inside the message.
        val coloredTexts = listOf(
            ColoredText(
                resources.getString(2131951716),
                Color.parseColor("#70FFBE")
            ),
        )
        val builder = SpannableStringBuilder(editMessage1)
        for (coloredText in coloredTexts) {
            // Only the first occurrence is colored. If the phrase is missing, the loop stops and
            // the message shows with no color. For example, a five-character phrase found at index
            // 9 gets a span from 9 to 14.
            val start = editMessage1.indexOf(coloredText.text)
            if (start < 0) break
            val end = start + coloredText.text.length
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from taking on the color.
            builder.setSpan(
                ForegroundColorSpan(coloredText.color),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.headerRow.yourBestTv.text = builder
        val userAgreement = resources.getString(2131953904)
        val privacyPolicy = resources.getString(2131952833)
        val communityGuidelines = resources.getString(2131951975)
        // The content string is a format with three placeholders. They are filled in the order
        // user agreement, privacy policy, community guidelines, and the same phrases are then
        // matched again to attach links.
        val content = resources.getString(2131953798)
        val fullContent = content.format(
            userAgreement, privacyPolicy, communityGuidelines
        )
        val clickableText = ClickableTextBuilder(fullContent, false)
        // Each phrase is colored with the same resource color and, when tapped, opens its policy
        // page through openUrl.
        clickableText.addClickableText(ContextCompat.getColor(this, 2131099965),
            userAgreement) {
            openUrl(this@StartActivity, "https://app.example/useragreement.html")
        }
        clickableText.addClickableText(
            ContextCompat.getColor(this, 2131099965),
            privacyPolicy
        ) {
            openUrl(this@StartActivity, "https://app.example/privacy.html")
        }
        clickableText.addClickableText(
            ContextCompat.getColor(this, 2131099965),
            communityGuidelines
        ) {
            openUrl(this@StartActivity, "https://app.example/community-guidelines.html")
        }
        binding.bodyText.text = clickableText
        // Without LinkMovementMethod, the TextView would not deliver touches to the clickable
        // spans.
        binding.bodyText.movementMethod = LinkMovementMethod.getInstance()
        // Dispatches on currentPage, so the same card acts as the continue button for all three
        // steps.
        binding.cardView.setOnClickListener(object : ThrottledClickListener() {
            override fun onClick(view: View?) {
                when (currentPage) {
                    DEFAULT_PAGE + 1 -> {
                        // Adding DEFAULT_PAGE + 1 moves the counter from 1 to 2.
                        currentPage += DEFAULT_PAGE + 1

                        val bundle1 = Bundle()
                        bundle1.putString("title", "#1")
                        logAnalyticsEvent(bundle1, "ac_launch_page_cont_click")

                        binding.titleText.setText(2131953818)
                        binding.bodyText.isVisible = false
                        binding.pageIndicator.apply {
                            isVisible = true
                            // Index 0 marks the first of the indicator's positions.
                            setSelectedIndex(DEFAULT_PAGE)
                        }

                        // Each view below is translated from 0 to minus the screen width, which
                        // moves it fully past the left edge.
                        val screenWidth = KeyboardUtils.getScreenWidth(this@StartActivity)
                        // The opening fade runs 400 ms; each later element runs 100 ms.
                        val animSub2 = ObjectAnimator.ofFloat(binding.headerRow.yourBestTv, "alpha",
                            1f, 0f
                        ).apply {
                            duration = 400
                        }
                        val animIntro = ObjectAnimator.ofFloat(binding.headerRow.firstText, "translationX",
                            0f, -screenWidth.toFloat()
                        )
                        val animBg1 = ObjectAnimator.ofFloat(
                            binding.headerRow.firstImage,
                            "translationX",
                            0f,
                            -screenWidth.toFloat()
                        )
                        // The duration set on an AnimatorSet applies to all its children, so both
                        // views slide together over 100 ms.
                        val group1 = AnimatorSet().apply {
                            duration = 100
                            addListener(StartAnimatorStartListener(this@StartActivity))
                            playTogether(animIntro, animBg1)
                        }
                        val animRobot = ObjectAnimator.ofFloat(binding.headerRow.secondText, "translationX",
                            0f, -screenWidth.toFloat()
                        )
                        val animBg2 = ObjectAnimator.ofFloat(
                            binding.headerRow.secondImage,
                            "translationX",
                            0f,
                            -screenWidth.toFloat()
                        )
                        val group2 = AnimatorSet().apply {
                            duration = 100
                            addListener(RobotGroupAnimatorListener(this@StartActivity))
                            playTogether(animRobot, animBg2)
                        }
                        val animTvContent1 = ObjectAnimator.ofFloat(binding.headerRow.tvContent1,
                            "translationX",
                            0f,
                            -screenWidth.toFloat()
                        ).apply {
                            duration = 100
                            addListener(TvContent1AnimatorListener(this@StartActivity))
                        }
                        val animTvContent2 = ObjectAnimator.ofFloat(binding.headerRow.tvContent2,
                            "translationX",
                            0f,
                            -screenWidth.toFloat()
                        ).apply {
                            duration = 100
                            addListener(TvContent2AnimatorListener(this@StartActivity))
                        }
                        val animTvShow = ObjectAnimator.ofFloat(binding.headerRow.tvContent3,
                            "translationX",
                            0f,
                            -screenWidth.toFloat()
                        ).apply {
                            duration = 100
                            addListener(StartTvShowListener(this@StartActivity))
                        }

                        // Played in sequence: 400 ms plus five steps of 100 ms gives a 900 ms
                        // exit. The interpolator set on the AnimatorSet is passed to every child,
                        // so all steps move at constant speed.
                        firstExitAnimatorSet = AnimatorSet().apply {
                            interpolator = LinearInterpolator()
                            addListener(StartEnterAnimListener(this@StartActivity))
                            playSequentially(
                                animSub2,
                                group1,
                                group2,
                                animTvContent1,
                                animTvContent2,
                                animTvShow
                            )
                        }
                        // The field is assigned before start, so the second step and onDestroy can
                        // always reach this set once step 1 has run.
                        firstExitAnimatorSet.start()

                    }
                    DEFAULT_PAGE + 2 -> {
                        // Moves the counter from 2 to 3, the final step.
                        currentPage = DEFAULT_PAGE + 3

                        val bundle1 = Bundle()
                        bundle1.putString("title", "#2")
                        logAnalyticsEvent(bundle1, "ac_launch_page_cont_click")
                        // Index 1 marks the second indicator position.
                        binding.pageIndicator.setSelectedIndex(DEFAULT_PAGE + 1)

                        val screenWidth = KeyboardUtils.getScreenWidth(this@StartActivity)

                        val animFrom1 = ObjectAnimator.ofFloat(
                            binding.firstRow.clGroup1,
                            "translationX",
                            0f,
                            -screenWidth.toFloat()
                        ).apply { duration = 100 }
                        val animAll1 = ObjectAnimator.ofFloat(
                            binding.firstRow.clGroup2,
                            "translationX",
                            0f,
                            -screenWidth.toFloat()
                        ).apply { duration = 100 }

                        val animFrom2 = ObjectAnimator.ofFloat(
                            binding.firstRow.clGroup3,
                            "translationX",
                            0f,
                            -screenWidth.toFloat()
                        ).apply { duration = 100 }
                        val animAll2 = ObjectAnimator.ofFloat(
                            binding.firstRow.clGroup4,
                            "translationX",
                            0f,
                            -screenWidth.toFloat()
                        ).apply { duration = 100 }

                        // Four 100 ms slides in sequence, 400 ms in total. Its listener builds the
                        // next set when the slides end.
                        secondExitAnimatorSet = AnimatorSet().apply {
                            interpolator = LinearInterpolator()
                            addListener(StartEnterAnimationListener(this@StartActivity))
                            playSequentially(animFrom1, animAll1, animFrom2, animAll2)
                        }
                        secondExitAnimatorSet.start()

                        // Handles a second click within the first step's 900 ms exit. Cancelling
                        // also calls onAnimationEnd, so the first step's end listener still runs.
                        if (firstExitAnimatorSet.isRunning) {
                            firstExitAnimatorSet.cancel()
                        }
                    }
                    // The final step leaves currentPage at 3. The card becomes hidden here, so it
                    // cannot be clicked again.
                    DEFAULT_PAGE + 3 -> {
                        binding.pageIndicator.isVisible = false

                        val bundle1 = Bundle()
                        bundle1.putString("title", "#3")
                        logAnalyticsEvent(bundle1, "ac_launch_page_cont_click")

                        val aiDojoBundle = Bundle()
                        aiDojoBundle.putString("title", "#use")
                        // A second event records that the options panel was shown, separate from
                        // the continue-click event.
                        logAnalyticsEvent(aiDojoBundle, "ac_launch_page_show")
                        binding.cardView.isVisible = false
                        binding.secondRow.root.isVisible = false
                        binding.footerRow.apply {
                            root.isVisible = true
                            // Every control in the footer panel gets a handler built on this same
                            // function reference, so all five leave the onboarding the same way.
                            val onStart: () -> Unit = this@StartActivity::handleClick
                            label.setOnClickListener(LaunchPageClickListener(onStart, 0))
                            cellThree.setOnClickListener(UseGptClickListener(onStart, 0))
                            cellOne.setOnClickListener(ChatFragmentClickListener(onStart, 0))
                            cellTwo.setOnClickListener(AagSendClickListener(onStart, 0))
                            cellFour.setOnClickListener(StepClickListener(onStart, 0))
                        }
                    }
                }
            }
        })
        // Posted on the header's view, so the report runs on the main thread 200 ms after setup.
        binding.headerRow.root.postDelayed({
            reportAndResetLoggerData(this)
        }, 200)
        val billingInitialized = BillingCore.isClientReady()
        // Registered before the connection starts, so the listener can receive the state changes
        // that follow.
        ListenerHolder.addStateListener(
            PurchaseUpdateListener(this@StartActivity),
            this
        )
        BillingCore.startConnection()

    }

    /**
     * The edge-to-edge flags are set after super.onCreate, on the window's decor view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These flags let content draw behind the status bar, which is why initViews adds the
        // status bar height to each page. They are deprecated in newer Android APIs, hence the
        // suppression.
        @Suppress("DEPRECATION") val flags =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.decorView.systemUiVisibility = flags
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Runs from any option in the final panel. It chooses the next screen, records that the button
     * was used, then closes the onboarding.
     */
    private fun handleClick() {
        // Comparing with true treats a null subscription value as not subscribed, which sends the
        // user to billing.
        if (AiChatApplication.getInstance().mainViewModel.isSubscribed.value == true) {
            this@StartActivity.startActivity(
                Intent(
                    this,
                    MainActivity::class.java
                )
            )
        } else {
            this@StartActivity.startActivity(
                Constants.getBillingIntent(this@StartActivity).apply {
                    putExtra("is_first_start", true)
                    putExtra("should_start_language", true)
                    putExtra("KEY_VIP_TYPE", "FirstopenApp")
                }
            )
        }
        // Written in both branches, before finish.
        MMKV.defaultMMKV().encode("is_clicked_get_started_btn", true)
        // Finishing removes the onboarding from the back stack, so Back does not return to it.
        finish()
    }

    /**
     * Cancels every animator set that exists before super.onDestroy, so no listener is still
     * holding this activity afterwards. The lateinit fields are checked with isInitialized, and
     * the nullable ones are compared to null directly, which avoids the non-null getters.
     */
    override fun onDestroy() {
        if (introAnimatorSet != null) {
            introAnimatorSet!!.cancel()
        }
        if (this::firstExitAnimatorSet.isInitialized) {
            firstExitAnimatorSet.cancel()
        }
        if (thirdExitAnimatorSet != null) {
            thirdExitAnimatorSet!!.cancel()
        }
        if (this::secondExitAnimatorSet.isInitialized) {
            secondExitAnimatorSet.cancel()
        }
        if (fourthExitAnimatorSet != null) {
            fourthExitAnimatorSet!!.cancel()
        }
        super.onDestroy()
    }
}
