/*
 * Lets the user set up a logo from a chosen template, runs the generation and opens the result
 * screen once a result arrives. initState reads the template and category from the launching
 * intent and fills the shared DorraTraViewModel's selected style and preview. It also installs a
 * keyboard listener that scrolls styleController to its end. renderBody then draws the settings
 * and generate button from the view model's uiState. The overridden generation hooks tie into
 * generateModel: onStartGeneration asks for a new logo, refreshData polls an existing taskId or
 * starts again, and onGeneratingChanged opens LogoResultActivity for an error-free success.
 */
package com.lansalix.ai.chat.ui.dorratra.template

import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import chat.ChatItem
import chat.MessageType
import chat.ModelType
import com.lansalix.ai.chat.ui.activity.BaseComposeGenerateActivity
import com.lansalix.ai.chat.ui.dorratra.generation.LogoRequestUtil
import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity
import app.jaltaren.ActivityAction
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.logo.generate.DorraTraViewModel
import app.chat.generate.GenerateResult
import app.chat.state.FavoriteUtils
import app.logo.style.LogoStyle
import app.chat.support.KeyboardHelper
import app.chat.support.LanguageUtils
import app.chat.support.WindowInsetsCallback
import app.chat.generate.GenerateTask
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import com.lansalix.ai.chat.constants.Constants
import app.chat.generate.TrackModel
import app.dorratra.template.GenerateButtonContent
import app.dorratra.template.TemplateSettingContent
import app.dorratra.template.TemplateStyle
import app.theme.ProviderTheme.LocalAppColors
import app.theme.ProviderTheme
import kotlin.jvm.internal.FunctionReferenceImpl

class LogoTemplateSettingActivity : BaseComposeGenerateActivity() {

    companion object {
        const val DEFAULT_INT = 0
        const val initFlag = 0
    }

    /** The title bar's back action: a reference to finish() on the activity given as receiver. */
    class FinishReference(
        arity: Int,
        receiver: Any?,
        owner: Class<*>?,
        name: String?,
        signature: String?,
        flags: Int,
    ) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
        override fun invoke() {
            (receiver as LogoTemplateSettingActivity).finish()
        }
    }

    /**
     * The generate button's action (TemplateCloseAction, after the keyboard is dismissed): the
     * applied prompt and brand name go into the logo view model, and the run starts as an
     * auto-started one does in initState.
     */
    fun generateLogo() {
        logoViewModel.promptState.value = viewModel2.prompt.value
        logoViewModel.brandNameState.value = viewModel2.brandName.value
        generationCount.intValue++
        startGeneration()
        onStartGeneration()
    }

    /**
     * Built in initState from the launch category and the template name, and passed to
     * LogoRequestUtil when refreshData polls a task.
     */
    lateinit var trackModel: TrackModel
    /**
     * Stays uninitialized when the launching intent has no key_data extra; renderBody checks for
     * that case and finishes the activity.
     */
    lateinit var templateStyle: TemplateStyle

    // Scroll state of the settings content, scrolled to the end when the keyboard opens
    @JvmField
    var scrollState: ScrollState? = null

    private val logoViewModel by viewModels<DorraTraViewModel>()

    /** The prompt and brand name inputs; Java callers read it as getViewModel2(). */
    val viewModel2: LogoTemplateInputViewModel by viewModels()
    private val languageTag = LanguageUtils.getAndroidLocaleTag()
    private val backgroundColor get() = if (Constants.isAppNightMode(this)) ProviderTheme.LightColorScheme.background.value else ProviderTheme.DarkColorScheme.background.value
    @JvmField
    val logoType = "logo"

    /** The billing entry of this screen (ActivityCallback kind 4 reads it this way). */
    fun getLogoType(): String = logoType

    override fun onStartGeneration() {
        // The category is the view model's taskId, which initState set to the key_category_name
        // extra, so it is null when that extra is absent.
        logoViewModel.generate("tempImg2logo", analyticsTaskId = logoViewModel.taskId)
    }

    override fun getLanguageTag(): String = languageTag

    override fun getStatusBarColor(): ULong = backgroundColor

    override fun initState() {
        super.initState()
        // Content is drawn edge to edge, so insets must be applied by hand, which renderBody's
        // modifiers and the insets listener below do.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Returning here skips all the setup below, including the keyboard listener, and leaves
        // templateStyle uninitialized.
        val style = intent?.getParcelableExtra<TemplateStyle>("key_data") ?: return
        templateStyle = style
        val categoryName = intent.getStringExtra("key_category_name")
        logoViewModel.taskId = categoryName
        trackModel = TrackModel.logoImageToImage.copy(category = categoryName, resTitle = templateStyle.name)
        // The LogoStyle is built from the template's id, image resource, name and preview URL, so
        // the settings content opens with this template already selected.
        logoViewModel.styleState.value = LogoStyle(
            templateStyle.id,
            templateStyle.isVip,
            templateStyle.name,
            templateStyle.previewUrl
        )
        logoViewModel.referenceImageState.value = templateStyle.previewUrl
        val listener = object : KeyboardHelper.KeyboardListener {
            override fun onHidden() {
            }

            override fun onHeightChanged(height: Int) {
                lifecycleScope.launch {
                    // The 200 ms wait lets the layout take on the new keyboard height before
                    // maxValue is read, so the scroll reaches the real end of the content.
                    delay(200L)
                    // Does nothing until the settings content has assigned scrollState.
                    scrollState?.let { it.animateScrollTo(it.maxValue) }
                }
            }
        }
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView, WindowInsetsCallback(listener))
    }

    @Composable
    override fun renderBody() {
        // Finishing here prevents the content below from reading templateStyle before it has been
        // set.
        if (!::templateStyle.isInitialized) {
            finish()
            return
        }
        val uiState = viewModel2.prompt.collectAsState()
        // The top and sides are padded from safeDrawing, and the bottom from the navigation bar
        // plus the IME, so the bottom bar rises above the keyboard. contentWindowInsets is zero so
        // that Scaffold does not pad these insets a second time.
        Scaffold(
            modifier = Modifier
                .windowInsetsPadding(
                    WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Top)
                )
                .navigationBarsPadding()
                .imePadding(),
            bottomBar = {
                (GenerateButtonContent(this@LogoTemplateSettingActivity, uiState as MutableState<*>) as (Composer, Int) -> Unit)(currentComposer, 0)
            },
            containerColor = LocalAppColors.current.background,
            contentWindowInsets = WindowInsets(0, 0, 0, 0)
        ) { padding ->
            (TemplateSettingContent(this@LogoTemplateSettingActivity, uiState as MutableState<*>) as (PaddingValues, Composer, Int) -> Unit)(padding, currentComposer, 0)
        }
    }

    /**
     * A single ActivityAction, built with this activity and 1, serves every event type E.
     * The cast is unchecked, so no type check happens at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <E : GenerateTask.EffectHandlers> createStateHandler(): (E) -> Unit =
        ActivityAction(this, 1) as (E) -> Unit

    override val viewModel: GenerateTask<*> get() = logoViewModel.task

    override val taskType: String get() = logoType

    override fun onGenerationReset() {
        logoViewModel.task.resetState()
    }

    override fun onGeneratingChanged(isGenerating: Boolean) {
        val success = logoViewModel.task.getCurrentState().result as GenerateResult?
        if (isGenerating && success != null && FavoriteUtils.getErrorMessageId(logoViewModel.task.getCurrentState()) == null) {
            val chatItem = ChatItem(
                success.answerResponse,
                MessageType.TYPE_LOGO_MAKER,
                modelType = ModelType.TYPE_LOGO_MAKER
            )
            startActivity(
                Intent(
                    this,
                    LogoResultActivity::class.java
                ).putExtra("data", chatItem)
                    .putExtra("key_msg_id", _lastTaskId.value)
            )
            // With taskId cleared, a later refreshData starts a fresh generation instead of
            // polling the task that just finished.
            setLastTaskId(null)
            setTaskId(null)
            stopPending = true
        }
    }

    /**
     * Results are shown by launching LogoResultActivity from onGeneratingChanged, not on this
     * screen.
     */
    override fun shouldShowResult(): Boolean = false

    override fun isTyping(): Boolean = false

    override fun refreshData() {
        val id = taskId
        // A null or empty taskId, for example "", falls through to onStartGeneration. Any other
        // value is polled for its image result and written into generateModel.
        if (id != null && id.isNotEmpty()) {
            LogoRequestUtil.getImageServeResult(
                logoViewModel.task,
                id,
                trackModel,
                ModelType.TYPE_LOGO_MAKER,
                false
            )
            return
        }
        onStartGeneration()
    }
}
