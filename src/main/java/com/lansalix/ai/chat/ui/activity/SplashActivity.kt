/*
 * Runs the launch screen. onCreate recovers or clears leftover local data, starts background
 * tasks, records launch analytics and billing state, and then starts a three-second progress
 * animation whose end calls routeNextScreen. routeNextScreen picks one next activity and finishes
 * this one; the choice comes from deep-link data, stored flags and a feature flag, and leads to
 * the onboarding start screen, MainActivity or the billing screen. onPause and onResume pause and
 * resume that animation, and onResume also routes once it is no longer running. Routing reads the
 * shared isFirstOpenApp, isAlreadyGoToStartByDDL and needDDLJump values that onCreate and the
 * deep-link branch write.
 */
package com.lansalix.ai.chat.ui.activity

import actions.AdPreloader
import actions.NativeAdLoader
import app.ads.InitStatus
import ads.SdkInitializer
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ClipDrawable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import app.billing.BillingManager
import androidx.core.os.bundleOf
import content.catalog.isFeatureEnabled
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.alvatra.keyboard.Util.LocaleUtil
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.constants.DDL
import com.lansalix.ai.chat.constants.isAlreadyGoToStartByDDL
import com.lansalix.ai.chat.constants.isFirstOpenApp
import com.lansalix.ai.chat.constants.needDDLJump
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import com.lansalix.ai.chat.logger.BBLoggerException
import com.lansalix.ai.chat.logger.CCLoggerException
import com.lansalix.ai.chat.logger.LoggerData
import app.chat.support.fetchRemotePrompt
import com.safedk.android.utils.Logger
import com.tencent.mmkv.MMKV
import databinding.ActivitySplashBinding
import java.util.Locale
import java.util.Random
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import listeners.PrivacyClickListener
import models.ModelConfig
import db.AdSession
import app.billing2.PayPackReporter
import app.billing.listeners.ListenerHolder
import app.selectphoto.BundleSupplier
import app.chat.support.AnalyticsUtils
import app.chat.support.ClickableTextBuilder
import app.chat.support.fetchKeyboardPrompt
import app.chat.support.PurchaseReporter
import app.chat.support.UserRegistrationManager
import app.ui.callbacks2.AnalyticsLogger
import app.ui.callbacks2.BillingPurchaseListener
import app.ui.callbacks2.ClearFeedbackFilesTask
import app.ui.handlers.ClearTempPicsCoroutine
import app.ui.callbacks2.InterstitialLoadCallback
import app.ui.callbacks2.SettingsSaveCallback
import app.ui.callbacks2.SplashAgreementAction
import app.ui.callbacks2.SplashLogoAction
import app.ui.callbacks2.SplashViewModelFactory
import app.chat.viewmodel.InsertHistoryMessageCoroutine
import app.chat.viewmodel.RecentViewModel
import app.chat.viewmodel.SubscriptionViewModel

class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    /**
     * Points at the ImageView's clip drawable, so each animation update changes how much of the
     * progress image shows.
     */
    var progressDrawable: ClipDrawable? = null
    /**
     * Set only in setupProgressAnimation, so the lifecycle methods check isInitialized before
     * touching it.
     */
    private lateinit var animatorSet: AnimatorSet

    /**
     * Scoped to this activity's own ViewModelStore; it is first read in onCreate when a saved
     * temporary message needs inserting.
     */
    private val viewModel: ViewModelLazy<RecentViewModel> = ViewModelLazy(
        RecentViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    val sharedModelLazy: Lazy<SubscriptionViewModel> = lazy { SplashViewModelFactory(this, 0).invoke() as SubscriptionViewModel }

    companion object {

        // Static, so a native ad loaded here outlives this activity and other screens can read it.
        @JvmField
        var nativeAd: AdSession? = null

        /** The interstitial handle that the splash callbacks load and MainActivity shows. */
        @JvmField
        var sdkHandle: AdSession? = null

        @JvmStatic
        fun flushPendingLogs(activity: SplashActivity) {
            val loggerData = AiChatApplication.getInstance().loggerData
            if (loggerData.a == 1) {
                BBLoggerException.log(loggerData)
                loggerData.reset()
                LoggerData.updateData(loggerData)
            } else if (loggerData.b == 1) {
                CCLoggerException.log(loggerData)
                loggerData.reset()
                LoggerData.updateData(loggerData)
            }
        }

        @JvmStatic
        fun safeStartActivity(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }

    }

    private fun setupProgressAnimation(ivProgress: ImageView) {
        // The image is set before the drawable is cast, so the cast always sees the clip drawable
        // resource.
        ivProgress.setImageResource(R.drawable.splash_start_progress_clip)
        progressDrawable = ivProgress.drawable as ClipDrawable
        // Cancels any earlier set before replacing it, so two animations never drive the same
        // drawable.
        if (::animatorSet.isInitialized) {
            animatorSet.cancel()
        }
        // nextInt(85) gives 0..84, the remainder by 20 gives 0..19, and adding 66 gives a stop
        // point of 66..85 percent. For example, 47 gives 47 % 20 = 7, so the bar stops at 73.
        val random = Random().nextInt(85) % 20 + 66
        progressDrawable?.level = 0
        val startAnimator = ValueAnimator.ofInt(0, random).apply {
            interpolator = LinearInterpolator()
            duration = 2900L
            addUpdateListener { animation ->
                val level = animation.animatedValue as Int
                // ClipDrawable levels run from 0 to 10000, so a percent value is multiplied by
                // 100; 73 becomes level 7300.
                progressDrawable?.level = level * 100
            }
        }
        // The slow phase takes 2900 ms and the final jump to 100 takes 100 ms, so the bar always
        // takes 3 s in total whatever stop point was drawn.
        val endAnimator = ValueAnimator.ofInt(random, 100).apply {
            interpolator = LinearInterpolator()
            duration = 100L
            addUpdateListener { animation ->
                val level = animation.animatedValue as Int
                progressDrawable?.level = level * 100
            }
        }
        animatorSet = AnimatorSet().apply {
            playSequentially(startAnimator, endAnimator)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                // Routing is tied to the end of the whole sequence, not to the first animator.
                override fun onAnimationEnd(animation: Animator) {
                    routeNextScreen()
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
        animatorSet.start()
    }

    override fun isStatusBarTransparent(): Boolean = true

    /**
     * The first branch that starts an activity wins, and every branch that leaves calls finish()
     * so the splash is not kept on the back stack.
     */
    fun routeNextScreen() {
        val data = intent.data
        if ((data?.scheme == "aichat" &&
                    data.host == "subscribe") || (data?.scheme in arrayOf("https", "http") &&
                    data?.host == "deeplink.example")) {
            val type = data?.getQueryParameter("type")
            if (!type.isNullOrEmpty()) {
                DDL.setDDL(type)
                val jumpDDL = DDL.getJumpDDL()
                val jumpTypeList = jumpDDL.map { element -> element.type }

                // needDDLJump is only ever set to true here, and only for types in DDL's jump
                // list.
                if (jumpTypeList.contains(type)) {
                    needDDLJump = true
                }

                // A new deep link type is reported once and may restart the onboarding flow
                if (DDL.lastDDL.type != type && !isFeatureEnabled()) {
                    val eventName = DDL.toDDLType(type).eventType
                    AnalyticsUtils.logEventWithCommonParams(
                        bundleOf(
                            "type" to eventName
                        ), "ddl_wakeup"
                    )
                    val adjustEvent = AdjustEvent("ADJUST_EVENT_TOKEN")
                    adjustEvent.addCallbackParameter("type", eventName)
                    Adjust.trackEvent(adjustEvent)
                    DDL.setLastDDL(type)

                    // When the user has not pressed Get Started, the start screen opens at once
                    // and isAlreadyGoToStartByDDL stops the onboarding check below from opening it
                    // a second time.
                    if (!AiChatApplication.getInstance().hasClickedGetStarted) {
                        MMKV.defaultMMKV().n("is_clicked_get_started_btn_new", false)
                        isAlreadyGoToStartByDDL = true
                        safeStartActivity(this, Constants.getStartIntent(this))
                        finish()
                        return
                    }
                }
            }
        }

        // A missing first_install_version_code reads as -9527, which never passes the version
        // threshold, so onboarding is shown only to installs that recorded a newer version and
        // have not passed Get Started.
        val internationalTrafficGuide = !MMKV.defaultMMKV().c("is_clicked_get_started_btn_new", false)
                && MMKV.defaultMMKV().getInt(
            "first_install_version_code",
            -9527
        ) > 184

        if (internationalTrafficGuide) {
            // The method returns even when the flag blocks the start, so a deep-link launch does
            // not fall through to the main or billing screen.
            if (!isAlreadyGoToStartByDDL) {
                safeStartActivity(this, Constants.getStartIntent(this))
                finish()
            }
            return
        }
        if (isFeatureEnabled()) {
            // CLEAR_TASK drops the rest of the task's back stack; the key_extra_data bundle is
            // handed on unchanged.
            val intent = Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.putExtra(
                "key_extra_data",
                this@SplashActivity.intent.getBundleExtra("key_extra_data")
            )
            safeStartActivity(this, intent)
            finish()
        } else {
            // An explicit key_vip_type extra wins; otherwise the source is FirstopenApp or
            // OpenApp, depending on isFirstOpenApp.
            val fromType =
                intent.getStringExtra("key_vip_type")
                    ?: if (isFirstOpenApp) {
                        "FirstopenApp"
                    } else {
                        "OpenApp"
                    }
            val intent = Constants.getBillingIntent(this, fromType)
            intent.putExtra("should_start_language", true)
            intent.putExtra("is_first_start", isFirstOpenApp)
            intent.putExtra("key_extra_data", this@SplashActivity.intent.getBundleExtra("key_extra_data"))
            safeStartActivity(this, intent)
            finish()
        }
    }

    override fun createBinding(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    override fun onBackPressed() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reset on every create, so a deep-link jump from an earlier launch does not block
        // onboarding now.
        isAlreadyGoToStartByDDL = false
        preloadAdIfNeeded()
        // isFirstOpenApp is the negation of the stored is_clicked_get_started_btn value. On a
        // first open that key is passed true, so later launches take the else branch.
        isFirstOpenApp =
            !MMKV.defaultMMKV().b("is_clicked_get_started_btn")
        if (isFirstOpenApp) {
            MMKV.defaultMMKV().n("is_clicked_get_started_btn", true)
        } else {
            (binding as ActivitySplashBinding).startPrivacyTv.visibility = View.INVISIBLE
            // If the ad SDK is already initialized the native ad loads at once; otherwise the
            // application notifies mAppStateListener later, and onDestroy removes that listener.
            if (SdkInitializer.initState == InitStatus.INITIALIZED) {
                nativeAd = NativeAdLoader.loadNativeAd(this) { InterstitialLoadCallback().invoke(it) }
            } else {
                AiChatApplication.getInstance().stateListeners.add(mAppStateListener)
            }
        }

        if (ChatMessageEntity.hasTempEntity()) {
            // A stored temporary message that cannot be loaded is given up: its entry is
            // overwritten and null skips the insert.
            val tempEntity = try {
                ChatMessageEntity.loadTempEntity()
            } catch (e: Throwable) {
                MMKV.defaultMMKV().o("key_temp_message_entity", "")
                null
            }
            val vm = viewModel.value
            if (tempEntity != null) {
                GlobalScope.launch(Dispatchers.IO) { InsertHistoryMessageCoroutine(tempEntity, vm)() }
            }
        } else {
            val tempPicList = MMKV.defaultMMKV().decodeString("key_temp_pic_list")
            if (!tempPicList.isNullOrEmpty()) {
                GlobalScope.launch(Dispatchers.IO) { ClearTempPicsCoroutine().execute() }
            }
        }

        GlobalScope.launch(Dispatchers.IO) { ClearFeedbackFilesTask(this@SplashActivity).run() }
        val firstSubProductId = MMKV.defaultMMKV().decodeString("first_sub_split_product_id")
        if (!firstSubProductId.isNullOrEmpty()) {
            PurchaseReporter.reportProduct(this, firstSubProductId)
        }
        val settingsSaveCallback = SettingsSaveCallback()
        sharedModelLazy.value.subscribeEvent.observe(this, Observer<Boolean> { settingsSaveCallback.invoke(it) })
        ListenerHolder.addUpdateListener(BillingPurchaseListener(this), this)
        BillingManager.startConnection()

        // The static Constants flag limits ac_launch to once per process, and the stored
        // is_log_ac_launch value tells a first launch apart from an existing install.
        if (!Constants.isLogAcLaunch) {
            Constants.isLogAcLaunch = true
            if (!MMKV.defaultMMKV().b("is_log_ac_launch")) {
                val bundleOf = Bundle()
                bundleOf.putString("type", "first")
                AnalyticsUtils.logEventWithCommonParams(bundleOf, "ac_launch")
                MMKV.defaultMMKV().n("is_log_ac_launch", true)
            } else {
                AnalyticsLogger.logEvent("type", "existing", "ac_launch")
            }
        }
        val locale = Locale.getDefault()
        LocaleUtil.applyLocale(locale)
        ModelConfig.instance.load()
        val model = ModelConfig.currentModel()
        MMKV.defaultMMKV().o("key_chat_model", model)
        // Prompt downloads run only for registered users; unregistered users instead request a
        // verdict at the end of onCreate.
        if (UserRegistrationManager.isRegistered()) {
            GlobalScope.launch(Dispatchers.IO) { fetchRemotePrompt() }

            GlobalScope.launch(Dispatchers.IO) { fetchKeyboardPrompt() }
        }
        val recent = MMKV.defaultMMKV().getLong("key_last_login_time", 0L)
        // 48 * 60 * 60 * 1000 = 172,800,000 ms, or two days, which fits in an Int. Only a
        // signed-in account whose last login is older than that is handled.
        if (System.currentTimeMillis() - recent > 48 * 60 * 60 * 1000 && MMKV.defaultMMKV().getInt(
                "key_account_sign_in",
                0
            ) != 0
        ) {
            // The !! throws if the sign-in flag is set but no email is stored.
            val email = MMKV.defaultMMKV().decodeString("key_account_email")!!
            if ("tester1@mail.example,tester2@mail.example,tester3@mail.example".split(",")
                    .toTypedArray().contains(email)
            ) {
                GlobalScope.launch(Dispatchers.IO) { logoutAdmin(email) }
            } else {
                val mmkv = MMKV.defaultMMKV()
                mmkv.putLong("key_last_login_time", 0L)
                mmkv.putInt("key_account_sign_in", 0)
            }
        }
        // Started after all the setup above, so routing can happen no sooner than three seconds
        // after create.
        setupProgressAnimation((binding as ActivitySplashBinding).ivProgress)
        PayPackReporter.resendPendingPayPack()
        if (!UserRegistrationManager.isRegistered()) {
            GlobalScope.launch(Dispatchers.IO) {
                UserRegistrationManager.requestVerdict()
            }
        }
    }

    private fun preloadAdIfNeeded() {
        // Sets the shared preload pool size to 3 under the preloader's lock; max(3, 0) is always
        // 3.
        if (3 != AdPreloader.poolSize) {
            synchronized(AdPreloader) {
                AdPreloader.poolSize = max(3, 0)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the listener keeps the application from calling back into a destroyed activity.
        AiChatApplication.getInstance().stateListeners.remove(mAppStateListener)
        if (::animatorSet.isInitialized) {
            animatorSet.removeAllListeners()
            animatorSet.cancel()
        }
    }

    override fun onPause() {
        super.onPause()
        if (::animatorSet.isInitialized) {
            // Pausing keeps the animation from ending, and so from routing, while the activity is
            // in the background.
            animatorSet.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (::animatorSet.isInitialized && animatorSet.isPaused) {
            animatorSet.resume()
        }
        // When the set is no longer running, for example because it already ended, routing happens
        // here instead of waiting for the animation callback.
        if (!animatorSet.isRunning) {
            routeNextScreen()
        }
    }

    override fun initViews() {
        // Special countries get a light theme with a white status bar and window background; all
        // others get black. Both log the same page-show event.
        val value = Constants.isSpecialCountry(this, onlyEnglish = true)
        if (value) {
            (binding as ActivitySplashBinding).root.setBackgroundColor(Color.WHITE)
            (binding as ActivitySplashBinding).root.setBackgroundResource(R.drawable.bg_start_sp)
            (binding as ActivitySplashBinding).appNameTv.setTextColor(Color.BLACK)
            (binding as ActivitySplashBinding).tvPowerBy.setTextColor(Color.parseColor("#272831"))
            window.setStatusBarColor(Color.WHITE)
            window.setBackgroundDrawableResource(R.color.white)
            (binding as ActivitySplashBinding).startPrivacyTv.setTextColor(Color.parseColor("#80000000"))
            val bundleOf = Bundle()
            bundleOf.putString("title", "#0")
            AnalyticsUtils.logEventWithCommonParams(bundleOf, "ac_launch_page_show")
        } else {
            window.setStatusBarColor(Color.BLACK)
            (binding as ActivitySplashBinding).root.setBackgroundColor(Color.BLACK)
            val bundleOf1 = Bundle()
            bundleOf1.putString("title", "#0")
            AnalyticsUtils.logEventWithCommonParams(bundleOf1, "ac_launch_page_show")
        }
        val terms = resources.getString(R.string.terms_of_service)
        val privacyPolicy = resources.getString(R.string.privacy_policy)
        val guidelines = resources.getString(R.string.community_guidelines)
        val startPrivacy = resources.getString(R.string.start_privacy)
        val formatted = String.format(
            startPrivacy,
            *arrayOf(terms, privacyPolicy, guidelines)
        )
        // Each clickable part is found by its text inside the formatted string, so the three link
        // strings must appear in start_privacy exactly as loaded.
        val builder = ClickableTextBuilder(formatted, false)
        builder.addClickableText(
            ContextCompat.getColor(this, R.color.green_50),
            terms,
            { SplashAgreementAction(this, 0).invoke() }
        )
        builder.addClickableText(
            ContextCompat.getColor(this, R.color.green_50),
            privacyPolicy,
            { BundleSupplier(this, 2).invoke() }
        )
        builder.addClickableText(
            ContextCompat.getColor(this, R.color.green_50),
            guidelines,
            PrivacyClickListener(this, 3)
        )
        (binding as ActivitySplashBinding).startPrivacyTv.setText(builder)
        (binding as ActivitySplashBinding).startPrivacyTv.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Built when the activity is constructed, before onCreate, so it is ready when onCreate
     * registers it.
     */
    private val mAppStateListener = SplashLogoAction(this, 0)
}
