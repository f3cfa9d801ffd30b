/*
 * Turns one user question into a chat request and sends it down exactly one backend path.
 * sendMessage first resolves its arguments from a bitmask and shows the question in the list. It
 * then checks the model type, the active assistant, the link/upload state, the attachments and the
 * deep-think and web-search toggles, in a fixed order, to pick a route. Each route ends either in
 * a coroutine launched on the chat view model's scope or in a ChatViewModel.sendAnswerRequest
 * call. The fragment's fields hold the UI state that the routing reads. Along the way the code
 * also updates shared view-model state: the request counter, the session flag and the summary job.
 */
package com.lansalix.ai.chat.ui.fragment

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelLazy
import app.callbacks.ChatInputController
import com.google.gson.Gson
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.assistant.robot.common.R
import com.lansalix.ai.chat.bean.RoleContentBean
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import com.lansalix.ai.chat.network.bean.response.UploadLinkResponse
import com.lansalix.ai.chat.ui.activity.HistoryChatActivity
import com.lansalix.ai.chat.ui.dialog.bottom.SelectShareBottomDialog
import com.lansalix.ai.chat.ui.dialog.remind.EnsureExitDialog
import com.lansalix.ai.chat.ui.view.ChatInputLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import app.chat.viewmodel.AnswerEventListener
import app.chat.viewmodel.AnswerStreamListener
import app.chat.viewmodel.ChatViewModel
import app.chat.viewmodel.GetAnswerByMathCoroutine
import app.chat.viewmodel.GetAnswerBySseJob
import app.chat.viewmodel.GetAnswerWithMultimodalContinuation
import app.chat.viewmodel.GetLinkAnswerCoroutine
import app.chat.viewmodel.MathAnswerListener
import app.chat.viewmodel.ParseResult
import java.io.File
import java.util.Collections
import java.util.concurrent.atomic.AtomicLong
import app.chat.support.ChatHistoryBuilder
import app.chat.support.ChatTurnHelper
import app.chat.support.DeviceInfo
import app.chat.support.getEnglishString
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import chat.ChatItem
import chat.MessageType
import chat.ModelType
import app.adapter.Assistant
import app.adapter.ChatActions
import app.adapter.ChatPopularType
import app.adapter.ChatTone
import sp.ModelPicker

/**
 * Holds the per-screen chat state that the static sendMessage reads. sendMessage also writes some
 * of it, such as isDeepThinking, and the chat actions' waiting flag on the fallback path.
 */
open class ChatFragment : BaseFragment() {

    var scrollPosition: Int? = null
    /**
     * Used as a fallback assistant: if either this or assistant is set, vision routing is skipped
     * and the request is treated as an assistant conversation.
     */
    var defaultAssistant: Assistant? = null
    var shareDialog: SelectShareBottomDialog? = null
    var lastSendTime: Long = 0
    var endTime: Long = 0
    var cachedAnswer: GetAnswerResponse? = null
    var isPaused = false
    var uploadResponse: UploadLinkResponse? = null
    /**
     * When true, the SSE route replaces the chosen model with TYPE_GPT_3 just before building the
     * request; the earlier routes ignore it.
     */
    var forceDefaultModel = false
    /**
     * The user's deep-think toggle. sendMessage copies it and then narrows it per model and per
     * attachment.
     */
    var deepThinkEnabled = false
    /**
     * The effective reasoning state actually sent for the current request. The link route always
     * clears it, and the multimodal route overwrites it with the narrowed value.
     */
    var isDeepThinking = false
    var pendingFileLink: ChatViewModel.FileLinkInfo? = null
    var hasAnswer = false
    var isDialogShowing = false
    var actions: ChatActions? = null
    var animator: ValueAnimator? = null
    var isLoading = false
    var exitDialog: EnsureExitDialog? = null
    var isAnswering = false
    var isTyping = false
    var canPlay = false
    var isFirstLoad = false
    /**
     * Together with running inside HistoryChatActivity, this decides whether the chat items are
     * kept as history; otherwise history is dropped before routing.
     */
    var isEditing = false
    /**
     * A non-null prompt blocks the live-chat (SSE) switch on the multimodal route.
     */
    var currentPrompt: String? = null
    var maxTokens: Int? = null
    var selectedModel: ModelType? = null
    var assistant: Assistant? = null
    /**
     * Starts with every flag off, no value in the nullable slot and -1 for the last field.
     */
    var inputState = ChatInputLayout.InputState(
        false, false, false, false, false, false, false, false, null,
        false, false, -1
    )
    lateinit var viewModelLazy: ViewModelLazy<*>
    lateinit var activityViewModelLazy: ViewModelLazy<*>
    lateinit var sharedViewModelLazy: ViewModelLazy<*>
    lateinit var callback: Callback
    /**
     * Must be initialized before sendMessage runs, because the vision check reads its default
     * model and its busy/pending state.
     */
    lateinit var modelPicker: ModelPicker
    lateinit var lazyState: Lazy<*>
    lateinit var pickMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    lateinit var pickPhotoLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    lateinit var mainHandler: Handler
    /**
     * A null tone or ChatTone.Default means no tone prompt. On the fallback route both cases are
     * sent as "default" for the agent model.
     */
    var chatTone: ChatTone? = null
    var isOnline = false
    @SuppressLint("SetTextI18n")
    lateinit var activityLauncher: ActivityResultLauncher<Intent>
    lateinit var inputController: ChatInputController
    var pendingText: String? = null
    var inputText: String? = null
    var suggestions: List<String>? = null

    companion object {

        // Each set bit of mask makes the matching argument fall back to its default value.
        @JvmStatic
        fun sendMessage(
            fragment: ChatFragment,
            question: String,
            fromUser: Boolean,
            fileLink: ChatViewModel.FileLinkInfo?,
            maxTokensOverride: Int?,
            systemPrompt: String?,
            sessionId: String?,
            regenerateFlag: Boolean?,
            file: File?,
            files: List<File>?,
            linkInput: String?,
            textOnly: Boolean,
            mask: Int
        ) {
            val defaultModel = ModelType.TYPE_GPT_3
            val needReason: Int = 1
            val errorMessage = fragment.localizedString(R.string.chat_default_errot_msg)
            var modelType = if (mask and 4 != 0) fragment.getCurrentModel() else defaultModel
            // For example, with mask 0x10 set, any file link passed in is ignored and link becomes
            // null.
            val link: ChatViewModel.FileLinkInfo? = if (mask and 0x10 != 0) {
                null
            } else {
                fileLink
            }
            var maxTokens = if (mask and 0x40 != 0) null else maxTokensOverride
            val prompt = if (mask and 0x80 != 0) null else systemPrompt
            val isHistory = fragment.activity is HistoryChatActivity
            // Unlike the other bits, this one defaults the other way: sendFiles is true only when
            // bit 0x200 is clear.
            val sendFiles = mask and 0x200 == 0
            // With bit 0x400 set, the session id of the current chat actions is used instead of
            // the argument.
            val conversationId = if (mask and 0x400 != 0) {
                fragment.getChatActions().getSessionId()
            } else {
                sessionId
            }
            // Starts as the full item list, then is cleared below unless the user is editing or
            // the screen is the history activity.
            var history: ArrayList<ChatItem>? = fragment.getChatActions().items
            val regenerate = if (mask and 0x10000 != 0) {
                null
            } else {
                regenerateFlag
            }
            val promptId: Int? = fragment.assistant?.getPromptId()?.toInt()
            var deepThink = fragment.deepThinkEnabled
            val webSearch = fragment.isWebSearchEnabled()
            val attachment = if (mask and 0x800000 != 0) {
                null
            } else {
                file
            }
            // With bit 0x1000000 set, the list holds just the single attachment, or is empty when
            // there is none.
            val attachments: List<File>? = if (mask and 0x1000000 != 0) {
                listOfNotNull(attachment)
            } else {
                files
            }
            val link2 = if (mask and 0x2000000 != 0) {
                null
            } else {
                linkInput
            }
            val isTextOnly = if (mask and 0x4000000 != 0) fragment.getChatActions().isTextOnly() else textOnly
            // Stops before anything is shown or sent when the fragment is detached.
            if (fragment.context == null) return

            // Deep thinking is dropped whenever an attachment is present, and this is the default
            // for routes that do not recompute it.
            fragment.isDeepThinking = deepThink && attachment == null
            if (!fragment.isEditing && fragment.activity !is HistoryChatActivity) {
                history = null
            }
            // Decides whether the question is shown as an image request. It is true when a link
            // input exists. Otherwise it is true only when no assistant is set, a vision-capable
            // model is ready (the picker's idle default, or the current vision model with an
            // attachment), and the request has no prompt id and is not a regenerate.
            val isImageRequest: Boolean = if (link2 == null) {
                if (fragment.assistant == null && fragment.defaultAssistant == null) {
                    val picker = fragment.modelPicker
                    val pickerModel = picker.defaultModel()
                    if ((!ModelType.isVisionModel(pickerModel) || picker.isBusy() || picker.isPending) &&
                        (!ModelType.isVisionModel(modelType) || attachment == null)
                    ) {
                        false
                    } else {
                        promptId == null && regenerate == null
                    }
                } else {
                    false
                }
            } else {
                true
            }
            val aagModel = ModelType.TYPE_AAG
            // The AAG model always starts from a reset chat before the question is shown.
            if (modelType == aagModel) {
                resetChat(fragment)
            }
            val mathMaster = Assistant.MathMaster
            // Tells showQuestion whether the question continues earlier context. For MathMaster,
            // context exists only when files are sent and the list is non-empty. For everything
            // else, any one of these is enough: a regenerate flag, a non-blank conversation id,
            // non-empty history in the history activity, or a valid answer together with an upload
            // response.
            val hasContext = !(if (fragment.assistant == mathMaster) {
                !sendFiles || attachments!!.isEmpty()
            } else {
                regenerate == null && conversationId.isNullOrBlank() &&
                    (history == null || history.isEmpty() || !isHistory) &&
                    (!fragment.isAnswerValid() || fragment.uploadResponse == null)
            })

            fragment.showQuestion(question, modelType, attachments, link, hasContext, sendFiles, isImageRequest)
            val chatViewModel = fragment.getChatViewModel()
            // Launched on IO for every route, before any branch is chosen. It runs independently
            // of the answer request below.
            chatViewModel.viewModelScope.launch(
                Dispatchers.IO,
                block = ParseResult(conversationId, question, chatViewModel, null)
            )
            if (modelType == aagModel) {
                val viewModel = fragment.getChatViewModel()
                val context = fragment.requireContext()
                // For example, when no override is given, getMaxTokenCount is used, and 5 is the
                // last fallback if that is also null.
                if (maxTokens == null) {
                    maxTokens = fragment.getMaxTokenCount()
                }
                val sysPrompt = prompt ?: fragment.getDefaultSystemPrompt()
                ChatViewModel.sendAnswerRequest(
                    viewModel, context, question, conversationId, errorMessage, aagModel, isHistory, null, null,
                    false, false, attachments, null, link2, maxTokens ?: 5, sysPrompt, sendFiles, 12224
                )
                return
            }
            val imageModel = ModelType.TYPE_GEMINI_2_5_IMAGE
            // The image model skips history, token limits and system prompts entirely.
            if (modelType == imageModel) {
                val viewModel = fragment.getChatViewModel()
                val context = fragment.requireContext()
                ChatViewModel.sendAnswerRequest(
                    viewModel, context, question, conversationId, errorMessage, imageModel, isHistory, null, null,
                    false, false, attachments, null, link2, null, null, false, 241600
                )
                return
            }
            var messageText = question
            // MathMaster sends no conversation id, so each math question starts fresh. The
            // attachment, if any, decides between the scan and text labels and the prompt id.
            if (fragment.assistant == mathMaster) {
                val viewModel = fragment.getChatViewModel()
                val context = fragment.requireContext()
                // Each dispatch takes a new, strictly increasing id from the view model's shared
                // counter, and the id is handed to the listener.
                val requestId = (viewModel.requestCounter.value as AtomicLong).incrementAndGet()
                val turn = ChatTurnHelper.outputFromTurn(viewModel.analyticsTurn)
                val params = LinkedHashMap<String, Any?>()
                val promptIdText = if (attachment != null) "123" else mathMaster.getPromptId().toString()
                params["uid"] = DeviceInfo.getDeviceId()
                params["msg"] = question
                params["sys_prompt_id"] = promptIdText
                params["conversation_id"] = null
                viewModel.sessionFlag = "0"
                // A mutable flag, starting true, that is shared with the listener so it can track
                // the first streamed chunk.
                val isFirstChunk = Ref.BooleanRef()
                isFirstChunk.element = true
                val proState = AiChatApplication.getInstance().getBillingViewModel().isProOrTemproUser.value
                // Treated as not pro when the billing state has not loaded yet.
                val isPro = if (proState != null) (proState.first as Boolean) else false
                val startSeconds = System.currentTimeMillis() / 1000L
                val answerRef = Ref.LongRef()
                val source = if (attachment != null) "Math Master scan" else "Math Master text"
                val listener = MathAnswerListener(
                    viewModel, requestId, isFirstChunk, answerRef, startSeconds, source, turn, context, isPro,
                    errorMessage
                )
                viewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = GetAnswerByMathCoroutine(params, attachment, viewModel, listener, null)
                )
                return
            }
            if (modelType == ModelType.TYPE_REAL_TIME_AI_SEARCH) {
                // Only the history activity passes the kept history, with true as the last
                // argument. Elsewhere the search is sent without history.
                if (fragment.activity is HistoryChatActivity) {
                    val viewModel = fragment.getChatViewModel()
                    val context = fragment.requireContext()
                    viewModel.sendRealtimeSearch(context, question, conversationId, errorMessage, history, true)
                    return
                }
                val viewModel = fragment.getChatViewModel()
                val context = fragment.requireContext()
                viewModel.sendRealtimeSearch(context, question, conversationId, errorMessage, null, false)
                return
            }
            // A valid answer here means a link or file conversation is active, so the question
            // goes to the link-answer route and never to the model routes below.
            val isLinkChat = fragment.isAnswerValid()
            var source = "chat"
            if (isLinkChat) {
                fragment.getChatViewModel().sessionFlag = "0"
                fragment.isDeepThinking = false
                val lastLinkAnswer =
                    fragment.getChatActions().items.lastOrNull { it.type == MessageType.TYPE_LINK }?.content
                val viewModel = fragment.getChatViewModel()
                val context = fragment.requireContext()
                val trimmed = question.trim()
                val chatScene = fragment.getChatScene()
                var linkConversationId: String?
                if (chatScene.state == 1) {
                    chatScene.state = 2
                    linkConversationId = null
                } else {
                    linkConversationId = chatScene.conversationProvider?.conversationIdFor(modelType) as String?
                }
                if (linkConversationId == null) {
                    linkConversationId = fragment.uploadResponse?.conversationId
                }
                // Prefers the upload response. Otherwise it uses the image path of the newest link
                // item, and an empty string if there is none.
                val linkUrl = fragment.uploadResponse?.linkUrl
                    ?: (fragment.getChatActions().items.lastOrNull { it.type == MessageType.TYPE_LINK }
                        ?.content?.imagePath ?: "")
                val fromHistory = fragment.activity is HistoryChatActivity
                // The file name falls back to the newest link item's file name, then to that
                // item's answer text.
                val fileName = fragment.uploadResponse?.fileName
                    ?: lastLinkAnswer?.fileName
                    ?: lastLinkAnswer?.answer
                val fileType = fragment.uploadResponse?.fileType ?: lastLinkAnswer?.fileType
                val turn = ChatTurnHelper.outputFromTurn(viewModel.analyticsTurn)
                val requestId = (viewModel.requestCounter.value as AtomicLong).incrementAndGet()
                // Cancels any running link answer before the new job is stored, so only one
                // summary job is tracked at a time.
                viewModel.summaryJob?.cancel(null)
                // Maps ordinal 7 to kind 1 (pdf), ordinal 8 to kind 2 (youtube), and every other
                // model to kind 3 (web link). The analytics pair below follows the same split.
                val linkKind = when (modelType.ordinal) {
                    7 -> 1
                    8 -> 2
                    else -> 3
                }
                val sourcePair: Pair<String, String> = when (modelType.ordinal) {
                    7 -> Pair("pdf", ChatPopularType.titleOf(ChatPopularType.PdfType))
                    8 -> Pair("youtube", ChatPopularType.titleOf(ChatPopularType.YoutubeType))
                    else -> Pair("weblink", ChatPopularType.titleOf(ChatPopularType.WeblinkType))
                }
                val sourceName = sourcePair.first
                val sourceTitle = sourcePair.second
                val sessionFlag = viewModel.sessionFlag
                // Because the flag was set to "0" at the start of this branch, the scene here is
                // the source title unless the flag has been changed in between.
                val scene = if (sessionFlag == "0") sourceTitle else "chat"
                val turnSessionId = viewModel.analyticsTurn?.sessionId
                val now = System.currentTimeMillis()
                viewModel.summaryJob = viewModel.viewModelScope.launch(
                    block = GetLinkAnswerCoroutine(
                        linkUrl, fileName, linkKind, fileType, trimmed, linkConversationId, viewModel, modelType,
                        sourceName, scene, fromHistory, turn, turnSessionId, sessionFlag, requestId, context, now, null
                    )
                )
                return
            }
            var assistantName: String? = null
            val hasAssistant = fragment.assistant != null || fragment.defaultAssistant != null
            var sendAsImage = false
            // Repeats the vision check from isImageRequest. When it passes, the request skips both
            // model routes and falls through to the final sendAnswerRequest.
            if (link2 == null) {
                if (!hasAssistant) {
                    val picker = fragment.modelPicker
                    val pickerModel = picker.defaultModel()
                    val visionReady = !((!ModelType.isVisionModel(pickerModel) || picker.isBusy() || picker.isPending) &&
                        (!ModelType.isVisionModel(modelType) || attachment == null))
                    if (visionReady && promptId == null && regenerate == null) {
                        sendAsImage = true
                    }
                }
            } else {
                sendAsImage = true
            }
            if (!sendAsImage) {
                // Live chat is needed when there is no current prompt, no attachment, and the
                // request is not text-only, and either deep thinking is on for a model other than
                // TYPE_CLAUDE_4_6_SONNET or web search is on.
                val needsLiveChat = fragment.currentPrompt == null && attachment == null &&
                    !fragment.getChatActions().isTextOnly() &&
                    (deepThink && modelType != ModelType.TYPE_CLAUDE_4_6_SONNET || webSearch)
                if (ModelType.usesMultimodalApi(modelType) && !needsLiveChat) {
                    if (fragment.context == null) {
                        return
                    }
                    // Grok keeps deep thinking only without an attachment. Grok 3, Claude 4.6
                    // Sonnet and reasoning models keep the toggle as it is. Every other multimodal
                    // model has it turned off.
                    if (modelType == ModelType.TYPE_GROK) {
                        deepThink = deepThink && attachment == null
                    } else if (modelType != ModelType.TYPE_GROK_3 && modelType != ModelType.TYPE_CLAUDE_4_6_SONNET &&
                        !ModelType.isReasoningModel(modelType)
                    ) {
                        deepThink = false
                    }
                    fragment.isDeepThinking = deepThink
                    val viewModel = fragment.getChatViewModel()
                    val context = fragment.requireContext()
                    val fromHistory = fragment.activity is HistoryChatActivity
                    val reasoning = fragment.isDeepThinking
                    val requestId = (viewModel.requestCounter.value as AtomicLong).incrementAndGet()
                    val turn = ChatTurnHelper.outputFromTurn(viewModel.analyticsTurn)
                    val params = LinkedHashMap<String, Any?>()
                    // In the history activity, msg becomes a JSON array of role/content messages
                    // instead of the bare question.
                    if (fromHistory && history != null) {
                        val messages = ArrayList<Any>()
                        messages.add(RoleContentBean("user", question))
                        // Token budget for the history sent along with the question.
                        val tokenLimit = when (modelType.ordinal) {
                            15, 16 -> 200000
                            17, 18 -> 128000
                            19 -> 130000
                            23, 24, 25 -> if (reasoning) 100000 else ChatHistoryBuilder.defaultMaxTokens
                            26, 27, 28 -> ChatHistoryBuilder.defaultMaxTokens
                            58, 59, 60 -> 80000
                            else -> if (reasoning) 130000 else 32000
                        }
                        var totalTokens = 0
                        // Walks from the newest item to the oldest and adds up the prompt and
                        // completion tokens of non-error answers. The total never shrinks, so once
                        // it passes the limit every older answer is left out. For example, with a
                        // 32000 limit and answers of 10000, 15000 and 9000 tokens (newest first),
                        // the totals are 10000, 25000 and 34000, so only the two newest answers
                        // are kept.
                        for (index in history.lastIndex downTo 0) {
                            val item = history[index]
                            if ((item.type == MessageType.TYPE_ANSWER || item.type == MessageType.TYPE_AAG) && !item.isError) {
                                // If the prompt token string is not a number, the whole addition
                                // is skipped, including the completion tokens. The total stays as
                                // it was, and the answer is still judged against it.
                                runCatching {
                                    val promptTokens = item.content?.promptTokens ?: "0"
                                    totalTokens = Integer.parseInt(promptTokens) +
                                        (item.content?.completionTokens ?: 0) + totalTokens
                                }
                                if (totalTokens <= tokenLimit) {
                                    // Pairs each kept answer with the nearest question or photo
                                    // before it. An empty string is used when there is none.
                                    val questionItem = history.subList(0, index).lastOrNull {
                                        it.type == MessageType.TYPE_QUESTION || it.type == MessageType.TYPE_PHOTO
                                    }
                                    val imagePath = item.content?.imagePath ?: ""
                                    // Answers whose image path is an http URL are sent as
                                    // structured image content. All other answers are sent as
                                    // plain assistant text.
                                    if (imagePath.startsWith("http", false)) {
                                        val role = Pair("role", "assistant")
                                        val answer = questionItem?.content?.answer ?: ""
                                        val content = ChatHistoryBuilder.buildImageContent(modelType, imagePath, answer, reasoning)
                                        messages.add(mapOf(role, Pair("content", content)))
                                    } else {
                                        val answer = item.content?.answer ?: ""
                                        messages.add(RoleContentBean("assistant", answer))
                                    }
                                    val answer = questionItem?.content?.answer ?: ""
                                    messages.add(RoleContentBean("user", answer))
                                }
                            }
                        }
                        messages.add(RoleContentBean("system", "you are an Chat AI."))
                        // The messages were collected newest first, with the question at the front
                        // and the system line at the end. Reversing them puts the system line
                        // first, then older pairs in user-then-assistant order, and the question
                        // last.
                        Collections.reverse(messages)
                        messageText = Gson().toJson(messages)
                    }
                    params["uid"] = DeviceInfo.getDeviceId()
                    params["msg"] = messageText
                    params["model"] = ModelType.getModelName(modelType, reasoning)
                    params["conversation_id"] = conversationId
                    if (promptId != null) {
                        params["sys_prompt_id"] = promptId.toString()
                    }
                    // need_reason may be set by both checks; both write the same value.
                    if (modelType == ModelType.TYPE_CLAUDE_4_6_SONNET && reasoning) {
                        params["need_reason"] = needReason
                    }
                    if (reasoning && ModelType.isReasoningModel(modelType)) {
                        params["need_reason"] = needReason
                    }
                    viewModel.sessionFlag = "0"
                    val isFirstChunk = Ref.BooleanRef()
                    isFirstChunk.element = true
                    val proState = AiChatApplication.getInstance().getBillingViewModel().isProOrTemproUser.value
                    val isPro = if (proState != null) (proState.first as Boolean) else false
                    val startSeconds = System.currentTimeMillis() / 1000L
                    val answerRef = Ref.LongRef()
                    val listener = AnswerEventListener(
                        viewModel, requestId, isFirstChunk, answerRef, startSeconds, modelType, reasoning, isTextOnly,
                        fromHistory, turn, conversationId, context, isPro
                    )
                    viewModel.viewModelScope.launch(
                        Dispatchers.IO,
                        block = GetAnswerWithMultimodalContinuation(params, attachment, viewModel, listener, null)
                    )
                    return
                }
                var isPro = false
                // Source of the system prompt: the assistant's prompt resource in localized text;
                // otherwise a tone prompt when no assistant is set and the tone is not Default;
                // otherwise the "chat_sys_prompt" fragment argument.
                val systemPromptText: String?
                if (fragment.assistant != null && fragment.context != null) {
                    val currentAssistant = fragment.assistant!!
                    val promptRes = currentAssistant.getPromptRes()
                    systemPromptText = if (promptRes != null) {
                        fragment.localizedResources().getString(promptRes)
                    } else {
                        null
                    }
                } else {
                    val tone = fragment.chatTone
                    if (!hasAssistant && tone != ChatTone.Default) {
                        // A null tone also lands here, because null is not Default, and is then
                        // written into the prompt as ChatTone.Default's value.
                        val activeTone = tone ?: ChatTone.Default
                        systemPromptText =
                            "You are Chat AI, a large language model powered by both GPT-3.5 and GPT-4o.you can adjust the tone of your responses according to user instructions. The user's desired tone is ${activeTone.value}.## Constrains: Always respond in the userInput language."
                    } else {
                        systemPromptText = fragment.arguments?.getString("chat_sys_prompt")
                    }
                }
                if (fragment.assistant != null) {
                    try {
                        val context = fragment.context
                        if (context != null) {
                            assistantName = getEnglishString(fragment.assistant!!.getNameRes(), context)
                        }
                    } catch (e: Exception) {
                        // If the English name lookup throws, the analytics name becomes "0" and
                        // the request still goes ahead.
                        assistantName = "0"
                    }
                }
                if (fragment.forceDefaultModel) {
                    modelType = ModelType.TYPE_GPT_3
                }
                val viewModel = fragment.getChatViewModel()
                val context = fragment.requireContext()
                // Reasoning is dropped with an attachment. The model name is built without
                // reasoning while web search is on, but the need_reason and is_think checks below
                // still use reasoning.
                val reasoning = deepThink && attachment == null
                val requestId = (viewModel.requestCounter.value as AtomicLong).incrementAndGet()
                val turn = ChatTurnHelper.outputFromTurn(viewModel.analyticsTurn)
                val params = LinkedHashMap<String, Any?>()
                // With non-empty history in the history activity, the builder folds the history
                // into msg. Otherwise msg is just the question.
                if (isHistory && history != null && !history.isEmpty()) {
                    messageText = ChatHistoryBuilder.buildHistory(question, history, reasoning)
                }
                params["uid"] = DeviceInfo.getDeviceId()
                params["msg"] = messageText
                val modelReasoning = reasoning && !webSearch
                params["model"] = ModelType.getModelName(modelType, modelReasoning)
                // DeepSeek models get neither sys_prompt nor sys_prompt_id. Other models send the
                // text prompt only when there is no prompt id; otherwise they send an empty string
                // together with the id.
                if (!ModelType.isDeepSeek(modelType)) {
                    params["sys_prompt"] = if (promptId == null && systemPromptText != null) systemPromptText else ""
                    if (promptId != null) {
                        params["sys_prompt_id"] = promptId.toString()
                    }
                }
                // A regenerate request leaves conversation_id out even when an id is known.
                if (conversationId != null && regenerate == null) {
                    params["conversation_id"] = conversationId
                }
                val proState = AiChatApplication.getInstance().getBillingViewModel().isProOrTemproUser.value
                if (proState != null) {
                    isPro = proState.first as Boolean
                }
                val startSeconds = System.currentTimeMillis() / 1000L
                val tokenRef = Ref.IntRef()
                val answerRef = Ref.LongRef()
                val firstObjectRef = Ref.ObjectRef<Any?>()
                val secondObjectRef = Ref.ObjectRef<Any?>()
                val isFirstChunk = Ref.BooleanRef()
                isFirstChunk.element = true
                // The analytics source takes the first match in this order: websearch, then
                // assistant mode, then pic for text-only, then the default chat.
                if (webSearch) {
                    source = "websearch"
                } else if (viewModel.isAssistantMode) {
                    source = "assistant"
                } else if (isTextOnly) {
                    source = "pic"
                }
                if (reasoning && ModelType.isReasoningModel(modelType)) {
                    params["need_reason"] = needReason
                }
                // Picks the endpoint and the reasoning flags. DeepSeek with web search has its own
                // live endpoint. Everything else starts on the Gemini live endpoint, which the
                // agent model keeps under web search, adding is_think when reasoning. The three
                // Gemini 3.x models add is_think and switch to the shared chat endpoint unless web
                // search is on. All other models go to the general live endpoint under web search,
                // or to one of two chat endpoints.
                var url: String
                if (webSearch && ModelType.isDeepSeek(modelType)) {
                    url = "https://api.assistant-host.example/api/v2/LiveChatByDs"
                } else {
                    url = "https://api.assistant-host.example/api/v1/LiveChatByGemini"
                    if (webSearch && modelType == ModelType.TYPE_AGENT_AUTO) {
                        if (reasoning) {
                            params["is_think"] = needReason
                        }
                    } else if (modelType != ModelType.TYPE_GEMINI_3_1_LITE && modelType != ModelType.TYPE_GEMINI_3_6_FLASH &&
                        modelType != ModelType.TYPE_GEMINI_3_1_PRO
                    ) {
                        if (webSearch) {
                            // Under web search, need_reason is added only for this fixed list of
                            // models, and only when reasoning is on.
                            if (reasoning && (modelType == ModelType.TYPE_CLAUDE_4_6_SONNET || modelType == ModelType.TYPE_GPT_5_6_LUNA ||
                                    modelType == ModelType.TYPE_GPT_5_6_TERRA || modelType == ModelType.TYPE_GPT_5_6_SOL ||
                                    modelType == ModelType.TYPE_GPT_5_MINI || modelType == ModelType.TYPE_GPT_5 ||
                                    modelType == ModelType.TYPE_GROK_3)
                            ) {
                                params["need_reason"] = needReason
                            }
                            url = "https://api.assistant-host.example/api/v2/LiveChat"
                        } else if (modelType != ModelType.TYPE_BARD && modelType != ModelType.TYPE_GEMINI_2_5 &&
                            modelType != ModelType.TYPE_AGENT_AUTO
                        ) {
                            if (modelType == ModelType.TYPE_GROK_3 && reasoning) {
                                params["need_reason"] = needReason
                            }
                            url = "https://api.assistant-host.example/api/v2/Chat"
                        } else {
                            url = "https://api.assistant-host.example/api/v4/Chat"
                        }
                    } else {
                        if (reasoning) {
                            params["is_think"] = needReason
                        }
                        if (!webSearch) {
                            url = "https://api.assistant-host.example/api/v4/Chat"
                        }
                    }
                }
                // The listener gets the same shared first-chunk flag, reference holders, request
                // id and final endpoint, so it can relate streamed events to this request.
                val listener = AnswerStreamListener(
                    viewModel, requestId, turn, isFirstChunk, answerRef, startSeconds, modelType, modelReasoning,
                    assistantName, source, url, isHistory, firstObjectRef, secondObjectRef, tokenRef, webSearch, context,
                    isPro, conversationId, errorMessage
                )
                viewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = GetAnswerBySseJob(attachment, modelType, url, params, viewModel, listener, null)
                )
                return
            }
            // Only the fallback route marks the chat as waiting for an answer, and only when chat
            // actions exist.
            if (fragment.actions != null) {
                fragment.getChatActions().isWaitingAnswer = true
            }
            val agentModel = ModelType.TYPE_AGENT_AUTO
            val toneName: String?
            if (modelType == agentModel) {
                var tone = fragment.chatTone
                if (tone != null) {
                    if (tone == ChatTone.Default) {
                        tone = null
                    }
                    toneName = tone?.value ?: "default"
                } else {
                    toneName = "default"
                }
            } else {
                toneName = null
            }
            val viewModel = fragment.getChatViewModel()
            val context = fragment.requireContext()
            val reasoning = fragment.isDeepThinking
            ChatViewModel.sendAnswerRequest(
                viewModel, context, question, conversationId, errorMessage, modelType, isHistory, toneName, "normal",
                reasoning, webSearch, attachments, link, link2, null, null, false, 229376
            )
        }
    }
}
