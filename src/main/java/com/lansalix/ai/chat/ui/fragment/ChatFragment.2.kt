/*
 * Runs a chat screen: it holds many flags for loading, answering, voice, compact and dialog state,
 * reconfigures the input panel when the chat model changes, and sends questions and answer-length
 * rewrites. A send adds a question item through actions(), then a loading placeholder item, then
 * marks streaming, stamps lastSendTime, clears pendingActions and locks the toolbar and model
 * selector. switchModel stores the choice in the attachment view model, restores any per-model
 * draft from inputDrafts, and swaps between the AAG input layout and the standard one. Input panel
 * flags live in the immutable inputState and are changed only through updateInputState copies, so
 * several calls can each change a few fields.
 */
package com.lansalix.ai.chat.ui.fragment

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.lifecycle.ViewModelLazy
import app.ui.binding.ChatFragmentBinding
import app.callbacks.ChatFragmentListener
import com.google.gson.Gson
import com.lansalix.ai.chat.assistant.robot.R as AppR
import com.lansalix.ai.chat.assistant.robot.common.R
import com.lansalix.ai.chat.bean.RoleContentBean
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import com.lansalix.ai.chat.ui.activity.HistoryChatActivity
import com.lansalix.ai.chat.ui.activity.PromptChatActivity
import com.lansalix.ai.chat.ui.dialog.bottom.SelectPhotoBottomDialog
import com.lansalix.ai.chat.ui.dialog.bottom.SelectShareBottomDialog
import com.lansalix.ai.chat.ui.dialog.remind.EnsureExitDialog
import com.lansalix.ai.chat.ui.dialog.remind.FeedbackSwitchDialog
import com.lansalix.ai.chat.ui.view.ChatInputLayout
import com.lansalix.ai.chat.utils.CenterLinearLayoutManager
import app.chat.support.Analytics
import app.chat.support.ChatTurnHelper
import app.chat.support.EventReporter
import app.chat.support.setTextColorSafely
import chat.ChatItem
import chat.ChatStreamChunk
import chat.MessageType
import chat.ModelType
import app.adapter.Assistant
import app.adapter.ChatActions
import app.adapter.ChatTone
import app.adapter.StyleAdapter
import sq.InputDraftStore
import ads.BundleFactory
import java.util.concurrent.LinkedBlockingQueue

/**
 * Open class; its methods share the many mutable fields below instead of passing values between
 * each other.
 */
open class ChatFragment : BaseFragment<ChatFragmentBinding>() {

    var isHistoryLaunch = false
    var isFirstLoad = false

    /**
     * Volatile, so a write made on one thread is seen by reads on another without locking.
     */
    @Volatile
    var isStopped = false
    var isLoading = false
    var isAnswering = false
    var isTyping = false
    var isDialogShowing = false
    var isDeepThinking = false
    var isEditing = false
    var isPaused = false
    var isCompact = false
    var isModelRestoring = false
    var isVoiceMode = false
    var isSending = false
    var isRecording = false
    var isScrolling = false
    var isKeyboardShown = false

    var currentPrompt: String? = null
    var agentSessionId: String? = null
    var cameraFilePath: String? = null
    val actionLog = arrayListOf<String>()

    /**
     * When this is TYPE_AAG, sendQuestion adds a TYPE_AAG placeholder whatever model is currently
     * selected.
     */
    var pendingMode: ModelType? = null
    var chatType: ModelType? = null
    var savedModel: ModelType? = null
    var previousModel: ModelType? = null

    val mainHandler: Handler
    var chatConfig: ChatTone? = null
    /**
     * Thread-safe queue of stream chunks; sendQuestion clears it on every send so chunks left from
     * an earlier turn are not carried into the new one.
     */
    val pendingActions: LinkedBlockingQueue<ChatStreamChunk>

    var hasAnswer = false
    var hasPermission = false
    var hasPendingInput = false
    var imageMode = false
    var fileMode = false
    /**
     * Used as max_tokens on AAG questions; when null, defaultMaxLength() is used, and 5 when that
     * is null too.
     */
    var maxAnswerLength: Int? = null
    var maxTokens: Int? = null
    val isTablet: Boolean

    /**
     * Epoch seconds, not milliseconds, written on every send and length rewrite.
     */
    var lastSendTime = 0L
    var lastAnswerTime = 0L
    var lastAnswerResponse: GetAnswerResponse? = null
    var currentPosition = 0
    var currentActions: ChatActions? = null
    var loadingAnimator: ValueAnimator? = null
    /**
     * Created only by toggleOverlay(true); removal checks isInitialized so hiding before any show
     * does not throw.
     */
    lateinit var overlayView: View
    var assistant: Assistant? = null
    var defaultAssistant: Assistant? = null

    val sessionViewModelLazy: ViewModelLazy<*>
    val attachmentViewModelLazy: ViewModelLazy<*>
    val sceneViewModelLazy: ViewModelLazy<*>
    val controllerLazy: Lazy<*>
    val propertyDelegate: Thread
    var chatAdapter: StyleAdapter? = null
    var chatLayoutManager: CenterLinearLayoutManager? = null
    /**
     * Starts with every flag false, the nullable slot null and the last value -1; it is replaced
     * as a whole through copy().
     */
    var inputState = ChatInputLayout.State(
        false, false, false, false, false, false, false, false, null,
        false, false, -1
    )
    /**
     * Drafts kept per model, which switchModel restores as text, attached file and reference.
     */
    val inputDrafts: InputDraftStore
    var photoDialog: SelectPhotoBottomDialog? = null
    var shareDialog: SelectShareBottomDialog? = null
    var exitDialog: EnsureExitDialog? = null
    var feedbackDialog: FeedbackSwitchDialog? = null
    val photoPickerLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    val mediaPickerLauncher: ActivityResultLauncher<PickVisualMediaRequest>

    @SuppressLint("SetTextI18n")
    val cameraLauncher: ActivityResultLauncher<Intent>
    val fragmentListener: ChatFragmentListener
    val backPressCallback: OnBackPressedCallback

    /**
     * 回答长短编辑功能
     */
    fun adjustAnswerLength(isLonger: Boolean) {
        // Rewrites the last finished answer to be longer or shorter, sending it back as a new
        // request; the name is appended to actionLog, an in-memory list of action names.
        actionLog.add("doLongerOrShort")
        setStreaming(true)
        // Stops text-to-speech so the old answer is not read out while the rewrite streams.
        if (actions().isSpeaking()) {
            actions().stopSpeaking()
        }
        // Takes the most recent answer that has finished loading. With items [Q1, A1, Q2, A2
        // loading], A1 is chosen.
        val lastResultItem = actions().items.findLast {
            it.type == MessageType.TYPE_ANSWER && it.isLoading.not()
        }

        val lastAnswerContent = lastResultItem?.content?.answer
        // With no finished answer, or one without text, nothing is sent.
        if (lastAnswerContent == null) {
            return
        }
        val lastQuestion = if (isLonger) "Longer" else "Shorter"
        context?.let { fragmentResources().getString(R.string.chat_default_errot_msg) }

        // Whole seconds, e.g. 1700000000123 ms gives 1700000000.
        val currentTimeSecond = System.currentTimeMillis() / 1000
        lastSendTime = currentTimeSecond
        resetChat()

        setInputEnabled(false)
        // The typing state is cleared for every model except AAG.
        if (selectedModel() != ModelType.TYPE_AAG) {
            setTyping(false)
        }
        setAnswerLoading(false)

        // Toolbar and model selector stay locked until the rewrite completes.
        updateToolbar(false)
        updateModelSelect(false)

        //文案内容
        val promptContent =
            "modify the length of the given text, make it $lastQuestion/given text:%$lastAnswerContent.## Constrains:Always respond in the given text language."
        // Sent as a one-element JSON array holding a RoleContentBean with role "user".
        val contentJson = Gson().toJson(listOf(RoleContentBean("user", promptContent)))

        // longOrShort carries the direction, true meaning longer.
        sendMessage(contentJson, longOrShort = isLonger)
        // The loading placeholder is added with justUI = true and scrolled to, after the request
        // has been started.
        actions().addItem(
            ChatItem(
                content = null,
                type = MessageType.TYPE_ANSWER,
                isLoading = true,
            ), justUI = true, isScroll = true
        )
    }

    /**
     * Logs only when the bundle flags the launch as coming from a prompt notification; a missing
     * category or title is sent as an empty string.
     */
    fun logPromptNotificationClick(bundle: Bundle?) {
        if (bundle != null && bundle.getBoolean("from_prompt_notification", false)) {
            val category = bundle.getString("prompt_category_event_name") ?: ""
            val title = bundle.getString("prompt_subcategory_event_name") ?: ""
            val params = Bundle()
            params.putString("category", category)
            params.putString("title", title)
            Analytics.logEventWithCommonParams(params, "ac_push_ppt_click")
        }
    }

    /**
     * Blocks all touches on the screen by laying a transparent full-screen view over the
     * activity's content root, or removes it again.
     */
    fun toggleOverlay(show: Boolean) {
        // Without an attached activity, requireActivity() would throw, so the call does nothing.
        if (activity == null) return
        val contentView = requireActivity().findViewById<ViewGroup>(android.R.id.content)
        if (show) {
            // Each show builds a fresh view and overwrites the field, so only the latest overlay
            // can be removed later.
            overlayView = View(context)
            overlayView.setBackgroundColor(Color.TRANSPARENT)
            overlayView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Returning true consumes every touch, so nothing beneath responds.
            overlayView.setOnTouchListener { _, _ ->
                // 吞掉事件，布局无响应
                true
            }
            requireActivity().findViewById<ViewGroup>(android.R.id.content).addView(overlayView)
        } else {
            // Skips removal when no overlay was ever shown or it is no longer a child of the
            // content root.
            if (::overlayView.isInitialized && contentView.indexOfChild(overlayView) != -1) {
                contentView.removeView(overlayView)
            }
        }
    }

    fun switchModel(model: ModelType, navigateToRetrieval: Boolean = true, shouldReport: Boolean = false) {
        // chatType is filled once with the model in use before the first reported switch, and
        // later switches leave it unchanged.
        if (shouldReport) {
            if (chatType == null) {
                chatType = selectedModel()
            }
            val scene = eventContext()
            val toModelType = ChatTurnHelper.displayName(model)
            val fromModelType = ChatTurnHelper.displayName(selectedModel())
            chatType?.let { ChatTurnHelper.displayName(it) }
            EventReporter.reportSwitch(
                scene.copy(model = ChatTurnHelper.displayName(model)),
                "model",
                toModelType,
                fromModelType
            )
        }
        // Leaving AGENT_AUTO or AAG for another model starts a new chat. Entering one of them from
        // another model drops the agent session id and hides features and web search. For example,
        // AAG to another model only starts a new chat.
        if (selectedModel() != model && (selectedModel() == ModelType.TYPE_AGENT_AUTO || (selectedModel() == ModelType.TYPE_AAG))) {
            startNewChat2()
        } else if ((model == ModelType.TYPE_AGENT_AUTO || model == ModelType.TYPE_AAG) && (selectedModel() != model)) {
            this.agentSessionId = null
            updateInputState { it.copy(featuresVisible = false, webSearchVisible = false) }
        }

        // The new model is stored on the attachment view model before the rest of the setup runs.
        getAttachmentViewModel().selectedModel.value = model
        // Analytics are skipped while isModelRestoring is set, so a restored model is not logged
        // as a user selection.
        if (!isModelRestoring) {
            ModelType.toTopicName(model, false)?.let {
                Analytics.logSingleParamEvent("ac_chatai_mod_select", "model", it)
            }
        }
        // A saved draft refills the input with the cursor at its end and reattaches its file;
        // without a draft, an active scene switches to input mode 1.
        val cachedMessage = inputDrafts.find(model)
        cachedMessage?.let { cache ->
            binding.chatInputLayout.setInputText(cache.text, isPaste = true)
            binding.chatInputLayout.moveCursorToEnd()
            setAttachedFile(cache.file, false)

            // References are not reapplied for the AGENT_AUTO and AAG models.
            if (model != ModelType.TYPE_AGENT_AUTO && (model != ModelType.TYPE_AAG)) cache.reference?.let {
                applyReference(it)
            }
        } ?: kotlin.run {
            if (scene().isActive()) {
                setInputMode(1, false)
            }
        }
        updateVoiceButton(scene().isEnabled())
        var isAui = (selectedModel() == ModelType.TYPE_AAG)
        updateInputState { it.copy(photoVisible = !isAui) }
        binding.aagHeader.visibility = View.GONE

        // AAG uses its own input layout: the standard input and tools bar are hidden, and the
        // header shows only when not compact.
        if (isAui) {
            j0.a_2.c(context)
            startNewChat2()
            setAttachedFile(null, true)
            if (isCompact) {
                binding.aagInputLayout.showInputExpanded()
            } else {
                binding.aagInputLayout.restoreInputState()
            }
            binding.aagHeader.visibility = if (!isCompact) View.VISIBLE else View.GONE
            binding.aagInputLayout.visibility = View.VISIBLE
            binding.chatInputLayout.visibility = View.GONE
            binding.toolsBar.root.visibility = View.GONE
            // The keyboard shows only when not paused and no input is pending; a missing argument
            // counts as true, and only an explicit false suppresses it.
            val showKeyboard = !isPaused && !hasPendingInput &&
                arguments?.getBoolean("key_should_show_keyboard", true) != false
            binding.aagInputLayout.refresh(showKeyboard = showKeyboard)
            // Posted to the root view so the prompt is set in a later message-loop pass, after
            // refresh has run.
            arguments?.getString("key_aag_prompt")?.let { prompt ->
                binding.root.post {
                    binding.aagInputLayout.setInputText(prompt)
                }
            }
        } else {
            updateInputState { it.copy(featuresVisible = isDeepThinking) }

            updateInputState { it.copy(photoVisible = true) }
            // A chat_example argument keeps the current input text; otherwise the input is
            // cleared.
            val isFromChatExample = arguments?.getString("chat_example").isNullOrEmpty().not()
            if (isFromChatExample.not()) {
                clearInputText()
            }

            binding.aagInputLayout.visibility = View.GONE
            binding.chatInputLayout.visibility = View.VISIBLE

            this.updateInputState { it.copy(modelSelectVisible = true) }
            // Compact mode hides the model selector that was just shown, resets the input panel
            // and collapses the list items.
            if (isCompact) {
                this.updateInputState { it.copy(modelSelectVisible = false) }
                resetInputPanel()
                actions().collapseAll()
            }
        }
        // The input is hidden only outside the history and prompt activities, when no valid answer
        // exists, the model is not math master and navigateToRetrieval is true.
        if ((activity is HistoryChatActivity).not() && (activity is PromptChatActivity).not()
            && isAnswerValid().not() && selectedModel() != ModelType.TYPE_MATH_MASTER && navigateToRetrieval
        ) {
            postInputVisibility(false)
        }
        if (context != null) {
            showCharLimitTip()
        }
        if (scene().isActive()) {
            actions().notifyVoiceModeChanged()
        }
        binding.titleView.setVisibleAnimated(
            canUseVoiceChat(isVoiceMode),
            true,
        )

        // Real-time search, or a valid answer, hides features and web search and forces input mode
        // 2.
        if (selectedModel() == ModelType.TYPE_REAL_TIME_AI_SEARCH || isAnswerValid()) {
            updateInputState { it.copy(featuresVisible = false, webSearchVisible = false) }
            setInputMode(2, false)
        }
        refreshThinkingUi(false)
        // Bots also lose the photo button, and the expand row gets a no-op click listener, dimmed
        // text and the icon at 30% opacity.
        if (ModelType.isAnyBot(selectedModel())) {
            updateInputState { it.copy(featuresVisible = false, webSearchVisible = false, photoVisible = false) }
            setInputMode(2, false)
            binding.moreMenu.expandLayout.setOnClickListener {
                // Disable expand/collapse
            }
            binding.moreMenu.expandText.setTextColorSafely(AppR.color.chat_list_more_menu_text_disable)
            binding.moreMenu.expandIcon.alpha = 0.3f
        }
        // The character limit tip is shown again after layout, since the panel changed size above.
        if (navigateToRetrieval) {
            updateInputState { it.copy(modelSelectVisible = true) }
            binding.contentContainer.post {
                showCharLimitTip()
            }
        }
    }

    /**
     * Appends the question and a loading placeholder, then puts the screen into streaming state; a
     * null question only adds the placeholder.
     */
    fun sendQuestion(
        question: String? = null,
        forMindMap: Boolean = false
    ) {
        // Switch states are logged only for switches currently visible in the input panel.
        if (inputState.featuresVisible) {
            val params = BundleFactory.of("type", "deep_think")
            params.putString("status", if (isDeepThinking) "on" else "off")
            Analytics.logEventWithCommonParams(params, "ac_chatai_input_switch_toggle")
        }
        if (inputState.webSearchVisible) {
            val params = BundleFactory.of("type", "network_search")
            params.putString("status", if (hasCompleteInput()) "on" else "off")
            Analytics.logEventWithCommonParams(params, "ac_chatai_input_switch_toggle")
        }

        if (isFirstLoad)
            stopVoicePlayback()
        if (actions().isSpeaking()) {
            actions().stopSpeaking()
        }
        if (question != null) {
            // Only AAG sends images; the first path goes in the token field, or "" when none are
            // attached.
            val imagePaths =
                if (selectedModel() == ModelType.TYPE_AAG) getAttachmentViewModel().attachmentState.pathsFlow.value.toList() else emptyList()
            actions().addItem(
                ChatItem(
                    content = GetAnswerResponse(
                        question = question,
                        token = imagePaths.firstOrNull()
                            ?: "",
                        max_tokens = if (selectedModel() == ModelType.TYPE_AAG) (maxAnswerLength
                            ?: defaultMaxLength() ?: 5) else null
                    ),
                    type = MessageType.TYPE_QUESTION,
                    isLoading = false,
                    modelType = selectedModel(),
                    fromUser = true,
                    assistant = assistant ?: defaultAssistant,
                    isAnswering = isAnswering,
                    isNewChat = (arguments?.getBoolean("key_new_chat_to_tab", true) != false),
                    isDialog = isDialogShowing,
                    isWebSearch = hasCompleteInput(),
                    imagePaths = imagePaths.takeIf { it.isNotEmpty() }
                ),
                justUI = false, isScroll = true
            )
            // Any attached image starts a new chat right after the question item is added.
            if (imagePaths.isNotEmpty()) {
                startNewChat2()
            }
        }
        // The placeholder type depends on the mode: pending AAG gives TYPE_AAG, mind map with
        // forMindMap gives TYPE_MIND_MAP and clears typing, and anything else gives TYPE_ANSWER.
        if (pendingMode == ModelType.TYPE_AAG) {
            actions().addItem(
                ChatItem(
                    content = null,
                    type = MessageType.TYPE_AAG,
                    isLoading = true,
                    modelType = selectedModel(),
                ), justUI = false, isScroll = true
            )
        } else if (selectedModel() == ModelType.TYPE_MIND_MAP && forMindMap) {
            setTyping(false)
            actions().addItem(
                ChatItem(
                    content = null,
                    type = MessageType.TYPE_MIND_MAP,
                    isLoading = true,
                    modelType = ModelType.TYPE_MIND_MAP,
                ), justUI = false, isScroll = true
            )
        } else {
            actions().addItem(
                ChatItem(
                    content = null,
                    type = MessageType.TYPE_ANSWER,
                    isLoading = true,
                    modelType = selectedModel(),
                ), justUI = false, isScroll = true
            )
        }
        setStreaming(true)

        val currentTimeSecond = System.currentTimeMillis() / 1000

        lastSendTime = currentTimeSecond
        // The chat session is marked as sending for every model except AAG.
        if (selectedModel() != ModelType.TYPE_AAG) chatSession().markSending()
        pendingActions.clear()
        // The photo button stays hidden while the answer streams.
        updateInputState { it.copy(photoVisible = false) }

        // An active voice scene stops recording and the loading state; AAG disables its send
        // button; otherwise the scene's empty state is turned off.
        if (scene().isActive() && selectedModel() != ModelType.TYPE_AAG) {
            stopVoiceRecording()
            setAnswerLoading(false)
        } else if (selectedModel() == ModelType.TYPE_AAG) {
            binding.aagInputLayout.updateSendState(false)
        } else {
            scene().updateEmpty(false)
        }

        updateToolbar(false)
        updateModelSelect(false)
    }
}
