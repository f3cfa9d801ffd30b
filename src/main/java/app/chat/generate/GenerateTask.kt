/*
 * Drives one feature-generation turn. prepareSession or startRequest builds a session id and opens
 * a ChatStreamHandler through ChatTurnHelper. renderState and dispatchAction push results or error
 * codes into that handler and into stateFlow and stateEvents. emitEffect sends one-off events,
 * which collectEffect routes through EffectCollector. TrackCallback calls are forwarded to an
 * owned ChatTrackReporter, whose sessionId also feeds the input fingerprint and the turn
 * parameters, and subclasses supply the handler object and the fallback for unrouted events.
 */
package app.chat.generate

import app.chat.state.FavoriteState
import app.chat.state.ScopeEvent
import app.chat.support.ChatStreamHandler
import app.chat.support.ChatTurnHelper
import app.chat.support.ThinkingAnalyticsTurnInput
import app.chat.viewmodel.ChatViewModel
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.ChatDefaults
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

abstract class GenerateTask<HandleEffect : GenerateTask.EffectHandlers>(
    val coroutineScope: CoroutineScope,
    initialSessionId: String?
) : TrackCallback {
    /**
     * The reporter's sessionId is set by setSessionId2 and is mixed into the fingerprint, the
     * function name and capabilityId in prepareSession and startRequest.
     */
    val trackReporter = ChatTrackReporter().apply { funcKey = initialSessionId }
    /**
     * Holds the last resolved session id, which prepareSession and startRequest reuse; inputHash
     * is the fingerprint that id was built for.
     */
    var sessionKey: String? = null
    /**
     * When set, taskId always wins as the base session id in prepareSession.
     */
    var taskId: String? = null
    var inputHash: Int? = null
    var requestParams: ThinkingAnalyticsTurnInput? = null
    /**
     * startRequest opens a new turn only when this is true; prepareSession clears it on every
     * call.
     */
    var pendingRequest = false
    /**
     * When true, the next prepareSession returns the existing sessionKey unchanged; both
     * prepareSession and startRequest clear it.
     */
    var resetPending = false
    /**
     * This is the stream renderState writes to by default; it is replaced each time a turn is
     * started or looked up.
     */
    var requestState = ChatStreamHandler(null)

    /**
     * Set by the generating screen's resumeGeneration (BaseComposeGenerateActivity) just before it
     * reloads, when a subscribed user comes back from the upgrade page to run the request again.
     */
    var resumeRequested = false

    /** The scope the task launches its requests and polls in. */
    val scope: CoroutineScope get() = coroutineScope

    val stateFlow: MutableStateFlow<FavoriteState> =
        MutableStateFlow(FavoriteState.Entry<GenerateResult>(null, null))
    /**
     * One extra buffer slot lets the emit in renderState return without waiting for a slow
     * subscriber, as long as the slot is free.
     */
    val stateEvents = MutableSharedFlow<FavoriteState>(extraBufferCapacity = 1)
    /**
     * Has no replay and no buffer: emitEffect suspends until every current collector takes the
     * event, and an event emitted while nothing collects is lost.
     */
    val effectEvents = MutableSharedFlow<ScopeEvent>()

    // Returns the session id for this turn, or null if preparing it failed.
    fun prepareSession(
        map: Map<String, Any?>,
        media: List<String>,
        historyId: Long? = null,
        requestItem: String? = null,
        startFresh: Boolean = false
    ): String? {
        // Cleared before anything can fail, so even a null result leaves startRequest on its
        // lookup path.
        pendingRequest = false
        return runCatching {
            val hasContextPin = resetPending
            // The pin is consumed and the stored session returned as is, skipping all input
            // checks; if no session is stored, the turn is built normally.
            if (hasContextPin) {
                resetPending = false
                val existing = sessionKey
                if (existing != null) return@runCatching existing
            }

            // Joins non-blank string values in key order with no separator, so prompt "a" and text
            // "b" give "ab". When no key has such a value the result is null, which later drops
            // the text modality.
            val details = STRING_INPUT_KEYS.mapNotNull { key ->
                (map[key] as? String)?.takeIf { it.isNotBlank() }
            }.joinToString("").takeIf { it.isNotEmpty() }
            val mediaUrls = media.filter { it.isNotBlank() }.toList()
            val requestNamespace = requestItem ?: (map["request_id"] as? String)
            // Builds history:<id> (only for ids above zero) and request:<namespace>; these keys
            // change the resolved session id and make the turn start with 1 instead of 0.
            val mediaItems = buildList {
                if (historyId != null && historyId > 0) {
                    add("$KEY_PREFIX_HISTORY$historyId")
                }
                requestNamespace?.takeIf { it.isNotBlank() }?.let {
                    add("$KEY_PREFIX_REQUEST$it")
                }
            }

            // The same sessionId, text and media list give the same hash, and that match is what
            // allows a later call to reuse sessionKey.
            val fingerprint = listOf(trackReporter.funcKey, details, mediaUrls).hashCode()
            val visibleState = stateFlow.value as? FavoriteState.Entry<*>
            // hasExisting checks only that the visible Entry carries a code. With a code present
            // and an equal fingerprint, sessionKey is reused; changed inputs or a cleared state
            // yield ChatTurnHelper.newSessionId().
            val hasExisting = visibleState?.code != null
            // Reuse the previous session only while a result is shown for the same inputs
            val baseSessionId = taskId ?: sessionKey.takeIf {
                hasExisting && inputHash == fingerprint
            } ?: ChatTurnHelper.newSessionId()

            val activeSession = ChatTurnHelper.resolveSessionId(baseSessionId, mediaItems)
            val functionName = ChatTurnHelper.resolveFunctionName(trackReporter.funcKey.orEmpty())
            // isNewConversation is true when any of these is present: a positive historyId,
            // startFresh, a non-blank request namespace or a non-blank conversation_id. model_id
            // is preferred over model.
            val params = ThinkingAnalyticsTurnInput(
                scene = "feature_task",
                modelName = functionName,
                modalities = buildList {
                    if (details != null) add("text")
                    if (mediaUrls.isNotEmpty()) add("image")
                },
                text = details,
                attachmentCount = mediaUrls.size,
                featureName = functionName,
                capabilityId = trackReporter.funcKey,
                modelId = (map["model_id"]?.toString() ?: map["model"]?.toString()),
                contextUsed = historyId?.takeIf { it > 0 } != null || startFresh || requestNamespace
                    ?.takeIf { it.isNotBlank() } != null || (map["conversation_id"] as? String)
                    ?.takeIf { it.isNotBlank() } != null,
            )
            requestState = ChatTurnHelper.outputFromTurn(
                ChatTurnHelper.startTurn(activeSession, params, if (mediaItems.isNotEmpty()) 1L else 0L)
            )
            // These fields are stored only after the turn starts. If anything above throws,
            // runCatching returns null and the previous sessionKey, inputHash, requestParams and
            // requestState stay.
            sessionKey = activeSession
            inputHash = fingerprint
            requestParams = params
            activeSession
        }.getOrNull()
    }

    override fun logMessage(title: String) = trackReporter.logMessage(title)

    override fun reportPageView(trackModel: TrackModel, title: String) =
        trackReporter.reportPageView(trackModel, title)

    override fun reportEventDetail(trackModel: TrackModel, startTime: Long, retCode: String, title: String) =
        trackReporter.reportEventDetail(trackModel, startTime, retCode, title)

    /**
     * Suspends for as long as the calling coroutine runs, because collecting a SharedFlow never
     * completes; cancel that coroutine to stop it.
     */
    suspend fun collectEffect(configure: (HandleEffect) -> Unit) {
        val handlers = awaitEffect(configure)
        effectEvents.collect(EffectCollector(handlers, this))
    }

    override val sessionId: String get() = trackReporter.sessionId

    override fun onSessionRefresh(sessionId: String) = trackReporter.onSessionRefresh(sessionId)

    /**
     * Codes 101010 and 101011 are also written to the billing view model's errorCode. Every code
     * is then rendered next to the current result, so a previous answer stays in state.
     */
    suspend fun dispatchAction(code: Int, handler: ChatStreamHandler) {
        handler.reportError(code)
        when (code) {
            101010, 101011 -> AiChatApplication.getInstance().billingViewModel.state.value = code
            else -> Unit
        }
        val current = getCurrentState()
        renderState(FavoriteState.Entry<GenerateResult>(current.result, code), handler)
    }

    /**
     * Falls back to an empty Entry when stateFlow holds another FavoriteState; the generic
     * argument is not checked at runtime.
     */
    fun getCurrentState(): FavoriteState.Entry<GenerateResult> =
        stateFlow.value as? FavoriteState.Entry<GenerateResult> ?: FavoriteState.Entry(null, null)

    /**
     * A result with no code is delivered to the handler and marks it as answering; any code resets
     * the handler instead. Both cases then publish to stateFlow, and only Entry values are also
     * emitted on stateEvents.
     */
    suspend fun renderState(state: FavoriteState, handler: ChatStreamHandler = requestState) {
        if (state is FavoriteState.Entry<*>) {
            val code = state.code as? Int
            val result = state.result as? GenerateResult
            if (result != null && code == null) {
                handler.handleAnswer(result.answerResponse)
                handler.markAnswering()
            }
            if (code != null) {
                handler.reportError(code)
            }
        }
        ChatDefaults.DEFAULT_VALUE
        Objects.toString(state)
        stateFlow.value = state
        when (state) {
            is FavoriteState.Entry<*> -> stateEvents.emit(state)
            else -> Unit
        }
    }

    override fun reportWithCategory(trackModel: TrackModel, url: String, title: String) =
        trackReporter.reportWithCategory(trackModel, url, title)

    /**
     * Runs inside coroutineScope, so stateFlow may still hold the old value when this returns.
     * Once it is cleared, prepareSession stops reusing sessionKey through the fingerprint match.
     */
    fun resetState() {
        coroutineScope.launch {
            stateFlow.value = FavoriteState.Entry<GenerateResult>(null, null)
        }
    }

    suspend fun emitEffect(event: ScopeEvent) {
        ChatDefaults.DEFAULT_VALUE
        Objects.toString(event)
        effectEvents.emit(event)
    }

    /**
     * Changes the reporter id used for the fingerprint, function name, capabilityId and the title
     * lookup in getSessionId.
     */
    fun setSessionId2(value: String) {
        trackReporter.funcKey = value
    }

    /**
     * Without a pending request, this only looks up the stream stored under request:<requestId>.
     * Otherwise it starts a new turn on the stored or a new session, resolved with that key.
     */
    fun startRequest(requestId: String) {
        resetPending = false
        if (!pendingRequest) {
            requestState = ChatTurnHelper.getOutputAlias("$KEY_PREFIX_REQUEST$requestId")
            return
        }
        pendingRequest = false
        val mediaItems = listOf("$KEY_PREFIX_REQUEST$requestId")
        val primarySessionId = (sessionKey ?: ChatTurnHelper.newSessionId()).let {
            ChatTurnHelper.resolveSessionId(it, mediaItems)
        }
        val functionName = ChatTurnHelper.resolveFunctionName(trackReporter.funcKey.orEmpty())
        // Reuses the last prepareSession parameters but always marks the turn as a new
        // conversation; when there are none, it builds parameters with no text or media.
        val params =
            requestParams?.copy(contextUsed = true) ?: ThinkingAnalyticsTurnInput(
                scene = "feature_task",
                modelName = functionName,
                modalities = emptyList(),
                attachmentCount = 0,
                featureName = functionName,
                contextUsed = true,
                capabilityId = trackReporter.funcKey,
            )
        requestState = ChatTurnHelper.outputFromTurn(
            ChatTurnHelper.startTurn(
                primarySessionId,
                params,
                1L
            )
        )
        // Registering the alias lets a later non-pending startRequest with the same id find this
        // stream.
        ChatTurnHelper.storeOutputAlias(requestState, "$KEY_PREFIX_REQUEST$requestId")
        // inputHash and requestParams are left as they were, so only the session id changes.
        sessionKey = primarySessionId
    }

    /**
     * Logs a question failure; url goes in as productId and title as popupsType, the same mapping
     * reportWithCategory uses for success.
     */
    fun trackUrlResult(
        trackModel: TrackModel,
        url: String,
        retCode: String,
        title: String
    ) {
        ChatViewModel.AnalyticsLogger.logQuestionFailure(
            aiModel = trackModel.aiModel,
            chatType = trackModel.chatType,
            retCode = retCode,
            requestUrl = url,
            title = title,
        )
    }

    /**
     * Called once per collectEffect; the subclass builds its handler type and applies configure to
     * it.
     */
    abstract fun awaitEffect(configure: (HandleEffect) -> Unit): HandleEffect

    /**
     * Receives every event that EffectCollector does not route to one of the three callbacks.
     */
    abstract fun handleEffect(event: ScopeEvent, handlers: HandleEffect)

    /**
     * Every callback is optional; a null callback means its event type is dropped instead of being
     * passed to handleEffect.
     */
    open class EffectHandlers {
        @JvmField
        var onOutput: ((ScopeEvent.SelectionItem) -> Unit)? = null
        @JvmField
        var onError: ((ScopeEvent.ScopeState) -> Unit)? = null
        @JvmField
        var onFinish: ((ScopeEvent.Finished) -> Unit)? = null
    }

    /**
     * An effect a screen receives in the form of one value (state.GenerateState), built from the
     * events EffectHandlers gets.
     */
    interface Effect

    companion object {
        private const val KEY_PREFIX_HISTORY = "history:"
        private const val KEY_PREFIX_REQUEST = "request:"
        private val STRING_INPUT_KEYS = listOf(
            "prompt",
            "prompts",
            "question",
            "msg",
            "text",
            "brand_name"
        )

        /**
         * Links output to a request:<seedPrompt> alias and a history:<historyId> alias, each only
         * when non-blank or positive, so startRequest can later find the request alias. It then
         * submits input with the same keys.
         */
        fun saveHistoryKeys(
            input: String?,
            seedPrompt: String?,
            historyId: Long?,
            output: ChatStreamHandler
        ) {
            seedPrompt?.takeIf { it.isNotBlank() }?.let {
                ChatTurnHelper.storeOutputAlias(output, "$KEY_PREFIX_REQUEST$it")
            }
            historyId?.takeIf { it > 0 }?.let {
                ChatTurnHelper.storeOutputAlias(output, "$KEY_PREFIX_HISTORY$it")
            }
            ChatTurnHelper.submitItems(
                input,
                listOfNotNull(
                    seedPrompt?.takeIf { it.isNotBlank() }?.let { "$KEY_PREFIX_REQUEST$it" },
                    historyId?.takeIf { it > 0 }
                        ?.let { "$KEY_PREFIX_HISTORY$it" }
                )
            )
        }
    }
}
