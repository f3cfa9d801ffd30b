/*
 * Runs a chat screen. It switches the input bar between numbered modes, tracks whether an answer
 * is streaming, re-sends the last prompt, sends a scanned math photo, and decides when the row of
 * assistant scenes is shown. Methods reach the chat list through getChatActions(), scene state
 * through getChatScene() and views through the cast _binding, so they must run while the view
 * exists. A send always follows one order: add items to the list, mark streaming, lock the
 * toolbar, model picker and input, stamp lastSendTime in seconds, call resetChat, then call
 * sendMessage.
 */
package com.lansalix.ai.chat.ui.fragment

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ChatFragmentBinding
import app.callbacks.ChatFollowupAction
import app.callbacks.ChatFragmentToggle
import app.callbacks.ChatInputEnabledUpdater
import app.callbacks.LogRunnable
import app.chat.upload.AssistantMode
import app.chat.upload.FileUploadHandler
import app.chat.upload.LinkSubmitHandler
import app.chat.upload.SearchHelperFactory
import app.chat.upload.SearchResultsHandler
import app.chat.upload.TextSubmitHandler
import app.chat.upload.YouTubeLinkDetector
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import com.lansalix.ai.chat.network.bean.response.UploadLinkResponse
import com.lansalix.ai.chat.ui.dialog.bottom.SelectShareBottomDialog
import com.lansalix.ai.chat.utils.CenterLinearLayoutManager
import app.chat.viewmodel.ChatRequest
import app.chat.support.EventTracker
import app.chat.support.getOrCreateFile
import chat.ChatItem
import chat.MessageType
import chat.ModelType
import app.adapter.Assistant
import app.adapter.LinkAdapter
import app.adapter.SceneAdapter
import app.adapter.SceneDiffCallback
import app.adapter.StyleAdapter
import sq.DraftStore
import java.io.File

open class ChatFragment : BaseFragment() {

    var defaultAssistant: Assistant? = null
    var shareDialog: SelectShareBottomDialog? = null
    var pendingMode: ModelType? = null
    var attachmentFile: File? = null
    var lastSendTime = 0L
    var endTime = 0L
    var lastResponse: GetAnswerResponse? = null
    var isLoading = false
    var uploadResponse: UploadLinkResponse? = null
    var selectedStyleId: Int? = null
    var selectedStyle: String? = null
    var hasAnswer = false
    var isVoiceInput = false
    var isDialogShowing = false
    var requestOption: ChatRequest.Option? = null
    var isAnswering = false
    var isFirstMessage = false
    var animator: ValueAnimator? = null
    var imagePath: String? = null
    var lastModel: ModelType? = null
    var requestStartTime: Long? = null
    var requestEndTime: Long? = null
    var isPaused = false
    var isCompact = false
    var isStopped = false
    var isTablet = false
    var linkAdapter: LinkAdapter? = null
    var pendingIndex: Int? = null
    var layoutManager: CenterLinearLayoutManager? = null
    var currentModel: ModelType? = null
    var chatType: ModelType? = null
    var assistant: Assistant? = null
    val viewModelLazy: Lazy<*>
    val mainHandler: Handler
    var analyticsSessionId: String? = null
    var chatAdapter: StyleAdapter? = null
    val actionLog: ArrayList<String>
    val draftStore: DraftStore

    /**
     * Volatile, so a write from one thread is seen by reads on any other thread.
     */
    @Volatile
    var isRequesting = false
    val isLargeScreen: Boolean

    @SuppressLint("SetTextI18n")
    val cameraLauncher: ActivityResultLauncher<Intent>
    val aagKeyboardCallback: LogRunnable
    var featureState = 0
    var pendingText: String? = null
    var selectedPaths: List<String>? = null

    /**
     * Valid modes are 0 to 4. Any other value returns at once and leaves featureState and the
     * views unchanged.
     */
    fun setInputMode(mode: Int, autoAgAttr: Boolean) {
        var currentMode = mode
        if (currentMode !in 0..4) return

        val model = getModel()
        // The agent-auto and AAG models count as local only outside math mode, and only local
        // models have their mode rewritten below.
        val isLocalMode = (model == ModelType.TYPE_AGENT_AUTO || model == ModelType.TYPE_AAG) && !isMathMode()

        // Example: AAG with four attachments asking for mode 3 ends as 2, and with three
        // attachments it ends as 1. Mode 4 is kept whenever the branch goes to 4-or-1, which it
        // always does for TYPE_AGENT_AUTO.
        if (isLocalMode && currentMode != 0) {
            currentMode = if (getModel() == ModelType.TYPE_AGENT_AUTO ||
                getAttachmentViewModel().attachments.pathsFlow.value.size < 4
            ) {
                if (currentMode == 4) 4 else 1
            } else 2
        } else if (currentMode == 1 || currentMode == 4) {
            // && binds tighter than ||, so a model passing ModelType.isSupported is always moved
            // to mode 2. autoAgAttr only matters for TYPE_LLAMA_3_2.
            if (autoAgAttr && getModel() == ModelType.TYPE_LLAMA_3_2 || ModelType.isSupported(getModel())) {
                currentMode = 2
            }
        }

        // In math mode, once featureState is 2, every request is ignored, so the state and icons
        // stay as they are.
        if (!isMathMode() || featureState != 2) {
            featureState = currentMode
            updateInputState(ChatFragmentToggle(this))
            // Only the AAG input bar shows the mode through its photo icon and flags. Other models
            // rely on updateInputState alone.
            if (getModel() == ModelType.TYPE_AAG) {
                val aagInput = (_binding!! as ChatFragmentBinding).aagInput
                // Mode 2 shows the scan icon, mode 4 the delete icon
                val hasPhoto = currentMode == 2
                val hasSpeech = currentMode == 4
                aagInput.isScanMode = hasPhoto
                aagInput.isDeleteMode = hasSpeech

                val iconRes = when {
                    hasPhoto -> R.drawable.ic_chat_scan
                    hasSpeech -> R.drawable.ic_chat_add_delete
                    else -> R.drawable.ic_chat_add
                }
                aagInput.binding.photoIcon.setImageResource(iconRes)
            }
        }
    }

    /**
     * Starting a stream clears the previous answer state before isPaused is set. The screen stays
     * on only while streaming and while the fragment is not hidden.
     */
    fun setStreaming(isStreaming: Boolean) {
        if (isMathMode()) {
            updateInputState(ChatInputEnabledUpdater(isStreaming))
        }
        if (isStreaming) resetAnswerState()
        isPaused = isStreaming
        view?.keepScreenOn = isPaused && !isHidden
    }

    fun regenerate(needToUpdate: Boolean) {
        // The prompt is read before any list changes, so the resend uses the text that produced
        // the last answer.
        val savedText = getChatActions().getPrompt()
        // Keeps the last item's content only if that item is an error or a still-loading answer,
        // its generateStatus is "3" and it has a non-blank msgId. In every other case response is
        // null.
        val response = getChatActions().items.lastOrNull()
            ?.takeIf {
                it.type == MessageType.TYPE_ERROR ||
                        it.type == MessageType.TYPE_ANSWER && it.isLoading
            }
            ?.content
            ?.takeIf { it.generateStatus == "3" && !it.msgId.isNullOrBlank() }
        // A null msgId marks the new answer item as a new message. Otherwise sendMessage continues
        // the existing server message.
        val msgId = response?.msgId

        getChatActions().isStopped = false

        // This reads the second-to-last item, so the list must hold at least two items whenever
        // hasAnswer is true. When that item is an answer, the work is passed to the item callback
        // and this method stops.
        if (hasAnswer && getChatActions().items[getChatActions().items.size - 2].type == MessageType.TYPE_ANSWER) {
            getChatActions().itemCallback?.onRegenerate(getChatActions().items[getChatActions().items.size - 2])
            return
        }
        getChatScene().isFirstLaunch = false
        setStreaming(true)
        actionLog.add("doRegenerate")
        if (getChatActions().hasPendingImage()) {
            getChatActions().clearPendingImage()
        }

        // Goes on only when a system prompt or an image path exists. The prompt falls back to an
        // empty string.
        val isCursor = getChatActions().systemPrompt != null || getChatActions().imagePath != null
        if (!isCursor) return
        val img = getChatActions().systemPrompt ?: ""
        // When needToUpdate is true, the newest answer or error is reported to EventTracker before
        // it is replaced.
        if (needToUpdate) {
            val i = getChatActions().items.lastOrNull { it.type == MessageType.TYPE_ANSWER || it.type == MessageType.TYPE_ERROR }
            if (i != null) {
                EventTracker.submitEvent(buildChatInfo(i))
            }
        }
        // The copy drops the old answer text but keeps the other fields, such as msgId, for the
        // placeholder item.
        val content = response?.copy(answer = null)
        getChatActions().addItem(
            ChatItem(content, MessageType.TYPE_ANSWER, true, isNewMessage = msgId == null, model = getModel()),
            false,
            true
        )
        if (context != null) {
            val item = resolveResources().getString(com.lansalix.ai.chat.assistant.robot.common.R.string.chat_default_errot_msg)
        }
        // Stored in whole seconds, not milliseconds.
        lastSendTime = System.currentTimeMillis() / 1000
        resetChat(this)
        setBackEnabled2(false)
        // Quick commands stay available for AAG and are hidden for every other model while a reply
        // is pending.
        if (getModel() != ModelType.TYPE_AAG) {
            updateQuickCommandVisibility(false)
        }
        setInputEnabled(false)
        updateToolbar(false)
        updateModelSelect(false)
        pendingMode = null
        getDefaultStyleId()
        if (getModel() == ModelType.TYPE_AAG) {
            if (context == null) return
            (_binding!! as ChatFragmentBinding).aagInput.setSendClickable(false)
            updateModelSelect(false)
        }
        if (assistant == Assistant.General) {
            updateSceneList(!getChatScene().isIdle())
        }

        // Style id precedence: first the last item's styleId, then the user's selectedStyleId,
        // then the default.
        val newImg = getChatActions().getLastItem()?.content?.styleId ?: selectedStyleId ?: getDefaultStyleId()

        val newText2 = selectedStyle ?: getDefaultStyle()

        val imgPath = getChatActions().imagePath
        val file = if (imgPath != null) File(imgPath) else null

        // Documents come from the last item's photoPaths. If there are none, they fall back to the
        // single imagePath file, and if that is missing too, to an empty list.
        val photoPaths = getChatActions().getLastItem()?.photoPaths ?: emptyList()
        var previousDocuments: List<File> = photoPaths.map {
            File(it)
        }
        if (previousDocuments.isEmpty()) {
            val imgPath2 = getChatActions().imagePath
            val file2 = if (imgPath2 != null) File(imgPath2) else null
            previousDocuments = listOfNotNull(file2)
        }

        sendMessage(
            this, img, needChange = false, option = requestOption, styleId = newImg, styles = newText2, prompt = savedText,
            imagePath = file, documents = previousDocuments, messageId = msgId, focusInputWhenSuggestions = getChatActions().isStreaming()
        )
    }

    /**
     * Shows or hides the model selector in the toolbar.
     */
    fun updateModelSelect(show: Boolean) {
        (_binding!! as ChatFragmentBinding).toolbar.setModelSelectVisible(show)
    }

    /**
     * The same flag drives both the voice-chat button, which is also gated by canUseVoiceChat, and
     * whether the more button is clickable.
     */
    fun updateToolbar(visible: Boolean) {
        (_binding!! as ChatFragmentBinding).toolbar.updateVoiceChat(canUseVoiceChat(isVoiceInput), visible)
        (_binding!! as ChatFragmentBinding).toolbar.setMoreClickable(visible)
    }

    /**
     * Needs both a captured imagePath and an attached context. Otherwise nothing happens.
     */
    fun sendScannedImage() {
        val path = imagePath
        if (path == null || context == null) return

        (_binding!! as ChatFragmentBinding).chatInput.setState(getInputMode())
        (_binding!! as ChatFragmentBinding).loadingLayout.root.visibility = View.GONE
        (_binding!! as ChatFragmentBinding).scenePlaceholder.root.visibility = View.GONE

        if (getChatActions().hasPendingImage()) {
            getChatActions().clearPendingImage()
        }

        var file: File? = null
        if (imagePath != null) {
            // The photo is moved into a "pic" file named after the current time in milliseconds,
            // which gives each scan its own name.
            val newFile = requireContext().getOrCreateFile(
                fileName = "${System.currentTimeMillis()}.jpeg",
                subDir = "pic"
            )
            File(imagePath!!).renameTo(newFile)
            file = newFile
        }

        // The scan bubble holding the moved photo's path is added first, so it appears above the
        // loading answer added next.
        getChatActions().addItem(
            ChatItem(
                GetAnswerResponse(answer = "", photoPath = file?.absolutePath ?: ""),
                MessageType.TYPE_MATH_SCAN,
                false,
                enableUpdate = true,
                scanning = isAnswering
            ),
            false,
            true
        )

        // A null-content loading answer acts as the placeholder that the streamed reply fills in.
        getChatActions().addItem(
            ChatItem(null, MessageType.TYPE_ANSWER, true),
            false,
            true
        )

        setStreaming(true)
        updateToolbar(false)
        updateModelSelect(false)

        lastSendTime = System.currentTimeMillis() / 1000

        resetChat(this)
        updateSceneList(!getChatScene().isIdle())
        // An empty prompt is sent, so the photo alone makes up the request.
        sendMessage(
            this, "", imagePath = file, focusInputWhenSuggestions = false
        )
        if (getChatScene().isIdle()) {
            clearInputText()
        }
        // Cleared after sending, so a repeat call returns early instead of sending the same photo
        // twice.
        imagePath = null
        setInputEnabled(false)
    }

    /**
     * The scene row may open only when no attachment, dialog, typed input, answer, placeholder or
     * loading layout is present. The model conditions must also pass.
     */
    fun updateSceneList(show: Boolean) {
        val openSceneList = show && attachmentFile == null &&
                !isDialogShowing && !hasCompleteInput() && !isAnswering &&
                (_binding!! as ChatFragmentBinding).scenePlaceholder.root.visibility != View.VISIBLE &&
                (_binding!! as ChatFragmentBinding).loadingLayout.root.visibility != View.VISIBLE &&
                (
                        (getModel() != ModelType.TYPE_AGENT_AUTO
                                || !getChatScene().isIdle()
                                || !(_binding!! as ChatFragmentBinding).chatInput.inputBinding.editText.hasFocus()) &&
                                (getAttachmentViewModel().selectedModel.value
                                        == ModelType.TYPE_AGENT_AUTO
                                        || (_binding!! as ChatFragmentBinding).toolbar.getBinding().modelSelectView.visibility != View.VISIBLE
                                        )
                        )
        val scene = getChatScene()
        val b = scene.binding

        // This equals openSceneList && (!isIdle() || hasPremiumCheck()), so an idle scene without
        // a premium check never shows the input.
        val isInputShown = !(scene.isIdle() && !scene.hasPremiumCheck() || !openSceneList)

        // The row becomes visible only on an idle scene with blank trimmed text, and only when the
        // upload listener does not return true.
        val isVisible = isInputShown && scene.isIdle() && b.chatInput.getInputText().trim().isEmpty() &&
                scene.uploadListener?.invoke() != true
        scene.isInputShown = isVisible

        // A collapsed input hides the row even when isVisible is true.
        b.sceneList.visibility = if (isVisible && !b.chatInput.isInputCollapsed) View.VISIBLE else View.GONE

        val showInputInProgress = isInputShown && !scene.isIdle()

        scene.sceneChangeListener?.invoke(showInputInProgress)
        // The adapter and listeners are built once, the first time the input is shown. Later calls
        // only update visibility.
        if (!isInputShown || scene.sceneAdapter != null) return

        scene.scanHandler?.invoke()
        val sceneAdapter = SceneAdapter(SceneDiffCallback())
        sceneAdapter.onItemSelected = scene.viewModelHolder.value
        scene.sceneAdapter = sceneAdapter

        b.sceneList.apply {
            adapter = sceneAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }

        val sceneInput = b.chatInput.getSceneInput()
        // Each scene-input event is routed to a handler bound to this scene. Input-changed is
        // cleared with null.
        sceneInput.requireSceneInput().setCloseSceneListener(SearchHelperFactory(scene, 0))
        sceneInput.requireSceneInput().setInputChanged(null)
        sceneInput.requireSceneInput().setLeftClickListener(SearchResultsHandler(scene, 0))
        sceneInput.requireSceneInput().setScanFileListener(TextSubmitHandler(scene))
        sceneInput.requireSceneInput().setSendFileListener(FileUploadHandler(scene, 0))
        sceneInput.requireSceneInput().setSendPreListener(YouTubeLinkDetector(scene, 0))
        sceneInput.requireSceneInput().setSendListener(LinkSubmitHandler(scene, 0))
        sceneInput.requireSceneInput().setMicrophoneClickedListener(ChatFollowupAction(scene, 1))
        sceneInput.requireSceneInput().setOnShowKeyboardPreListener(scene.youtubeHandler)
        sceneInput.requireSceneInput().setHideSpeechLayout(scene.webHandler)

        // A fixed list of seven modes, shown in this order.
        sceneAdapter.submitList(
            listOf(
                AssistantMode.WritingAssistant,
                AssistantMode.LanguageTeacher,
                AssistantMode.SocialMedia,
                AssistantMode.PDF,
                AssistantMode.Web,
                AssistantMode.YouTuBe,
                AssistantMode.MathMaster,
            )
        )
    }
}
