/*
 * Base for Compose screens. onCreate runs onPreCreate, configures the status bar and language, and
 * reads the optional history id. It then calls initState, initData and initListeners in that order
 * before setting the Compose content built from BaseComposeContent. Subclasses supply
 * renderContent and may override the overlay, fallback, title and status-bar hooks. When
 * isFullScreen is true, attachBaseContext rescales the configuration so the screen is always about
 * 375 dp wide. nightModeState is seeded with the subscription status and refreshed on every
 * onResume.
 */
package com.lansalix.ai.chat.ui.activity

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import app.ui.callbacks2.BaseComposeContent
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.local.ChatDatabase
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import com.lansalix.ai.chat.ui.avg.common.AvgFunctionListActivity
import com.tencent.mmkv.MMKV
import app.chat.support.getStatusBarHeight
import androidx.activity.enableEdgeToEdge
import androidx.activity.compose.setContent
import androidx.core.view.ViewCompat
import app.chat.support.GsonUtils
import app.chat.support.LanguageUtils
import app.chat.support.ThinkingAnalyticsPageProperties
import app.theme.ProviderTheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import app.chat.viewmodel.SubscriptionViewModel
import kotlin.math.roundToInt

abstract class BaseComposeActivity : BaseAnalyticsActivity() {

    // Java callbacks read it as a field.
    @JvmField
    val selfActivity: BaseComposeActivity = this

    /** This activity as a Context, under the name its screens and Java callbacks read (as BaseActivity has it). */
    @JvmField
    val context: Context = this

    /**
     * Captured once when the activity is constructed; a later locale change is seen only by a new
     * instance.
     */
    private val languageTag: String = LanguageUtils.getAndroidLocaleTag()

    private val nightModeState = mutableStateOf(SubscriptionViewModel.isSubscribedUser())

    @JvmField
    val composeState = androidx.compose.runtime.mutableIntStateOf(0)

    open fun isFullScreen(): Boolean = false

    open fun shouldApplyNightMode(): Boolean {
        return this !is AvgFunctionListActivity
    }

    open fun getLanguageTag(): String = languageTag

    // 返回页面名称，用于埋点页面属性
    open fun getTitle(context: Context): String {
        return ""
    }

    open fun isStatusBarDark(): Boolean {
        return false
    }

    open fun getStatusBarColor(): ULong {
        val isAppNightMode = Constants.isAppNightMode(this)
        // In app night mode this picks the light scheme's onPrimary, otherwise the dark scheme's,
        // and returns the raw ULong color value.
        return if (isAppNightMode) ProviderTheme.LightColorScheme.onPrimary.value else ProviderTheme.DarkColorScheme.onPrimary.value
    }

    var systemBarStyle = 0
        private set

    var historyId: Long? = null

    /**
     * Returns the current value of nightModeState, which holds
     * SubscriptionViewModel.isSubscribedUser() as of construction or the last onResume.
     */
    val isNightMode: Boolean
        get() = nightModeState.value as Boolean

    // onCreate 中 super.onCreate 之后最先调用
    open fun onPreCreate(savedInstanceState: Bundle?) {}

    // onCreate 中依次调用 initState、initData、initListeners
    open fun initState() {}

    open fun initData() {}

    open fun initListeners() {}

    @Composable
    open fun renderContent(screenWidthDp: Int) {
        renderContent()
    }

    /**
     * Content of the screens that do not use the screen width: the width-taking renderContent
     * calls it unless a screen overrides that one.
     */
    @Composable
    open fun renderContent() {
        InitViews()
    }

    /** Content of the screens that build their whole page in one composable. */
    @Composable
    open fun InitViews() {
    }

    @Composable
    open fun renderOverlay(screenWidthDp: Int) {
        renderOverlay()
    }

    /** Overlay of the screens that do not use the screen width; the width-taking one calls it. */
    @Composable
    open fun renderOverlay() {}

    @Composable
    open fun renderFallback() {}

    /**
     * 将历史消息内容转换为消息列表
     */
    suspend fun loadMessageHistory(entity: ChatMessageEntity?): List<*> {
        // A null entity or null content becomes an empty string, and the parser receives that.
        val chatItemString = entity?.messageContent ?: ""
        return GsonUtils.mergeChatItemList(chatItemString).toList()
    }

    /**
     * Returns null when no history id was passed. Otherwise it queries the DAO on the calling
     * thread.
     */
    fun loadHistoryMessage(): ChatMessageEntity? = if (historyId == null) null else ChatDatabase.getDatabase(AiChatApplication.instance).chatMessageDao().getMessageById(historyId!!)

    final override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(
            if (isFullScreen()) {
                val resources = newBase.resources
                val displayMetrics = resources.displayMetrics
                val widthPixels = displayMetrics.widthPixels
                val heightPixels = displayMetrics.heightPixels
                val currentDensity = widthPixels.toFloat()
                val designWidth = 375f
                // Example: widthPixels 1080 gives densityScale 2.88 and densityDpi
                // round(460.8)=461. screenWidthDp is 1080/2.88=375, and heightPixels 2340 gives
                // 812.5, rounded to 813, so smallestScreenWidthDp is 375. Width in dp always comes
                // back to the 375 design width.
                val densityScale = currentDensity / designWidth
                val densityDpi = (160 * densityScale).roundToInt()
                val screenWidthDp = (currentDensity / densityScale).roundToInt()
                val screenHeightDp = (heightPixels / densityScale).roundToInt()
                val smallestScreenWidthDp = Math.min(screenWidthDp, screenHeightDp)
                val configuration = Configuration(resources.configuration)
                // fontScale is forced to 1.0, so the system font-size setting does not alter
                // layouts sized against this design width.
                configuration.fontScale = 1.0f
                configuration.densityDpi = densityDpi
                configuration.screenWidthDp = screenWidthDp
                configuration.screenHeightDp = screenHeightDp
                configuration.smallestScreenWidthDp = smallestScreenWidthDp
                // 创建新的 Context 应用配置
                newBase.createConfigurationContext(configuration)
            } else {
                newBase
            }, )
    }

    final override fun getOutput(): ThinkingAnalyticsPageProperties {
        val title = getTitle(this)
        // The title "space_designer" is reported as null rather than as a page name.
        val filteredTitle = if (title == "space_designer") null else title
        return ThinkingAnalyticsPageProperties(featureId = filteredTitle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onPreCreate(savedInstanceState)
        // 沉浸式配置
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Android 15+: 使用 EdgeToEdge API
            if (!isStatusBarDark()) {
                enableEdgeToEdge()
            }
        } else {
            // Android 15 以下: 使用传统系统UI标志
            if (isStatusBarDark()) {
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                window.statusBarColor = Color.Transparent.toArgb()
            }
        }
        // 非深色模式下使用浅色状态栏
        if (shouldApplyNightMode() && !Constants.isAppNightMode(this)) {
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        // 应用语言设置
        if (LanguageUtils.getSavedLanguage() != null) {
            val savedLanguage = LanguageUtils.getSavedLanguage() ?: "en"
            LanguageUtils.applyLanguage(this, savedLanguage, false)
        }
        // 获取消息id
        val keyHistoryId = intent.getLongExtra("key_history_id", -1L).takeUnless { it == -1L }
        historyId = keyHistoryId
        // Holds whatever getStatusBarHeight returns; it stays 0 until this line runs.
        systemBarStyle = getStatusBarHeight(this)
        initState()
        // 初始化数据
        initData()
        // 初始化页面监听
        initListeners()
        // 设置 Compose 内容
        setContent(content = androidx.compose.runtime.internal.composableLambdaInstance(-47391311, true, BaseComposeContent(this)) as @Composable () -> Unit)
        MMKV.j().o("key_is_page_show", "true")
    }

    override fun onResume() {
        super.onResume()
        // Refreshed on each resume, so a subscription change made while the activity was paused
        // shows up on return.
        nightModeState.value = SubscriptionViewModel.isSubscribedUser()
        ViewCompat.requestApplyInsets(window.decorView)
    }

    /** nightModeState and the status bar colour (as its packed Long) under the names the Java content lambda (ComposeHistoryContent) reads. */
    fun getNightModeState(): androidx.compose.runtime.State<Boolean> = nightModeState
    fun getStatusBarColorPacked(): Long = getStatusBarColor().toLong()

    companion object {
        /** The no-flags value the Java content lambda (ComposeActionContent) starts from. */
        const val FLAG_NONE = 0
    }

    class ResumeCoroutine(private val activity: BaseComposeActivity) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
        /** The form the Java content lambda (BaseComposeContent) remembers and hands to LaunchedEffect. */
        constructor(activity: BaseComposeActivity, completion: kotlin.coroutines.Continuation<*>?) : this(activity)

        override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invokeSuspend()

        fun invokeSuspend() {
            activity.selfActivity.toString()
            activity.composeState.intValue
        }
    }
}
