/*
 * Hosts a chat screen whose conversation, input, playback and analytics state all lives in mutable
 * fields shared by the UI, callbacks and two worker threads. Construction registers every
 * activity-result launcher and starts two threads: one drains chunkQueue (streamed answer pieces),
 * the other drains inputQueue (text to speak), and mainHandler lets them post work back to the UI
 * thread. The adapter observer resyncs the message list on each data change, and playerListener
 * forwards playback readiness, completion and errors to the chat actions. Companion helpers reset
 * the chat, re-toggle recording and test whether a token ends a sentence.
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
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.recyclerview.widget.RecyclerView
import app.removeobject.ResultCallback
import app.callbacks.ActivityResultHandler
import app.callbacks.AnswerTracker
import app.callbacks.CameraPermissionAction
import app.callbacks.CameraPermissionCallback
import app.callbacks.CameraPermissionHost
import app.callbacks.ChatStreamWorker
import app.callbacks.ContentPickerCallback
import app.callbacks.ExtraResultCallback
import app.callbacks.ImagePickedCallback
import app.callbacks.InputStateReset
import app.callbacks.IntentLauncherCallback
import app.callbacks.MicPermissionAction
import app.callbacks.MicPermissionCallback
import app.callbacks.ModelSelectorFactory
import app.callbacks.PermissionsResultCallback
import app.callbacks.PhotoPickedCallback
import app.callbacks.SpeechQueueWorker
import app.callbacks.StoragePermissionAction
import app.callbacks.StoragePermissionCallback
import app.callbacks.StoragePermissionHost
import app.callbacks.TextResultCallback
import app.callbacks.ToneAdapterFactory
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import com.lansalix.ai.chat.network.bean.response.UploadLinkResponse
import com.lansalix.ai.chat.ui.dialog.bottom.SelectPhotoBottomDialog
import com.lansalix.ai.chat.ui.dialog.bottom.SelectShareBottomDialog
import com.lansalix.ai.chat.ui.dialog.remind.EnsureExitDialog
import com.lansalix.ai.chat.ui.dialog.remind.FeedbackSwitchDialog
import com.lansalix.ai.chat.ui.view.ChatInputLayout
import com.lansalix.ai.chat.utils.CenterLinearLayoutManager
import com.lansalix.ai.chat.utils.ThinkingAnalyticsTurn
import delegate.HistoryGallerySelectPhotoDelegate
import app.chat.viewmodel.ChatViewModel
import app.chat.viewmodel.RecentHistoryViewModel
import app.chat.viewmodel.UploadViewModel
import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import app.chat.support.ChatTurnHelper
import app.chat.support.PermissionRequestContract
import app.chat.support.SpeechRecognizerHelper
import kotlin.concurrent.thread
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import chat.ChatItem
import chat.ChatStreamChunk
import chat.ModelType
import app.adapter.Assistant
import app.adapter.ChatActions
import app.adapter.ChatTone
import app.adapter.ChatTones
import app.adapter.StyleAdapter
import app.model.ai.DefaultModelPicker
import sp.ModelPicker
import sq.ModelAnswerState
import sq.ModelAnswerStates
import app.picker.ImageListViewModel

/**
 * Being open, it can be subclassed; everything the companion helpers reach must be set up when
 * construction ends, because the worker threads start in property initializers.
 */
open class ChatFragment : BaseFragment() {

    var pendingIndex: Int? = null
    var secondaryAssistant: Assistant? = null
    var shareDialog: SelectShareBottomDialog? = null
    var currentModel: ModelType? = null
    var attachmentFile: File? = null
    var lastSendTime: Long = 0L
    var endTime: Long = 0L
    var lastResponse: GetAnswerResponse? = null
    var isAnswering: Boolean = false
    var textToSpeech: TextToSpeech? = null
    var uploadResponse: UploadLinkResponse? = null
    var ttsEnabled: Boolean = false
    var isFirstMessage: Boolean = false
    var maxTokens: Int? = null
    var imagePath: String? = null
    var isNewChat: Boolean = false
    var isTyping: Boolean = false
    var isBackEnabled: Boolean = false
    var hasPermission: Boolean = false
    var currentMessage: ChatItem? = null

    /**
     * Volatile because the worker threads read this flag while the UI thread writes it; without it
     * a thread might keep a stale value.
     */
    @Volatile
    var isCancelled: Boolean = false
    var photoDelegate: HistoryGallerySelectPhotoDelegate? = null
    var autoScroll: Boolean = false
    var currentTask: ChatViewModel.Task? = null
    var isCollapsed: Boolean = false
    var previousTask: ChatViewModel.Task? = null
    var isDialogShowing: Boolean = false
    var speechRecognizerHelper: SpeechRecognizerHelper? = null

    /**
     * Volatile for the same cross-thread visibility; this covers reads and writes only, not a
     * combined read-and-increment.
     */
    @Volatile
    var retryCount: Int = 0
    var isLoadingImage: Boolean = false
    var isSendingImage: Boolean = false
    var hasAnswer: Boolean = false
    var sessionId: String? = null
    var streamEnded: Boolean = false
    var errorShown: Boolean = false
    var actions: ChatActions? = null
    var isResuming: Boolean = false
    var animator: ValueAnimator? = null
    var isInputExpanded: Boolean = false
    var lastMessageId: String? = null
    var emptyView: View? = null
    var lastModel: ModelType? = null
    var responseStartTime: Long? = null
    var responseEndTime: Long? = null
    var chatPageLoaded: Boolean = false
    var analyticsSessionId: String? = null
    var exitDialog: EnsureExitDialog? = null
    var thinkingTurn: ThinkingAnalyticsTurn? = null
    var isDeepThinking: Boolean = false
    var deepThinkingEnabled: Boolean = false
    var imageProgress: Int = 0
    var webSearchEnabled: Boolean = false
    var voiceChatEnabled: Boolean = false
    var isCompact: Boolean = false
    var canPlay: Boolean = false
    var supportsModelChange: Boolean = false
    var playbackFinished: Boolean = false
    var photoDialog: SelectPhotoBottomDialog? = null
    var hasMore: Boolean = false
    var isHistoryLaunch: Boolean = false
    var inputResetFlag: Boolean = false
    var feedbackDialog: FeedbackSwitchDialog? = null
    var inputText: String? = null
    var turnIndex: Int = 0
    var styleAdapter: StyleAdapter? = null
    var maxAnswerLength: Int? = null
    var layoutManager: CenterLinearLayoutManager? = null
    var pendingMode: ModelType? = null
    var selectedModel: ModelType? = null
    var assistant: Assistant? = null

    /**
     * Starting input state; resetChat replaces it through updateInputState.
     */
    var inputState: ChatInputLayout.InputState = ChatInputLayout.InputState(
        false, false, false, false, false, false, false, false, null,
        false, false, -1
    )

    /**
     * Each viewModels() delegate is scoped to this fragment, created on first access and kept
     * across configuration changes.
     */
    val chatViewModel: ChatViewModel by viewModels()
    val chatMessagesState: RecentHistoryViewModel by viewModels()
    val chatListState: UploadViewModel by viewModels()
    val attachmentViewModel: ImageListViewModel by viewModels()

    /**
     * Any structural change (full change, insert, move, remove) calls syncMessages, so the synced
     * list follows every adapter edit.
     */
    val adapterObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = syncMessages()
        // Any other payload, including a Bundle that lacks the key, leaves the list as it is.
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            // Only plain refreshes and loading-state changes resync the list
            if (payload == null || (payload is Bundle && payload.containsKey("key_is_loading"))) {
                syncMessages()
            }
        }
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = syncMessages()
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = syncMessages()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = syncMessages()
    }

    var chatConfig: ModelPicker = DefaultModelPicker()

    /**
     * Built on first read by the factory's invoke, not at construction.
     */
    val toneAdapter by lazy(ToneAdapterFactory(this))

    /**
     * registerForActivityResult must run before the fragment is created, and property initializers
     * meet that; launching later reuses these registrations.
     */
    val photoPickerLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia(), PhotoPickedCallback(this))

    val imagePickerLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.PickMultipleVisualMedia(), ImagePickedCallback(this))

    /**
     * Each permission launcher pairs a request contract, built from a host source and an action,
     * with its own result callback.
     */
    val cameraPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        PermissionRequestContract(CameraPermissionHost(this, 0), CameraPermissionAction(this, 0)),
        CameraPermissionCallback(this)
    )

    /**
     * Unlike camera and storage, this passes getActivity directly as the host source.
     */
    val micPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        PermissionRequestContract(this::getActivity, MicPermissionAction(this, 0)),
        MicPermissionCallback(this)
    )

    val storagePermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        PermissionRequestContract(StoragePermissionHost(this, 0), StoragePermissionAction(this, 0)),
        StoragePermissionCallback(this)
    )

    val permissionsLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions(), PermissionsResultCallback(this))

    val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this))

    var isEditing: Boolean = true
    var chatType: String = "chat"
    var isPlaybackIdle: Boolean = true
    /**
     * Thread-safe unbounded handoff between producers and the chunk worker; resetChat clears it so
     * chunks still queued are not handled after a reset.
     */
    val chunkQueue = LinkedBlockingQueue<ChatStreamChunk>()
    val inputQueue = LinkedBlockingQueue<String>()
    /**
     * Bound to the main looper, so runnables posted from the worker threads run on the UI thread.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    var pendingPrompt: String = ""
    var selectedTone: ChatTone = ChatTones.Defaults.create()
    /**
     * Starts true together with pageIndex at 1 for the first page of history.
     */
    var firstPage: Boolean = true
    val pendingItems = ArrayList<Any>()
    val displayedItems = ArrayList<Any>()
    /**
     * A plain object used as a monitor; pendingItems and displayedItems are unsynchronized
     * ArrayLists.
     */
    val lock = Any()
    /**
     * Same text that isSentenceEnd treats as a boundary.
     */
    var endMarker: String = "#!end--"

    // Background thread that drains the stream chunk queue
    val chunkWorker: Thread = thread(block = ChatStreamWorker(this, 0))

    // One empty answer state for every supported model
    val modelStates: ModelAnswerStates = ModelAnswerStates(buildMap {
        // Every listed model gets its own entry; a lookup for a model missing from this array
        // finds nothing.
        val models = arrayOf(
            ModelType.TYPE_AGENT_AUTO, ModelType.TYPE_GPT_3, ModelType.TYPE_GPT_4O, ModelType.TYPE_BARD,
            ModelType.TYPE_DEEPSEEK_V4_PRO, ModelType.TYPE_DEEPSEEK_V4_FLASH, ModelType.TYPE_DEEP_SEEK,
            ModelType.TYPE_GROK, ModelType.TYPE_CLAUDE_3_7, ModelType.TYPE_CLAUDE_4_5, ModelType.TYPE_LLAMA_3_2,
            ModelType.TYPE_LLAMA_3_3, ModelType.TYPE_GROK_3, ModelType.TYPE_GPT_4_1, ModelType.TYPE_GPT_4_1_MINI,
            ModelType.TYPE_GPT_4_1_NANO, ModelType.TYPE_GPT_5, ModelType.TYPE_GPT_5_6_LUNA,
            ModelType.TYPE_GPT_5_6_TERRA, ModelType.TYPE_GPT_5_6_SOL, ModelType.TYPE_GPT_5_MINI,
            ModelType.TYPE_GPT_5_NANO, ModelType.TYPE_GEMINI_3_6_FLASH
        )
        // A new ModelAnswerState per iteration, so no two models share one mutable state.
        for (model in models) {
            val state = ModelAnswerState()
            state.item = null
            state.text = ""
            state.payload = null
            // Keys are distinct, so no entry overwrites another.
            put(model, state)
        }
    })

    val streamBuffer = StringBuilder()

    /**
     * Volatile readiness flag for the speech worker; it starts true.
     */
    @Volatile
    var speechReady: Boolean = true

    /**
     * Volatile readiness flag for streaming; it also starts true.
     */
    @Volatile
    var streamReady: Boolean = true
    var autoSpeak: Boolean = true
    /**
     * A val fixed at true, unlike autoSpeak, which can change.
     */
    val speakEnabled: Boolean = true

    // Background thread that drains the speech text queue
    val speechWorker: Thread = thread(block = SpeechQueueWorker(this, 0))

    val playerListener: Player.Listener = object : Player.Listener {
        override fun onPlayerError(error: PlaybackException) {
            // Does nothing when no item is playing; otherwise reports the failure for the playing
            // pair's first element.
            val pair = chatViewModel.playingItem.value ?: return
            onPlaybackFailed(pair.first)
        }

        // Only READY and ENDED matter; BUFFERING and IDLE return early. For example, ENDED sets
        // isPlaybackIdle before calling onPlaybackEnded, so that handler already sees playback as
        // idle.
        override fun onPlaybackStateChanged(playbackState: Int) {
            if (playbackState != Player.STATE_READY) {
                if (playbackState != Player.STATE_ENDED) {
                    return
                }
                isPlaybackIdle = true
                chatActions().onPlaybackEnded()
                return
            }
            chatActions().onPlaybackReady()
        }
    }

    val intentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), IntentLauncherCallback(this))

    /**
     * Kotlin runs this block in textual order among the property initializers, so these
     * registrations come after intentLauncher's and before contentPickerLauncher's, still during
     * construction.
     */
    init {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ExtraResultCallback(this))
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultCallback(this, 1))
    }

    val contentPickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ContentPickerCallback(this))

    @SuppressLint("SetTextI18n")
    val textResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), TextResultCallback(this))

    // Runs queued work one task at a time
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO.limitedParallelism(1)
    val answerTracker = AnswerTracker()
    var pageIndex: Int = 1
    var pendingInput: String = ""
    val modelSelector by lazy(ModelSelectorFactory(this, 0))
    /**
     * Read once when the fragment is constructed; it does not change unless reassigned.
     */
    var turnId: String = ChatTurnHelper.currentTurnId()
    var suggestions: List<String> = emptyList()

    companion object {
        // Clears the view model first, then drops queued chunks, then resets input, so no old
        // chunk is handled after the reset.
        @JvmStatic
        fun resetChat(instance: ChatFragment) {
            instance.chatViewModel.clear()
            instance.chunkQueue.clear()
            instance.updateInputState(InputStateReset(0))
        }

        @JvmStatic
        fun refreshWithDefault(instance: ChatFragment, flags: Int) {
            instance.toggleRecording(if (flags and 1 != 0) null else true, true)
        }

        @JvmStatic
        fun isSentenceEnd(s: String?): Boolean {
            return s == "," || s == "." || s == "!" || s == "?" || s == "，" || s == "。" || s == "！" || s == "？" || s == "、" || s == "#!error--" || s == "#!end--"
        }
    }
}
