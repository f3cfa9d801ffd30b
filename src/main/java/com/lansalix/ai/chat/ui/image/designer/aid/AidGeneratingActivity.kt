/*
 * Runs one aid design generation screen. It takes a request config from saved state or the launch
 * intent, makes remote reference images local on the IO dispatcher, then submits the task through
 * AidRequestUtil under a create request id that is kept across retries. The config, task ids,
 * create request id and history-navigation flag are written in onSaveInstanceState and read back
 * in onCreate before the base class runs. Starts, retries and refreshes all enter
 * onStartGeneration, and a generating flag keeps that from overlapping.
 */
package com.lansalix.ai.chat.ui.image.designer.aid

import app.jaltaren.AidRequestConfig
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import com.lansalix.ai.chat.ui.activity.BaseComposeGenerateActivity
import com.lansalix.ai.chat.ui.activity.MainActivity
import com.safedk.android.utils.Logger
import app.design.AidFunction
import app.chat.generate.GenerateTask
import aid.generate.BindCallbacksHandler
import aid.generate.GeneratingContent
import aid.generate.reportCreateValidationFailure
import aid.generate.sanitizeConfig
import imageutil.ImageUtils
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import content.catalog.MediaResource
import app.ui.callbacks2.ActivityRouter
import app.avg.RequestMode
import app.theme.ProviderTheme.LocalAppColors
class AidGeneratingActivity : BaseComposeGenerateActivity() {

    override val taskType: String = "aid"
    override val viewModel: AidGenerateTask by lazy(LazyThreadSafetyMode.NONE) { AidRequestUtil.createRequestContext() }

    /**
     * Null until restored or read from the intent; after a successful upload step it holds the
     * prepared config.
     */
    @JvmField
    var config: AidRequestConfig? = null
    /**
     * Set by the finish handler (ResultTextHandler) and from saved state; when true and a task id
     * exists, the screen moves to the recent list once generation is reported as running.
     */
    @JvmField
    var pendingHistoryNavigation: Boolean = false
    /**
     * Blocks a second upload-and-submit while one coroutine is still uploading; cleared as soon as
     * the upload step returns.
     */
    private var generating: Boolean = false
    /**
     * Kept for every resubmission of the same create, so repeated starts share one id.
     */
    private var createRequestId: String? = null

    override val mode: RequestMode = RequestMode.ONLY_REQUESTING
    override fun supportsRetry(): Boolean = true

    /** The page's language tag is the app's Android locale tag, as on the other compose screens. */
    override fun getLanguageTag(): String = app.chat.support.LanguageUtils.getAndroidLocaleTag()

    /** The generating page has no text input, so nothing is ever being typed. */
    override fun isTyping(): Boolean = false

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(STATE_REQUEST_CONFIG, config)
        outState.putBoolean(STATE_PENDING_HISTORY_NAVIGATION, pendingHistoryNavigation)
        taskId?.let { outState.putString(STATE_REQUEST_ID, it) }
        createRequestId?.let { outState.putString(STATE_CREATE_REQUEST_ID, it) }
        lastTaskId.value?.let { outState.putLong(STATE_CURRENT_DB_ID, it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Restored values take precedence, because initState reads the intent extra only while
        // config is still null.
        config = savedInstanceState?.getParcelable(STATE_REQUEST_CONFIG)
        pendingHistoryNavigation = savedInstanceState?.getBoolean(STATE_PENDING_HISTORY_NAVIGATION) ?: false
        setTaskId(savedInstanceState?.getString(STATE_REQUEST_ID))
        createRequestId = savedInstanceState?.getString(STATE_CREATE_REQUEST_ID)
        // Checked with containsKey because getLong returns 0 for a missing key, which would
        // otherwise be passed on as a task id.
        if (savedInstanceState != null && savedInstanceState.containsKey(STATE_CURRENT_DB_ID)) {
            setLastTaskId(savedInstanceState.getLong(STATE_CURRENT_DB_ID))
        }
        super.onCreate(savedInstanceState)
    }

    override fun initState() {
        if (config == null) {
            config = intent.getParcelableExtra<AidRequestConfig>("key_aid_config")?.sanitizeConfig()
        }
        viewModel.setSessionId2(config?.aidFunction?.key ?: "")
        viewModel.taskId = intent.getStringExtra("analytics_task_id")
        // Last: the base class's auto start (key_auto_generating) submits the config read above.
        super.initState()
    }

    override fun initListeners() {
        // Normally defers to the base setup; only a restored pending history navigation with a
        // task id instead counts another generation and calls startGeneration, then
        // finishGeneration(false).
        if (!pendingHistoryNavigation || taskId.isNullOrBlank()) return super.initListeners()
        generationCount.intValue += 1
        startGeneration()
        finishGeneration(false)
    }

    override fun onGeneratingChanged(isGenerating: Boolean) {
        // Acts only when generation turns on with a navigation pending; the flag is cleared first
        // so a later change cannot open the list again.
        if (!isGenerating || !pendingHistoryNavigation) return
        pendingHistoryNavigation = false
        stopPending = true
        // Opens the main screen on recent tab 1, filtered to aid designs, then closes this screen.
        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(this,
            Intent(selfActivity, MainActivity::class.java)
                .putExtra("extra_recent_tab", 1)
                .putExtra("extra_recent_filter", "AID_DESIGN")
        )
        finish()
    }

    override fun onStartGeneration() {
        val requestConfig = config
        if (requestConfig == null) {
            // Without a config nothing can be submitted, so the failure is reported and the screen
            // closes.
            reportCreateValidationFailure("AidGeneratingActivity.startGenerate", null, listOf("AidRequestConfig"), taskId)
            finish()
            return
        }
        if (generating) return
        val currentCreateRequestId = createRequestId
        // A missing or blank id gets a new random UUID; an existing one is kept, so a retry
        // resubmits under the same id.
        if (currentCreateRequestId.isNullOrBlank()) {
            createRequestId = UUID.randomUUID().toString()
        }
        generating = true
        lifecycleScope.launch {
            // Downloads run off the main thread; the rest of the coroutine resumes on the
            // lifecycle scope's dispatcher.
            val preparedConfig = withContext(Dispatchers.IO) {
                uploadReferences(requestConfig)
            }
            generating = false
            if (preparedConfig == null) {
                // If any reference could not be fetched, the whole start fails with code -102.
                viewModel.dispatchAction(-102, viewModel.requestState)
                return@launch
            }
            // Stored so that later retries and saved state carry the prepared config.
            config = preparedConfig
            val submission = AidRequestUtil.submitDecorationTask(viewModel, preparedConfig, createRequestId, null, null)
            when (submission) {
                // An invalid submission closes the screen; a valid one leaves it running.
                ValidationState.ValidState -> Unit
                is ValidationState.InvalidState -> finish()
            }
        }
    }

    @Composable
    override fun renderBody() {
        Scaffold(containerColor = LocalAppColors.current.background) {
            GeneratingContent()
        }
    }

    override fun <E : GenerateTask.EffectHandlers> createStateHandler(): (E) -> Unit = BindCallbacksHandler(this)

    override fun handleErrorCode(code: Int) {
        // A fresh create request id is made on the next start
        if (code == -104) {
            createRequestId = null
        }
        super.handleErrorCode(code)
    }

    override fun stopGeneration() {
        finishGeneration(true)
        finish()
    }

    override fun shouldShowResult(): Boolean = true

    override fun refreshData() {
        // Refresh reruns the full upload-and-submit path, under the same generating guard and
        // create request id.
        onStartGeneration()
    }

    // Makes remote reference images local; null when one of them can't be fetched.
    private suspend fun uploadReferences(config: AidRequestConfig): AidRequestConfig? {
        // Only style fusion and the two style transfer functions need work; every other function
        // gets its config back unchanged.
        return when (config.aidFunction) {
            AidFunction.STYLE_FUSION -> {
                // A local file wins over the remote url; otherwise the url is downloaded. The
                // return null inside the inline map exits uploadReferences itself. For example,
                // with three references and a failed second download, the third is never tried and
                // the caller gets null.
                val uploadedReferenceImages = config.referenceImages.map { referenceImage ->
                    val uploadedImagePath = referenceImage.localFile?.absolutePath
                        ?: referenceImage.remoteUrl?.let {
                            ImageUtils.downloadFile(this@AidGeneratingActivity, "aid_reference", it)?.absolutePath
                        }
                        ?: return null
                    // The original remote url is kept beside the new local path.
                    MediaResource.create(uploadedImagePath, referenceImage.remoteUrl)
                }
                config.copy(referenceImages = uploadedReferenceImages)
            }
            AidFunction.STYLE_TRANSFER_INDOOR,
            AidFunction.STYLE_TRANSFER_OUTDOOR -> {
                // Only a mask path starting with http (so https too) is downloaded; a local path,
                // or none, passes through as is.
                val colorPaletteKey = config.maskFile?.takeIf { it.startsWith("http") }
                if (colorPaletteKey == null) {
                    config
                } else {
                    val localFile = ImageUtils.downloadFile(this, "aid_reference", colorPaletteKey) ?: return null
                    config.copy(maskFile = localFile.absolutePath)
                }
            }
            else -> config
        }
    }

    /**
     * The router type the Java callbacks keep the companion under (BindCallbacksHandler,
     * ResultTextHandler, SwitchedFactory read AidGeneratingActivity.Companion as an AidRoute).
     */
    interface AidRoute : ActivityRouter

    companion object : AidRoute {
        /**
         * Bundle keys for the values written in onSaveInstanceState.
         */
        private const val STATE_REQUEST_CONFIG = "aid_generating_request_config_state"
        private const val STATE_PENDING_HISTORY_NAVIGATION = "aid_generating_pending_history_navigation"
        private const val STATE_REQUEST_ID = "aid_generating_request_id_state"
        private const val STATE_CREATE_REQUEST_ID = "aid_generating_create_request_id_state"
        private const val STATE_CURRENT_DB_ID = "aid_generating_current_db_id_state"
    }

    /**
     * Logs the call, then starts the intent from the given context; a null intent starts nothing.
     */
    fun safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context: Context, intent: Intent?) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return
        context.startActivity(intent);
    }
}
