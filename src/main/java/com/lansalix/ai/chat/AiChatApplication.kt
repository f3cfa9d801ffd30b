/*
 * Runs the app's process-wide start-up and keeps the state that screens share. In the main process
 * only, onCreate sets the singleton and then, in a fixed order, sets up MMKV, Firebase, the ad
 * context, Adjust, lifecycle observers, billing, a daily local-prompt worker, a keep-alive service
 * and job, and background loading of keyword suggestions. The companion's instance, AppHolder and
 * the view-model getters all hand out this one object and its single SubscriptionViewModel.
 * handleAAG polls for a pending image request from Constants, and pushAAG appends the finished
 * result to the matching stored chat. Play Integrity preparation goes through
 * initIntegrityProvider, and its failures come back to onNetworkStatusChanged for timed retries or
 * a dialog.
 */
package com.lansalix.ai.chat

import aagdata.AagKeyword
import entity.KeywordEntity
import app.analytics.AnalyticsHolder
import android.app.Activity
import android.app.Application
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.support.multidex.MultiDex
import android.util.Base64
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.work.Constraints
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.chat.network.ChatApiProvider
import app.billing.BillingFlow
import app.events.BillingListener
import app.events.FcmListener
import app.events.VipStartFunction
import appcontext.AppContextHolder
import cloudmessaging.ListenerRegistry
import billingconfig.BillingConfig
import billingconfig.BillingState
import billingenv.BillingEnvironment
import buildflags.BuildFlags
import cache.CachePool
import chat.ChatItem
import chat.MessageType
import chat.ModelType
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustConfig
import app.chat.tasks.DeferredDeeplinkListener
import com.alvatra.keyboard.Util.KeyboardSetup
import com.alvatra.keyboard.Util.KeyboardStateViewModel
import com.android.inputmethod.latin.AudioAndHapticFeedbackManager
import com.android.installreferrer.api.InstallReferrerClient
import com.cipher.CipherUtils
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.google.android.gms.common.util.ProcessUtils
import com.google.android.gms.tasks.Tasks
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.billing.BillingResumeObserver
import com.evroria.billing.listeners.ListenerHolder
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.constants.isUpdateNeedInstall
import com.lansalix.ai.chat.local.ChatDatabase
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import com.lansalix.ai.chat.logger.LoggerData
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import com.lansalix.ai.chat.service.EnduringForegroundService
import com.lansalix.ai.chat.service.EnduringJobService
import com.lansalix.ai.chat.utils.PromptUtils
import com.lansalix.ai.chat.utils.PromptLocalPushWorker
import com.lansalix.ai.chat.utils.RemoteConfigWorker
import app.events.ActiveTimeTracker
import com.lansalix.ai.robot.tools.AppManager
import com.tencent.mmkv.MMKV
import app.chat.ui2.PromptDialogFragment
import app.chat.support.ChatContextBuilder
import app.chat.support.AnalyticsUtils
import app.chat.support.FloatIconManager
import app.chat.support.fetchKeyboardPrompt
import app.chat.support.LocaleHelper
import app.chat.support.fetchRemotePrompt
import app.chat.support.UserManager
import app.chat.tasks.pushAagSuspend
import kotlin.jvm.internal.Ref
import app.chat.support.getDrmDeviceId
import helpers.hasPermission
import app.chat.support.isServiceRunning
import app.context.ContextHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import adsdk.AdRegistry
import flags.AdSdkFlags
import ads.AppInitCoroutine
import ads.SdkInitializer
import app.ads.InitStatus
import startup.AttributionListener
import startup.MmkvErrorHandler
import app.ui.InstallerPackageNames
import startup.ReferrerConnectionListener
import startup.ReferrerTracker
import app.ui.RemoteConfigProvider
import app.chat.viewmodel.SubscriptionViewModel
import java.io.BufferedReader
import java.io.InputStreamReader
import java.security.MessageDigest
import java.util.Arrays
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * onCreate adds this class as an observer of ProcessLifecycleOwner, so onAppForegrounded and
 * onAppBackgrounded track the whole app rather than one screen.
 */
open class AiChatApplication : Application(), LifecycleObserver {
    companion object {
        /** The running application; the other files reach it as instance or getInstance(). */
        @get:JvmName("instanceValue")
        lateinit var instance: AiChatApplication

        /**
         * The instance property's JVM getter is renamed to instanceValue, so this explicit
         * getInstance() does not clash with it on the JVM.
         */
        @JvmStatic
        fun getInstance(): AiChatApplication = instance

        /**
         * Filled on an IO coroutine in onCreate from the final_suggestions.txt asset. It is
         * cleared and then refilled, so it stays empty until that coroutine has run, and code that
         * reads it early in start-up finds no entries.
         */
        @JvmField
        val aagSuggestions = ArrayList<AagKeyword>()

        /** The language and region upload (OnCreateCoroutine, at start for a registered user). */
        suspend fun uploadUserInfo(application: AiChatApplication) = application.uploadUserInfo()

        /**
         * Set once the main screen has offered the consent dialog in this process
         * (InterstitialAdCallback, when no interstitial was shown), so a later main screen does not
         * offer it again.
         */
        @JvmField
        var sInitialized = false
    }

    /**
     * Set by initActiveRecorder in whole seconds since the epoch (milliseconds divided by 1000),
     * not in milliseconds.
     */
    var sessionStartTime: Long = 0L

    /**
     * Assigned near the end of onCreate. Reading it or getLoggerData before then, or in any other
     * process, throws UninitializedPropertyAccessException. The getter is renamed to
     * loggerDataValue so that it does not clash with getLoggerData on the JVM.
     */
    @get:JvmName("loggerDataValue")
    lateinit var loggerData: LoggerData

    /** The same object as [loggerData]; most screens read it through this call. */
    fun getLoggerData(): LoggerData = loggerData

    /**
     * Built on first access by the application's AndroidViewModelFactory through create(), so no
     * ViewModelStore owns it and it lives as long as this object. billingViewModel,
     * getBillingViewModel and appViewModel all return this same instance.
     */
    val mainViewModel: SubscriptionViewModel by lazy {
        ViewModelProvider.AndroidViewModelFactory.getInstance(this).create(SubscriptionViewModel::class.java)
    }

    /**
     * The style-match catalogue (rooms, reference styles and samples) that the style transfer
     * screens share for the whole process; built on first use, like [mainViewModel].
     */
    val lazyStateHolder: Lazy<aid.designer.compose.DesignStyleMatchViewModel> = lazy {
        ViewModelProvider.AndroidViewModelFactory.getInstance(this).create(aid.designer.compose.DesignStyleMatchViewModel::class.java)
    }

    /** The same view model as [mainViewModel]; the billing screens reach it under this name. */
    @get:JvmName("billingViewModelValue")
    val billingViewModel: SubscriptionViewModel get() = mainViewModel

    /**
     * Can sit beside the billingViewModel property because that property's JVM getter is renamed
     * to billingViewModelValue.
     */
    fun getBillingViewModel(): SubscriptionViewModel = mainViewModel

    /** The default MMKV store, which the decompiled chat title callback (ChatTitleBindCallback) opens before it reads key_free_day. */
    fun getPreferences(): MMKV = MMKV.defaultMMKV()

    val pendingList = ArrayList<Any>()

    /** Scope of work that outlives a screen (temp history saves, deferred deep links). */
    @JvmField
    val appScope: CoroutineScope = MainScope()

    /** The same view model as [mainViewModel], under the name the chat screens read. */
    val appViewModel: SubscriptionViewModel get() = mainViewModel

    /**
     * Which models the user's country region may use. AccessRegionCoroutine posts it, the model
     * picker (SelectModelBottomDialog) and the discover screen read it.
     */
    val modelRegionFilter = androidx.lifecycle.MutableLiveData<app.chat.support.ModelRegionFilter>()

    /** The same LiveData as [modelRegionFilter], under the name AccessRegionCoroutine posts to. */
    val billingState: androidx.lifecycle.MutableLiveData<app.chat.support.ModelRegionFilter> get() = modelRegionFilter

    /**
     * Delivers a finished image-generation result. The pending Constants.imageRequest is taken and
     * deleted at once, so a second call for the same request returns immediately. The chat is then
     * found by its opening question, the result is appended as an AAG item and written back, and
     * after one second pushAagSuspend runs on the main thread.
     */
    suspend fun pushAAG(result: String) {
        val imageRequest = Constants.imageRequest ?: return
        Constants.deleteImageRequest()
        val tempMessageEntityJson = MMKV.i().g("key_temp_message_entity")
        // A chat kept under key_temp_message_entity is inserted into the database before the scan,
        // so a chat that was not saved yet can still be matched below.
        if (!tempMessageEntityJson.isNullOrEmpty()) {
            val entity = tempMessageEntityJson.takeIf { it.isNotEmpty() }?.let {
                Gson().fromJson(it, ChatMessageEntity::class.java)
            }
            entity?.let {
                ChatDatabase.getDatabase(AppHolder.getInstance()).chatMessageDao().insert(it)
            }
            MMKV.i().m("key_temp_message_entity", "")
            MMKV.i().m("key_temp_pic_list", "")
        }
        val allMessages = ChatDatabase.getDatabase(this).chatMessageDao().getAllMessages()
        var message: ChatMessageEntity? = null

        // Every stored chat is checked, and message keeps only the last match. Example: if chats A
        // and B both open with the question "a cat", the AAG item is appended to both in memory,
        // but only B is written back and pushed.
        for (entity in allMessages) {
            // The anonymous TypeToken subclass keeps the generic List<ChatItem> type, so Gson can
            // build ChatItem elements.
            val typeToken = object : TypeToken<List<ChatItem>>() {}
            val chatItemList: List<ChatItem> = Gson().fromJson(entity.messageContent, typeToken.type)
            val newChatItemList = ArrayList<ChatItem>()
            newChatItemList.addAll(chatItemList)
            // Only the first item is compared: it must be TYPE_QUESTION and its content's answer
            // must equal imageRequest.question. The isNotEmpty check runs before first(), which
            // would throw on an empty list.
            if (chatItemList.isNotEmpty() && chatItemList.first().type == MessageType.TYPE_QUESTION && chatItemList.first().content?.answer == imageRequest.question) {
                // The result string (the first image URL when called from handleAAG) becomes the
                // answer of a new item whose type and model are both TYPE_AAG.
                val responseEntry = ChatItem(
                    GetAnswerResponse(
                        answer = result
                    ),
                    type = MessageType.TYPE_AAG,
                    modelType = ModelType.TYPE_AAG
                )
                newChatItemList.add(responseEntry)
                entity.messageContent = Gson().toJson(newChatItemList)
                message = entity
            }
        }
        message?.let {
            ChatDatabase.getDatabase(this).chatMessageDao().updateContent(it.rowId, it.messageContent)
        }
        // With no matching chat nothing is pushed. The request was already deleted at the top, so
        // the result is dropped.
        message ?: return
        // The wait comes after the database update and before the switch to Main, so
        // pushAagSuspend runs with the updated chat already stored.
        delay(1000)
        withContext(Dispatchers.Main) {
            pushAagSuspend(this@AiChatApplication, Ref.ObjectRef<ChatMessageEntity?>().apply { element = message })
        }
    }

    /**
     * Set on every activity resume (null when the resumed activity is not an AppCompatActivity)
     * and cleared on every pause. It is therefore non-null only while an AppCompatActivity is
     * resumed. The update prompt and onNetworkStatusChanged show their dialogs on it.
     */
    @JvmField
    var currentActivity: AppCompatActivity? = null
    /**
     * Follows ProcessLifecycleOwner: it becomes true when the first activity starts and false once
     * the last one has stopped.
     */
    var isForeground = false

    /** Set once the main screen has been created in this process; the deferred deep link fetch opens the start screen only before that. */
    var isMainStarted = false

    /** True once the user has passed Get Started on a start screen. */
    val hasClickedGetStarted: Boolean
        get() = MMKV.defaultMMKV().decodeBool("is_clicked_get_started_btn_new", false)

    /**
     * Called once the ad SDK has finished initializing; a screen adds itself and removes itself
     * when destroyed.
     */
    @JvmField
    val stateListeners = ArrayList<() -> Any?>()

    /**
     * A missing attribution field is sent as the literal string "null". Passing a real null to
     * setUserProperty would clear the property instead.
     */
    private fun trackAttribution(context: Context, attribution: AdjustAttribution) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        firebaseAnalytics.setUserProperty("network", attribution.network ?: "null")
        firebaseAnalytics.setUserProperty("campaign", attribution.campaign ?: "null")
        firebaseAnalytics.setUserProperty("adid", attribution.adid ?: "null")
    }

    /**
     * Registered once in onCreate. It forwards Adjust.onPause and Adjust.onResume for every
     * activity, and its resume hook also offers the in-app update install.
     */
    class ActivityLifecycleListener : Application.ActivityLifecycleCallbacks {
        override fun onActivityPaused(activity: Activity) {
            Adjust.onPause()
            // Cleared even when another activity is about to take over. That activity's
            // onActivityResumed, which comes after this pause, sets the field again.
            AppHolder.getInstance().currentActivity = null
        }

        override fun onActivityResumed(activity: Activity) {
            Adjust.onResume()
            AppHolder.getInstance().currentActivity = activity as? AppCompatActivity
            // runCatching swallows any failure here, such as showing the dialog after the state
            // was saved. isUpdateNeedInstall is cleared before show, so a failed show is not tried
            // again on the next resume.
            runCatching {
                if (isUpdateNeedInstall && AppHolder.getInstance().currentActivity != null) {
                    isUpdateNeedInstall = false
                    val dialog = PromptDialogFragment()
                    // Confirming calls completeUpdate, which installs an update that the Play
                    // in-app update flow has already downloaded.
                    dialog.onConfirm = { InstallUpdate() }
                    dialog.show(AppHolder.getInstance().currentActivity!!.supportFragmentManager, "")
                }
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}

        private fun InstallUpdate() {
            val manager = com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(AppHolder.getInstance())
            manager.completeUpdate()
        }
    }

    /**
     * Gives the same object as the companion's instance. Calling it before onCreate has set
     * instance, or in a process other than the main one, throws because instance is lateinit.
     */
    object AppHolder {
        @JvmStatic
        fun getInstance(): AiChatApplication {
            return instance
        }

        @get:JvmName("instanceValue")
        val instance: AiChatApplication get() = AiChatApplication.instance
    }

    /**
     * Counts polls in a row that answered "still pending" (status 3 or 4). Every other outcome
     * sets it back to 0.
     */
    var failedAttempts = 0

    /*
     * Play Integrity start-up. The token provider is prepared once (initIntegrityProvider); its result
     * is kept in integrityConfig by app.chat.tasks.ConfigLoader, which then starts ConfigReadyTask, and a
     * failure comes back through VoiceChatStartListener.onFailure with its status code
     * (onNetworkStatusChanged). UserRegistrationManager.requestVerdict asks for a token only once
     * integrityConfig is set. The Cloud project number is not in this repository: it is read from the
     * system property "aichat.integrity.project" (0 when unset, which Play rejects, so no token is had).
     */
    /** True while a prepareIntegrityToken call is in flight; both listeners clear it. */
    @JvmField
    var isIntegrityInitializing = false

    /** The prepared token provider; null until preparation has succeeded. */
    @JvmField
    var integrityConfig: com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityTokenProvider? = null

    /** The status code of the last failed preparation (0 when none failed). */
    @JvmField
    var integrityErrorCode = 0

    /** Retries of a preparation that failed for a passing reason (network, server, too many requests). */
    private var integrityRetries = 0

    /** Prepares the integrity token provider unless it is ready or being prepared. */
    fun initIntegrityProvider() {
        // Makes repeated calls a no-op while a preparation is in flight or once a provider exists.
        if (isIntegrityInitializing || integrityConfig != null) {
            return
        }
        isIntegrityInitializing = true
        // A value that is not a number also falls back to 0 through toLongOrNull.
        val projectNumber = System.getProperty("aichat.integrity.project")?.toLongOrNull() ?: 0L
        val request = com.google.android.play.core.integrity.StandardIntegrityManager.PrepareIntegrityTokenRequest.builder()
            .setCloudProjectNumber(projectNumber)
            .build()
        // The Task listeners are delivered on the main thread by default, which is where
        // onNetworkStatusChanged then runs.
        com.google.android.play.core.integrity.IntegrityManagerFactory.createStandard(this)
            .prepareIntegrityToken(request)
            .addOnSuccessListener(app.chat.tasks.ConfigSuccessListener(app.chat.tasks.ConfigLoader(this)))
            .addOnFailureListener(app.ui.callbacks2.VoiceChatStartListener(this))
    }

    /**
     * Takes the status code of a failed preparation (-1 when the failure carried none). A passing
     * failure is tried again after 5 s, at most three times (as UserRegistrationManager retries its
     * verdict); a missing or outdated Play Store or Play services shows IntegrityPlayWrongDialog over
     * the current screen. Any other code is only kept in integrityErrorCode.
     */
    fun onNetworkStatusChanged(statusCode: Int) {
        // The code is recorded before branching, so integrityErrorCode holds the last code in
        // every case, including retried codes and codes that are not handled.
        integrityErrorCode = statusCode
        when (statusCode) {
            com.google.android.play.core.integrity.model.StandardIntegrityErrorCode.NETWORK_ERROR,
            com.google.android.play.core.integrity.model.StandardIntegrityErrorCode.GOOGLE_SERVER_UNAVAILABLE,
            com.google.android.play.core.integrity.model.StandardIntegrityErrorCode.CLIENT_TRANSIENT_ERROR,
            com.google.android.play.core.integrity.model.StandardIntegrityErrorCode.CANNOT_BIND_TO_SERVICE,
            com.google.android.play.core.integrity.model.StandardIntegrityErrorCode.TOO_MANY_REQUESTS -> {
                // integrityRetries is never reset in this class, so the three retries are one
                // budget for the whole process. Example: NETWORK_ERROR failures one, two and three
                // each schedule a retry 5 s later, and a fourth failure only records its code.
                if (integrityRetries < 3) {
                    integrityRetries++
                    val retry = app.ui.callbacks2.ChatOrAppAction(this, 1)
                    // Posting through a Handler on the main looper runs the retry on the main
                    // thread, whichever thread delivered the failure.
                    android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({ retry.invoke() }, 5_000L)
                }
            }
            com.google.android.play.core.integrity.model.StandardIntegrityErrorCode.PLAY_STORE_NOT_FOUND,
            com.google.android.play.core.integrity.model.StandardIntegrityErrorCode.PLAY_SERVICES_NOT_FOUND,
            com.google.android.play.core.integrity.model.StandardIntegrityErrorCode.PLAY_STORE_VERSION_OUTDATED,
            com.google.android.play.core.integrity.model.StandardIntegrityErrorCode.PLAY_SERVICES_VERSION_OUTDATED -> {
                // Copied into a local so that the checks and the show use the same activity even
                // if a pause clears currentActivity in between. The dialog is skipped when the
                // activity is finishing or its state is saved, because showing a DialogFragment
                // then throws IllegalStateException.
                val activity = currentActivity
                if (activity != null && !activity.isFinishing && !activity.supportFragmentManager.isStateSaved) {
                    com.lansalix.ai.chat.ui.dialog.remind.IntegrityPlayWrongDialog()
                        .show(activity.supportFragmentManager, "IntegrityPlayWrongDialog")
                }
            }
        }
    }

    /** Runs once the token provider is ready: asks for the verdict that requestVerdict had to put off. */
    class ConfigReadyTask(arity: Int, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
        /**
         * Implements the suspend function type directly, so an instance can be passed wherever a
         * suspend (CoroutineScope) -> Unit block is expected, for example to launch.
         */
        override suspend fun invoke(scope: CoroutineScope) {
            integrityCheckCoroutine()
        }
    }

    @OptIn(DelicateCoroutinesApi::class)
    fun handleAAG() {
        val imageRequest = Constants.imageRequest ?: return
        try {
            // Example: the 13th pending answer in a row raises failedAttempts to 13. The next
            // call, 10 s later, sees 13 > 12, deletes the request and stops. That gives at most 13
            // waits of 10 s, plus the request times.
            if (failedAttempts > 12) {
                failedAttempts = 0
                Constants.deleteImageRequest()
                return
            }
            // The call runs on an IO coroutine in GlobalScope and is tied to no screen. The outer
            // try catches only failures raised while launching, because runCatching handles errors
            // inside the coroutine.
            GlobalScope.launch(Dispatchers.IO) {
                runCatching {
                    val uid = getDrmDeviceId() ?: ""
                    // The request id, device id and the key from getCipherKeyFromJNI are joined in
                    // that order with no separator before hashing. uploadUserInfo uses the same
                    // scheme.
                    val md5Hex = CipherUtils.md5("${imageRequest.requestId}$uid${CipherUtils.getCipherKeyFromJNI()}".toByteArray())
                    val requestMap = hashMapOf<String, Any>(
                        "uid" to uid,
                        "request_id" to imageRequest.requestId,
                        "md5" to md5Hex,
                    )
                    ChatApiProvider.getChatApi().getAagResult(requestMap)
                }.onSuccess { response ->
                    if (response.ret == 200) {
                        // Status 1 with at least one URL is a success, and only the first URL is
                        // delivered. Status 1 with an empty list falls to the last else and
                        // deletes the request.
                        if (response.data?.status == 1 && !response.data?.imageUrlList.isNullOrEmpty()) {
                            // pushAAG is suspended inside this coroutine and already deletes the
                            // request when it starts.
                            pushAAG(response.data?.imageUrlList!![0])
                            failedAttempts = 0
                            Constants.deleteImageRequest()
                        } else if (response.data?.status == 3 || response.data?.status == 4) {
                            // Statuses 3 and 4 mean still pending. The recursive handleAAG
                            // launches a fresh coroutine, so this one ends right after it.
                            failedAttempts++
                            delay(10_000)
                            handleAAG()
                        } else {
                            failedAttempts = 0
                            Constants.deleteImageRequest()
                        }
                    } else {
                        failedAttempts = 0
                        Constants.deleteImageRequest()
                    }
                }.onFailure {
                    Constants.deleteImageRequest()
                    failedAttempts = 0
                }
            }
        } catch (e: Exception) {
            failedAttempts = 0
            Constants.deleteImageRequest()
        }
    }

    /**
     * Runs before onCreate and in every process of the app, unlike the start-up work in onCreate.
     * MultiDex.install must run here, before any class from a secondary dex file is loaded.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        AppManager.init(this)
        MultiDex.install(this)
    }

    /**
     * ProcessLifecycleOwner sends ON_STOP a short while after the last activity stops, so a quick
     * switch between activities does not set isForeground to false.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        isForeground = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        isForeground = true
    }

    /**
     * Empties CachePool.cachedEntries under a lock on that collection and releases each entry as
     * it is removed, then calls trim. Removing through the iterator avoids a
     * ConcurrentModificationException while the list is walked.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        val cachedEntries = CachePool.cachedEntries
        synchronized(cachedEntries) {
            val iterator = cachedEntries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                iterator.remove()
                CachePool.release(entry)
            }
        }
        CachePool.trim()
    }

    @OptIn(DelicateCoroutinesApi::class)
    override fun onCreate() {
        super.onCreate()
        // All start-up work runs only in this named process; any other process of the app skips
        // it, so `instance` stays unset there and AppHolder.getInstance() must not be called from those
        // processes.
        if (packageName == ProcessUtils.getMyProcessName()) {
            // Set first, because every later step that reaches AppHolder.getInstance() or instance
            // would otherwise throw.
            instance = this
            // Must come before every MMKV use below, including initCurrApp, initCoroutine and the
            // worker flag.
            initMmKV()
            // FirebaseApp is initialized before initFireBase uses Remote Config.
            // initGlobalAdsContext calls initializeApp again, with the application context.
            com.google.firebase.FirebaseApp.initializeApp(this)
            initFireBase()
            // Runs before the push-index check below, which uses first_install_version_code as
            // handled in initCurrApp.
            initCurrApp()
            initGlobalAdsContext()
            initAdjust()
            registerActivityLifecycleCallbacks(ActivityLifecycleListener())
            ProcessLifecycleOwner.get().lifecycle.addObserver(this)
            initSdk()
            AdSdkFlags.adImpressionLoggingEnabled = true
            // Left out: com.google.android.play.core.appupdate.f_2.c = androidx.work.impl.model.a_2(19), a library field (read by nothing here) set to one of the minifier's merged library lambdas, which stay out.
            RemoteConfigWorker.RemoteConfigScheduler.schedule(this)
            // The prompt fetches and initCoroutine are launched without being awaited, so onCreate
            // carries on while they run.
            PromptUtils.getGlobalPrompt(GlobalScope)
            PromptUtils.getGlobalKeyboardPrompt(GlobalScope)
            GlobalScope.launch(Dispatchers.IO) { initCoroutine() }
            initBilling()
            ListenerRegistry.listeners().add(FcmListener(this))
            // For installs with a first version below 121, -1 is passed for
            // prompt_local_notification_last_index once, guarded by key_is_clear_push_index. The
            // default of -9527 makes a missing key count as below 121 as well.
            if (MMKV.i().getInt("first_install_version_code", -9527) < 121) {
                if (!MMKV.i().getBoolean("key_is_clear_push_index", false)) {
                    MMKV.i().n("key_is_clear_push_index", true)
                    MMKV.i().k(-1, "prompt_local_notification_last_index")
                }
            }
            // The is_prompt_local_push_worker_set flag stops the daily request from being enqueued
            // on every start. A plain enqueue with no unique name would add another copy each
            // time.
            if (!MMKV.i().getBoolean("is_prompt_local_push_worker_set", false)) {
                // Build the initial constraints for the Worker.
                val batteryCheckConstraints =
                    Constraints.Builder()
                        .build()
                // No requirement is added to the builder, so the constraints are empty. The worker
                // repeats once a day.
                val periodicWorkRequestBuilder =
                    PeriodicWorkRequest.Builder(PromptLocalPushWorker::class.java, 1, TimeUnit.DAYS)
                        .setConstraints(batteryCheckConstraints)
                // Example: started at 23:00, 22:15 today has already passed, so the target moves
                // to tomorrow and the delay is 23 h 15 min (83 700 000 ms). Started at 20:00, the
                // delay is 2 h 15 min (8 100 000 ms).
                val now = Calendar.getInstance()
                val targetTime = Calendar.getInstance()
                targetTime.set(Calendar.HOUR_OF_DAY, 22)
                targetTime.set(Calendar.MINUTE, 15)
                targetTime.set(Calendar.SECOND, 0)
                targetTime.set(Calendar.MILLISECOND, 0)
                if (targetTime.before(now)) {
                    targetTime.add(Calendar.DATE, 1)
                }
                val initialDelay = targetTime.timeInMillis - now.timeInMillis
                val workRequest = periodicWorkRequestBuilder
                    .setInitialDelay(initialDelay, TimeUnit.MILLISECONDS)
                    .build()
                WorkManager.getInstance(this).enqueue(workRequest)
                MMKV.i().n("is_prompt_local_push_worker_set", true)
            }
            initEndAlive()
            if (BuildFlags.IS_DEV) {
                FacebookSdk.setIsDebugEnabled(true)
                FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
            }
            // Set only here, after the SDK and ad steps, so nothing reached by those earlier steps
            // may read loggerData.
            loggerData = LoggerData.getLoggerData()
            // An empty observer that is never removed keeps subscriptionState active for the whole
            // process.
            mainViewModel.subscriptionState.observeForever { }
            KeyboardSetup.init(this)
            // Resumes polling for an image request left pending by an earlier run, if there is
            // one.
            handleAAG()
            initActiveRecorder()
            // utilHelper is set by initGlobalAdsContext above, and the !! throws if this line ever
            // runs before that step.
            val vipStartEvent = ContextHolder.utilHelper!!.stateFlag
            vipStartEvent.observeForever(Observer(VipStartFunction(this)))
            initTokenLimit()
            // The in-memory list is rebuilt from the asset on every start. The database copy is
            // written only while key_is_aag_keywords_saved is absent.
            GlobalScope.launch(Dispatchers.IO) {
                val suggestions = loadSuggestions()
                aagSuggestions.clear()
                aagSuggestions.addAll(suggestions)
                if (!MMKV.i().contains("key_is_aag_keywords_saved")) {
                    saveSuggestions(suggestions)
                    MMKV.i().n("key_is_aag_keywords_saved", true)
                }
            }
            // The float service starts only when the user has the window turned on and the overlay
            // permission is still held.
            if (MMKV.i().b("key_is_float_window_enabled", false) && Constants.isHoldAlertWindowPermission(
                    this
                )
            ) {
                FloatIconManager.startFloatService()
            }
        }
    }

    /**
     * A first call without a handler that fails with UnsatisfiedLinkError is repeated with
     * MmkvErrorHandler as the third argument. An error from the second call is not caught here and
     * reaches onCreate.
     */
    private fun initMmKV() {
        try {
            MMKV.o(this, this.filesDir.absolutePath + "/mmkv", null)
        } catch (e: UnsatisfiedLinkError) {
            MMKV.o(this, this.filesDir.absolutePath + "/mmkv", MmkvErrorHandler(this))
        }
    }

    /**
     * The settings and fetchAndActivate are not awaited, so initTokenLimit later in onCreate may
     * read values activated on an earlier run rather than those from this fetch.
     */
    private fun initFireBase() {
        val remoteConfig = RemoteConfigProvider.getRemoteConfig()
        // Remote values are fetched at most once an hour.
        remoteConfig.setConfigSettingsAsync(3600L)
        RemoteConfigProvider.getRemoteConfig().fetchAndActivate()
    }

    /**
     * Three cases: prevVersionCode of -1 is a first install; a different code counts as an upgrade
     * and raises the dialog flags; an equal code lowers is_first_start_after_upgrade. Example: 120
     * before and 125 installed take the upgrade branch, with prev_version_code 120.
     */
    private fun initCurrApp() {
        val prevVersionCode = MMKV.i().d(-1, "curr_version_code")
        var newVersionCode = -1
        try {
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            // If the lookup throws, newVersionCode stays -1, and on a first install -1 is then
            // passed as both version codes.
            newVersionCode = packageInfo.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
        }
        if (prevVersionCode == -1) {
            MMKV.i().k(newVersionCode, "curr_version_code")
            MMKV.i().k(newVersionCode, "first_install_version_code")
            // In this branch prevVersionCode is -1, so prev_version_code gets -1.
            MMKV.i().k(prevVersionCode, "prev_version_code")
            val scheduledTime = System.currentTimeMillis()
            MMKV.i().l(scheduledTime, "first_install_time")
        } else if (prevVersionCode != newVersionCode) {
            MMKV.i().k(newVersionCode, "curr_version_code")
            MMKV.i().k(prevVersionCode, "prev_version_code")
            MMKV.i().n("is_first_start_after_upgrade", true)
            MMKV.i().n("pref_should_show_update_dialog", true)
            MMKV.i().n("pref_should_show_whats_new_dialog", true)
        } else {
            MMKV.i().n("is_first_start_after_upgrade", false)
        }
    }

    /**
     * Fills the static holders with the application context, app id and base URL.
     * ContextHolder.utilHelper is created here, and onCreate reads its stateFlag later.
     */
    private fun initGlobalAdsContext() {
        AppContextHolder.appContext = this.applicationContext
        AppContextHolder.appId = "176"
        ContextHolder.sContext = this.applicationContext
        ContextHolder.sBaseUrl = "https://chat.example/"
        ContextHolder.utilHelper =
            ViewModelProvider.AndroidViewModelFactory.getInstance(this).create(KeyboardStateViewModel::class.java)
        com.google.firebase.FirebaseApp.initializeApp(ContextHolder.sContext)
        AudioAndHapticFeedbackManager.init(ContextHolder.sContext)
    }

    /**
     * Dev builds use the Adjust sandbox and others use production. The listeners are set before
     * Adjust.onCreate so that no callback is missed.
     */
    private fun initAdjust() {
        val environment =
            if (BuildFlags.IS_DEV) AdjustConfig.ENVIRONMENT_SANDBOX else AdjustConfig.ENVIRONMENT_PRODUCTION
        val config = AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", environment)
        config.setFbAppId(getString(R.string.facebook_app_id))
        config.setOnAttributionChangedListener {
            val context = this@AiChatApplication
            trackAttribution(context, it)
        }
        config.setOnDeferredDeeplinkResponseListener(DeferredDeeplinkListener(this))
        Adjust.onCreate(config)
        // A null attribution means none is known yet; in that case only the attribution listener
        // reports it, later.
        val attribution = Adjust.getAttribution()
        if (attribution != null) {
            trackAttribution(this, attribution)
        }
    }

    private fun initSdk() {
        // Filled only while empty, so any value set earlier is kept.
        if (AdRegistry.appContext == null) {
            AdRegistry.appContext = applicationContext
        }
        // A finished initialization runs the start-up listeners again right away. One already in
        // progress is left alone, so AppInitCoroutine.run() is never launched twice.
        val state = SdkInitializer.initState
        // When initialization has already finished, stateListeners run at once, in the calling
        // thread and in the order they were added.
        if (state == InitStatus.INITIALIZED) {
            stateListeners.forEach { it() }
        } else if (state != InitStatus.INITIALIZING) {
            SdkInitializer.initStartedAt = System.currentTimeMillis()
            SdkInitializer.initState = InitStatus.INITIALIZING
            SdkInitializer.application = this
            SdkInitializer.scope.launch { AppInitCoroutine.run() }
        }
    }

    /**
     * Builds the product catalogue: ten current subscriptions, two legacy subscriptions and five
     * one-time products, each array checked by checkIds. It then publishes the config, seeds the
     * owned products from shared preferences and registers the listeners.
     */
    private fun initBilling() {
        val configBuilder = BillingConfig.Builder()
        val subscriptionIds = arrayOf(
            "aichat_new_one_week_sub", "aichat_new_one_year_sub", "aichat_one_year_notrial_sub",
            "aichat_one_week_notrial_sub", "aichat_one_week_sub_plus", "aichat.one.year.notrial.sub",
            "aichat.one.year.notrial.sub3", "aichat.one.year.notrial.sub4", "aichat.one.year.notrial.sub8",
            "aichat_one_week_notrial_sub6"
        )
        BillingConfig.Builder.checkIds(subscriptionIds)
        configBuilder.subscriptionIds = subscriptionIds.toList()
        val legacySubscriptionIds = arrayOf("aichat_one_week_sub", "aichat_one_year_sub")
        BillingConfig.Builder.checkIds(legacySubscriptionIds)
        configBuilder.legacySubscriptionIds = legacySubscriptionIds.toList()
        val nonConsumableIds = arrayOf(
            "aic_purchase_lifetime", "aic.purchase.lifetime",
            "aic.purchase.lifetime3", "aic.purchase.lifetime7", "aic.purchase.lifetime8"
        )
        BillingConfig.Builder.checkIds(nonConsumableIds)
        configBuilder.nonConsumableIds = nonConsumableIds.toList()
        // With the lists above the total is 17, so this throw fires only if all three lists are
        // emptied.
        if (configBuilder.subscriptionIds.size + configBuilder.legacySubscriptionIds.size + configBuilder.nonConsumableIds.size == 0) {
            throw IllegalStateException("No product provided")
        }
        val billingConfig = BillingConfig(configBuilder)
        val billingListener = BillingListener()
        // Must be set before the next statement reads shared preferences through
        // BillingEnvironment.app.
        BillingEnvironment.app = this
        BillingFlow.application = this
        BillingState.config = billingConfig
        val ownedProducts = BillingState.ownedProducts
        val sharedPreferences =
            BillingEnvironment.app.getSharedPreferences("billing_shared_prefs_name", Context.MODE_PRIVATE)
        val ownedProductsString = sharedPreferences.getString("pref_key_owned_products", null)
        // Owned products are saved as one string joined with ", ". Example:
        // "aic_purchase_lifetime, aichat_one_week_sub" becomes two ids. A missing value gives an
        // empty list.
        ownedProducts.value = ownedProductsString?.split(", ") ?: emptyList()
        ListenerHolder.addEventListener(billingListener, null)
        ListenerHolder.addStateListener(billingListener, null)
        // Adds a second process-lifecycle observer beside this application.
        ProcessLifecycleOwner.get().lifecycle.addObserver(BillingResumeObserver())
        BillingEnvironment.isDev = BuildFlags.IS_DEV
    }

    @OptIn(DelicateCoroutinesApi::class)
    private suspend fun initCoroutine() {
        if (MMKV.i().g("pref_firebase_installations_id") == null) {
            UserManager.registerUser()
        }
        // The id is checked again after registerUser, so an id that appears during registration
        // already counts in this run.
        val hasInstallationId = MMKV.i().g("pref_firebase_installations_id") != null
        if (hasInstallationId) {
            GlobalScope.launch(Dispatchers.IO) { fetchKeyboardPrompt() }
            GlobalScope.launch(Dispatchers.IO) { fetchRemotePrompt() }
        }
        val attributionListener = object : AttributionListener {
            // failureReason is logged as the event name. When an installation id was present at
            // the check above, the bundle's uid is also passed to reportInvite.
            override fun onEvent(fireBaseAttributionMap: Bundle?, failureReason: String) {
                AnalyticsHolder.getAnalytics().logEvent(failureReason, fireBaseAttributionMap)
                if (hasInstallationId) {
                    val userId = fireBaseAttributionMap?.getString("uid") ?: ""
                    val instanceId = MMKV.i().g("pref_firebase_installations_id") ?: ""
                    GlobalScope.launch(Dispatchers.IO) { UserManager.reportInvite(instanceId, userId) }
                }
            }
        }
        // Guarded by has_all_install_recorded and sent with a null bundle.
        if (!MMKV.i().getBoolean("has_all_install_recorded", false)) {
            attributionListener.onEvent(null, "install_all")
            MMKV.i().n("has_all_install_recorded", true)
        }
        var shouldSkipReferrerLogic = false
        // A value of 0 under has_fetched_referrer_version2 skips the source check. Three of the
        // four branches below pass 0 for that key.
        if (MMKV.i().getInt("has_fetched_referrer_version2", -1) == 0) {
            shouldSkipReferrerLogic = true
        }
        if (!shouldSkipReferrerLogic) {
            var hasOfficialSignature = false
            try {
                val packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
                // Each signing certificate is hashed with SHA-1 and Base64-encoded, then trimmed
                // to drop the trailing newline that Base64.DEFAULT adds, and compared with one
                // fixed value. Any exception, including a null signatures array, leaves
                // hasOfficialSignature false.
                for (signature in packageInfo.signatures!!) {
                    val md = MessageDigest.getInstance("SHA")
                    md.update(signature.toByteArray())
                    val currentSignature = Base64.encodeToString(md.digest(), Base64.DEFAULT)
                    if (currentSignature.trim { it <= ' ' } == "3l5ZEqN5j6GUS56ibWjTdIKNFeM=") {
                        hasOfficialSignature = true
                        break
                    }
                }
            } catch (e: Exception) {
            }
            // Four outcomes. No matching signature with a listed installer gives crack_gp_install
            // and 10008. No matching signature with another installer gives crack_ngp_install and
            // 10009. A matching signature with another or no installer gives my_ngp_install and
            // 10007. A matching signature with a listed installer starts the install referrer
            // lookup.
            if (!hasOfficialSignature) {
                val validInstallers = Arrays.asList(*InstallerPackageNames.installerPackages)
                val packageInstaller = packageManager.getInstallerPackageName(packageName)
                if (packageInstaller != null && validInstallers.contains(packageInstaller)) {
                    ReferrerTracker.logInstall(attributionListener, "crack_gp_install", packageName)
                    MMKV.i().k(10008, "com.install.referrer.audiences.type.version2")
                } else {
                    ReferrerTracker.logInstall(attributionListener, "crack_ngp_install", packageName)
                    MMKV.i().k(10009, "com.install.referrer.audiences.type.version2")
                }
                MMKV.i().k(0, "has_fetched_referrer_version2")
            } else {
                val validInstallers = Arrays.asList(*InstallerPackageNames.installerPackages)
                val packageInstaller = packageManager.getInstallerPackageName(packageName)
                if (packageInstaller == null || !validInstallers.contains(packageInstaller)) {
                    ReferrerTracker.logInstall(attributionListener, "my_ngp_install", null)
                    MMKV.i().k(10007, "com.install.referrer.audiences.type.version2")
                    MMKV.i().k(0, "has_fetched_referrer_version2")
                } else {
                    try {
                        val referrerClient = InstallReferrerClient.newBuilder(this).build()
                        // The connection result arrives later through ReferrerConnectionListener
                        // with the same attributionListener. Only a throw while building or
                        // connecting is handled here, by logging startConnection_error and then
                        // my_gp_install_third_part. Only this branch passes nothing for
                        // has_fetched_referrer_version2.
                        referrerClient.startConnection(ReferrerConnectionListener(referrerClient, attributionListener))
                    } catch (e: Exception) {
                        attributionListener.onEvent(null, "startConnection_error")
                        ReferrerTracker.logInstall(attributionListener, "my_gp_install_third_part", null)
                    }
                }
            }
        }
        // Awaited at the end, after the referrer connection has only been started.
        uploadUserInfo()
    }

    /**
     * Sends the app language and the device region to the server when either differs from the
     * pair sent last (start-up, and AfterRegisterUserJob once the user is registered).
     */
    internal suspend fun uploadUserInfo() {
        val locale = Locale.getDefault()
        val deviceLanguageAndCountryJson = MMKV.i().g("key_device_language_and_country")
        // The last pair sent is kept as a JSON map and copied into a LinkedHashMap so it can be
        // changed. Missing or empty JSON gives an empty map, whose null entries never equal the
        // current pair.
        var lastMap: MutableMap<String, String> = if (!deviceLanguageAndCountryJson.isNullOrEmpty()) {
            val typeToken = object : TypeToken<Map<String, String>>() {}
            LinkedHashMap(Gson().fromJson<Map<String, String>>(deviceLanguageAndCountryJson, typeToken.type))
        } else {
            mutableMapOf()
        }
        // The region comes from the default Locale and the language from LocaleHelper's current
        // locale, so the language sent can differ from the default locale's language.
        val subscriptionCountry = locale.country
        val preferredLanguage = LocaleHelper.getCurrentLocale().language
        if ((lastMap["language"] == preferredLanguage && lastMap["country"] == subscriptionCountry)) {
            return
        }

        lastMap["language"] = preferredLanguage
        lastMap["country"] = subscriptionCountry

        // The new pair is kept before the request is sent and any failure is swallowed, so the
        // upload is not retried until the language or region changes again.
        MMKV.i().m("key_device_language_and_country", Gson().toJson(lastMap))

        try {
            val deviceUid = getDrmDeviceId() ?: ""
            // The fields are joined with no separator, as in handleAAG. Example: uid "u1", "en"
            // and "US" hash "u1enUS" followed by the key.
            val md5Hex = CipherUtils.md5("$deviceUid$preferredLanguage$subscriptionCountry${CipherUtils.getCipherKeyFromJNI()}".toByteArray())
            val requestMap = hashMapOf<String, Any>(
                "uid" to deviceUid,
                "user_lang" to preferredLanguage,
                "user_region" to subscriptionCountry,
                "md5" to md5Hex,
            )
            ChatApiProvider.getChatApi().uploadUserInfo(requestMap)
        } catch (e: Throwable) {
        }
    }

    /**
     * Below Android 12 (S), it starts EnduringForegroundService when isServiceRunning reports
     * false. It then schedules EnduringJobService as periodic job 10. Each step swallows its own
     * exception, so one failing does not stop the other.
     */
    private fun initEndAlive() {
        try {
            if (!isServiceRunning(this) && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                ContextCompat.startForegroundService(
                    this@AiChatApplication,
                    Intent(this@AiChatApplication, EnduringForegroundService::class.java),
                )
            }
        } catch (e: Exception) {
        }
        try {
            // JobScheduler replaces a job with the same id, so each start replaces job 10 instead
            // of adding another.
            val jobInfoBuilder = JobInfo.Builder(10, ComponentName(packageName, EnduringJobService::class.java.name))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From Android N the shortest periodic interval is 15 minutes. The 60 s period
                // applies only on older versions.
                jobInfoBuilder.setPeriodic(15 * 60 * 1000L)
            } else {
                jobInfoBuilder.setPeriodic(60 * 1000L)
            }
            // A persisted job needs RECEIVE_BOOT_COMPLETED, and scheduling one without it throws,
            // so persistence is asked for only when the permission is held.
            if (hasPermission(this, "android.permission.RECEIVE_BOOT_COMPLETED")) {
                jobInfoBuilder.setPersisted(true)
            }
            val jobScheduler = getSystemService("jobscheduler") as JobScheduler
            jobScheduler.schedule(jobInfoBuilder.build())
        } catch (e: Exception) {
        }
    }

    var lastActiveTime: Long = 0

    @OptIn(DelicateCoroutinesApi::class)
    private fun initActiveRecorder() {
        sessionStartTime = System.currentTimeMillis() / 1000 // Convert to seconds

        // Retrieve previously saved active time and page view state
        val activeTimeInSeconds = MMKV.i().e() // Retrieve the active time
        val isPageShow = MMKV.i().g("key_is_page_show") ?: "false" // Retrieve the page view state

        // Log retrieved data if necessary
        if (activeTimeInSeconds != 0L) {
            val eventBundle = Bundle().apply {
                putString("time", activeTimeInSeconds.toString())
                putString("is_show", isPageShow)
            }
            AnalyticsUtils.logEventWithCommonParams(eventBundle, "ac_active_tracking")
        }

        // Reset active time and page view state for new session
        MMKV.i().l(0L, "key_active_time")
        MMKV.i().m("key_is_page_show", "false")

        // Initialize time tracking in the background
        GlobalScope.launch(Dispatchers.IO) {
            // The tracker gets the launched coroutine's own scope, so its work lives in
            // GlobalScope until the process ends.
            ActiveTimeTracker(this@AiChatApplication).track(this)
        }
    }

    /**
     * Both keys must parse. On any failure all four limits keep their previous values. gpt3_limit
     * sets the two GPT-3.5 budgets (short and long), other_limit the medium and extra-long ones.
     */
    private fun initTokenLimit() {
        try {
            // Example: {"gpt3_limit": 3000, "other_limit": 8000} sets the short and long limits to
            // 3000 and the medium and extra-long limits to 8000.
            val tokenLimitJsonStr = RemoteConfigProvider.getRemoteConfig().getString("token_limit_str")
            val tokenLimitJson = JSONObject(tokenLimitJsonStr)
            val gpt3TokenLimit = tokenLimitJson.getInt("gpt3_limit")
            val otherTokenLimit = tokenLimitJson.getInt("other_limit")
            ChatContextBuilder.shortTokenLimit = gpt3TokenLimit
            ChatContextBuilder.longTokenLimit = gpt3TokenLimit
            ChatContextBuilder.mediumTokenLimit = otherTokenLimit
            ChatContextBuilder.extraLongTokenLimit = otherTokenLimit
        } catch (e: Exception) {

        }
    }

    /**
     * Each asset line must hold exactly three fields split by " *** ", in the order size, keyword,
     * category. Other lines are skipped, and a size that is not a number becomes 0. Example: "12
     * *** sunset beach *** nature" gives keyword "sunset beach", size 12 and category "nature".
     * useLines closes the reader.
     */
    private suspend fun loadSuggestions(): List<AagKeyword> {
        val suggestions = ArrayList<AagKeyword>()
        val inputStream = assets.open("final_suggestions.txt")
        BufferedReader(InputStreamReader(inputStream)).useLines { lines ->
            lines.forEach { line ->
                val components = line.split(" *** ")
                if (components.size == 3) {
                    suggestions.add(
                        AagKeyword(
                            keyword = components[1],
                            size = components[0].toIntOrNull() ?: 0,
                            category = components[2]
                        )
                    )
                }
            }
        }
        return suggestions
    }

    private suspend fun saveSuggestions(suggestions: List<AagKeyword>) {
        // KeywordEntity takes size, keyword and category by position, in that order, and all rows
        // go to insertAll in one call.
        ChatDatabase.getDatabase(this).keywordDao().insertAll(suggestions.map { KeywordEntity(it.size, it.keyword, it.category) })
    }
}
