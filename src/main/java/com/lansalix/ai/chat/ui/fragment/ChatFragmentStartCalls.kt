/*
 * Members the chat screen's start setup (onStartSetup), its new-chat reset (onFragmentPause) and its
 * send paths call, under the names they call them by: the streams they observe and their handlers,
 * the input's state holder, the tool selection and running-task control of the reset, the send
 * forms with named settings, and the row and picker flags these paths read.
 */
package com.lansalix.ai.chat.ui.fragment

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import app.adapter.ChatActions
import app.chat.support.ChatTurnHelper
import app.chat.support.ThinkingInteractionContext
import app.chat.support.bindSceneTip
import app.chat.viewmodel.ChatRequest
import app.chat.viewmodel.SubscriptionViewModel
import app.model.ModelPicker
import chat.ChatItem
import chat.MessageType
import chat.ModelType
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import com.lansalix.ai.chat.network.bean.response.WebOrganic
import com.lansalix.ai.chat.ui.view.ChatInputLayout
import java.io.File

// ---- Streams of the start setup and their handlers ----

/** The product id of the latest purchase (the first of the billing view model's purchase result). */
val SubscriptionViewModel.productId: LiveData<String?>
    get() = purchaseResult.map { it.first }

/** A purchase went through: the chat state (thinking UI, share button, scene list) follows it. */
fun ChatFragment.onProductChanged(productId: String?) {
    if (productId != null) refreshChatState()
}

/** Signed in once the user's info has been fetched (the billing view model's userInfo). */
val AiChatApplication.loginState: LiveData<Boolean?>
    get() = getBillingViewModel().userInfo.map { it != null }

/**
 * The medical check's result for a question (the question, the scene type it returned): the tips
 * area of the chat shows that scene's disclaimer (legal, medical, financial) or hides it.
 */
fun ChatFragment.onMedicalChanged(result: Pair<String, String>) {
    (binding.layoutTips as? TextView)?.bindSceneTip(result.second)
}

/**
 * The chat screen's photo results: a text recognised from a photo, and a photo's processed content
 * ready to be asked about. Scoped to the fragment.
 */
class ChatPhotoViewModel : ViewModel() {
    val recognizeResult = MutableLiveData<String>()
    val processedContent = MutableLiveData<String>()
}

fun ChatFragment.getPhotoViewModel(): ChatPhotoViewModel = ViewModelProvider(this)[ChatPhotoViewModel::class.java]

/** A recognised text goes into the input, as a voice result does (onVoiceText). */
fun ChatFragment.onRecognizeResult(text: String) {
    onVoiceText(text)
}

/** A photo's processed content is asked about as a question of its own. */
fun ChatFragment.onProcessedContent(content: String) {
    if (content.isBlank()) return
    sendMessage(content, false, null, emptyList(), true)
}

/** The model chosen for the chat: the chat state follows each change. */
suspend fun ChatFragment.collectModelChanges() {
    getAttachmentViewModel().modelType.collect { refreshChatState() }
}

/** The attached photos: the input's photo row follows each change (updateImageCount). */
suspend fun ChatFragment.collectInputEvents() {
    var previousCount = 0
    getAttachmentViewModel().paths.collect { paths ->
        updateImageCount(previousCount)
        previousCount = paths.size
    }
}

/** The action button beside the input opens or closes the feature bar below it. */
fun ChatFragment.onActionClicked() {
    val bar = binding.featureBar.root
    bar.visibility = if (bar.visibility == View.VISIBLE) View.GONE else View.VISIBLE
}

/** A saved history row of this chat: the chat list keeps its row id, so later saves update it. */
fun ChatFragment.onHistoryEvent(entity: com.lansalix.ai.chat.local.entity.ChatMessageEntity) {
    getChatActions().historyId = entity.rowId
}

/** The streamed answer's web sources: the answer being streamed is marked as a web search answer. */
fun ChatFragment.onSearchSources(sources: List<WebOrganic>?) {
    if (sources.isNullOrEmpty()) return
    getChatActions().items.lastOrNull { it.type == MessageType.TYPE_ANSWER }?.isWebSearch = true
}

/**
 * The upload of a link (state, response): the link row joins the chat through the fragment's link
 * handler (app.callbacks.UploadLinkHandler kind 0), which takes the response first.
 */
fun ChatFragment.onUploadStatus(status: Pair<*, *>) {
    app.callbacks.UploadLinkHandler(this, 0).invoke(Pair(status.second, status.first))
}

// ---- The input's state holder (new-chat reset) ----

/** Holds the input's state for the reset: reset puts the input back to its starting state. */
class ChatInputStateHolder(private val fragment: ChatFragment) {
    fun reset() {
        fragment.inputState = ChatInputLayout.State()
    }
}

fun ChatFragment.getStateHolder(): ChatInputStateHolder = ChatInputStateHolder(this)

/** The input's state as the fragment holds it. */
fun ChatFragment.getInputConfig(): ChatInputLayout.State = inputState

/** Shows the given state in the input. */
fun ChatInputLayout.bind(state: ChatInputLayout.State) = applyState(state)

/** The input is collapsed when neither the default nor the scene input shows. */
val ChatInputLayout.isInputCollapsed: Boolean
    get() = currentState?.let { !it.defaultInputVisible && !it.sceneInputVisible } ?: false

// ---- Tool selection and running task (new-chat reset) ----

/**
 * The tool of the feature bar chosen for the chat (its model) and the items picked for it; refresh
 * shows the selection again in the feature bar.
 */
class ChatToolSelector(private val fragment: ChatFragment) {
    var selectedTool: ModelType? = null
    val selectedItems: MutableList<String> = ArrayList()

    fun refresh(notify: Boolean) {
        if (notify) fragment.updateSelectionFeatureUi()
    }
}

fun ChatFragment.getToolSelector(): ChatToolSelector = toolSelector

/** The chat's running request: cancel stops it, isRunning is the fragment's streaming state. */
class ChatTaskController(private val fragment: ChatFragment) {
    fun cancel() = fragment.getChatViewModel().cancelRequests()

    var isRunning: Boolean
        get() = fragment.isStreaming
        set(value) = fragment.setStreaming(value)
}

fun ChatFragment.getTaskController(): ChatTaskController = ChatTaskController(this)

// ---- Send state ----

/** The chat session of a send: markSending marks the fragment as sending. */
class ChatSendSession(private val fragment: ChatFragment) {
    fun markSending() {
        fragment.isSending = true
    }
}

fun ChatFragment.chatSession(): ChatSendSession = ChatSendSession(this)

/** The turn id a new screen starts with: a fresh id, as a new session gets one. */
internal fun ChatTurnHelper.currentTurnId(): String = newSessionId()

/** The question being edited: the newest question of the list. */
fun ChatActions.currentItem(): ChatItem? = items.lastOrNull { it.type == MessageType.TYPE_QUESTION }

/** The speech input has opened: the list's voice buttons follow the new voice mode. */
fun ChatActions.onSpeechInputShown() = notifyVoiceModeChanged()

/** An answer that failed: an error row, or an answer that ended without any content. */
val ChatItem.isError: Boolean
    get() = type == MessageType.TYPE_ERROR || (!isLoading && isEnd && content == null && type == MessageType.TYPE_ANSWER)

/**
 * The picker is off its idle default while the selected model's own option (thinking) is on, or
 * while its web search is switched on: a picked photo is then not sent as an image request.
 */
fun ModelPicker.isBusy(): Boolean = isEnabled

val ModelPicker.isPending: Boolean
    get() = isWebSearchEnabled

/** Quick commands are the scene row above the input. */
fun ChatFragment.updateQuickCommandVisibility(visible: Boolean) = updateSceneList(visible)

/** The suggestion row of a new chat shows only when there are suggestions. */
fun ChatFragment.setupSuggestions() {
    binding.layoutSuggestion.visibility = if (suggestions.isEmpty()) View.GONE else View.VISIBLE
}

/** The keyboard change posted after the list's layout: shown (keyboard focus) or hidden. */
fun LogRunnable(fragment: ChatFragment, show: Boolean): Runnable = Runnable {
    if (show) {
        fragment.focusInputForKeyboard()
    } else {
        fragment.binding.chatInput.hideKeyboard(fragment.getSoftKeyboardHelper())
    }
}

// ---- Send forms with named settings ----

/**
 * The answer-length send: the length prompt is sent with the chat's defaults; longOrShort (true
 * meaning longer) is kept as the fragment's length request while it is sent, so that showQuestion
 * adds no rows: the answer fills the loading row that adjustAnswerLength adds.
 */
fun ChatFragment.sendMessage(question: String, longOrShort: Boolean) {
    lastLengthRequest = longOrShort
    sendMessage(question, false, null, emptyList(), true)
    lastLengthRequest = null
}

/**
 * The companion's send with named settings (the regenerate and scan paths): the style and request
 * option go to the fragment's selected style and request option, as the input's send forms set
 * them; messageId is kept as the last message id; prompt is the system prompt; imagePath the
 * attachment and documents the files; needChange is the regenerate flag. The model, file link,
 * token count, session id, link input and text-only state keep their defaults.
 */
fun sendMessage(
    fragment: ChatFragment,
    question: String,
    needChange: Boolean? = null,
    option: ChatRequest.Option? = null,
    styleId: Int? = null,
    styles: String? = null,
    prompt: String? = null,
    imagePath: File? = null,
    documents: List<File>? = null,
    messageId: String? = null,
    focusInputWhenSuggestions: Boolean = false,
) {
    fragment.requestOption = option
    if (styleId != null) fragment.selectedStyleId = styleId
    if (styles != null) fragment.selectedStyle = styles
    if (messageId != null) fragment.lastMessageId = messageId
    fragment.focusInputWhenSuggestions = focusInputWhenSuggestions
    var mask = 0x4 or 0x10 or 0x40 or 0x400 or 0x2000000 or 0x4000000
    if (prompt == null) mask = mask or 0x80
    if (needChange == null) mask = mask or 0x10000
    ChatFragment.sendMessage(
        fragment, question, true, null, null, prompt, null, needChange, imagePath,
        documents ?: listOfNotNull(imagePath), null, false, mask
    )
}

/** The scan row: enableUpdate marks it a new row, and it stays open while the answer is scanning. */
fun ChatItem(
    content: GetAnswerResponse?,
    type: MessageType,
    isLoading: Boolean,
    enableUpdate: Boolean,
    scanning: Boolean,
): ChatItem = ChatItem(content = content, type = type, isLoading = isLoading, isNewAnswer = enableUpdate, isEnd = !scanning)

/** A photo answer's response under the photo path's name. */
fun GetAnswerResponse(answer: String?, photoPath: String): GetAnswerResponse = GetAnswerResponse(answer, photoFile = photoPath)

// ---- Analytics forms ----

/**
 * The chat screen's interaction context in the form it names it: the scene and session, the
 * feature reported (featureId: the capability), the target (the feature or the model's name) and
 * the model mode (the model name resolved with its thinking and assistant state: the model id).
 */
fun ThinkingInteractionContext(
    scene: String,
    sessionId: String?,
    featureId: String?,
    target: String?,
    mode: String?,
): ThinkingInteractionContext = ThinkingInteractionContext(
    scene = scene,
    sessionId = sessionId,
    modelName = target,
    modelId = mode,
    capabilityId = featureId,
)

/** The model's plain name (without the thinking suffix). */
internal fun ChatTurnHelper.modelName(model: ModelType): String? = modelName(model, false)

/** The model's reported name for its thinking and assistant state (resolveModelName). */
internal fun ChatTurnHelper.modelMode(model: ModelType, isThinking: Boolean, hasAssistant: Boolean): String? =
    resolveModelName(model, isThinking, hasAssistant)

/** The attachment count a row's turn was recorded with (its analytics attachment count). */
val ChatItem.attachmentCount: Int?
    get() = analyticsAttachmentCount
