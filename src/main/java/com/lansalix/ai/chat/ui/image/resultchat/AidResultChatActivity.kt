/*
 * The image result chat screen. It is opened from an image result (AidResultActivity, with the
 * source message, function, images and an optional pending message in its extras) or as a
 * personalized-design chat (createIntent / ResultChatIntents.buildIntent, history message id 0 for
 * a new chat). initData turns the extras into the view model's launch arguments. The chat input
 * (ChatInputLayout) is wired by ChatInputSetupFunction, which stores it in inputLayout; its camera,
 * gallery and voice buttons come back here through the *Reference function values. A photo taken
 * with the camera or picked from the gallery goes through the crop screen before it is added to
 * the input.
 */
package com.lansalix.ai.chat.ui.image.resultchat

import aid.resultchat.AidResultChatArgs
import aid.resultchat.ResultChatDoneHandler
import aid.resultchat.ResultPhotoPickerListener
import aid.resultchat.ResultReadyListener
import aid.resultchat.TerminalStateObserver
import aid.resultchat.isReadyToSend
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.chat.support.KeyboardHelper
import app.design.AidFunction
import app.design.nameWithSuffix
import app.image.ResultCallback
import chat.result.ChatDesignParams
import chat.result.ChatSnapshot
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity
import com.lansalix.ai.chat.ui.activity.FeedbackActivity
import com.lansalix.ai.chat.ui.image.jaltaren.JaltaRenCropActivity
import com.lansalix.ai.chat.ui.selectphoto.AidSelectPhotoBottomDialog
import com.lansalix.ai.chat.ui.view.ChatInputLayout
import content.catalog.MediaResource
import java.io.File
import java.util.UUID
import kotlinx.coroutines.launch

class AidResultChatActivity : BaseComposeActivity() {

    companion object {
        // Compose stability markers ($stable) that the decompiled callers read before using the
        // activity; their value is never used.
        const val DEFAULT_INDEX = 8
        const val DEFAULT_VALUE = 8
        /** The same marker as read by DecorActionSupplier. */
        const val DEFAULT_FLAG = 8
        const val DEFAULT_CATEGORY = 8
        const val FLAG = 8
        const val INIT_FLAG = 8
        const val REQUEST_CODE = 8
        const val stable = 8
        const val stableFlag = 8
        const val defaultIndex = 8
        /** The same marker under the names the result chat's Java pieces read (NoopAction, StringResolver, ...). */
        const val STABILITY = 8
        const val CLASS_INIT = 8
        const val STATIC_MARKER = 8
        /** The same marker as read by FieldSelector. */
        const val MODE = 8

        const val EXTRA_PERSONALIZED_DESIGN = "extra_personalized_design"
        const val EXTRA_HISTORY_MESSAGE_ID = "extra_history_message_id"
        const val EXTRA_DESIGN_SESSION_ID = "extra_design_session_id"

        /**
         * A personalized-design chat: history message id 0 starts a new chat, a history row id
         * reopens the chat saved for it. Every intent gets a new random design session id, as the
         * other launchers of this screen do.
         */
        @JvmStatic
        fun createIntent(context: Context, historyMessageId: Long): Intent =
            Intent(context, AidResultChatActivity::class.java)
                .putExtra(EXTRA_PERSONALIZED_DESIGN, true)
                .putExtra(EXTRA_HISTORY_MESSAGE_ID, historyMessageId)
                .putExtra(EXTRA_DESIGN_SESSION_ID, UUID.randomUUID().toString())
    }

    /** The intent builder the Java callers reach as AidResultChatActivity.ResultChatIntents. */
    object ResultChatIntents {
        @JvmStatic
        fun buildIntent(context: Context, historyMessageId: Long): Intent =
            createIntent(context, historyMessageId)
    }

    val resultChatViewModel: ResultChatViewModel by viewModels()

    /** Set by ChatInputSetupFunction when the input layout is wired; null until then. */
    @JvmField
    var inputLayout: ChatInputLayout? = null

    /** Whether the chat input holds the focus (the feature panel of the input is open). */
    @JvmField
    val inputFocused = mutableStateOf(false)

    /**
     * The input's processing flag; the input's close-features request clears it
     * (SimpleActionCallable kind 3).
     */
    @JvmField
    val processing = mutableStateOf(false)

    /** True while the leave-confirmation dialog is shown. */
    @JvmField
    val exitDialogVisible = mutableStateOf(false)

    /**
     * Counts the sends and input resets. A photo is only used when photoVersion (the count when
     * the camera was opened) still equals it, so a photo taken before a send is dropped.
     */
    @JvmField
    var draftVersion: Int = 0

    @JvmField
    var photoVersion: Int = 0

    /** The draft count at the start of the current speech session. */
    @JvmField
    var speechSessionVersion: Int = 0

    /** The input text when speech recognition was (re)started (ResumeResultChatSync). */
    @JvmField
    var spokenPrefix: String = ""

    /** The file the camera writes to; cleared by ResultReadyListener on every result. */
    @JvmField
    var cameraPath: String? = null

    /** Whether the voice input panel is shown. */
    @JvmField
    var isVoiceInputVisible: Boolean = false

    /** Whether a voice session is running (the panel shows the listening state). */
    @JvmField
    var isVoiceListening: Boolean = false

    private var listening: Boolean = false

    /** The launch arguments read from the intent in initData. */
    var chatArgs: AidResultChatArgs? = null
        private set

    /** Asks for the camera permission; a grant opens the camera (ResultChatDoneHandler). */
    @Suppress("UNCHECKED_CAST")
    val cameraPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            ResultChatDoneHandler(this) as androidx.activity.result.ActivityResultCallback<Boolean>,
        )

    /** Takes a photo into cameraPath; ResultReadyListener hands it to the crop screen. */
    @Suppress("UNCHECKED_CAST")
    val takePictureLauncher: ActivityResultLauncher<Uri> =
        registerForActivityResult(
            ActivityResultContracts.TakePicture(),
            ResultReadyListener(this) as androidx.activity.result.ActivityResultCallback<Boolean>,
        )

    /** The crop screen; the cropped image becomes the selected input image. */
    val cropLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            val path = result.data?.getStringExtra("key_path")
            if (result.resultCode == Activity.RESULT_OK && path != null) {
                resultChatViewModel.selectInputImage(MediaResource.ResourceFactory.create(path, null))
            }
        }

    /** The billing screen; coming back reloads the chat when the feature is enabled. */
    @Suppress("UNCHECKED_CAST")
    val billingLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ResultCallback(this, 1) as androidx.activity.result.ActivityResultCallback<ActivityResult>,
        )

    /** The report screen opened for a disliked answer; its result is not used here. */
    val feedbackLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    override fun initData() {
        val extras = intent
        val personalized = extras.getBooleanExtra(EXTRA_PERSONALIZED_DESIGN, false)
        val currentImage = MediaResource.ResourceFactory.create(
            extras.getStringExtra("extra_current_image_path"),
            extras.getStringExtra("extra_current_image_url"),
        )
        @Suppress("DEPRECATION")
        val designParams = extras.getParcelableExtra<ChatDesignParams>("extra_design_params")
        val args = AidResultChatArgs(
            isPersonalizedDesign = personalized,
            historyMessageId = extras.getLongExtra(EXTRA_HISTORY_MESSAGE_ID, 0L),
            sourceMessageId = extras.getStringExtra("extra_source_message_id") ?: "",
            sourceRequestId = extras.getStringExtra("extra_source_request_id") ?: "",
            sourceNotice = extras.getStringExtra("extra_source_notice"),
            sessionId = extras.getStringExtra(EXTRA_DESIGN_SESSION_ID) ?: UUID.randomUUID().toString(),
            // A personalized-design chat carries no tool; it is taken as a space designer chat.
            aidFunc = AidFunction.fromCode(extras.getStringExtra("extra_tool")) ?: AidFunction.SPACE_DESIGNER,
            originImagePath = extras.getStringExtra("extra_origin_image_path") ?: "",
            currentImage = currentImage,
            designParams = designParams,
        )
        chatArgs = args
        resultChatViewModel.loadSession(args)
    }

    val isPersonalizedDesign: Boolean
        get() = chatArgs?.isPersonalizedDesign == true

    /** The designer function this chat continues; null before initData. */
    val currentTool: AidFunction?
        get() = chatArgs?.aidFunc

    /** The input may be used: nothing is being sent, generated or deleted. */
    fun canSubmitImage(): Boolean = isReadyToSend(resultChatViewModel.uiState.value)

    fun setInputFocused(focused: Boolean) {
        inputFocused.value = focused
    }

    fun setProcessing(processing: Boolean) {
        this.processing.value = processing
    }

    /** Turns the input's text field on or off (LoadingStateObserver turns it off while a task runs). */
    fun setInputEnabled(enabled: Boolean) {
        inputLayout?.binding?.editText?.isEnabled = enabled
    }

    fun hideKeyboard() {
        inputLayout?.hideKeyboard(KeyboardHelper(this))
    }

    /** Clears the input focus and counts a new draft, so a photo still being taken is dropped. */
    fun resetInput() {
        setInputFocused(false)
        draftVersion += 1
    }

    /** The camera button of the input (bound as requestAttachmentCamera). */
    fun requestAttachmentCamera() {
        CameraPermissionReference(this).invoke()
    }

    /** The gallery button of the input (bound as openAttachmentGallery). */
    fun openAttachmentGallery() {
        launchGallery()
    }

    /** The voice button of the input (bound as requestVoiceInput). */
    fun requestVoiceInput() {
        toggleVoiceInput()
    }

    /** Opens the camera into a new cache file, remembering the draft it was opened for. */
    fun launchCamera() {
        val dir = File(cacheDir, "aid_result_chat").apply { mkdirs() }
        val file = File(dir, "camera_" + System.currentTimeMillis() + ".jpg")
        photoVersion = draftVersion
        cameraPath = file.absolutePath
        takePictureLauncher.launch(FileProvider.getUriForFile(this, "$packageName.fileprovider", file))
    }

    /**
     * Opens the photo picker sheet of the current tool, as a tap on a message does
     * (ResultChatClickHandler); its choice comes back through ResultPhotoPickerListener.
     */
    fun launchGallery() {
        val tool = currentTool ?: return
        val title = tool.nameWithSuffix(true)
        AidSelectPhotoBottomDialog.Launcher.show(
            fragmentManager = supportFragmentManager,
            selectedIndex = -1,
            funcType = title,
            imageFunc = tool.key,
            listener = ResultPhotoPickerListener(this, title),
        )
    }

    fun openCropActivity(path: String) {
        cropLauncher.launch(
            JaltaRenCropActivity.CropActivityIntentBuilder.createIntent(
                this,
                path,
                currentTool?.nameWithSuffix(true),
                null,
            ),
        )
    }

    /** Shows the voice input panel, or hides it (stopping recognition) when it is shown. */
    fun toggleVoiceInput() {
        if (isVoiceInputVisible) {
            stopVoiceInput()
        } else {
            setInputFocused(false)
            speechSessionVersion = draftVersion
            isVoiceInputVisible = true
        }
    }

    /** Hides the voice input panel and ends any running voice session. */
    fun stopVoiceInput() {
        isVoiceInputVisible = false
        isVoiceListening = false
        setListening(false)
    }

    fun isListening(): Boolean = listening

    fun setListening(listening: Boolean) {
        this.listening = listening
    }

    /**
     * Opens the report screen for an answer: flagged as a report, with the answer's task request
     * id as key_msg_id and an empty extra-info string (as AidResultChatFeedbackLambda does).
     */
    fun openFeedback(snapshot: ChatSnapshot) {
        feedbackLauncher.launch(
            Intent(this, FeedbackActivity::class.java)
                .putExtra("key_other_infor", "")
                .putExtra("kye_is_report", true)
                .putExtra("key_msg_id", snapshot.taskRequestId),
        )
    }

    /** Leaving while an answer is being sent or generated asks first. */
    fun shouldConfirmExit(): Boolean = resultChatViewModel.uiState.value.isInProgress

    fun showExitDialog() {
        exitDialogVisible.value = true
    }

    override fun initListeners() {
        // Finished executions are reported to the session manager while the screen is resumed.
        lifecycleScope.launch {
            TerminalStateObserver(this@AidResultChatActivity).observeDisplayedTerminalState()
        }
        // One-off view model events (apply, billing, image limit, delete failure) while started.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                resultChatViewModel.events.collect(ResultEventCollector(this@AidResultChatActivity))
            }
        }
    }
}
