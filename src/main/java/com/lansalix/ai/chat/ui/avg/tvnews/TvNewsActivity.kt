/*
 * Hosts a screen where the user enters a news prompt for a previewed style resource, submits a
 * generation job, and opens the video result when the job succeeds. initState reads the resource
 * and an optional prompt from the intent extras written by launch, and finishes the screen when
 * the resource is missing. onStartGeneration either resubmits an existing task id or checks the
 * prompt and submits a new job built from the resource's style. renderBody pauses the shared
 * ExoPlayer while polling or generating, and LoadingOverlayer follows per-task progress through
 * ProgressCollector.
 */
package com.lansalix.ai.chat.ui.avg.tvnews

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.ExoPlayer
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.activity.BaseComposeGenerateActivity
import com.lansalix.ai.chat.ui.result.VideoResultActivity
import generate.AvgMessageIds
import app.avg.AvgRequestUtil
import app.avg.RequestMode
import helpers.BundleUtils as BundleFactory
import app.avg.compose.HomeResource
import app.ui.callbacks2.ActivityRouter
import state.GenerateState
import app.chat.generate.GenerateTask
import app.theme.ColorPalette
import app.theme.ProviderTheme.LocalAppColors
import app.theme.Typography
import utils.DeviceInfoHolder
import app.chat.support.ExoPlayerHolder
import app.chat.support.LanguageUtils
import app.chat.support.ToastUtils
import widget.TextChangeDebouncer
import app.ui.compose.clickableNoRipple
import app.ui.compose.LoadingButton
import app.discover.FunctionShowAction
import widget.hideIf
import widget.textField
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TvNewsActivity : BaseComposeGenerateActivity() {

    private val lang = LanguageUtils.getLanguage()

    private val functionCategory = "avg"
    override val taskType = "func_avg_tv_news"
    private val prepareMode = RequestMode.SUPPORT_PREPARE
    private var styleUrl = ""
    /**
     * Held as Compose state so getResource and the UI see the resource set in initState; it stays
     * null until then.
     */
    private val resourceState = mutableStateOf<HomeResource?>(null)
    private val promptState = mutableStateOf("")
    /**
     * Created in initState and cleared in onDestroy; every use is null-safe, so calls before
     * creation or after release do nothing.
     */
    private var player: ExoPlayer? = null
    /**
     * The same task object is returned by getViewModel and receives both new jobs and resubmitted
     * task ids.
     */
    override val viewModel = AvgRequestUtil.createTvNewsTask()
    private val loadingState = mutableStateOf(false)
    private val generateProgress = mutableIntStateOf(0)
    private val requestHandler = AvgRequestUtil

    override fun <E : GenerateTask.EffectHandlers> createStateHandler(): (E) -> Unit = effectStateHandler()

    override val allowRegenerate = false

    override val mode: RequestMode get() {
        return prepareMode
    }

    override fun getFunctionCategory(): String = functionCategory

    override fun initState() {
        super.initState()
        player = ExoPlayerHolder.createPlayer(this)
        val resource = intent.getParcelableExtra<HomeResource>("key_avg_resource")
        resourceState.value = resource
        intent.getStringExtra("key_prompt")?.let { promptState.value = it }
        // A missing resource extra finishes the activity and returns before styleUrl is read, so
        // the later non-null assertions on getResource depend on this check having passed.
        resource ?: finish().also { return }
        styleUrl = getResource()!!.getPreviewUrl(lang)
    }

    override fun onStartGeneration() {
        val taskId = this.taskId
        // An existing task id is resubmitted to the request helper instead of building a new job,
        // so the prompt length check below is skipped.
        if (taskId != null) {
            requestHandler.requestImageServeResult(viewModel, this.taskId!!, false)
            return
        }

        val prompt = promptState.value
        // Length is measured after trimming; for example "  hello world  " trims to 11 characters,
        // which is below 16, so a toast is shown and nothing is submitted.
        if (prompt.trim().length < 16) {
            ToastUtils.showToast(mActivity, mActivity.getString(R.string.text_prompt_length_toast))
            return
        }

        // -1 is the default when the extra is absent and is mapped to null, so the job gets no
        // message id in that case.
        val msgId = intent.getLongExtra("key_msg_id", -1L).takeIf { it != -1L }
        val text = prompt.trim()
        val styleConfig = getResource()!!.config
        val styleUrl = getResource()!!.resourceUrl
        val categoryName = intent.getStringExtra("key_category_name")
        val resourceTitle = getResource()?.title
        // Category and title are added only when present, so the map never holds null values.
        val extras = hashMapOf<String, Any>().apply {
            put("uid", DeviceInfoHolder.getDeviceId())
            put("prompt", text)
            put("style", styleConfig)
            put("style_url", styleUrl)
            categoryName?.let { put("track_category", it) }
            resourceTitle?.let { put("track_res_title", it) }
        }
        viewModel.submitTvNewsJob(false, extras, msgId)
    }

    override fun onDestroy() {
        super.onDestroy()

        // The reference is set to null after release, so later lifecycle calls such as onResume
        // and onPause skip the player.
        player?.stop()
        player?.clearMediaItems()
        player?.release()
        player = null
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    override fun onResume() {
        super.onResume()

        // Playback is resumed only when no task is being polled, which matches the pause rule in
        // renderBody.
        if (!isPolling()) {
            player?.play()
        }
    }

    override fun getLanguageTag(): String = lang

    override fun refreshData() {
        // Refresh reruns the full start path, so an existing task id is resubmitted rather than a
        // new job built.
        onStartGeneration()
    }

    override fun shouldShowResult() = true

    override fun isTyping(): Boolean = false

    fun getResource(): HomeResource? = resourceState.value

    override fun <E : GenerateTask.Effect> configureGenerateTaskEffect(): (E) -> Unit = { effect ->
        if (effect is GenerateState.Success) {
            lifecycleScope.launch {
                // The message id is looked up by the current task id; when no entry exists, -1 is
                // passed to the result screen, and a null audio url becomes an empty string.
                val msgId = AvgMessageIds.taskMsgIds[taskId]
                withContext(Dispatchers.Main) {
                    VideoResultActivity.open(
                        mActivity,
                        effect.data.audioUrl ?: "",
                        taskType,
                        msgId ?: -1L
                    )
                    finish()
                    setPolling(false)
                }
            }
        }
    }

    @Composable
    override fun renderBody() {
        val player = player
        // Recomputed on every recomposition, so the player pauses as soon as polling or generation
        // starts and resumes when both end.
        val isResult = isPolling() || isGenerating()
        if (isResult) {
            player?.pause()
        } else {
            // Only resume playback while this screen is the foreground activity.
            if (this == AiChatApplication.getInstance().currentActivity) {
                player?.play()
            }
        }
        Scaffold(
            modifier = Modifier
                .windowInsetsPadding(
                    WindowInsets.systemBars.only(WindowInsetsSides.Top + WindowInsetsSides.Horizontal)
                )
                .navigationBarsPadding()
                .imePadding(),
            containerColor = LocalAppColors.current.background,
            contentWindowInsets = WindowInsets(0, 0, 0, 0),
        ) { innerPadding ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding)
            ) {
                // The field reads promptState and writes it back through the debounced callback,
                // so promptState is what onStartGeneration later checks.
                PromptInputField(promptState.value, { promptState.value = it })
                // Generate logs the arrange event (FunctionShowAction's TV news kind) and runs the
                // job through onStartGeneration, as the field's Done does.
                LoadingButton(
                    text = stringResource(R.string.btn_generate),
                    modifier = Modifier.align(Alignment.BottomCenter).padding(16.dp),
                    loading = isGenerating(),
                    onClick = {
                        FunctionShowAction(this@TvNewsActivity, 2).invoke()
                        onStartGeneration()
                    },
                )
            }
        }
    }

    @Composable
    override fun LoadingOverlayer(progress: Int, type: Int) {
        // Starts at 5, the same fallback ProgressCollector writes when the progress map has no
        // entry for this task.
        val progressState = remember { mutableIntStateOf(5) }
        // Follows the generation progress of the current task.
        LaunchedEffect(Unit) {
            // Keyed on Unit, the collection starts once when the overlay enters composition and is
            // cancelled when it leaves.
            AvgRequestUtil.progressFlow.collect(ProgressCollector(this@TvNewsActivity, progressState))
        }
        // The base overlay receives the collected value and type 2 rather than the progress and
        // type arguments passed in.
        super.LoadingOverlayer(progressState.intValue, 2)
    }

    @Composable
    fun PromptInputField(
        text: String,
        onTextChanged: (String) -> Unit,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(195.dp)
                .background(LocalAppColors.current.inputBackground, RoundedCornerShape(12.dp))
                .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 16.dp)
        ) {
            // Text changes are forwarded with a 200 ms debounce.
            val debouncedOnTextChanged = remember {
                // Built inside remember with no keys, so the debouncer and the onTextChanged it
                // wraps are captured once and kept across recompositions.
                val debouncer = TextChangeDebouncer()
                debouncer.setDelayMillis(200)
                debouncer.finalOnValueChanged = onTextChanged
                requireNotNull(debouncer.finalOnValueChanged) { "finalOnValueChanged must be set" }
                val onValueChange: (String) -> Unit = { value -> debouncer.onValueChange(value) }
                onValueChange
            }
            // Weight 1 lets the text area take whatever height the counter row leaves inside the
            // fixed 195 dp column.
            Box(modifier = Modifier.weight(1f)) {
                textField(
                    modifier = Modifier,
                    text = text,
                    onValueChange = debouncedOnTextChanged,
                    textStyle = TextStyle(
                        color = LocalAppColors.current.textPrimary,
                        fontSize = 14.sp,
                        fontFamily = Typography.medium
                    ),
                    onDone = { onStartGeneration() },
                    placeholder = {},
                )
            }
            Row(modifier = Modifier.padding(top = 7.dp)) {
                // The counter turns to the warning color at 200 trimmed characters or more; for
                // example 205 characters show "205/200" in warning, while 199 stays secondary.
                val counterColor = if (text.trim().length < 200) {
                    LocalAppColors.current.textSecondary
                } else {
                    ColorPalette.warning
                }
                Text(
                    text = "${text.trim().length}/200",
                    modifier = Modifier.weight(1f),
                    style = TextStyle(
                        color = counterColor,
                        fontSize = 12.sp,
                        fontFamily = Typography.regular
                    )
                )
                Icon(
                    painter = painterResource(R.drawable.ic_plant_close),
                    contentDescription = "",
                    modifier = Modifier
                        .hideIf(text.trim().isEmpty())
                        .size(20.dp)
                        .clickableNoRipple(onClick = { onTextChanged("") }),
                    tint = colorResource(R.color.svg_solid)
                )
            }
        }
    }

    companion object : ActivityRouter {

        /**
         * Writes the extras that initState and onStartGeneration read back; optional values are
         * written only when non-null, so absent ones fall back to the defaults there, such as the
         * -1 message id.
         */
        fun launch(
            context: Context,
            resource: HomeResource,
            prompt: String? = null,
            msgId: Long? = null,
            categoryName: String? = null,
        ) {
            val agrs = BundleFactory.create().apply {
                putParcelable(
                    "key_avg_resource",
                    resource
                )
                prompt?.let { putString("key_prompt", prompt) }
                msgId?.let { putLong("key_msg_id", msgId) }
                categoryName?.let { putString("key_category_name", categoryName) }
            }
            start(context, agrs)
        }
    }
}
