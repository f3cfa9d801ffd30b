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
import effect.GenerateEventHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.logo.generate.DorraTraViewModel
import generateresult.errorOrNull
import generateresult.resultOrNull
import app.logo.style.LogoStyle
import app.chat.support.KeyboardHelper
import app.chat.support.LanguageUtils
import app.chat.support.WindowInsetsCallback
import generatetask.GenerateModel
import generatetask.GenerateSuccess
import app.chat.generate.TrackModel
import app.dorratra.template.GenerateButtonContent
import app.dorratra.template.TemplateSettingContent
import app.dorratra.template.TemplateStyle
import app.theme.ProviderTheme.LocalAppColors
import theme.Palette

class LogoTemplateSettingActivity : BaseComposeGenerateActivity() {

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
    var styleController: ScrollState? = null

    private val logoViewModel by viewModels<DorraTraViewModel>()
    private val languageTag = LanguageUtils.getLanguageTag()
    private val backgroundColor = Palette.Background
    private val generateType = "logo"

    override fun onStartGeneration() {
        // The category is the view model's taskId, which initState set to the key_category_name
        // extra, so it is null when that extra is absent.
        logoViewModel.generate("tempImg2logo", category = logoViewModel.taskId)
    }

    override fun getLanguageTag(): String = languageTag

    override fun getBackgroundColor(): Long = backgroundColor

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
        trackModel = TrackModel.DEFAULT.copy(category = categoryName, template = templateStyle.name)
        // The LogoStyle is built from the template's id, image resource, name and preview URL, so
        // the settings content opens with this template already selected.
        logoViewModel.selectedStyle.value = LogoStyle(
            templateStyle.id,
            templateStyle.imageResId,
            templateStyle.name,
            templateStyle.previewUrl
        )
        logoViewModel.stylePreview.value = templateStyle.previewUrl
        val listener = object : KeyboardHelper.KeyboardListener {
            override fun onHidden() {
            }

            override fun onHeightChanged(height: Int) {
                lifecycleScope.launch {
                    // The 200 ms wait lets the layout take on the new keyboard height before
                    // maxValue is read, so the scroll reaches the real end of the content.
                    delay(200L)
                    // Does nothing until the settings content has assigned styleController.
                    styleController?.let { it.animateScrollTo(it.maxValue) }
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
        val uiState = logoViewModel.uiState.collectAsState()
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
                GenerateButtonContent(this@LogoTemplateSettingActivity, uiState)
            },
            containerColor = LocalAppColors.current.background,
            contentWindowInsets = WindowInsets(0, 0, 0, 0)
        ) { padding ->
            TemplateSettingContent(this@LogoTemplateSettingActivity, uiState, padding)
        }
    }

    /**
     * A single GenerateEventHandler, built with this activity and 1, serves every event type E.
     * The cast is unchecked, so no type check happens at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <E : GenerateModel.Event> createStateHandler(): (E) -> Unit =
        GenerateEventHandler(this, 1) as (E) -> Unit

    override fun getViewModel(): GenerateModel = logoViewModel.generateModel

    override fun getGenerateType(): String = generateType

    override fun onGenerationReset() {
        logoViewModel.generateModel.reset()
    }

    override fun onGeneratingChanged(isGenerating: Boolean) {
        val success = logoViewModel.generateModel.resultState.value.resultOrNull() as GenerateSuccess?
        if (isGenerating && success != null && logoViewModel.generateModel.resultState.value.errorOrNull() == null) {
            val chatItem = ChatItem(
                success.answer,
                MessageType.TYPE_LOGO_MAKER,
                modelType = ModelType.TYPE_LOGO_MAKER
            )
            activity.startActivity(
                Intent(
                    activity,
                    LogoResultActivity::class.java
                ).putExtra("data", chatItem)
                    .putExtra("key_msg_id", messageId.value as Long?)
            )
            // With taskId cleared, a later refreshData starts a fresh generation instead of
            // polling the task that just finished.
            setCurrentTask(null)
            taskId = null
            isStopPending = true
        }
    }

    /**
     * Results are shown by launching LogoResultActivity from onGeneratingChanged, not on this
     * screen.
     */
    override fun shouldShowResult(): Boolean = false

    override fun refreshData() {
        val id = taskId
        // A null or empty taskId, for example "", falls through to onStartGeneration. Any other
        // value is polled for its image result and written into generateModel.
        if (id != null && id.isNotEmpty()) {
            LogoRequestUtil.getImageServeResult(
                logoViewModel.generateModel,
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
