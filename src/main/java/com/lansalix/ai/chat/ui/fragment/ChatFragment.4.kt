/*
 * Drives a chat screen: it takes typed or spoken input, adds a question row and a loading answer
 * row to the chat adapter, and passes the request with style, attachment and scroll settings to
 * sendMessage. The active model comes from resolveChatType, which reads the attachment view
 * model's chatType unless an assistant is set, and many branches split on whether that model is
 * TYPE_AAG. Shared flags such as firstPage, hasPendingInput, hasPendingInput2 and featureState
 * decide which of the voice panel, more panel, style panel and keyboard are shown before and after
 * each send. The selected image style is kept in MMKV under a key picked from the fragment
 * arguments, and the StyleAdapter list maps that id back to a style name.
 */
package com.lansalix.ai.chat.ui.fragment

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import app.ui.binding.ActivityMainBinding
import app.ui.binding.FragmentChatBinding
import app.callbacks.AagKeyboardCallback
import app.callbacks.ExitDialogListener
import app.callbacks.ImageGenerationHandler
import app.callbacks.InputToggleUpdate
import app.callbacks.ResetInputStateUpdate
import app.chat.upload.ChatScene
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.assistant.robot.common.R as CommonR
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import com.lansalix.ai.chat.network.bean.response.UploadLinkResponse
import com.lansalix.ai.chat.ui.activity.ChatActivity
import com.lansalix.ai.chat.ui.activity.HistoryChatActivity
import com.lansalix.ai.chat.ui.activity.MainActivity
import com.lansalix.ai.chat.ui.activity.MathScanActivity
import com.lansalix.ai.chat.ui.activity.PromptChatActivity
import com.lansalix.ai.chat.ui.activity.RecognizeActivity
import com.lansalix.ai.chat.ui.dialog.bottom.SelectPhotoBottomDialog
import com.lansalix.ai.chat.ui.dialog.bottom.SelectShareBottomDialog
import com.lansalix.ai.chat.ui.dialog.remind.EnsureExitDialog
import com.lansalix.ai.chat.ui.dialog.remind.ImageGenerationDialog
import com.lansalix.ai.chat.ui.view.ChatInputLayout
import com.lansalix.ai.chat.utils.CenterLinearLayoutManager
import com.tencent.mmkv.MMKV
import app.chat.viewmodel.FileUpload
import java.io.File
import java.util.ArrayList
import app.chat.support.EventLogger
import app.chat.support.FileUtils
import app.chat.support.ImageUtils
import app.chat.support.InputMode
import app.chat.support.VoicePlayer
import chat.ChatItem
import chat.MessageType
import chat.ModelType
import app.adapter.Assistant
import app.adapter.ChatAdapter
import app.adapter.ChatConfig
import app.adapter.StyleAdapter
import sp.ModelProvider
import sq.DraftStore
import app.picker.AttachmentViewModel

/**
 * Holds the chat list, input panels and send state for one screen; chatAdapter, adapter and the
 * launchers are lateinit and must be set before any method that touches them runs.
 */
class ChatFragment : BaseFragment<FragmentChatBinding>() {

    private var currentSpeakingPosition: Int? = null
    private var defaultAssistant: Assistant? = null
    private var shareDialog: SelectShareBottomDialog? = null
    private var currentModel: ModelType? = null
    private var attachmentFile: File? = null
    private var lastSendTime: Long = 0
    private var endTime: Long = 0
    private var lastResponse: GetAnswerResponse? = null
    private var isPaused = false
    private var textToSpeech: TextToSpeech? = null
    private var uploadResponse: UploadLinkResponse? = null
    /**
     * When true, showKeyboardForInput does nothing, so the keyboard and panels stay as they are.
     */
    private var hasPendingInput2 = false
    private var isEditing = false
    private var maxAnswerLength: Int? = null
    private var pendingText: String? = null
    @Volatile
    private var isCancelled = false
    private var isDialogShowing = false
    private var chatState: FileUpload.Item? = null
    private var messageListener: FileUpload.Item? = null
    /**
     * Together with hasPendingInput, a true value stops maybeShowKeyboard from showing the
     * keyboard or scrolling the list.
     */
    private var hasPermission = false
    private var hasMore = false
    private var isRequesting = false
    private var isAnswering = false
    private lateinit var chatAdapter: ChatAdapter
    private var isFirstMessage = false
    private var animator: ValueAnimator? = null
    /**
     * Blocks maybeShowKeyboard, and in showKeyboardForInput it sends focus to the scene input
     * controller instead of the plain keyboard.
     */
    private var hasPendingInput = false
    private var pendingMode: ModelType? = null
    private var isFirstLoad = false
    private var exitDialog: EnsureExitDialog? = null
    private var isCollapsed = false
    private var isTablet = false
    private var autoSpeak = false
    private var photoDialog: SelectPhotoBottomDialog? = null
    private var cameraFilePath: String? = null
    private var shareEnabled = false
    private var chatCount = 0
    private lateinit var adapter: StyleAdapter
    private lateinit var layoutManager: CenterLinearLayoutManager
    private var chatType: ModelType? = null
    private var assistant: Assistant? = null
    /**
     * Starts with every flag false and index -1; updateInputToggle reads isExpanded and isFocused
     * from it to decide whether opening is still needed.
     */
    private var inputState = ChatInputLayout.InputState(
        false, false, false, false, false, false, false, false, null,
        false, false, -1
    )
    private lateinit var modelProvider: ModelProvider
    private val inputMode: InputMode by lazy { InputMode() }
    private lateinit var pickImageLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    private lateinit var pickImagesLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    private lateinit var permissionLauncher: ActivityResultLauncher<String>
    private val mainHandler = Handler(Looper.getMainLooper())
    private var endMarker: String? = null
    private var chatConfig: ChatConfig? = null
    /**
     * Cleared on every send, and the hint view can only show while it is true.
     */
    private var firstPage = false
    /**
     * Records named actions in call order; doSendQuestion appends its name on each call.
     */
    private val actionLog = ArrayList<String>()
    private val pendingImages = ArrayList<String>()
    private val lock = Any()
    private var currentPrompt: String? = null
    private lateinit var responseWorker: Thread
    private lateinit var draftStore: DraftStore
    private val streamBuffer = StringBuilder()
    private val autoScroll = false
    @SuppressLint("SetTextI18n")
    private lateinit var scanLauncher: ActivityResultLauncher<Intent>
    private lateinit var scope: kotlinx.coroutines.CoroutineDispatcher
    private lateinit var aagKeyboardCallback: AagKeyboardCallback
    /**
     * A value of 4 makes showKeyboardForInput switch the input mode with setInputMode(1, false)
     * before showing the keyboard.
     */
    private var featureState = 0
    private val scene: ChatScene by lazy { ChatScene() }

    /**
     * Sends a question from the text input; panels are hidden and firstPage cleared before
     * anything else. For TYPE_AAG with a pending Constants.imageRequest it only shows
     * ImageGenerationDialog and returns, so sendMessage is never reached on that path.
     */
    fun doSendQuestion(question: String) {
        actionLog.add("doSendQuestion")
        binding.voicePanel.root.visibility = View.GONE
        binding.morePanel.root.visibility = View.GONE
        updateHintVisibility(false)
        firstPage = false
        // Leading and trailing whitespace is dropped, so "  hi \n" is sent as "hi".
        val trimmedQuestion = question.trim().toString()

        if (context != null) {
            resolveResources().getString(CommonR.string.chat_default_errot_msg)
        }
        // An attached item is shown first as a TYPE_FILE row carrying its name as the answer text,
        // so it sits above the question in the list.
        chatState?.let { state ->
            requireAdapter().addItem(
                ChatItem(
                    newChat = GetAnswerResponse(answer = state.name),
                    type = MessageType.TYPE_FILE,
                    isLoading = false,
                    chatType = resolveChatType()
                ), append = false, scrollToBottom = true
            )
        }

        // Only models other than TYPE_AAG hide the keyboard and go through sendQuestion here;
        // TYPE_AAG continues to the style handling below.
        if (resolveChatType() != ModelType.TYPE_AAG) {
            binding.inputLayout.hideKeyboard(getInputMode())
            sendQuestion(trimmedQuestion)
        }

        if (context != null) {
            if (resolveChatType() == ModelType.TYPE_AAG) {
                // The chosen style id and name are kept for TYPE_AAG so they remain available
                // after the dialog path returns early.
                maxAnswerLength = getSelectedStyleId()
                pendingText = getSelectedStyleName()
                if (Constants.imageRequest != null) {
                    val dialog = ImageGenerationDialog()
                    dialog.generationListener = ImageGenerationHandler(this, dialog, trimmedQuestion)
                    dialog.show(childFragmentManager, null)
                    return
                }
                updateModelSelect(false)
                // Context is checked again after updateModelSelect; without a context at this
                // point nothing is sent.
                if (context == null) return
            }

            // In HistoryChatActivity a TYPE_GPT_4 chat is moved to TYPE_GPT_4O in the view model
            // before sending, so later reads of chatType see TYPE_GPT_4O.
            if (activity is HistoryChatActivity && resolveChatType() == ModelType.TYPE_GPT_4) {
                val vm = getAttachmentViewModel()
                vm.chatType.value = ModelType.TYPE_GPT_4O
                val vm2 = getAttachmentViewModel()
                vm2.chatType.value = ModelType.TYPE_GPT_4O
            }

            if (assistant == Assistant.Preset) {
                updateSceneList(!getScene().isActive())
            }
            val selectedStyleId = getSelectedStyleId()
            val selectedStyleName = getSelectedStyleName()
            // These values are read into locals before sendMessage, so the call uses the state as
            // it was at this moment.
            val shouldScroll = requireAdapter().hasHistory()
            val shouldAutoSpeak = autoSpeak
            val currentState = chatState
            // Only TYPE_AAG sends the selected image paths; every other model sends an empty list.
            val files = if (resolveChatType() == ModelType.TYPE_AAG) {
                getAttachmentViewModel().imageSelection.paths.value.map { File(it) }
            } else {
                emptyList()
            }

            sendMessage(
                question = trimmedQuestion,
                autoSpeak = shouldAutoSpeak,
                chatState = currentState,
                style = selectedStyleId,
                styleName = selectedStyleName,
                photoFiles = files,
                shouldScroll = shouldScroll
            )
            // The sent item is kept in messageListener, then the attachment is cleared with a null
            // file so the next question starts without it.
            messageListener = chatState
            setAttachmentFileAndShow(null, true)
        }
    }

    /**
     * Passing false always hides the hint; with true every condition below must hold, including
     * non-empty input text and no assistant of either kind.
     */
    private fun updateHintVisibility(shouldShow: Boolean) {
        binding.hintView.visibility = if (shouldShow &&
            attachmentFile == null &&
            firstPage &&
            !isDialogShowing &&
            !hasCompleteInput() &&
            modelProvider.isReady() &&
            assistant == null &&
            defaultAssistant == null &&
            !isSceneHistory() &&
            binding.inputLayout.inputText.isNotEmpty()
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * shouldOpen is true only when opening and the input is not both expanded and focused; for
     * example isExpanded true with isFocused false still opens.
     */
    fun updateInputToggle(isOpening: Boolean) {
        val shouldOpen = isOpening && (!inputState.isExpanded || !inputState.isFocused)
        // An inactive scene is only switched on or off; an active scene pushes an
        // InputToggleUpdate, except for TYPE_AAG which is left unchanged.
        if (!getScene().isActive()) {
            getScene().setActive(shouldOpen)
        } else if (resolveChatType() != ModelType.TYPE_AAG) {
            updateInputState(InputToggleUpdate(this, shouldOpen))
        }
    }

    /**
     * Sends the current input with an explicit model: any running stream is stopped first, then
     * the question row and a loading answer row are added, streaming is turned on, and the input
     * is cleared only after sendMessage.
     */
    fun sendWithMode(mode: ModelType) {
        if (context == null) return
        binding.inputLayout.hideKeyboard(getInputMode())
        binding.voicePanel.root.visibility = View.GONE
        binding.morePanel.root.visibility = View.GONE
        updateHintVisibility(false)
        firstPage = false

        if (requireAdapter().isStreaming()) {
            requireAdapter().stopStreaming()
        }

        val inputText = binding.inputLayout.inputText.trim().toString()
        // Picked images are used only for TYPE_AGENT_AUTO; other modes ignore the selection.
        val images: List<String> = if (mode == ModelType.TYPE_AGENT_AUTO) {
            getAttachmentViewModel().imageSelection.paths.value.toList()
        } else emptyList()

        // The first picked image wins, e.g. paths [a.jpg, b.jpg] give a.jpg; otherwise a camera
        // capture is moved into a new timestamped .jpeg under "pic" and processed; otherwise there
        // is no photo.
        val sharePhotoFile: File? = if (images.isNotEmpty()) {
            File(images.first())
        } else if (cameraFilePath != null) {
            val destFile = FileUtils.createFile(requireContext(), "${System.currentTimeMillis()}.jpeg", "pic")
            File(cameraFilePath!!).renameTo(destFile)
            ImageUtils.processImage(destFile)
            destFile
        } else {
            null
        }

        // With no photo the photoFile field is an empty string rather than null.
        val answer = GetAnswerResponse(answer = inputText, photoFile = sharePhotoFile?.absolutePath ?: "")
        // Any photo turns the row into TYPE_PHOTO; text-only sends stay TYPE_QUESTION.
        val messageType = if (sharePhotoFile == null) MessageType.TYPE_QUESTION else MessageType.TYPE_PHOTO

        requireAdapter().addItem(
            ChatItem(
                newChat = answer,
                type = messageType,
                isLoading = false,
                chatType = mode,
                isNewQuestion = true,
                shouldGenerateTitle = isAnswering,
                isNewChat = arguments?.getBoolean("key_new_chat_to_tab", true) != false,
                speechToTextContents = if (images.isNotEmpty()) images else null
            ),
            append = false, scrollToBottom = true
        )

        // The empty answer row is added in a loading state so the reply has a place to stream
        // into.
        requireAdapter().addItem(
            ChatItem(
                newChat = null,
                type = MessageType.TYPE_ANSWER,
                isLoading = true,
                chatType = mode
            ),
            append = false, scrollToBottom = true
        )

        setStreaming(true)
        updateFeatureFlag(false)
        updateModelSelect(false)

        if (context != null) {
            resolveResources().getString(CommonR.string.chat_default_errot_msg)
        }

        // Stored in whole seconds; integer division drops the milliseconds, so 12345 ms becomes
        // 12.
        lastSendTime = System.currentTimeMillis() / 1000
        resetChat(this)

        sendMessage(
            question = inputText,
            autoSpeak = false,
            photoFile = sharePhotoFile,
            photoFiles = images.map { File(it) }.ifEmpty { listOf(sharePhotoFile) },
            shouldScroll = requireAdapter().hasHistory()
        )

        clearInputText()
        startNewChat2()
        updateInputToggle(false)
    }

    /**
     * The flag is always stored and the host ChatActivity always notified, but the share icon
     * changes only when the answer is valid and the scene is active, or in math mode, since &&
     * binds tighter than ||.
     */
    fun updateShareButton(enabled: Boolean) {
        shareEnabled = enabled
        if (isAnswerValid() && getScene().isActive() || isMathMode()) {
            binding.titleBar.binding.ivShare.apply {
                isClickable = enabled
                setImageResource(if (enabled) R.drawable.ic_share else R.drawable.ic_share_grey)
            }
        }
        (activity as? ChatActivity)?.onFragmentVisibilityChanged(enabled)
    }

    /**
     * isCollapsed is captured before the dialog shows, so the listener acts on the value from the
     * moment the dialog opened; the listener is attached after show().
     */
    fun showExitDialog() {
        val collapsed = isCollapsed
        val dialog = EnsureExitDialog()
        exitDialog = dialog
        dialog.show(childFragmentManager, "")
        exitDialog?.exitListener = ExitDialogListener(this, collapsed)
    }

    /**
     * Speech input is hidden and the style panel removed before focus returns to the TYPE_AAG
     * input.
     */
    fun hideStylePanel() {
        hideSpeechInput()
        binding.clStyle.visibility = View.GONE
        binding.aagInputLayout.focusInput()
    }

    /**
     * The scene is marked active first, so updateInputToggle takes its active-scene branch when
     * there is text.
     */
    fun submitPendingInput() {
        getScene().setActive(true)
        if (binding.inputLayout.inputText.isNotEmpty()) {
            updateInputToggle(isOpening = true)
        }
    }

    /**
     * The MainActivity bottom navigation shows only when asked to and this fragment's own
     * bottomContainer is not visible; other host activities are left alone.
     */
    fun updateMainBottomBar(shouldUpdate: Boolean) {
        (activity as? MainActivity)?.let { mainActivity ->
            val isVisible = shouldUpdate && binding.bottomContainer.visibility != View.VISIBLE
            (mainActivity.binding as ActivityMainBinding).bottomNav.visibility =
                if (isVisible) View.VISIBLE else View.GONE
        }
    }

    fun requireAdapter(): ChatAdapter = chatAdapter

    /**
     * Speech input is hidden before the window's soft input mode is set and the keyboard shown.
     */
    fun focusInputForKeyboard() {
        hideSpeechInput()
        activity?.window?.apply {
            setSoftInputMode(16)
        }
        binding.inputLayout.showKeyboard(getInputMode())
    }

    fun getScene(): ChatScene = scene

    /**
     * Switches to voice entry: any earlier speech UI is reset, the voice panel shown, the keyboard
     * of whichever input is active hidden, and the list scrolled to its end.
     */
    fun showSpeechInput() {
        hideSpeechInput()
        setInputMode(4, false)
        binding.voicePanel.root.visibility = View.VISIBLE
        updateFeatureButtonVisibility()
        // The main bottom bar is hidden only when the layout is not collapsed.
        if (!isCollapsed) {
            updateMainBottomBar(false)
        }
        activity?.let { act ->
            act.window?.apply {
                setSoftInputMode(32)
            }
        }
        if (resolveChatType() == ModelType.TYPE_AAG) {
            val aagInputLayout = binding.aagInputLayout
            aagInputLayout.inputMode?.hideKeyboard(aagInputLayout.binding.etInput)
        } else {
            binding.inputLayout.hideKeyboard(getInputMode())
        }
        updateSceneList(false)
        requireAdapter().scrollToEnd()
    }

    /**
     * Any assistant, preset or default, forces TYPE_GPT_5_6_LUNA; only with neither set does the
     * view model's chatType apply.
     */
    fun resolveChatType(): ModelType {
        return if (assistant == null && defaultAssistant == null) {
            getAttachmentViewModel().chatType.value
        } else {
            ModelType.TYPE_GPT_5_6_LUNA
        }
    }

    /**
     * With no blocking flag, the keyboard shows by default when the argument is missing; if the
     * argument is false the list just scrolls to the end.
     */
    fun maybeShowKeyboard() {
        if (!hasPendingInput && !hasPermission) {
            val shouldShow = arguments?.getBoolean("key_should_show_keyboard", true) ?: true
            if (shouldShow) {
                showKeyboardForInput()
            } else {
                requireAdapter().scrollToEnd()
            }
        }
    }

    /**
     * The id is stored as a string; "12" yields 12, while a missing key or text such as "abc"
     * yields null.
     */
    private fun getSelectedStyleId(): Int? {
        val value = MMKV.defaultMMKV().decodeString(getStyleIdKey()) ?: return null
        return try {
            value.toInt()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Opens the photo picker for recognition; the chosen path goes as key_path to MathScanActivity
     * when key_is_math is true, otherwise to RecognizeActivity, and results return through
     * scanLauncher.
     */
    fun showScanDialog() {
        binding.morePanel.root.visibility = View.GONE
        updateInputState(ResetInputStateUpdate())
        EventLogger.logEvent("ac_chatai_add_options", "title", "scan")

        val dialog = SelectPhotoBottomDialog().apply {
            arguments = Bundle().apply { putString("key_use", "use_to_recognize") }
            listener = object : SelectPhotoBottomDialog.OnPhotoSelectedListener {
                override fun onPhotoSelected(path: String, isFromCamera: String) {
                    photoDialog?.dismissAllowingStateLoss()
                    val isMath = this@ChatFragment.arguments?.getBoolean("key_is_math", false) ?: false
                    val launchIntent = Intent(this@apply.context,
                        if (isMath) MathScanActivity::class.java else RecognizeActivity::class.java
                    ).apply {
                        putExtra("key_path", path)
                    }
                    scanLauncher.launch(launchIntent)
                }
            }
        }
        photoDialog = dialog
        dialog.show(childFragmentManager, "")
    }

    /**
     * Returns the style of the list item whose imageStyle id equals the saved id, or "0" when no
     * id is saved or nothing matches.
     */
    fun getSelectedStyleName(): String {
        val selectedId = getSelectedStyleId()
        return adapter.currentList.find {
            val id = it.imageStyle?.id
            id != null && selectedId != null && id == selectedId
        }?.imageStyle?.style ?: "0"
    }

    /**
     * Only an active scene on TYPE_REAL_TIME_AI_SEARCH changes the input mode; every other case
     * leaves it as is.
     */
    fun maybeSwitchRealtime() {
        val scene = getScene()
        val chatType = resolveChatType()
        if (scene.isActive() && chatType == ModelType.TYPE_REAL_TIME_AI_SEARCH) {
            setInputMode(2, false)
        }
    }

    /**
     * Screens opened with key_is_from_logo_tattoo use a separate key, so their style choice is
     * stored apart from the regular one.
     */
    private fun getStyleIdKey(): String {
        val isFromLogoTattooSpace = arguments?.getBoolean("key_is_from_logo_tattoo", false) ?: false
        return if (isFromLogoTattooSpace) {
            "key_select_style_id_logo_tattoo"
        } else {
            "key_select_style_id"
        }
    }

    /**
     * Shows input once nothing is pending: TYPE_AAG opens its own input through hideStylePanel,
     * PromptChatActivity gets no keyboard, and other hosts either show the keyboard or hand focus
     * to the scene input controller.
     */
    private fun showKeyboardForInput() {
        if (!hasPendingInput2) {
            hideSpeechInput()
            binding.voicePanel.root.visibility = View.GONE
            if (featureState == 4) {
                setInputMode(1, false)
            }
            activity?.window?.apply {
                setSoftInputMode(16)
            }

            updateSceneList(getScene().isVisible())

            if (resolveChatType() == ModelType.TYPE_AAG) {
                hideStylePanel()
            } else if (activity !is PromptChatActivity) {
                if (getScene().isActive() && !hasPendingInput) {
                    focusInputForKeyboard()
                } else {
                    hideSpeechInput()
                    binding.inputLayout.sceneInput.getInputController().requestInput()
                }
            }
        }
    }

    private fun getInputMode(): InputMode = inputMode

    /**
     * Stops voice playback, cancels waiting, then clears the chat list.
     */
    fun releaseResources() {
        VoicePlayer.stop()
        cancelWaiting()
        requireAdapter().clear()
    }
}
