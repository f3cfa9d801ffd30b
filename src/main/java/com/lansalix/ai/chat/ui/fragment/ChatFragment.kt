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

import app.discover.FunctionShowAction
import app.callbacks.ChatModelSelectTask
import app.callbacks.ProviderSupplier
import app.callbacks.ChatInputTextChangedHandler
import app.callbacks.TtsInitListener
import app.callbacks.FragmentTabAction
import app.callbacks.ChatFragmentResetAction
import app.callbacks.AttachClickListener
import app.callbacks.ScrollButtonVisibilityListener
import app.callbacks.ChatHelperSupplier
import app.callbacks.ChatMenuClick
import app.callbacks.ChatSoftInputRunnable
import app.chat.support.KeyboardHelper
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
import com.lansalix.ai.chat.network.bean.response.GetFlowUpQuestionsResponse
import app.callbacks.AnswerResultHandler
import app.callbacks.ResponseHandler
import app.callbacks.MindMapResponseHandler
import app.callbacks.FlowUpQuestionsHandler
import app.callbacks.MemberLiveDataHandler
import app.callbacks.ErrorToastAction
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
import app.chat.viewmodel.DoCreateMindMapCoroutine
import app.chat.viewmodel.SubscriptionViewModel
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
import app.adapter.StyleAdapter
import app.model.ai.Gpt3Model as DefaultModelPicker
import app.model.ModelPicker
import sq.ModelAnswerState
import sq.ModelAnswerStates
import app.picker.ImageListViewModel
import android.graphics.Color
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelLazy
import app.ui.binding.ChatFragmentBinding
import app.callbacks.ChatFragmentListener
import com.google.gson.Gson
import com.lansalix.ai.chat.assistant.robot.R as AppR
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.bean.RoleContentBean
import com.lansalix.ai.chat.ui.activity.HistoryChatActivity
import com.lansalix.ai.chat.ui.activity.PromptChatActivity
import app.chat.support.AnalyticsUtils as Analytics
import app.chat.support.EventTracker as EventReporter
import app.chat.support.setTextColorSafely
import chat.MessageType
import sq.InputDraftStore
import ads.BundleFactory
import androidx.lifecycle.viewModelScope
import app.chat.upload.ChatScene as ChatInputController
import com.lansalix.ai.chat.AiChatApplication
import app.chat.viewmodel.AnswerEventListener
import app.chat.viewmodel.SseEventListener as AnswerStreamListener
import app.chat.viewmodel.GetAnswerByMathCoroutine
import app.chat.viewmodel.GetAnswerBySseJob
import app.chat.viewmodel.GetAnswerWithMultimodalContinuation
import app.chat.viewmodel.GetLinkAnswerCoroutine
import app.chat.viewmodel.AnswerStreamListener as MathAnswerListener
import app.chat.viewmodel.ParseResult
import java.util.Collections
import java.util.concurrent.atomic.AtomicLong
import app.chat.support.ChatHistoryBuilder
import app.chat.support.DeviceInfo
import app.chat.support.getEnglishString
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import app.adapter.ChatPopularType
import app.ui.binding.MainActivityBinding
import app.binding.FragmentChatBinding
import app.callbacks.AagKeyboardCallback
import app.callbacks.FragmentFlag as ExitDialogListener
import app.callbacks.ImageGenerationSendCallback as ImageGenerationHandler
import app.callbacks.InputToggleUpdate
import app.callbacks.ResetInputStateUpdate
import app.chat.upload.ChatScene
import com.lansalix.ai.chat.assistant.robot.common.R as CommonR
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.ui.activity.ChatActivity
import com.lansalix.ai.chat.ui.activity.MainActivity
import com.lansalix.ai.chat.ui.activity.MathScanActivity
import com.lansalix.ai.chat.ui.activity.RecognizeActivity
import com.lansalix.ai.chat.ui.dialog.remind.ImageGenerationDialog
import com.tencent.mmkv.MMKV
import app.chat.viewmodel.ChatViewModel.TitledLink as FileUploadItem
import java.util.ArrayList
import app.chat.support.EventLogger
import app.chat.support.FileUtils
import app.chat.support.ImageUtils
import app.chat.support.KeyboardHelper as InputMode
import app.chat.support.ExoPlayerHolder as VoicePlayer
import sp.ModelProvider
import sq.DraftStore
import app.callbacks.ChatActionHandler
import actions.ChatInputCleaner
import app.callbacks.ChatInputLoadingUpdater2
import app.callbacks.ChatInputResetter2
import actions.FeaturePanelStateUpdater
import actions.RecordPermissionCallback
import actions.ShowSpeechInputState
import android.provider.MediaStore
import app.removeobject.MultiActionCallback
import com.lansalix.ai.chat.ChatDefaults
import com.lansalix.ai.chat.ui.dialog.bottom.SelectModelBottomDialog
import remoteconfig.RemoteConfig
import selector.ModelSelector
import models.ModelConfig as ChatModelStore
import stream.StreamController
import app.chat.support.ThinkingAnalyticsTurnInput
import app.chat.support.classifyModalities
import app.chat.support.getFileUri
import app.chat.support.getOrCreateFile
import app.chat.support.AnalyticsUtils.logEventWithCommonParams
import app.chat.support.AnalyticsUtils.logSingleParamEvent
import app.chat.support.requestRecordAudioPermission
import java.util.UUID
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import assistant.getLabelOrNull
import app.callbacks.ChatInputCharCountLambda
import app.callbacks.ChatInputClearUpdater2
import app.callbacks.ChatInputMapper
import app.callbacks.ChatInputMicrophoneLambda
import callbacks.ChatInputThinkingAreaUpdater
import callbacks.ChatInputThinkingUpdater
import app.callbacks.ChatInputUpdater2
import chat.ChatSyncEventHelper
import com.lansalix.ai.chat.constants.socialMediaAssistantMaps
import kotlinx.coroutines.CoroutineScope
import player.PlayerListener
import app.chat.upload.AssistantMode
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.lansalix.ai.chat.ui.view.ChatConstraintLayout
import com.lansalix.ai.chat.ui.voice.VoiceChatActivity
import models.ModelConfig as DefaultModelProvider
import app.chat.support.LanguageUtils
import utils.SwipeTouchListener
import utils.VoiceInputManager
import app.chat.support.dpToPx
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import binding.FullScreenFunctionBinding
import app.ui.binding.HorizontalScrollBinding
import app.ui.binding.ImportOptionsBinding
import binding.MoreMenuBinding
import binding.SpeechInputBinding
import com.github.chrisbanes.photoview.PhotoView
import com.lansalix.ai.chat.ui.chat.view.ChatTitleView
import com.lansalix.ai.chat.ui.view.AagInputLayout
import com.lansalix.ai.chat.ui.view.ChatNestedScrollView
import androidx.viewbinding.ViewBinding
import android.os.SystemClock
import android.text.TextUtils
import android.widget.EditText
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import com.lansalix.ai.chat.ui.dorratra.DorraTraMultiTabActivity
import kotlinx.coroutines.GlobalScope
import actions.ChatFragmentCallback
import adapter.AgentType
import app.callbacks.ChatFragmentRunnable
import app.callbacks.ChatInputResetSecondary
import app.logo.ui.ChatFile
import app.chat.support.AnalyticsUtils
import app.chat.support.EventTracker
import app.chat.support.ExoPlayerHolder
import app.chat.support.ThinkingInteractionContext
import android.Manifest
import android.content.res.Resources
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.removeobject.ChatTitleBindCallback
import app.callbacks.ChatBackPressHandler
import app.callbacks.ChatResumeRunnable
import app.callbacks.EnableInput2
import app.callbacks.LogRunnable
import app.callbacks.PermissionResultHandler
import app.callbacks.ShareChatByPhotoCoroutine
import app.callbacks.ShareDialogCallbacks
import app.callbacks.WidgetIdCheck
import app.callbacks.mode2Updater4
import com.lansalix.ai.chat.LogConfig
import delegate.ActivityObserver
import display.DisplayUtils as ScreenUtils
import app.chat.support.ViewUtils
import app.chat.support.checkCameraPermission
import q.TitleWidthRunnable
import sq.InputDraftStore as PromptCache
import app.chat.title.ObserveFlagCoroutine
import app.chat.title.ObserveModelNameCoroutine
import app.chat.title.ObserveStateCoroutine
import app.chat.title.ObserveSyncCoroutine
import app.chat.ImageMessageViewHolder
import app.callbacks.ChatFollowupAction
import app.callbacks.ChatFragmentToggle
import app.callbacks.ChatInputEnabledUpdater
import app.chat.upload.FileUploadHandler
import app.chat.upload.LinkSubmitHandler
import app.chat.upload.SearchHelperFactory
import app.chat.upload.SearchResultsHandler
import app.chat.upload.TextSubmitHandler
import app.chat.upload.YouTubeLinkDetector
import app.chat.viewmodel.ChatRequest
import app.adapter.LinkAdapter
import app.adapter.SceneAdapter
import app.adapter.SceneDiffCallback
import android.app.Activity
import app.chat.support.ImageFileUtils
import app.chat.support.ToastUtils
import app.chat.support.getFileExtension
import java.io.FileOutputStream
import java.io.InputStream
import android.view.WindowManager

/**
 * Being open, it can be subclassed; everything the companion helpers reach must be set up when
 * construction ends, because the worker threads start in property initializers.
 */
open class ChatFragment : BaseFragment<ChatFragmentBinding>() {

    var pendingIndex: Int? = null
    var secondaryAssistant: Assistant? = null
    var shareDialog: SelectShareBottomDialog? = null
    @get:JvmName("currentModelValue")
    var currentModel: ModelType? = null
    @JvmField
    var attachmentFile: File? = null
    @JvmField
    var lastSendTime: Long = 0L
    var endTime: Long = 0L
    @JvmField
    var lastResponse: GetAnswerResponse? = null
    @JvmField
    var isAnswering: Boolean = false
    /**
     * Cleared when the input panel is shown and set when it is hidden (ChatInputAnimListener);
     * the voice and reset icons are chosen by it.
     */
    @JvmField
    var hasHistory: Boolean = false
    @JvmField
    var textToSpeech: TextToSpeech? = null
    @JvmField
    var uploadResponse: UploadLinkResponse? = null
    var ttsEnabled: Boolean = false
    var isFirstMessage: Boolean = false
    @JvmField
    var maxTokens: Int? = null
    @JvmField
    var imagePath: String? = null
    var isNewChat: Boolean = false
    var isTyping: Boolean = false
    @set:JvmName("setBackEnabledValue")
    var isBackEnabled: Boolean = false
    var hasPermission: Boolean = false
    var currentMessage: ChatItem? = null

    /**
     * Volatile because the worker threads read this flag while the UI thread writes it; without it
     * a thread might keep a stale value.
     */
    @Volatile
    @JvmField
    var isCancelled: Boolean = false
    var photoDelegate: HistoryGallerySelectPhotoDelegate? = null
    var autoScroll: Boolean = false
    var currentTask: kotlinx.coroutines.Job? = null
    @JvmField
    var isCollapsed: Boolean = false
    var previousTask: kotlinx.coroutines.Job? = null
    @JvmField
    var isDialogShowing: Boolean = false
    /**
     * Set while the share sheet's image share runs (ShareDialogCallbacks), so only one runs at a
     * time.
     */
    var hasPendingUpload: Boolean = false
    var speechRecognizerHelper: SpeechRecognizerHelper? = null

    /**
     * Volatile for the same cross-thread visibility; this covers reads and writes only, not a
     * combined read-and-increment.
     */
    @Volatile
    @JvmField
    var retryCount: Int = 0
    var isLoadingImage: Boolean = false
    var isSendingImage: Boolean = false
    @JvmField
    var hasAnswer: Boolean = false
    var sessionId: String? = null
    var streamEnded: Boolean = false
    var errorShown: Boolean = false
    val actions: ChatActions? get() = messageAdapter
    var isResuming: Boolean = false
    var animator: ValueAnimator? = null
    var isInputExpanded: Boolean = false
    var lastMessageId: String? = null
    var emptyView: View? = null
    @JvmField
    var lastModel: ModelType? = null
    var responseStartTime: Long? = null
    var responseEndTime: Long? = null
    var chatPageLoaded: Boolean = false
    var analyticsSessionId: String? = null
    @JvmField
    var exitDialog: EnsureExitDialog? = null
    var thinkingTurn: ThinkingAnalyticsTurn? = null
    @JvmField
    var isDeepThinking: Boolean = false
    var deepThinkingEnabled: Boolean = false
    var imageProgress: Int = 0
    @set:JvmName("setWebSearchEnabledValue")
    var webSearchEnabled: Boolean = false
    var voiceChatEnabled: Boolean = false
    @set:JvmName("setCompactValue")
    var isCompact: Boolean = false
    var canPlay: Boolean = false
    var supportsModelChange: Boolean = false
    var playbackFinished: Boolean = false
    var photoDialog: SelectPhotoBottomDialog? = null
    var hasMore: Boolean = false
    var isHistoryLaunch: Boolean = false
    var inputResetFlag: Boolean = false
    /**
     * The type the typed-in event reports: "chat", or "ip_questions" while a suggested question is
     * put into the input (SuggestionClickListener sets it around setInputText).
     */
    @JvmField
    var chatType2: String = "chat"
    @JvmField
    var feedbackDialog: FeedbackSwitchDialog? = null
    @JvmField
    var inputText: String? = null
    var turnIndex: Int = 0
    var styleAdapter: StyleAdapter? = null
    var maxAnswerLength: Int? = null
    /** The style list's layout manager (ScrollToPositionTask reads it as a field). */
    @JvmField
    var layoutManager: CenterLinearLayoutManager? = null
    var pendingMode: ModelType? = null
    var selectedModel: ModelType? = null
        // The chat's current model, which switchModel stores on the attachment view model.
        get() = getAttachmentViewModel().selectedModel.value
    @JvmField
    var assistant: Assistant? = null

    /**
     * Starting input state; resetChat replaces it through updateInputState.
     */
    @JvmField
    var inputState: ChatInputLayout.State = ChatInputLayout.InputState(
        false, false, false, false, false, false, false, false, null,
        false, false, -1
    )

    /**
     * Each viewModels() delegate is scoped to this fragment, created on first access and kept
     * across configuration changes.
     */
    @get:JvmName("chatViewModelValue")
    val chatViewModel: ChatViewModel by viewModels()
    val chatMessagesState: RecentHistoryViewModel by viewModels()
    @get:JvmName("chatListStateValue") val chatListState: UploadViewModel by viewModels()
    @get:JvmName("attachmentViewModelValue")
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
    @JvmField
    val cameraPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        PermissionRequestContract(CameraPermissionHost(this, 0), CameraPermissionAction(this, 0)),
        CameraPermissionCallback(this)
    )

    /**
     * Unlike camera and storage, this passes getActivity directly as the host source.
     */
    val micPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        PermissionRequestContract(this::requireActivity, MicPermissionAction(this, 0)),
        MicPermissionCallback(this)
    )

    val storagePermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        PermissionRequestContract(StoragePermissionHost(this, 0), StoragePermissionAction(this, 0)),
        StoragePermissionCallback(this)
    )

    val permissionsLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions(), PermissionsResultCallback(this))

    // The scan dialog's recognition screens (ScanResultListener) report their text here.
    val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), TextResultCallback(this))

    var isEditing: Boolean = true
    var chatType: ModelType? = null
    var isPlaybackIdle: Boolean = true
    /**
     * Thread-safe unbounded handoff between producers and the chunk worker; resetChat clears it so
     * chunks still queued are not handled after a reset.
     */
    val chunkQueue = LinkedBlockingQueue<ChatStreamChunk>()
    @JvmField
    val inputQueue = LinkedBlockingQueue<String>()
    /**
     * Bound to the main looper, so runnables posted from the worker threads run on the UI thread.
     */
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
    var pendingPrompt: String? = null
    var selectedTone: ChatTone = ChatTone.Default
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
    @JvmField
    var endMarker: String = "#!end--"

    // Background thread that drains the stream chunk queue
    val chunkWorker: Thread = thread { ChatStreamWorker(this, 0).invoke() }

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

    @JvmField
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
    @JvmField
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
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { ResultCallback(this, 1).onActivityResult(it) }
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
    /** The feature bar's chosen tool and its picked items (ChatFragmentStartCalls.kt: getToolSelector). */
    val toolSelector = ChatToolSelector(this)
    /** The direction of the answer-length request being sent, true meaning longer; null otherwise. */
    var lastLengthRequest: Boolean? = null
    /** Whether the input takes focus when follow-up suggestions arrive for the request sent last. */
    @JvmField
    var focusInputWhenSuggestions: Boolean = false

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
    /**
     * Open class; its methods share the many mutable fields below instead of passing values between
     * each other.
     */
    @JvmField
    var isFirstLoad = false
    /**
     * Volatile, so a write made on one thread is seen by reads on another without locking.
     */
    @Volatile
    @JvmField
    var isStopped = false
    @JvmField
    var isLoading = false
    @JvmField
    var isPaused = false
    var isModelRestoring = false
    var isVoiceMode = false
    var isSending = false
    var isRecording = false
    var isScrolling = false
    var isKeyboardShown = false
    @JvmField
    var currentPrompt: String? = null
    var agentSessionId: String? = null
    var cameraFilePath: String? = null
    @JvmField
    val actionLog = arrayListOf<String>()
    var savedModel: ModelType? = null
    var previousModel: ModelType? = null
    /**
     * Thread-safe queue of stream chunks; sendQuestion clears it on every send so chunks left from
     * an earlier turn are not carried into the new one.
     */
    @JvmField
    val pendingActions: LinkedBlockingQueue<ChatStreamChunk>
    @JvmField
    var hasPendingInput = false
    @set:JvmName("setImageModeFlag")
    var imageMode = false
    var fileMode = false
    @JvmField
    val isTablet: Boolean
    var lastAnswerTime = 0L
    var lastAnswerResponse: GetAnswerResponse? = null
    var currentPosition = 0
    val currentActions: ChatActions? get() = messageAdapter
    var loadingAnimator: ValueAnimator? = null
    /**
     * Created only by toggleOverlay(true); removal checks isInitialized so hiding before any show
     * does not throw.
     */
    lateinit var overlayView: View
    @JvmField
    var defaultAssistant: Assistant? = null
    val sessionViewModelLazy: ViewModelLazy<*>
    val attachmentViewModelLazy: ViewModelLazy<ImageListViewModel>
    val sceneViewModelLazy: ViewModelLazy<*>
    val controllerLazy: Lazy<*>
    val propertyDelegate: Thread
    @get:JvmName("chatAdapterValue") val chatAdapter: ChatActions get() = getChatActions()
    var chatLayoutManager: CenterLinearLayoutManager? = null
    /**
     * Drafts kept per model, which switchModel restores as text, attached file and reference.
     */
    val inputDrafts: InputDraftStore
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
        if (lastAnswerContent.isNullOrEmpty()) {
            setStreaming(false)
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
        if (selectedModel != ModelType.TYPE_AAG) {
            isTyping = false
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
        val contentView = requireActivity().findViewById<ViewGroup>(android.R.id.content)!!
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
            contentView.addView(overlayView)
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
                chatType = selectedModel
            }
            val scene = eventContext()
            val toModelType = ChatTurnHelper.displayName(model)
            val fromModelType = ChatTurnHelper.displayName(selectedModel)
            chatType?.let { ChatTurnHelper.displayName(it) }
            EventReporter.trackChange(
                scene.copy(modelName = ChatTurnHelper.displayName(model)),
                "model",
                toModelType,
                fromModelType
            )
        }
        // Leaving AGENT_AUTO or AAG for another model starts a new chat. Entering one of them from
        // another model drops the agent session id and hides features and web search. For example,
        // AAG to another model only starts a new chat.
        if (selectedModel != model && (selectedModel == ModelType.TYPE_AGENT_AUTO || (selectedModel == ModelType.TYPE_AAG))) {
            startNewChat2()
        } else if ((model == ModelType.TYPE_AGENT_AUTO || model == ModelType.TYPE_AAG) && (selectedModel != model)) {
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
            binding.chatInputLayout.setInputText(cache.text, true)
            binding.chatInputLayout.moveCursorToEnd()
            setAttachedFile(cache.file, false)

            // References are not reapplied for the AGENT_AUTO and AAG models.
            if (model != ModelType.TYPE_AGENT_AUTO && (model != ModelType.TYPE_AAG)) cache.reference?.let {
                applyReference(it)
            }
        } ?: kotlin.run {
            if (scene.isActive()) {
                setInputMode(1, false)
            }
        }
        updateVoiceButton(scene.isEnabled())
        var isAui = (selectedModel == ModelType.TYPE_AAG)
        updateInputState { it.copy(photoVisible = !isAui) }
        binding.aagHeader.visibility = View.GONE

        // AAG uses its own input layout: the standard input and tools bar are hidden, and the
        // header shows only when not compact.
        if (isAui) {
            ScreenUtils.getScreenWidth(requireContext())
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
            && isAnswerValid.not() && selectedModel != ModelType.TYPE_MATH_MASTER && navigateToRetrieval
        ) {
            postInputVisibility(false)
            // This version shows no guide, tips or suggestions here, so the guide closes at once
            // and gives the input back.
            binding.chatInputLayout.post { hideGuideViews() }
        }
        if (context != null) {
            showCharLimitTip()
        }
        if (scene.isActive()) {
            actions().notifyVoiceModeChanged()
        }
        binding.titleView.setVisibleAnimated(
            canUseVoiceChat(isVoiceMode),
            true,
        )

        // Real-time search, or a valid answer, hides features and web search and forces input mode
        // 2.
        if (selectedModel == ModelType.TYPE_REAL_TIME_AI_SEARCH || isAnswerValid) {
            updateInputState { it.copy(featuresVisible = false, webSearchVisible = false) }
            setInputMode(2, false)
        }
        refreshThinkingUi(false)
        // Bots also lose the photo button, and the expand row gets a no-op click listener, dimmed
        // text and the icon at 30% opacity.
        if (ModelType.isAnyBot(selectedModel)) {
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
                if (selectedModel == ModelType.TYPE_AAG) getAttachmentViewModel().attachmentState.pathsFlow.value.toList() else emptyList()
            actions().addItem(
                ChatItem(
                    content = GetAnswerResponse(
                        question = question,
                        token = imagePaths.firstOrNull()
                            ?: "",
                        max_tokens = if (selectedModel == ModelType.TYPE_AAG) (maxAnswerLength
                            ?: defaultMaxLength() ?: 5) else null
                    ),
                    type = MessageType.TYPE_QUESTION,
                    isLoading = false,
                    modelType = selectedModel,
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
                    modelType = selectedModel,
                ), justUI = false, isScroll = true
            )
        } else if (selectedModel == ModelType.TYPE_MIND_MAP && forMindMap) {
            isTyping = false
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
                    modelType = selectedModel,
                ), justUI = false, isScroll = true
            )
        }
        setStreaming(true)

        val currentTimeSecond = System.currentTimeMillis() / 1000

        lastSendTime = currentTimeSecond
        // The chat session is marked as sending for every model except AAG.
        if (selectedModel != ModelType.TYPE_AAG) chatSession().markSending()
        pendingActions.clear()
        // The photo button stays hidden while the answer streams.
        updateInputState { it.copy(photoVisible = false) }

        // An active voice scene stops recording and the loading state; AAG disables its send
        // button; otherwise the scene's empty state is turned off.
        if (scene.isActive() && selectedModel != ModelType.TYPE_AAG) {
            stopVoiceRecording()
            setAnswerLoading(false)
        } else if (selectedModel == ModelType.TYPE_AAG) {
            binding.aagInputLayout.updateSendState(false)
        } else {
            scene.updateEmpty(false)
        }

        updateToolbar(false)
        updateModelSelect(false)
    }

    /*
     * Turns one user question into a chat request and sends it down exactly one backend path.
     * sendMessage first resolves its arguments from a bitmask and shows the question in the list. It
     * then checks the model type, the active assistant, the link/upload state, the attachments and the
     * deep-think and web-search toggles, in a fixed order, to pick a route. Each route ends either in
     * a coroutine launched on the chat view model's scope or in a ChatViewModel.sendAnswerRequest
     * call. The fragment's fields hold the UI state that the routing reads. Along the way the code
     * also updates shared view-model state: the request counter, the session flag and the summary job.
     */
    /**
     * Holds the per-screen chat state that the static sendMessage reads. sendMessage also writes some
     * of it, such as isDeepThinking, and the chat actions' waiting flag on the fallback path.
     */
    var scrollPosition: Int? = null
    var cachedAnswer: GetAnswerResponse? = null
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
    var pendingFileLink: ChatViewModel.TitledLink? = null
    lateinit var viewModelLazy: ViewModelLazy<*>
    lateinit var activityViewModelLazy: ViewModelLazy<*>
    lateinit var sharedViewModelLazy: ViewModelLazy<*>
    lateinit var callback: Callback
    /**
     * The vision check of sendMessage reads its default model and its busy/pending state.
     */
    var modelPicker: ModelPicker
        get() = modelProvider
        set(value) { modelProvider = value }
    lateinit var lazyState: Lazy<*>
    lateinit var pickMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    lateinit var pickPhotoLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    /**
     * A null tone or ChatTone.Default means no tone prompt. On the fallback route both cases are
     * sent as "default" for the agent model.
     */
    var chatTone: ChatTone? = null
    var isOnline = false
    /** The input controller MathMasterOrPickImageAction reads isInputShown from: the chat scene. */
    val inputController: ChatInputController get() = scene
    var pendingText: String? = null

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
    /**
     * Holds the chat list, input panels and send state for one screen; chatAdapter, adapter and the
     * launchers are lateinit and must be set before any method that touches them runs.
     */
    private var currentSpeakingPosition: Int? = null
    /**
     * When true, showKeyboardForInput does nothing, so the keyboard and panels stay as they are.
     */
    private var hasPendingInput2 = false
    /** The uploaded file's link (name and storage key) that the next question carries. */
    @JvmField
    var chatState: FileUploadItem? = null
    @JvmField
    var messageListener: FileUploadItem? = null
    private var isRequesting = false
    @JvmField
    var shareEnabled = false
    @JvmField
    var chatCount = 0
    @get:JvmName("styleAdapterValue")
    lateinit var adapter: StyleAdapter
    /**
     * The selected model's picker, which the model observer replaces on each switch; until then
     * the default model's (GPT-3, as the observer builds it). modelPicker and
     * fileViewerEntryPicker are the same picker under the names other parts read it by.
     */
    @JvmField
    var modelProvider: ModelProvider = DefaultModelPicker()
    @get:JvmName("inputModeValue")
    private val inputMode: InputMode by lazy { InputMode(requireContext()) }
    private lateinit var pickImageLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    private lateinit var pickImagesLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    private lateinit var permissionLauncher: ActivityResultLauncher<String>
    @JvmField
    val pendingImages = ArrayList<String>()
    private lateinit var responseWorker: Thread
    lateinit var draftStore: DraftStore
    @SuppressLint("SetTextI18n")
    private lateinit var scanLauncher: ActivityResultLauncher<Intent>
    private lateinit var scope: kotlinx.coroutines.CoroutineDispatcher
    private lateinit var aagKeyboardCallback: AagKeyboardCallback
    /**
     * A value of 4 makes showKeyboardForInput switch the input mode with setInputMode(1, false)
     * before showing the keyboard.
     */
    @JvmField
    var featureState = 0
    @get:JvmName("sceneValue")
    private val scene: ChatScene by lazy { ProviderSupplier(this, 0).invoke() as ChatScene }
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
                ), justUI = false, isScroll = true
            )
        }

        // sendQuestion below clears the attachment, so the uploaded file's link is kept for the send.
        val attachedLink = chatState
        // Only models other than TYPE_AAG hide the keyboard and go through sendQuestion here;
        // TYPE_AAG continues to the style handling below.
        if (resolveChatType() != ModelType.TYPE_AAG) {
            binding.inputLayout.hideKeyboard(getInputMode())
            sendQuestion(question = trimmedQuestion)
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
                getAttachmentViewModel().chatType.value = ModelType.TYPE_GPT_4O
                getAttachmentViewModel().chatType.value = ModelType.TYPE_GPT_4O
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
            val currentState = attachedLink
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
            !isSceneHistory &&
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
            cameraFilePath = null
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
            justUI = false, isScroll = true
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
            justUI = false, isScroll = true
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
        if (isAnswerValid && getScene().isActive() || isMathMode) {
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
            (mainActivity.binding as MainActivityBinding).bottomNavigation.visibility =
                if (isVisible) View.VISIBLE else View.GONE
        }
    }
    fun requireAdapter(): ChatActions = getChatActions()
    /**
     * Speech input is hidden before the window's soft input mode is set and the keyboard shown.
     */
    fun focusInputForKeyboard() {
        hideSpeechInput()
        activity?.window?.apply {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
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
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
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
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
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
        VoicePlayer.stopPlayer()
        cancelWaiting()
        requireAdapter().clear()
    }

    /*
     * Drives the chat screen: it keeps input, attachment, streaming and analytics state in mutable
     * fields, and turns user actions such as camera, gallery picking, voice recording, file attaching
     * and starting a new chat into view changes. All input-bar changes go through updateInputState,
     * which applies an updater function to the current ChatInputState and pushes the result to the
     * input layout. A consumer on another thread waits on inputQueue and the lock monitor, which are
     * shared with cancelWaiting; the volatile flags let that thread see cancellation and stream
     * progress. sendMessage derives one analytics turn per outgoing message and chains turns through
     * analyticsSessionId.
     */
    var requestStartTime: Long = 0
    var requestEndTime: Long = 0
    var isRestored = false
    var pendingScrollPosition: Int? = null
    var pendingMessage: String? = null
    @set:JvmName("setStreamingValue")
    var isStreaming = false
    var voiceChatAllowed = false
    var galleryDelegate: HistoryGallerySelectPhotoDelegate? = null
    var isThinkingEnabled = false
    /**
     * Read and written across threads during streaming, so it is volatile rather than guarded by
     * lock.
     */
    @Volatile
    var streamState = 0
    var isHistoryLoaded = false
    var isFirstResume = false
    var historyChatId: Long? = null
    var lastMessageLength = 0
    var isPhotoMode = false
    var isKeyboardVisible = false
    var uploadChatCount: Int? = null
    var selectedAssistant: Assistant? = null
    val chatViewModelLazy: ViewModelLazy<ChatViewModel>
    val uploadViewModelLazy: ViewModelLazy<UploadViewModel>
    val morePhotoPickerLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    val bufferedItems: ArrayList<Any?>
    @Volatile
    var isWaiting = false
    val streamController: StreamController
    val inputListener: ChatInputListener
    @SuppressLint("SetTextI18n")
    val activityResultLauncher: ActivityResultLauncher<Intent>
    val actionHandler: ChatActionHandler
    var lastModalities: List<String>? = null
    fun getAttachmentViewModel(): ImageListViewModel = attachmentViewModelLazy.value
    /**
     * Order matters: the flag is set first, then pending input is dropped so the sentinel is the
     * only element a consumer can receive.
     */
    fun cancelWaiting() {
        isCancelled = true
        inputQueue.clear()
        // Wakes up a consumer blocked on the queue
        inputQueue.add(" ")
        // notifyAll must run while holding the lock's monitor, otherwise it throws
        // IllegalMonitorStateException.
        synchronized(lock) {
            try {
                (lock as Object).notifyAll()
            } catch (e: InterruptedException) {
            }
        }
    }
    fun getFileViewModel(): UploadViewModel = uploadViewModelLazy.value
    /**
     * All three branches need remote config "voice_chat_spt_cnty" to equal 1; a missing or
     * non-numeric value such as "abc" gives null and is treated as 1, while "2" returns false. In
     * MainActivity, or in ChatActivity with model change allowed, isEnabled and voiceChatAllowed
     * are ignored; anywhere else both must be true.
     */
    fun canUseVoiceChat(isEnabled: Boolean): Boolean {
        if (context is MainActivity) {
            ChatModelStore.getInstance()
            val supportedCount = RemoteConfig.getInstance().getString("voice_chat_spt_cnty").toLongOrNull()
            if ((supportedCount ?: 1L) != 1L) {
                return false
            }
        } else if (context is ChatActivity && supportsModelChange) {
            ChatModelStore.getInstance()
            val supportedCount = RemoteConfig.getInstance().getString("voice_chat_spt_cnty").toLongOrNull()
            if ((supportedCount ?: 1L) != 1L) {
                return false
            }
        } else {
            if (!isEnabled) {
                return false
            }
            ChatModelStore.getInstance()
            val supportedCount = RemoteConfig.getInstance().getString("voice_chat_spt_cnty").toLongOrNull()
            if ((supportedCount ?: 1L) != 1L || !voiceChatAllowed) {
                return false
            }
        }
        return true
    }
    fun getChatViewModel(): ChatViewModel = chatViewModelLazy.value
    /**
     * Sends the reference count together with the current message count, both as strings, under
     * the "reference_count" meta key.
     */
    fun reportReferenceCount(count: Int) {
        val event = buildAnalyticsEvent()
        val chatCount = getMessageCount().toString()
        val string = count.toString()
        EventTracker.reportEventWithMeta(
            event,
            "reference_count",
            chatCount,
            string
        )
    }
    fun openCamera() {
        if (context == null) {
            return
        }

        // A true result from isImageAgentModel("camera") stops the capture before any file is
        // created.
        if (isImageAgentModel("camera")) {
            return
        }
        // Snapshots the current model and chatCount at launch time, before the camera app takes
        // over.
        lastModel = resolveChatType()
        maxTokens = chatCount

        val modelType = resolveChatType()
        // Agent models get a fresh UUID name, so each capture is kept as a new file; other models
        // reuse "selectTemp_<model>.jpeg", so a new capture overwrites the previous one for that
        // model.
        val fileName = if (modelType == ModelType.TYPE_AGENT_AUTO ||
            modelType == ModelType.TYPE_AAG ) {
            "chat_photo_${java.util.UUID.randomUUID()}.jpeg"
        } else {
            "selectTemp_${resolveChatType()}.jpeg"
        }
        val file = requireContext().getOrCreateFile(fileName, "pic")
        val fileUri = getFileUri(file)
        // With EXTRA_OUTPUT the camera writes to the given URI and the result intent usually
        // carries no image, so this stored path is how the captured file is found afterwards.
        cameraFilePath = file.absolutePath
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
        // Swallows the failure when no activity can handle image capture; request code 101 marks
        // the camera result.
        runCatching {
            startActivityForResult(intent, RC_CAMERA_PHOTO)
        }
    }
    // Records the analytics turn for a message that is being sent
    fun sendMessage(
        userMessage: String,
        modelType: ModelType,
        imageFiles: List<File>,
        prompt: ChatViewModel.TitledLink?,
        isEdit: Boolean,
        isEditMode: Boolean,
        checkDuplicate: Boolean
    ) {
        // The whole turn computation runs inside runCatching so an analytics error never stops the
        // send; pendingPrompt is cleared only when no exception occurs.
        runCatching {
            // Only ordinals 4 and 41 get a feature title; a null title later selects the "chat"
            // scene and lets the assistant or model name be displayed.
            val chatModelName = when (modelType.ordinal) {
                4 -> ChatPopularType.titleOf(ChatPopularType.AiImageGeneratorType)
                41 -> ChatPopularType.titleOf(ChatPopularType.NanoBananaImageType)
                else -> null
            }

            val modalities: List<String>
            val ownerItem = getChatListHolder().currentItem()
            // When editing, the modalities of the item being edited win, so the turn matches the
            // original message rather than the new inputs.
            if (isEditMode && ownerItem?.modalities != null) {
                modalities = ownerItem.modalities ?: emptyList()
            } else {
                modalities = classifyModalities(imageFiles.size, if (prompt != null) 1 else 0, userMessage, pendingPrompt)
            }

            val assistantObj = selectedAssistant ?: assistant
            val assistantName = assistantObj?.let { assistant ->
                getEnglishString(assistant.getNameRes(), requireContext())
            }

            val scene = if (chatModelName != null) "feature_task" else "chat"
            val feature = ChatTurnHelper.toFeatureKey(modelType)
            val modelDisplayName = chatModelName ?: ChatTurnHelper.displayName(modelType)
            // Special model types always report the fixed "65"; others report a name that also
            // depends on isThinkingEnabled.
            val requestedModel = if (ModelType.isSpecialType(modelType)) "65" else ChatTurnHelper.modelName(modelType, isThinkingEnabled)
            // actualModel stays null when checkDuplicate is set, a feature title exists, the type
            // is special, the built-in assistant is selected, or real-time search is active.
            val actualModel = if (
                !checkDuplicate &&
                chatModelName == null &&
                !ModelType.isSpecialType(modelType) &&
                selectedAssistant != Assistant.Builtin &&
                modelType != ModelType.TYPE_REAL_TIME_AI_SEARCH
            ) {
                ChatTurnHelper.modelName(modelType, isThinkingEnabled)
            } else {
                null
            }
            // Files are counted once per absolute path, plus one for a prompt link: two copies of
            // the same path, one other file and a prompt give 2 + 1 = 3. In edit mode the stored
            // attachmentCount wins when it is not null.
            val attachmentsCount = if (isEditMode) {
                ownerItem?.attachmentCount ?: imageFiles.distinctBy { it.absolutePath }.size + if (prompt != null) 1 else 0
            } else {
                imageFiles.distinctBy { it.absolutePath }.size + if (prompt != null) 1 else 0
            }
            // takeIf guards only the model display name: a feature title or assistant name is used
            // as is; otherwise the display name is kept for special types and real-time search and
            // is null for all others.
            val displayAssistant = chatModelName ?: assistantName ?: ChatTurnHelper.displayName(modelType)
                .takeIf { ModelType.isSpecialType(modelType) || modelType == ModelType.TYPE_REAL_TIME_AI_SEARCH }
            val params = ThinkingAnalyticsTurnInput(
                scene = scene,
                modelType = modelDisplayName,
                modalities = modalities,
                chatInputText = userMessage,
                attachmentsCount = attachmentsCount,
                displayAssistant = displayAssistant,
                actualRequestModel = actualModel,
                deepThinking = isEdit,
                requestedModel = requestedModel,
                feature = feature
            )
            // A null result leaves the session id and cached turn untouched; a result stores its
            // session id so the next call continues the same session.
            ChatTurnHelper.recordTurn(
                getChatListHolder().messages,
                getChatListHolder().chatId,
                analyticsSessionId,
                params,
                isEditMode
            )?.let { result ->
                analyticsSessionId = result.sessionId
                thinkingTurn = result
                getChatViewModel().analyticsTurn = result
                lastModalities = modalities
                // Holds the attachment count of the last turn, not the length of the text.
                lastMessageLength = params.attachmentsCount
            }
            pendingPrompt = null
        }.onFailure { e ->
            runCatching {
                ChatDefaults.logLevel
                e.message
            }
        }
    }
    fun pickImage() {
        val f2 = resolveChatType()
        if (f2 == ModelType.TYPE_AGENT_AUTO || f2 == ModelType.TYPE_AAG) {
            // The image count is read before the guard; with no images yet the first launcher is
            // used, otherwise morePhotoPickerLauncher.
            val mSize = getAttachmentViewModel().state.images.value.size
            if (isImageAgentModel("upload")) return
            // The launch-time snapshot is set before launching and cleared in onFailure, so a
            // failed launch leaves no stale model or count.
            uploadChatCount = chatCount
            currentModel = resolveChatType()
            actionCurrentIndex = currentChatCount
            playerCurrentModel = resolveChatType()
            val request = PickVisualMediaRequest()
            runCatching {
                val launcher = if (mSize == 0) photoPickerLauncher else morePhotoPickerLauncher
                launcher.launch(request)
            }.onFailure {
                uploadChatCount = null
                currentModel = null
                actionCurrentIndex = null
                playerCurrentModel = null
            }
        } else {
            // Non-agent models use the system ACTION_PICK gallery with request code 102; a failure
            // to start it is ignored.
            val intent = Intent(Intent.ACTION_PICK)
            intent.type = "image/*"
            try {
                startActivityForResult(intent, RC_GALLERY_PHOTO)
            } catch (e: Exception) {
            }
        }
    }
    /**
     * Reducer-style update: callers pass updater objects, and the attachment bar shows only with
     * attachments present, showAttachments and isActive both true, and the input layout visible.
     */
    fun updateInputState(update: (ChatInputLayout.State) -> ChatInputLayout.State) {
        inputState = update(inputState)
        binding.chatInputLayout.applyState(inputState)
        binding.attachmentBar.root.visibility = if (inputState.attachments.isNotEmpty() && inputState.showAttachments && inputState.isActive && binding.chatInputLayout.visibility == android.view.View.VISIBLE) android.view.View.VISIBLE else android.view.View.GONE
    }
    /**
     * The Java handlers' name for updateInputState: a raw Function1 mapping the input's state to
     * its updated copy (MemberLiveDataHandler, AnswerUpdateRunnable).
     */
    @Suppress("UNCHECKED_CAST")
    fun updateChatInput(update: Function1<*, *>) {
        updateInputState(update as (ChatInputLayout.State) -> ChatInputLayout.State)
    }
    /**
     * Returns true only when the argument flag is set, after applying the feature-panel state and
     * hiding the speech panel.
     */
    fun showFeaturePanelIfRequested(): Boolean {
        if (arguments?.getBoolean("key_should_show_feature_panel", false) == true) {
            updateInputState(FeaturePanelStateUpdater())
            binding.speechPanel.root.visibility = android.view.View.GONE
            hideFeaturePanel()
            return true
        }
        return false
    }
    /**
     * The model button is shown only for a visible model type and never for TYPE_AAG.
     */
    fun updateFeatureButtonVisibility() {
        val view = binding.toolPanel.modelButton
        val currentModel = modelSelector.selectedModel()
        view.visibility = if (
            ModelType.isVisibleType(currentModel) &&
            resolveChatType() != ModelType.TYPE_AAG
        ) {
            android.view.View.VISIBLE
        } else {
            android.view.View.GONE
        }
    }
    /**
     * hasPendingInput2 is set before any of the three paths below runs.
     */
    fun startNewChat() {
        hasPendingInput2 = true
        val isNotToTab = arguments?.getBoolean("key_new_chat_to_tab", true) == false
        // && binds tighter than ||, so the in-place path runs when the host is neither the history
        // nor the chat activity, when the arguments ask not to go to the tab, or when an assistant
        // is selected and the scene is idle.
        if (activity !is HistoryChatActivity && activity !is ChatActivity || isNotToTab ||
            selectedAssistant != null && getScene().isIdle()
        ) {
            // Replaces the ChatActivity with a fresh one carrying the assistant, voice and model
            // settings; key_new_chat_to_tab false makes the new instance take this same path
            // again.
            if (activity is ChatActivity && isNotToTab) {
                activity?.finish()
                val intent = Intent(context, ChatActivity::class.java)
                selectedAssistant?.let { intent.putExtra("key_assistant", it) }
                if (hasAnswer) {
                    intent.putExtra("key_is_mind_map", true)
                }
                intent.putExtra("key_is_voice_chat", arguments?.getBoolean("key_is_voice_chat", false) ?: false)
                intent.putExtra("key_chat_model", SelectModelBottomDialog.toDisplayName(resolveChatType()))
                intent.putExtra("key_new_chat_to_tab", false)
                intent.putExtra("key_support_model_change", supportsModelChange)
                startActivity(intent)
            } else {
                val assistant = selectedAssistant
                // The fragment pauses before its views are rebuilt; outside MainActivity the
                // assistant goes into the arguments so initChatViews(true) can read it back.
                onFragmentPause(true)
                if (activity !is MainActivity && assistant != null) {
                    val args = arguments ?: Bundle()
                    args.putParcelable("key_assistant", assistant)
                    arguments = args
                }
                initChatViews(true)
            }
        } else {
            ChatModelStore.getInstance()
            val lastTabName = ChatModelStore.defaultModel()
            // The default model is stored under "key_chat_model" through o before MainActivity is
            // opened on its chat tab.
            MMKV.defaultMMKV().o("key_chat_model", lastTabName)
            startActivity(Intent(context, MainActivity::class.java).putExtra("key_show_chat_tab", true))
        }
        // The banner and button are hidden on every path, including after a relaunch.
        binding.newChatBanner.root.visibility = android.view.View.GONE
        binding.newChatButton.visibility = android.view.View.GONE
    }
    fun attachFile(attachedFile: File?, isForInput: Boolean) {
        this.attachmentFile = attachedFile
        // Input mode 1 is forced only outside math mode, in an idle scene and with no assistant
        // selected.
        if (!isMathMode && getScene().isIdle() && selectedAssistant == null) {
            setInputMode(1, false)
        }
        val file = attachmentFile
        if (file != null) {
            if (isForInput) {
                logSingleParamEvent(
                    "ac_chatai_add_suc",
                    "type",
                    "file"
                )
            }
            // With images already attached, startNewChat2 runs before the file is added.
            if (getAttachmentViewModel().state.images.value.isNotEmpty()) {
                startNewChat2()
            }
            // Order matters: the input is cleared first, then the file is added, then the loading
            // flag is applied to that new state.
            updateInputState(ChatInputCleaner(0))
            updateInputState(MultiActionCallback(file, 1))
            updateInputState(ChatInputLoadingUpdater2(isForInput))
            // Input is disabled while an upload is running and left enabled when the file is only
            // shown.
            setChatInputEnabled(!isForInput)
            setSceneInputVisible(true)
            // Runs 300 ms later, after the input layout has had time to update, then hides the
            // tool panel and clears pending media.
            binding.chatInputLayout.postDelayed({
                binding.toolPanel.root.visibility = android.view.View.GONE
                activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                clearPendingMedia()
            }, 300L)
            // Web search and thinking mode are turned off whenever a file is attached.
            setWebSearchEnabled(false)
            setThinkingMode(false)
            if (isForInput && context != null) {
                getFileViewModel().uploadFile(requireContext(), file, false)
            }
            return
        }
        // A null file clears the draft link for the current model and chatState, then resets the
        // input bar.
        draftStore.draftFor(resolveChatType())?.link = null
        chatState = null
        updateInputState(ChatInputResetter2(0))
        refreshThinkingUi(false)
    }
    fun toggleRecording(forceOpen: Boolean?, isPhotoSend: Boolean) {
        // Ignored while the fragment is paused, so no event is logged and nothing changes.
        if (isPaused) {
            return
        }
        logEventWithCommonParams(null, "ac_chatai_recording_click")
        // With forceOpen null the call toggles: an already visible speech panel means close.
        val isForceOpenRecord = if (forceOpen != null) {
            forceOpen
        } else {
            binding.speechPanel.root.visibility != android.view.View.VISIBLE
        }

        // Without record permission the panel never opens; the request is made only while
        // hasPermission is false, so it is not repeated.
        if (isForceOpenRecord && !hasRecordPermission() && activity != null) {
            if (!hasPermission) {
                requestRecordAudioPermission(requireActivity(), RecordPermissionCallback(this, 0))
            }
            return
        }
        binding.toolPanel.root.visibility = android.view.View.GONE

        // Plain text mode 1 is forced only for a fresh, idle, default-model chat with no pending
        // text, assistant, answer or history.
        if (
            pendingText == null && resolveChatType() != ModelType.TYPE_AAG &&
            resolveChatType() != ModelType.TYPE_REAL_TIME_AI_SEARCH && selectedAssistant == null &&
            getScene().isIdle() && !isMathMode && !isAnswerValid && !isSceneHistory &&
            !hasAnswer
        ) {
            setInputMode(1, false)
        }

        // When collapsed the panel stays hidden and isDeepThinking is set instead, and the scene
        // input stays visible.
        if (isForceOpenRecord) {
            if (!isCollapsed) {
                binding.speechPanel.root.visibility = android.view.View.VISIBLE
            } else {
                isDeepThinking = true
            }
            if (!isCollapsed) {
                setSceneInputVisible(false)
            }
            binding.recordingView.setActive(true)
            checkFeatureTip()
            updateInputState(ShowSpeechInputState())
            binding.chatInputLayout.attachInputHelper(getInputMode())
            if (!isTyping) {
                updateSceneList(false)
            }
            binding.chatInputLayout.getSceneInput().inputView().setSpeechInputLayoutShow(true)
            getChatListHolder().onSpeechInputShown()
        } else {
            hideSpeechInput()
            resetRecordingState()
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            if (isPhotoSend) {
                clearPendingMedia()
            }
            // Scene input is kept for TYPE_GPT_3 or any non-idle scene.
            val keepInput: Boolean = resolveChatType() == ModelType.TYPE_GPT_3 || !getScene().isIdle()
            updateSceneList(keepInput)
        }
        // Both branches end by clearing isTyping and isHistoryLaunch.
        isTyping = false
        isHistoryLaunch = false
    }

    /*
     * Drives a chat screen's input area from fragment state: it toggles thinking and web-search modes,
     * shows tips, hides voice input and imports picked images into the current chat. It also reads
     * launch arguments to enter a scene or bind an assistant. Each toggle writes a flag, pushes it to
     * fileViewerEntryPicker, switches the scene list and first page, and then refreshes the input
     * through updateInputState with a state object. refreshThinkingUi decides which of these toggles
     * may stay on for the current model, so it should run after a model change. Image picking is
     * two-step: actionCurrentIndex and playerCurrentModel must be set before a picker result arrives
     * in handlePickedImages.
     */
    /**
     * Screen state lives in the fields below; the methods read and update it. getModelType,
     * getChatListState and the other helpers come from BaseFragment or elsewhere in the class.
     */
    var startTime = 0L
    var currentChatResponse: GetAnswerResponse? = null
    var currentQuestion: String? = null
    var currentChatIsValid = false
    /**
     * True while thinking mode is on; setThinkingMode compares against it to log analytics only
     * when the mode turns on.
     */
    var isAlreadyThinkingInput = false
    /**
     * Cleared whenever thinking mode is turned off; isLastAnswerEmpty reads it.
     */
    var isEmpty = false
    /**
     * Volatile, so a write from one thread is seen by reads on other threads.
     */
    @Volatile
    var loadHistoryFailCount = 0
    var isDragging = false
    var scrollTimeWatcher = false
    var previousModelType: ModelType? = null
    var shouldStopVoiceInput = false
    var throttledTimer = true
    var currentChatCount = 0
    /**
     * Chat count captured when an image pick starts; handlePickedImages uses it to reject results
     * for a chat that has since moved on.
     */
    var actionCurrentIndex: Int? = null
    /**
     * Model captured with actionCurrentIndex; both must be non-null for a picker result to be
     * used.
     */
    var playerCurrentModel: ModelType? = null
    /** The chat's assistant from the arguments' key_assistant: the same field as [assistant], which the send path reads. */
    var args: Assistant? get() = assistant; set(value) { assistant = value }
    lateinit var assistantViewModel: ViewModelLazy<*>
    var fileViewerEntryPicker: ModelPicker
        get() = modelProvider
        set(value) { modelProvider = value }
    lateinit var fileSelectionHandler: ActivityResultLauncher<String>
    lateinit var documentPickerHandler: ActivityResultLauncher<String>
    lateinit var photoPickerHandler: ActivityResultLauncher<String>
    var issueNote = false
    val volumeController = true
    lateinit var attachmentAdapter: PlayerListener
    lateinit var backCallback: OnBackPressedCallback
    @SuppressLint("SetTextI18n")
    lateinit var imagePickerHandler: ActivityResultLauncher<Intent>
    lateinit var ioScope: CoroutineScope
    var pendingPrompts: List<String>? = null
    fun showCharLimitTip() {
        // Only TYPE_AAG uses the 500-character tip; every other model gets the 3000-character
        // string.
        val tipResId = if (resolveChatType() == ModelType.TYPE_AAG) {
            R.string.char_limit_500
        } else {
            R.string.char_limit_3000
        }
        updateInputState(ChatInputCharCountLambda(this, tipResId))
    }
    fun syncMessages() {
        // Rebuilds the sync event from the whole item list on every call, so observers receive the
        // full current list, not a diff.
        getAttachmentViewModel().syncEvent.value = ChatSyncEventHelper.fromItems(getChatListState().items)
    }
    fun isLastAnswerEmpty(): Boolean {
        // Hidden answers are skipped, so the last visible answer is checked.
        val lastAnsItem = getChatListState().items.lastOrNull {
            it.type == MessageType.TYPE_ANSWER && !it.isHidden
        }
        // Returns false only when a visible answer exists, isEmpty is set and its answer text is
        // null or empty. Every other case, including an empty list, returns true.
        return !(lastAnsItem != null && isEmpty && lastAnsItem.response?.answer.isNullOrEmpty())
    }
    fun setThinkingMode(enabled: Boolean) {
        // Analytics fire only on an off-to-on change; calling with true while already on logs
        // nothing.
        if (!isAlreadyThinkingInput && enabled) {
            // Analytics key of the selected model, looked up by its enum position
            when (resolveChatType().ordinal) {
                0, 5, 23, 24, 25 -> Analytics.logSingleParamEvent("ac_chatai_mod_select", "model", "gpto3mini")
                14, 19 -> Analytics.logSingleParamEvent("ac_chatai_mod_select", "model", "grok4.3")
                13 -> Analytics.logSingleParamEvent("ac_chatai_mod_select", "model", "deepseek_r1")
                26 -> Analytics.logSingleParamEvent("ac_chatai_mod_select", "model", "gpt5")
                27 -> Analytics.logSingleParamEvent("ac_chatai_mod_select", "model", "gpt5mini")
                58 -> Analytics.logSingleParamEvent("ac_chatai_mod_select", "model", "gpt_5.6_luna")
                59 -> Analytics.logSingleParamEvent("ac_chatai_mod_select", "model", "gpt_5.6_terra")
                60 -> Analytics.logSingleParamEvent("ac_chatai_mod_select", "model", "gpt_5.6_sol")
                61 -> Analytics.logSingleParamEvent("ac_chatai_mod_select", "model", "gemini_3.6_flash")
                62 -> Analytics.logSingleParamEvent("ac_chatai_mod_select", "model", "deepseek_v4_pro")
                63 -> Analytics.logSingleParamEvent("ac_chatai_mod_select", "model", "deepseek_v4_flash")
                50 -> Analytics.logSingleParamEvent("ac_chatai_mod_select", "model", "auto")
                else -> {}
            }
        }
        // Turning thinking off also resets isEmpty, which changes the result of isLastAnswerEmpty.
        if (!enabled) {
            isEmpty = false
        }
        isAlreadyThinkingInput = enabled
        deepThinkEnabled = enabled
        fileViewerEntryPicker.setThinkingEnabled(isAlreadyThinkingInput)
        // While thinking is on, the scene list and first page are hidden; turning it off shows
        // them again.
        if (isAlreadyThinkingInput) {
            updateSceneList(false)
            firstPage = false
        } else {
            updateSceneList(true)
            firstPage = true
        }
        updateInputState(ChatInputThinkingUpdater(this))
    }
    fun checkFeatureTip() {
        if (getChatScene().isIdle && resolveChatType() != ModelType.TYPE_REAL_TIME_AI_SEARCH && !isAnswerValid && args == null && !isMathMode && !isSceneHistory && !currentChatIsValid && resolveChatType() != ModelType.TYPE_BARD && !ModelType.isLimitedModel(resolveChatType()) && resolveChatType() != ModelType.TYPE_LLAMA_3_3 && resolveChatType() != ModelType.TYPE_GROK_3
        ) {
            updateInputState(ChatInputMapper(0))
        }
    }
    fun refreshThinkingUi(checkArgsFromHistory: Boolean) {
        // Both capability checks use the picker's current model, while the extra web-search case
        // and the tip text use getModelType.
        val isDeepThinkModel = ModelType.supportsDeepThink(fileViewerEntryPicker.currentModel())
        val isWebSearchModel = ModelType.supportsWebSearch(fileViewerEntryPicker.currentModel()) || resolveChatType() == ModelType.TYPE_MINI_GPT
        fun Bundle?.boolOrFalse(key: String) = this?.getBoolean(key) == true

        fun Bundle?.isStringNullOrEmpty(key: String): Boolean {
            return this?.getString(key).isNullOrEmpty()
        }

        // Counts as an assistant chat if args is already set or if the arguments still carry an
        // Assistant.
        val hasAssistantArgs = args != null ||
                arguments?.getParcelable<Assistant>("key_assistant") != null

        // An assistant chat with no chat_prompt argument never shows the thinking area. Otherwise
        // it shows when the model supports deep thinking or web search. For example, assistant
        // args with an empty prompt give false even for a deep-think model.
        val isShowThinkingArea = !(hasAssistantArgs && arguments.isStringNullOrEmpty("chat_prompt")) && (isDeepThinkModel || isWebSearchModel)

        // Chooses the thinking tip by model ordinal; any model not listed uses the thinking_gpt_o3
        // string.
        val thinkingResId = when (resolveChatType().ordinal) {
            13 -> R.string.thinking_deep_seek_r1
            14 -> R.string.thinking_grok_mini
            36 -> R.string.thinking_gemini_25_pro
            else -> R.string.thinking_gpt_o3
        }

        updateInputState(
            ChatInputThinkingAreaUpdater(
                show = isShowThinkingArea,
                showAction = isDeepThinkModel,
                showWebSearch = isWebSearchModel,
                thinkingTipRes = thinkingResId
            )
        )
        binding.chatInput.refreshActions()
        // Inside HistoryChatActivity the toggles can be restored from the arguments; elsewhere
        // they come from current fragment state.
        if (activity is HistoryChatActivity) {
            if (isShowThinkingArea) {
                val isThinking = if (checkArgsFromHistory) arguments.boolOrFalse("key_is_thinking")
                else isAlreadyThinkingInput
                // Thinking stays on only if the model supports deep thinking, so switching to a
                // model without it turns thinking off.
                setThinkingMode(true && isDeepThinkModel && isThinking)

                val isWebSearch = if (checkArgsFromHistory) arguments.boolOrFalse("key_is_web_search")
                else hasCompleteInput()
                setWebSearchEnabled(true && isWebSearch)
            } else {
                setThinkingMode(false)
                setWebSearchEnabled(false)
            }
        } else {
            if (isShowThinkingArea) {
                // Keeps thinking on only if it was already on and the new model supports it. Web
                // search is re-applied from hasCompleteInput.
                setThinkingMode(isDeepThinkModel && isAlreadyThinkingInput)
                setWebSearchEnabled(hasCompleteInput())
            } else {
                // With no thinking area both toggles are forced off, so neither state remains from
                // a previous model.
                setThinkingMode(false)
                setWebSearchEnabled(false)
            }
        }
    }
    fun hideSpeechInput() {
        // Resets the scroll watcher, hides the speech panel, stops the recording view, and then
        // restores the microphone state of the input.
        scrollTimeWatcher = false
        binding.speechLayout.root
            .visibility = View.GONE
        binding.recordingView.setRecording(false)
        binding.chatInput
            .getSceneInput()
            .getInputLayout()
            .setSpeechInputLayoutShow(false)
        updateInputState(ChatInputMicrophoneLambda())
    }
    fun setWebSearchEnabled(isCheck: Boolean) {
        isInputExpanded = isCheck
        fileViewerEntryPicker.isWebSearchEnabled = isInputExpanded

        // The scene list and first page follow hasCompleteInput, not isCheck directly.
        if (hasCompleteInput()) {
            updateSceneList(false)
            firstPage = false
        } else {
            updateSceneList(true)
            firstPage = true
        }

        updateInputState(ChatInputUpdater2(this, 0))
    }
    fun handlePickedImages(pickedUris: List<Uri>) {
        // With no pending pick context, the result is dropped.
        val (index, model) = if (actionCurrentIndex != null && playerCurrentModel != null) {
            Pair(actionCurrentIndex!!, playerCurrentModel!!)
        } else {
            return
        }
        // The pick context is cleared before validation, so a later picker result cannot reuse it.
        actionCurrentIndex = null; playerCurrentModel = null
        // Empty picks are discarded. Results are also discarded if the model changed or a new chat
        // started since the pick began.
        if (pickedUris.isEmpty() || resolveChatType() != model || index != currentChatCount) return
        // Uses the application context because the import runs inside a coroutine.
        val ctx = context?.applicationContext ?: return
        val attachmentState = getAttachmentViewModel().imageSelection.selectedImages.value
        val existingCount = attachmentState.size
        // At most four images can be attached
        val remainCount = (4 - existingCount).coerceAtLeast(0)
        // The analytics event is built before the coroutine launches, so it reflects the state at
        // pick time.
        val analyticsContext = buildAnalyticsEvent()
        // The import runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            importPickedImages(model, index, existingCount, pickedUris, remainCount, analyticsContext, ctx)
        }
    }
    fun initFromArguments() {
        // A missing key or missing arguments yields -1, which means no scene was requested.
        val intExtra = arguments?.getInt("key_scene_chat", -1) ?: -1

        val chatScene = getChatScene()

        // In HistoryChatActivity the scene is entered as pending and flagged to finish on exit.
        val isFinishExit = activity is HistoryChatActivity

        if (intExtra >= 0) {
            // Resolves the scene by enum ordinal; an out-of-range value finds nothing and the
            // screen is left unchanged.
            val sceneMode = AssistantMode.entries.find { it.ordinal == intExtra }

            if (sceneMode != null) {
                chatScene.isVisible = false
                chatScene.isPending = isFinishExit
                chatScene.enterScene(sceneMode, isFinishExit, null)
                chatScene.mode = 2
                chatScene.binding.chatInput.getSceneInput().refresh()
            }
        }

        // The assistant path runs only when no scene index was given.
        if (intExtra < 0) {
            val assistantExtra = this@ChatFragment.arguments?.getParcelable<Assistant>(
                "key_assistant"
            )
            // An assistant with categoryId -1 becomes defaultAssistant; any other assistant, or
            // null, is stored in args.
            if (assistantExtra != null && assistantExtra.categoryId == -1) {
                defaultAssistant = assistantExtra
            } else {
                this@ChatFragment.args = assistantExtra
            }

            // True if either assistant slot is filled.
            getChatViewModel().hasAssistant = (this@ChatFragment.args != null ||
                    defaultAssistant != null)

            if (args != null) {
                getAttachmentViewModel().assistant.value = this@ChatFragment.args
                // A bound assistant always forces TYPE_GPT_3 and input mode 2, and clears the
                // input.
                getAttachmentViewModel().modelType.value = ModelType.TYPE_GPT_3
                val ids = socialMediaAssistantMaps.values.map { it.id }
                ids.contains(args?.id)
                setInputMode(2, false)
                updateInputState(ChatInputClearUpdater2())
                if (context != null) {
                    val assistant = args
                    // The guide message is added only when the assistant does not set hideGuide.
                    if (assistant != null && !assistant.hideGuide) {
                        val guideText = (if (args != null) {
                            args?.getLabelOrNull(resources)
                        } else {
                            null
                        }) ?: getStringSafe(R.string.chat_ai_guide)

                        val guideResponse = GetAnswerResponse(
                            answer = guideText
                        )
                        val guideItem = ChatItem(
                            guideResponse,
                            MessageType.TYPE_GUIDE,
                            false
                        )
                        // Adds the guide as a TYPE_GUIDE item, so it appears as the first message
                        // of the assistant chat.
                        getChatListState().addItem(
                            guideItem,
                            false,
                            true
                        )
                    }
                }
            }
        }
    }

    /*
     * Sets up the chat screen each time onStartSetup runs. It reads the fragment arguments, picks the
     * chat model, wires the input bars, title bar, feature bar and style list to handler methods, then
     * subscribes to the view models. After that it consumes one-shot inputs such as prompts, speech,
     * math questions and widget features. Most observers and coroutines are bound to
     * viewLifecycleOwner. The fields hold state that this setup writes and the handler methods later
     * read, so the order of steps below decides which setting wins when several apply.
     */
    /**
     * Open chat fragment whose fields carry setup results, such as flags, the adapters and pending
     * questions, over to the callbacks registered in onStartSetup.
     * uploadLinkResponse, the upload handed on in the arguments, is the same field as [uploadResponse], which the send path reads.
     */
    var uploadLinkResponse: UploadLinkResponse? get() = uploadResponse; set(value) { uploadResponse = value }
    var isTtsReady = false
    /**
     * isMindMap, isVoiceChat and supportModelChange are re-read from the arguments on each setup
     * and are false when the key or the whole bundle is missing.
     */
    var isMindMap = false
        // The flag every first-commit read names hasAnswer (ChatGuideRunnable, the new chat's restart,
        // regenerate, ChatStreamWorker): one flag under both names.
        get() = hasAnswer
        set(value) { field = value; hasAnswer = value }
    var isVoiceChat = false
    var supportModelChange = false
    private var keyboardListenerRegistered = false
    private var setupObserversOwner: Any? = null
    private var isInputBoxExpanded = false
    lateinit var voiceInputManager: VoiceInputManager
    var messageAdapter: ChatActions? = null

    /** The chat message list, made in initViews; the pieces of this class reach it by these names. */
    fun getChatActions(): ChatActions = requireNotNull(messageAdapter) { "chat list not set up" }

    fun getChatAdapter(): ChatActions = getChatActions()

    fun getAdapter(): ChatActions = getChatActions()

    fun chatActions(): ChatActions = getChatActions()

    fun actions(): ChatActions = getChatActions()

    fun requireMessageAdapter(): ChatActions = getChatActions()

    // Names the other pieces of this class call for members that stand here under another name.
    fun fragmentResources(): Resources = resolveResources()

    fun getChatScene(): ChatScene = getScene()

    /** Whether web search is on: setWebSearchEnabled keeps the switch in isInputExpanded. */
    fun hasCompleteInput(): Boolean = isInputExpanded

    /** Locks or unlocks the send button, e.g. while a rewrite or an answer is under way. */
    fun setInputEnabled(enabled: Boolean) = updateInputState { it.copy(sendEnabled = enabled, sendClickable = enabled) }

    fun setChatInputEnabled(enabled: Boolean) = setInputEnabled(enabled)

    fun setSceneInputVisible(visible: Boolean) = updateInputState { it.copy(sceneInputVisible = visible) }

    /** The interaction context analytics events of this chat are reported with. */
    fun buildAnalyticsEvent(): ThinkingInteractionContext = interactionContext()

    fun eventContext(): ThinkingInteractionContext = interactionContext()

    fun getChatListState(): ChatActions = getChatActions()

    /** The model the chat is on now (resolveChatType). */
    fun currentModelType(): ModelType = resolveChatType()

    /** The scroll-to-bottom button: shows the newest message. */
    fun scrollToBottom() = getChatActions().scrollToEnd()

    /**
     * An agent task's answer row (its generate status "3" placeholder, AnswerResultHandler) is kept
     * as the last answer before it is listed. It is listed in place of the loading row the send put
     * up (an AAG row for AI image): the answer streams into the placeholder, so that row goes.
     */
    fun onAnswerItem(item: ChatItem) {
        lastAnswerResponse = item.response
        lastAnswerTime = System.currentTimeMillis()
        val rows = getChatActions().items
        if (rows.lastOrNull()?.isLoading == true) {
            rows.removeAt(rows.size - 1)
            getChatActions().notifyItemRemoved(rows.size)
        }
    }

    /** The back press leaves the chat (ChatBackPressHandler): the host screen closes, as the title's back arrow does. */
    fun exitChat() {
        activity?.finish()
    }

    /** Set right before the scene input's microphone tap is passed on to the input's microphone button (ViewVisibilityCheck). */
    @JvmField
    var isAutoClick = false

    /** Whether the chat input is idle, as the scene text's expand listener reports it (ChatVisibilityAction: setInputIdle). */
    var isInputIdle = true

    /** Set before and after the switch to GPT-4o that a wrong answer offers (ChatModelActions kind 0). */
    @JvmField
    var modelSwitchPending = false
    @JvmField
    var modelSwitched = false

    /** The file attached to the chat (attachFile), which a PDF scene shows again in its file input (ChatPdfExportTask). */
    fun getPdfFile(): File? = attachmentFile

    /** The view model that holds the selected model (selectedModel), under the name ChatModelActions reads it by. */
    fun getModelViewModel(): ImageListViewModel = getAttachmentViewModel()

    // Observers of the chat view model set up in onViewCreated: each value goes to its handler.
    fun onAnswerStream(value: Pair<GetAnswerResponse, Boolean>) {
        AnswerResultHandler(this).invoke(value)
    }

    fun onAnswerDone(response: GetAnswerResponse) {
        ResponseHandler(this, 0).invoke(response)
    }

    fun onMindMapData(response: GetAnswerResponse) {
        MindMapResponseHandler(this, 0).invoke(response)
        // The map's row is filled: the streaming its loading row started (sendQuestion) ends, as
        // a streamed answer's first chunk ends it, so Back leaves the chat (ChatBackPressHandler).
        setStreaming(false)
    }

    /**
     * An answer row's create-mind-map action (CreateMindmapClickListener): a TYPE_MIND_MAP loading
     * row goes up, and the map of that answer is asked for; onMindMapData fills the row.
     */
    fun onCreateMindmap(item: ChatItem) {
        sendQuestion(forMindMap = true)
        val viewModel = getChatViewModel()
        val task = DoCreateMindMapCoroutine(item, ChatTurnHelper.outputFromTurn(viewModel.analyticsTurn), item.content?.conversationId ?: "",
            activity is HistoryChatActivity, viewModel, requireContext(), System.currentTimeMillis() / 1000)
        viewModel.viewModelScope.launch(Dispatchers.IO) { task.invoke() }
    }

    fun onFollowUpQuestions(response: GetFlowUpQuestionsResponse) {
        FlowUpQuestionsHandler(this).invoke(response)
    }

    fun onChatError(message: String) {
        ErrorToastAction(this).invoke(message)
    }

    fun onMemberInfo(info: Any?) {
        MemberLiveDataHandler(this, 0).invoke(info)
    }

    // Members under the names other parts of this screen call them by.
    fun handlePromptNotification(bundle: Bundle?) = logPromptNotificationClick(bundle)

    /** The MMKV key of the selected style id (StyleSelectionUpdater stores a tapped style under it). */
    fun getStyleKey(): String = getStyleIdKey()

    fun setBackEnabled2(enabled: Boolean) = setBackEnabled(enabled)

    /** The scan entry of the input and the feature bar opens the scan dialog. */
    fun startScan() = showScanDialog()

    /** The keyboard button of the chat input: speech input off, keyboard shown. */
    fun showSoftKeyboard() = focusInputForKeyboard()

    fun hideSpeechLayout() = hideSpeechInput()

    fun getImageListViewModel(): ImageListViewModel = getAttachmentViewModel()

    fun resetInput() = clearInputText()

    fun getCurrentModel(): ModelType = resolveChatType()

    /** The chat's model under the names the Java handlers call (back press, answers, uploads, results). */
    fun getModelType(): ModelType = resolveChatType()

    fun getCurrentModelType(): ModelType = resolveChatType()

    /**
     * The model the chat runs with, under the name the title's menu (ChatMenuClick hides the voice
     * style entry for TYPE_AAG) and the model picker's fallback (ModelPickerClick) call.
     */
    fun getDefaultModel(): ModelType = resolveChatType()

    /** The chat list under the name the answer handlers read it by. */
    fun getListState(): ChatActions = getChatActions()

    // The answer handler's names (ChatAnswerHandler kind 0): the AAG send button follows its text
    // again (a send turns it off), regenerate is offered with share through the host's
    // onFragmentVisibilityChanged, and switchInputMode is setInputMode.
    fun updateSendState() = binding.aagInputLayout.updateSendState(null)
    fun setRegenerateVisible(visible: Boolean) = updateShareButton(visible)
    fun switchInputMode(mode: Int, autoAgAttr: Boolean) = setInputMode(mode, autoAgAttr)

    /** The chat list scrolls to its newest row (ChatFlagOrMsgIdLambda). */
    fun scrollToEnd() = scrollToBottom()

    /** An open more panel closes: the back press (ChatBackPressHandler) is consumed by closing it. */
    fun updateViewVisibility() {
        binding.morePanel.root.visibility = View.GONE
    }

    /** Stops the voice playback of the shared player (before a new question is sent). */
    fun stopVoicePlayback() = ExoPlayerHolder.stopPlayer()

    /** The thinking switch of the input (ChatModelSelectTask kind 0 toggles thinking mode). */
    fun toggleThinking() {
        ChatModelSelectTask(this, 0).invoke()
    }

    /** The web search switch of the input (FunctionShowAction kind 1 toggles web search). */
    fun toggleWebSearch() {
        FunctionShowAction(this, 1).invoke()
    }

    // The home-screen widget's features (click_widget_feature 0 camera, 1 photo, 2 scan).
    fun startCameraFeature() = openCamera()

    /** openCamera under the name the camera click (ClickDispatch kind 0) calls. */
    fun openCamera2() = openCamera()

    fun startGalleryFeature() = pickImage()

    fun startScanFeature() = showScanDialog()

    /** Whether this view was rebuilt from saved state (set in onViewCreated). */
    fun isRestoredFromState(): Boolean = isRestored

    /** Whether the chat is shown inside the history screen. */
    fun isFromHistory(): Boolean = activity is HistoryChatActivity

    /** A string of the app's current language, also when detached (getStringSafe). */
    fun localizedString(stringRes: Int): String = getStringSafe(stringRes)

    /** The resources strings are read from, also when detached (resolveResources). */
    fun localizedResources(): Resources = resolveResources()

    /** The active model (resolveChatType), under the name the attachment code reads it by. */
    val model: ModelType
        get() = resolveChatType()

    /** Attaches a file to the input (null removes it); isForInput as in attachFile. */
    fun setAttachedFile(attachedFile: File?, isForInput: Boolean) = attachFile(attachedFile, isForInput)

    /** Photos picked with the photo picker go the way of any picked images. */
    fun onPhotosPicked(pickedUris: List<Uri>) = handlePickedImages(pickedUris)

    /** A photo taken or picked ("from_camera" / "from_gallery") is added to the input. */
    fun onPhotoAdded(path: String, source: String, isImage: Boolean) = onImageSelected(path, source, isImage)

    /** The voice button of either input (fromAag for the image generation input) opens speech input. */
    fun startVoiceInput(fromAag: Boolean = false) = showSpeechInput()

    /** A playback error ends the playing item's voice state like a finished playback. */
    fun onPlaybackFailed(item: ChatItem) {
        isPlaybackIdle = true
        if (messageAdapter != null) chatActions().onPlaybackEnded()
    }

    /**
     * The speech thread's idle flag as TtsSpeaker and TtsProgressListener set it: true once an
     * utterance ended or failed, false while one is being spoken.
     */
    var isActive: Boolean
        get() = speechReady
        set(value) {
            speechReady = value
        }

    // Handlers of the setup's listeners, joined to the callback classes that do that work.
    /** Each input change: draft, tone label and send state follow the text. */
    fun onChatInputChanged(snapshot: ChatInputLayout.InputSnapshot) = ChatInputTextChangedHandler(this).invoke(snapshot)

    /** The text-to-speech engine reports its init status. */
    fun onTtsInit(status: Int) = TtsInitListener(this).onInit(status)

    /** The interrupt button stops the answer in progress. */
    fun interruptAnswer() {
        FragmentTabAction(this, 0).invoke()
    }

    /** The file chip's remove button drops the attached file. */
    fun removeFile() {
        ChatFragmentResetAction(this).invoke()
    }

    /** The file entry of the photo options asks for a document. */
    fun pickFile() = AttachClickListener(this, 0).onClick(null)

    /** A scroll of the chat shows or hides the scroll-to-bottom button. */
    fun onChatScrollChanged() = ScrollButtonVisibilityListener(this).onScrollChanged()

    /** The title bar's menu button opens the chat menu. */
    fun onMenuClicked() = ChatMenuClick(this).onClick(null)

    /** A swipe on the guide closes it and gives the input back. */
    fun onGuideSwiped() = ChatSoftInputRunnable(this).run()

    /** A keyboard helper for the current context (a new one on every call). */
    fun getSoftKeyboardHelper(): KeyboardHelper = ChatHelperSupplier(this).invoke() as KeyboardHelper
    /**
     * One-shot flag: after speech input is opened, setup sets it back to false and deletes the
     * argument, so a later setup does not open speech input again.
     */
    var openSpeechInput = false
    /**
     * Holds a math scan until the posted sendPendingMathScan call runs after the input view is
     * laid out.
     */
    var pendingMathScan: String? = null
    val voiceChatLauncher: ActivityResultLauncher<Intent>
    /**
     * Posted on rvChat with a 2000 ms delay near the end of setup.
     */
    val guideRunnable: Runnable

    /**
     * Fills the fields declared above without an initializer. Both view model lazies are scoped
     * to this fragment, built from the store, factory and extras lambdas of this package; the
     * voice chat launcher and the guide runnable are registered and built during construction
     * like the other launchers.
     */
    init {
        pendingActions = LinkedBlockingQueue()
        val chatOwnerProvider = ViewModelStoreOwnerProvider(FragmentProvider(this))
        val chatOwner = lazy(LazyThreadSafetyMode.NONE) { chatOwnerProvider.invoke() }
        chatViewModelLazy = ViewModelLazy(
            ChatViewModel::class,
            { ViewModelStoreProvider(chatOwner).invoke() },
            { ViewModelFactoryProvider(this, chatOwner).invoke() },
            { CreationExtrasProvider(chatOwner).invoke() }
        )
        val uploadOwnerProvider = ParentViewModelStoreOwnerProvider(ParentFragmentProvider(this))
        val uploadOwner = lazy(LazyThreadSafetyMode.NONE) { uploadOwnerProvider.invoke() }
        uploadViewModelLazy = ViewModelLazy(
            UploadViewModel::class,
            { ViewModelStoreProvider2(uploadOwner).invoke() },
            { ViewModelFactoryProvider2(this, uploadOwner).invoke() },
            { CreationExtrasProvider2(uploadOwner).invoke() }
        )
        voiceChatLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            { result -> app.callbacks.VoiceChatResultListener(this).onActivityResult(result) }
        )
        guideRunnable = app.callbacks.ChatGuideRunnable(this, false)
    }
    /**
     * Read only for widget feature 1, where the value 1 picks the gallery and any other value
     * picks the camera.
     */
    var photoSource = 0
    /**
     * Set only for non-VIP users. VIP users get the question typed into the input instead.
     */
    var pendingMathQuestion: String? = null
    /**
     * For a new intent of the chat activity: runs the setup again with the new arguments, which
     * subscribes to the view models and consumes the new one-shot inputs.
     */
    fun startObserving() {
        onStartSetup(true)
    }

    /**
     * Returns at once when the fragment has no context, so none of the later binding!! or
     * requireContext calls run while detached.
     */
    fun onStartSetup(openVoiceChat: Boolean) {
        if (context == null) {
            return
        }
        isTtsReady = false
        // Applies the saved language to the application before the rest of setup runs. This step
        // is skipped when no language is saved.
        if (LanguageUtils.getSavedLanguage() != null) {
            val application = AiChatApplication.AppHolder.getInstance()
            val languageCode = LanguageUtils.getSavedLanguage()!!
            LanguageUtils.applyLanguage(application, languageCode, false)
        }
        // The comparison with true turns a missing bundle, where the call yields null, into false.
        openSpeechInput = arguments?.getBoolean("extra_open_speech_input", false) == true
        isMindMap = arguments?.getBoolean("key_is_mind_map", false) == true
        isVoiceChat = arguments?.getBoolean("key_is_voice_chat", false) == true
        supportModelChange = arguments?.getBoolean("key_support_model_change", false) == true
        // Voice chat opens only if the caller asks for it, the argument enables it, and the host
        // is not HistoryChatActivity.
        if (openVoiceChat && isVoiceChat && activity !is HistoryChatActivity) {
            val intent = Intent(context, VoiceChatActivity::class.java)
            voiceChatLauncher.launch(intent)
        }
        val sceneInput = binding!!.chatInput.getSceneInput()
        val softKeyboardHelper = getSoftKeyboardHelper()
        sceneInput.getInputLayout().setSoftKeyboardHelper(softKeyboardHelper)
        binding!!.aagInput.setSoftKeyboardHelper(getSoftKeyboardHelper())
        // Posted so the padding is computed after the input bar has been laid out and has a real
        // height.
        binding!!.chatInput.post { updateChatListPadding() }

        // Initialize Text-To-Speech
        textToSpeech?.stop()
        textToSpeech?.shutdown()
        textToSpeech = TextToSpeech(context) { status -> onTtsInit(status) }

        binding!!.titleView.getBinding().ivMenu.setOnClickListener { onMenuClicked() }
        setupMoreMenu()
        val showVoiceDialog = { showVoiceChatDialog() }
        // The dialog shows once. The flag is written back as false so that a later setup with the
        // same bundle does not show it again.
        if (arguments?.getBoolean("key_show_voice_dialog") == true) {
            showVoiceDialog()
            arguments?.putBoolean("key_show_voice_dialog", false)
        }
        // Sets the first model mode from VIP status. The call near the end of setup sets it again
        // from isVoiceChat.
        binding!!.titleView.setModelMode(canUseVoiceChat(getMemberViewModel().isVip()), true)
        binding!!.titleView.getBinding().ivVoice.setOnClickListener { showVoiceDialog() }

        binding!!.titleView.getBinding().ivNavigation.setOnClickListener { onNavigationClicked() }

        binding!!.ivExpand.setOnClickListener { onExpandClicked() }

        val photoOptions = binding!!.photoOptions
        photoOptions.ivCamera.setOnClickListener { openCamera() }
        photoOptions.ivGallery.setOnClickListener { pickImage() }
        photoOptions.ivFile.setOnClickListener { pickFile() }

        // Scroll to bottom button
        binding!!.btnScrollToBottom.setOnClickListener { scrollToBottom() }

        binding!!.chatScrollLayout.setOnScrollChanged { onChatScrollChanged() }

        // The message adapter is created, given its callbacks, stored and observed before it is
        // set on the recycler, so the observer sees every change.
        val chatActions = ChatActions(requireContext())
        chatActions.retryCallback = { handleRetry() }
        chatActions.messageActionCallback = { onMessageAction() }
        chatActions.setOnItemListener(chatItemCallback)
        messageAdapter = chatActions
        requireMessageAdapter().registerAdapterDataObserver(adapterObserver)
        initAdapterState()

        val chatRecycler = binding!!.rvChat
        chatRecycler.layoutManager =
            object : LinearLayoutManager(chatRecycler.context, RecyclerView.VERTICAL, false) {}
        chatRecycler.adapter = requireMessageAdapter()
        // A cache size of 0 means rows that scroll off screen are rebound on return instead of
        // being reused unbound.
        chatRecycler.setItemViewCacheSize(0)

        // Thinking and web search start off. The search-mode branch below may then turn web search
        // back on through the input state.
        setThinkingMode(false)
        setWebSearchEnabled(false)

        // Argument first, then the last stored model, then the configured default
        val storedModelName = arguments?.getString("key_chat_model")
            ?: MMKV.defaultMMKV().decodeString("key_chat_model")
            ?: run {
                DefaultModelProvider.instance.load()
                DefaultModelProvider.getDefaultModel()
            }
        // The model name comes from the argument first, then from the saved MMKV value, and only
        // then from the provider after load. For example, with no argument and nothing saved, the
        // provider's default is used.
        val selectedModel = SelectModelBottomDialog.ModelUtils.toModelType(storedModelName)
        when {
            // MainActivity uses the resolved model as it is. Other hosts apply the math, link,
            // search and notification overrides below.
            activity is MainActivity -> switchModel(selectedModel)
            else -> {
                val chatModel = if (isMathMode) ModelType.TYPE_MATH_MASTER else selectedModel
                val uploadLinkType = arguments?.getInt("upload_link_type", -1) ?: -1
                uploadLinkResponse = arguments?.getParcelable("upload_link_response")

                // Link types replace the model. For example, 7 gives TYPE_PDF even in math mode,
                // while a missing type gives -1 and keeps chatModel.
                val modelTypeFromLink = when (uploadLinkType) {
                    7 -> ModelType.TYPE_PDF
                    8 -> ModelType.TYPE_YOUTUBE
                    9 -> ModelType.TYPE_WEBLINK
                    else -> chatModel
                }
                // Real-time search models and search mode both turn on web search in the input
                // state and switch the input to mode 2.
                if (modelTypeFromLink == ModelType.TYPE_REAL_TIME_AI_SEARCH || isSearchMode()) {
                    updateInputState { it.copy(isWebSearch = true) }
                    setInputMode(2, false)
                }
                val fromNotification = arguments?.getBoolean("from_prompt_notification", false) ?: false
                // A prompt notification overrides every earlier choice, including link types, and
                // forces TYPE_GPT_3.
                val modelTypeAfterNotification = if (fromNotification) ModelType.TYPE_GPT_3 else modelTypeFromLink
                switchModel(modelTypeAfterNotification)
            }
        }

        binding!!.chatInput.setOnInterruptRequested { interruptAnswer() }
        val fragmentBinding = binding!!
        val chatInput = fragmentBinding.chatInput
        chatInput.setOnKeyboardRequested(this::showSoftKeyboard)
        chatInput.setOnSendRequested(this::handleSendInput)
        chatInput.setOnClearInputRequested { fragmentBinding.chatInput.setInputText("", false) }
        chatInput.setOnInputChanged(this::onChatInputChanged)
        chatInput.setOnInputFocusChanged { hasFocus -> onInputFocusChanged(hasFocus) }

        val chatExample = arguments?.getString("chat_example") ?: arguments?.getString("key_prompt_chat_question")
        val promptText = arguments?.getString("chat_prompt").orEmpty()
        val recognizeText = arguments?.getString("chat_recognize").orEmpty()
        // If both texts are present, the recognized text is set second and replaces the prompt.
        if (promptText.isNotEmpty()) {
            chatInput.setInputText(promptText, true)
        }
        if (recognizeText.isNotEmpty()) {
            chatInput.setInputText(recognizeText, true)
        }
        // Focus is requested when there is no example, or when prompt or recognized text was
        // given, and only outside PromptChatActivity, math mode and speech input. For example, an
        // example with empty texts gets no focus.
        if ((chatExample == null || promptText.isNotEmpty() || recognizeText.isNotEmpty()) &&
            activity !is PromptChatActivity && !isMathMode && !openSpeechInput
        ) {
            val shouldShowKeyboard = arguments?.getBoolean("key_should_show_keyboard", true) ?: true
            // A null bundle also gets focus, which matches the default of true for
            // key_should_show_keyboard.
            if (arguments == null || shouldShowKeyboard) {
                chatInput.binding.etInput.requestFocus()
            }
        }
        handlePromptNotification(arguments)

        // Posted so the initial input is applied once the input view has been laid out.
        chatInput.post { applyInitialInput(promptText, recognizeText, chatExample, fragmentBinding) }

        if (!keyboardListenerRegistered) {
            keyboardListenerRegistered = true
            getSoftKeyboardHelper().register(activity) { visible -> onKeyboardVisibilityChanged(visible) }
        }

        val promptContainer = binding!!.layoutPhotoPrompts.promptContainer
        // Clearing first keeps a repeated setup from adding a second set of chips.
        promptContainer.removeAllViews()
        val photoPrompts = resources.getStringArray(R.array.auto_photo_prompts)
        // Every chip except the first gets an 8 dp start margin. Tapping a chip sends its prompt
        // text straight away as a question.
        photoPrompts.forEachIndexed { index, prompt ->
            val chip = LayoutInflater.from(requireContext())
                .inflate(R.layout.item_chat_photo_prompt, promptContainer, false) as TextView
            chip.text = prompt
            (chip.layoutParams as LinearLayout.LayoutParams).marginStart = if (index == 0) 0 else 8.dpToPx()
            chip.setOnClickListener {
                doSendQuestion(prompt)
            }
            promptContainer.addView(chip)
        }

        binding!!.chatInput.setOnRemoveAutoPhotoRequested { removeAutoPhoto() }
        binding!!.chatInput.setOnPhotoCameraRequested { openCamera() }
        binding!!.chatInput.setOnPhotoGalleryRequested { pickImage() }

        // Restores a photo URI and a file path passed in the arguments. The file is attached
        // through the path as given.
        arguments?.getString("key_uri")?.let { uri ->
            setPhotoUri(uri)
        }
        arguments?.getString("key_photo_from")
        arguments?.getString("key_file_uri")?.let { path ->
            attachFile(File(path), true)
        }

        binding!!.chatInput.setOnRemovePhotoRequested { removePhoto() }

        val closeFeatures = { resetFeatureSelection() }
        binding!!.chatInput.setOnAddRequested { showFeaturePanel() }
        binding!!.chatInput.setOnCloseFeaturesRequested { closeFeatures() }
        binding!!.chatInput.setOnClearSelectionRequested { clearSpecialSelection() }
        binding!!.featureBar.itemImage.setOnClickListener { openImageGenerator() }
        binding!!.chatInput.setOnScanRequested { startScan() }
        binding!!.featureBar.itemScan.setOnClickListener { startScan() }
        binding!!.featureBar.itemLogo.setOnClickListener { createLogo() }
        binding!!.featureBar.itemSignature.setOnClickListener { createSignature() }

        binding!!.chatInput.setOnRemoveFileRequested { removeFile() }
        binding!!.chatInput.setOnRetryFileRequested { retryFileUpload() }

        // The same updater is shared by style item clicks, the style picker and the style
        // selection in the AAG input, so they all refresh the selection UI the same way.
        val selectionUpdater = {
            updateSelectionFeatureUi()
        }
        val styleAdapter = StyleAdapter()
        styleAdapter.onItemClick = { item -> onStyleItemClicked(styleAdapter, item, selectionUpdater) }
        adapter = styleAdapter

        layoutManager = CenterLinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        val styleRecycler = binding!!.rvStyles
        styleRecycler.adapter = adapter
        styleRecycler.layoutManager = layoutManager

        binding!!.ivStyleMore.setOnClickListener { openStylePicker(selectionUpdater) }

        val aagInput = binding!!.aagInput
        aagInput.setOnStyleNavigationRequested(this::openAagStyleFeature)
        aagInput.setOnAddRequested { switchToNormalInput(aagInput) }
        aagInput.setOnCloseFeaturesRequested { closeAnyFeature() }
        aagInput.setOnKeyboardRequested { onKeyboardClicked() }
        aagInput.setOnRemovePhotoRequested { removeAagPhoto() }
        aagInput.setOnPhotoCameraRequested { checkCameraPermission() }
        aagInput.setOnPhotoGalleryRequested { checkAndRequestAAGMediaPermission() }
        aagInput.setOnMicrophoneClickedListener { startVoiceInput(true) }
        aagInput.setOnSendListener { handleAagSend() }
        // Logo and signature requests from the AAG input reuse the feature bar handlers by
        // performing clicks on those items.
        aagInput.setOnLogoCreateListener { binding!!.featureBar.itemLogo.performClick() }
        aagInput.setOnSignatureCreateListener { binding!!.featureBar.itemSignature.performClick() }
        aagInput.setOnUserStyleChanged { onUserStyleChanged() }
        aagInput.setOnStyleSelectedListener { selectionUpdater() }
        aagInput.setOnHideSpeechLayout { hideSpeechLayout() }

        // Subscribed once per view, so a repeated setup on the same view adds no second set.
        if (setupObserversOwner !== viewLifecycleOwner) {
            setupObserversOwner = viewLifecycleOwner
            AiChatApplication.AppHolder.getInstance().getMemberRepository().productId
                .observe(viewLifecycleOwner) { onProductChanged(it) }
            getChatViewModel().answerStream.observe(viewLifecycleOwner) { onAnswerStream(it) }
            getChatViewModel().isAnswering.observe(viewLifecycleOwner) { onAnsweringChanged(it) }
            getChatViewModel().isMedical.observe(viewLifecycleOwner) { onMedicalChanged(it) }
            getPhotoViewModel().recognizeResult.observe(viewLifecycleOwner) { onRecognizeResult(it) }
            getPhotoViewModel().processedContent.observe(viewLifecycleOwner) { onProcessedContent(it) }

            // Both collectors run in the view lifecycle scope and are cancelled when the view is
            // destroyed.
            viewLifecycleOwner.lifecycleScope.launch { collectModelChanges() }
            viewLifecycleOwner.lifecycleScope.launch { collectInputEvents() }
        }

        val titleView = binding!!.titleView
        titleView.getBinding().tvTitle.post { titleView.updateTitleLayout() }

        val aagRoot = binding!!.aagInput.findViewById<ChatConstraintLayout>(R.id.cl_root)
        aagRoot?.setExpandListener { expanded -> onAagExpandChanged(expanded) }
        // A listener that is already installed is kept, and a new one is added only when none
        // exists.
        if (binding!!.chatInput.getExpandListener() == null) {
            binding!!.chatInput.setExpandListener { expanded -> onInputExpandChanged(expanded) }
        }
        setCompact(false)
        binding!!.ivAction.setOnClickListener { onActionClicked() }

        AiChatApplication.AppHolder.getInstance().loginState
            .observe(viewLifecycleOwner) { onLoginChanged(it) }
        getChatViewModel().answerDone.observe(viewLifecycleOwner) { onAnswerDone(it) }
        getChatViewModel().mindMapData.observe(viewLifecycleOwner) { onMindMapData(it) }
        getChatViewModel().errorMessage.observe(viewLifecycleOwner) { onChatError(it) }
        getChatViewModel().followUpQuestions.observe(viewLifecycleOwner) { onFollowUpQuestions(it) }
        getChatViewModel().chatTitle.observe(viewLifecycleOwner) { onChatTitle(it) }
        // The request's items follow the view's lifecycle, as their handler changes views; the
        // history observer follows it too, and a repeated setup replaces it rather than adding one.
        getChatViewModel().saveEvent.observe(viewLifecycleOwner) { onMessageSaved(it) }
        getChatViewModel().historyEvent.removeObservers(viewLifecycleOwner)
        getChatViewModel().historyEvent.observe(viewLifecycleOwner) { onHistoryEvent(it) }

        binding!!.rvChat.postDelayed(guideRunnable, 2000L)

        AiChatApplication.AppHolder.getInstance().getMemberRepository().memberInfo
            .observe(viewLifecycleOwner) { onMemberInfo(it) }
        getChatViewModel().thinkingText.observe(viewLifecycleOwner) { onThinkingText(it) }
        getChatViewModel().searchSources.observe(viewLifecycleOwner) { onSearchSources(it) }

        Analytics.logEvent(null, "ac_chatai_page_show")

        val touchListener = SwipeTouchListener(requireContext())
        touchListener.onSwipe = { onGuideSwiped() }
        binding!!.layoutGuide.guideContent.setOnTouchListener(touchListener)

        // Last voice result, used to skip repeated results
        var lastVoiceText = "##"
        // The previous manager is released here, as it no longer follows the lifecycle to its
        // destroy.
        if (::voiceInputManager.isInitialized) {
            lifecycle.removeObserver(voiceInputManager)
            voiceInputManager.speechRecognizer.destroy()
        }
        voiceInputManager = VoiceInputManager(requireContext())
        voiceInputManager.listener = { text ->
            if (text != lastVoiceText) {
                lastVoiceText = text
                onVoiceText(text)
            }
        }
        // Adding the manager as a lifecycle observer lets it follow the fragment's lifecycle
        // events.
        lifecycle.addObserver(voiceInputManager)

        binding!!.chatInput.setOnVoiceInputRequested { startVoiceInput() }

        // To open speech input, the root is made focusable, the keyboard is shown, and a click on
        // the speech button is simulated. The flag and argument are then cleared so this runs only
        // once.
        if (openSpeechInput) {
            binding!!.layoutRoot.isFocusableInTouchMode = true
            binding!!.layoutRoot.requestFocus()
            binding!!.chatInput.showKeyboard(getSoftKeyboardHelper())
            binding!!.chatInput.binding.ivSpeech.performClick()
            openSpeechInput = false
            arguments?.remove("extra_open_speech_input")
        }

        // Input state follows the trimmed text, so input made only of spaces counts as empty and
        // cannot be sent.
        if (binding!!.chatInput.getInputText().trim().isEmpty()) {
            updateInputState { it.copy(isInputEmpty = true) }
            updateInputState { it.copy(canSend = false) }
        } else {
            updateInputState { it.copy(isInputEmpty = false) }
            updateInputState { it.copy(canSend = true) }
        }

        getChatViewModel().uploadStatus.observe(viewLifecycleOwner) { onUploadStatus(it) }
        // An attached file's upload answers with its storage key: the next question carries its link.
        getFileViewModel().uploadedUrl.observe(viewLifecycleOwner) { app.callbacks.FragmentCallbackLambda(this, 0).invoke(it) }
        refreshChatState()

        // The operator && binds tighter than ||, so this means search mode without history, or
        // math mode. In either case navigation finishes the activity.
        if (isSearchMode() && !isFromHistory() || isMathMode) {
            binding!!.titleView.getBinding().ivNavigation.setOnClickListener { activity?.finish() }
        }
        if (isMathMode) {
            updateInputState { it.copy(isMathMode = true) }
            setInputMode(2, false)
        }

        // A non-empty math question is typed in for VIP users and held as pending for others. In
        // both cases the pending send is posted. An empty question does nothing, and a scan is
        // checked only when no question key exists.
        val mathQuestion = arguments?.getString("key_math_question")
        if (mathQuestion != null) {
            if (mathQuestion.isNotEmpty()) {
                if (getMemberViewModel().isVip()) {
                    binding!!.chatInput.setInputText(mathQuestion, true)
                } else {
                    pendingMathQuestion = mathQuestion
                }
                binding!!.chatInput.post { sendPendingMathQuestion() }
            }
        } else {
            val mathScan = arguments?.getString("key_math_scan")
            if (mathScan != null && mathScan.isNotEmpty()) {
                pendingMathScan = mathScan
                binding!!.chatInput.post { sendPendingMathScan() }
            }
        }

        // Swallows clicks so they do not reach the views underneath
        binding!!.layoutMask.setOnClickListener { }

        // Mind map runs after the model switch above, so it overrides the chosen model, forces
        // input mode 2 and turns web search off again.
        if (isMindMap) {
            getModelSelectViewModel().currentModel.value = ModelType.TYPE_MIND_MAP
            setInputMode(2, false)
            updateInputState { it.copy(isMindMap = true) }
            setWebSearchEnabled(false)
        }

        binding!!.chatInput.setOnThinkingRequested { toggleThinking() }
        binding!!.chatInput.setOnWebSearchRequested { toggleWebSearch() }

        // Widget features start only on a fresh start. A missing key gives -1, and a null bundle
        // gives null, and neither matches any branch.
        if (!isRestoredFromState()) {
            when (arguments?.getInt("click_widget_feature", -1)) {
                0 -> startCameraFeature()
                1 -> if (photoSource == 1) startGalleryFeature() else startCameraFeature()
                2 -> startScanFeature()
                3 -> openWidgetFeature(this, 3)
            }
        }

        // This runs last, so the mode it sets from isVoiceChat is the one that stays.
        binding!!.titleView.setModelMode(canUseVoiceChat(isVoiceChat), true)

        updateScrollToBottomButtonVisibility(true)
    }

    /*
     * Inflates the chat screen's layout, resolves each required child view, and groups them into a
     * ChatFragmentBinding. Child views of nested containers are looked up inside that container rather
     * than the root, and any absent view ends in a NullPointerException naming its resource. Scene and
     * math mode come from the fragment's arguments bundle on every read, with nothing cached.
     * isInputActive combines the isInputReady flag with inputState, which createBinding resets each
     * time a new view is built.
     */
    private var isInputReady = false
    private var isDelayedShow = false
    /**
     * Recomputed on every read by passing resolveChatType() to ModelType.isValidType.
     */
    val isAnswerValid: Boolean
        get() = ModelType.isValidType(resolveChatType())
    /**
     * A missing key or a null bundle both give -1, so -2 marks the history scene. For example, a
     * stored 3 gives false here and true for isSceneSet, and an absent key makes both false.
     */
    val isSceneHistory: Boolean
        get() = (arguments?.getInt(KEY_SCENE_CHAT, -1) ?: -1) == -2
    /**
     * Any stored value of 0 or more counts as a set scene, while -1 and -2 do not.
     */
    val isSceneSet: Boolean
        get() = (arguments?.getInt(KEY_SCENE_CHAT, -1) ?: -1) >= 0
    val isMathMode: Boolean
        get() {
            // A null bundle returns false before the bundle lookup runs, and an absent key yields
            // the getBoolean default of false.
            return if (arguments == null) false else arguments?.getBoolean(KEY_IS_MATH, false)!!
        }
    fun createBinding(): ViewBinding {
        // Reset here as well as at declaration, so each newly created view starts with an
        // all-false input state rather than one left over from an earlier view.
        inputState = ChatInputLayout.InputState(
            false, false, false, false, false, false, false, false, null,
            false, false, -1
        )
        // Inflated with no parent and not attached, so the root is the returned view itself. It
        // must be a ConstraintLayout because of the cast when the binding is built.
        val view = layoutInflater.inflate(R.layout.fragment_chat, null, false)
        // Each lookup result is cast to the expected type first, so a view of the wrong class
        // throws ClassCastException. Only a null result reaches missingView.
        val chatRecycler = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.chatRecycler) as RecyclerView?
            ?: missingView(view, R.id.chatRecycler)
        val chatInput = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.cl_chat) as ChatInputLayout?
            ?: missingView(view, R.id.cl_chat)
        val clStyle = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.cl_style) as ConstraintLayout?
            ?: missingView(view, R.id.cl_style)
        val flBottomLayout = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.fl_bottom_layout) as FrameLayout?
            ?: missingView(view, R.id.fl_bottom_layout)
        val ivDown = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.iv_down) as ImageView?
            ?: missingView(view, R.id.iv_down)
        val ivFullClose = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.ivFullClose) as AppCompatImageView?
            ?: missingView(view, R.id.ivFullClose)
        val ivFullScreen = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.iv_full_screen) as PhotoView?
            ?: missingView(view, R.id.iv_full_screen)
        val layoutAagInput = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.layout_aag_input) as AagInputLayout?
            ?: missingView(view, R.id.layout_aag_input)

        // The root of this include must be a HorizontalScrollView, and llPrompts is searched only
        // inside it, not across the whole layout.
        val layoutAutoPhotoPrompts = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.layoutAutoPhotoPrompts)
            ?: missingView(view, R.id.layoutAutoPhotoPrompts)
        val llPrompts = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(layoutAutoPhotoPrompts, R.id.llPrompts) as LinearLayout?
            ?: missingView(layoutAutoPhotoPrompts, R.id.llPrompts)
        val autoPhotoPromptsBinding =
            HorizontalScrollBinding(layoutAutoPhotoPrompts as HorizontalScrollView, llPrompts)

        val layoutFeaturePanel = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.layout_feature_panel)
            ?: missingView(view, R.id.layout_feature_panel)
        val featurePanelBinding = ImportOptionsBinding.bind(layoutFeaturePanel)

        // The six child views below are searched only inside this container, whose root is cast to
        // LinearLayout for the binding.
        val layoutFullScreenFunction = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.layoutFullScreenFunction)
            ?: missingView(view, R.id.layoutFullScreenFunction)
        val ivBad = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(layoutFullScreenFunction, R.id.ivBad) as ImageView?
            ?: missingView(layoutFullScreenFunction, R.id.ivBad)
        val ivGood = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(layoutFullScreenFunction, R.id.ivGood) as ImageView?
            ?: missingView(layoutFullScreenFunction, R.id.ivGood)
        val llGood = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(layoutFullScreenFunction, R.id.llGood) as LinearLayout?
            ?: missingView(layoutFullScreenFunction, R.id.llGood)
        val llSave = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(layoutFullScreenFunction, R.id.llSave) as LinearLayout?
            ?: missingView(layoutFullScreenFunction, R.id.llSave)
        val llShare = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(layoutFullScreenFunction, R.id.llShare) as LinearLayout?
            ?: missingView(layoutFullScreenFunction, R.id.llShare)
        val llBad = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(layoutFullScreenFunction, R.id.llbad) as LinearLayout?
            ?: missingView(layoutFullScreenFunction, R.id.llbad)
        val fullScreenFunctionBinding = FullScreenFunctionBinding(
            layoutFullScreenFunction as LinearLayout, ivBad, ivGood, llGood, llSave, llShare, llBad
        )

        val layoutSpeechInput = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.layout_speech_input)
            ?: missingView(view, R.id.layout_speech_input)
        val speechInputBinding = SpeechInputBinding.bind(layoutSpeechInput)

        // ll_body is only checked for presence
        androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.ll_body) as LinearLayout? ?: missingView(view, R.id.ll_body)

        // Both the ll_more container and the views below are required. The container is cast to
        // CardView later, and the children are searched only inside it.
        val llMore = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.ll_more)
            ?: missingView(view, R.id.ll_more)
        val clFont = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(llMore, R.id.cl_font) as ConstraintLayout?
            ?: missingView(llMore, R.id.cl_font)
        val clNewChat = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(llMore, R.id.cl_new_chat) as ConstraintLayout?
            ?: missingView(llMore, R.id.cl_new_chat)
        val clSettings = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(llMore, R.id.cl_settings) as ConstraintLayout?
            ?: missingView(llMore, R.id.cl_settings)
        val clShare = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(llMore, R.id.cl_share) as ConstraintLayout?
            ?: missingView(llMore, R.id.cl_share)
        val clVoiceStyle = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(llMore, R.id.cl_voice_style) as ConstraintLayout?
            ?: missingView(llMore, R.id.cl_voice_style)
        // iv_font, iv_new, iv_voice_style, tv_font, tv_new_chat and tv_voice_style are required to
        // exist, but MoreMenuBinding receives none of them.
        androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(llMore, R.id.iv_font) as ImageView? ?: missingView(llMore, R.id.iv_font)
        androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(llMore, R.id.iv_new) as ImageView? ?: missingView(llMore, R.id.iv_new)
        val ivSettings = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(llMore, R.id.iv_settings) as ImageView?
            ?: missingView(llMore, R.id.iv_settings)
        val ivShare = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(llMore, R.id.iv_share) as ImageView?
            ?: missingView(llMore, R.id.iv_share)
        androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(llMore, R.id.iv_voice_style) as ImageView? ?: missingView(llMore, R.id.iv_voice_style)
        androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(llMore, R.id.tv_font) as TextView? ?: missingView(llMore, R.id.tv_font)
        androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(llMore, R.id.tv_new_chat) as TextView? ?: missingView(llMore, R.id.tv_new_chat)
        val tvSettings = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(llMore, R.id.tv_settings) as TextView?
            ?: missingView(llMore, R.id.tv_settings)
        val tvShare = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(llMore, R.id.tv_share) as TextView?
            ?: missingView(llMore, R.id.tv_share)
        androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(llMore, R.id.tv_voice_style) as TextView? ?: missingView(llMore, R.id.tv_voice_style)
        // Arguments are positional, and several share a type, so a swapped clSettings and clShare,
        // for instance, would still compile but bind the wrong views.
        val moreMenuBinding = MoreMenuBinding(
            llMore as CardView, clFont, clNewChat, clSettings, clShare, clVoiceStyle,
            ivSettings, ivShare, tvSettings, tvShare
        )

        val llTone = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.ll_tone) as LinearLayout?
            ?: missingView(view, R.id.ll_tone)
        val rvScene = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.rvScene) as RecyclerView?
            ?: missingView(view, R.id.rvScene)
        val rvStyle = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.rv_style) as RecyclerView?
            ?: missingView(view, R.id.rv_style)
        val scrollView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.scroll_view) as ChatNestedScrollView?
            ?: missingView(view, R.id.scroll_view)
        val titleLine = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.title_line)
            ?: missingView(view, R.id.title_line)
        val titleView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.titleView) as ChatTitleView?
            ?: missingView(view, R.id.titleView)
        val transparentView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.transparent_view)
            ?: missingView(view, R.id.transparent_view)
        val tvRegenerate = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.tv_regenerate) as TextView?
            ?: missingView(view, R.id.tv_regenerate)
        val tvSeeAll = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.tv_see_all) as TextView?
            ?: missingView(view, R.id.tv_see_all)
        val tvTone = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.tv_tone) as TextView?
            ?: missingView(view, R.id.tv_tone)
        val viewMore = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.view_more)
            ?: missingView(view, R.id.view_more)

        // The order must match the ChatFragmentBinding constructor. rvScene and rvStyle are both
        // RecyclerViews, and tvRegenerate, tvSeeAll and tvTone are all TextViews, so a swap there
        // would go unnoticed by the compiler.
        return ChatFragmentBinding(
            view as ConstraintLayout, chatRecycler,
            chatInput, clStyle, flBottomLayout, ivDown, ivFullClose,
            ivFullScreen, layoutAagInput, autoPhotoPromptsBinding, featurePanelBinding,
            fullScreenFunctionBinding, speechInputBinding, moreMenuBinding,
            llTone, rvScene, rvStyle, scrollView,
            titleLine, titleView, transparentView, tvRegenerate, tvSeeAll,
            tvTone, viewMore
        )
    }
    /**
     * Throws for a view that the inflated layout is required to contain.
     */
    private fun missingView(root: View, id: Int): Nothing {
        // The name has the form package:type/entry, which identifies the absent view in the
        // message. getResourceName throws Resources.NotFoundException itself if the id is unknown.
        val resourceName = root.resources.getResourceName(id)
        // Returning Nothing lets each elvis call above give a non-null view type without further
        // checks.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
    /**
     * True only when isInputReady is set and inputState has both enabled and active. Any one of
     * the three being false, including the state that createBinding resets, gives false.
     */
    fun isInputActive(): Boolean {
        if (isInputReady) {
            val state = inputState
            if (state.enabled && state.active) {
                return true
            }
        }
        return false
    }

    /*
     * Runs a chat screen. It wipes and saves the current conversation when paused with thinking
     * available, sends three tab ids to a logo-making screen, and builds the analytics context each
     * interaction is reported with. It also splits an answer into sentences for reading aloud and
     * tracks image attachments and voice timings. The methods share the adapter, `analyticsSessionId`
     * and the two queues. `onFragmentPause` does nothing until `adapter` is set, and it starts a fresh
     * session id that `interactionContext` then extends with history and conversation tags.
     * `startReadAloud` fills `inputQueue` and then notifies any thread waiting on `speechLock`.
     */
    /**
     * Open, so other screens can subclass it; `onFragmentPause` and `interactionContext` are public
     * entry points called from outside.
     */
    var isEditing2 = false
    private val historyViewModel: RecentHistoryViewModel by viewModels()
    /**
     * Monitor that `startReadAloud` notifies after queueing sentences, waking any thread blocked
     * in `wait` on it.
     */
    private val speechLock = Object()
    private var keepInputHidden = false
    private var isReadingAloud = false
    @SuppressLint("NotifyDataSetChanged")
    fun onFragmentPause(thinkingAvailable: Boolean) {
        // Without an adapter there is no chat to reset, so the whole method is skipped.
        if (adapter == null) {
            return
        }
        ChatMessageEntity.runCallback(ChatFragmentCallback(this, 1))
        if (thinkingAvailable) {
            getStateHolder().reset()
            binding!!.chatInputLayout.bind(getInputConfig())
            // True only when the argument is explicitly false. Missing arguments give null, and a
            // missing key gives the default true.
            val notToTab = arguments?.getBoolean("key_new_chat_to_tab", true) == false
            if (hasPendingInput2 && notToTab && activity !is MainActivity) {
                // Name stored as the last used chat model, keyed by the model's ordinal
                val model = when (resolveChatType().ordinal) {
                    4 -> "aag"
                    6 -> "real_time_ai_search"
                    50 -> "agent_auto"
                    13 -> "DeepSeek"
                    14 -> "Grok"
                    15 -> "Claude-4.5"
                    16 -> "Claude-3.7"
                    17 -> "Llama-3.2"
                    18 -> "Llama-3.3"
                    19 -> "Grok3"
                    23 -> "GPT-4.1"
                    24 -> "GPT-4.1-mini"
                    25 -> "GPT-4.1-nano"
                    26 -> "GPT-5"
                    27 -> "GPT-5-mini"
                    28 -> "GPT-5-nano"
                    37 -> "Gemini-3.1-lite"
                    38 -> "Gemini-3.1-pro"
                    39 -> "Claude-4.6-sonnet"
                    40 -> "Claude-4"
                    58 -> "TYPE_GPT_5_6_LUNA"
                    59 -> "TYPE_GPT_5_6_TERRA"
                    60 -> "TYPE_GPT_5_6_SOL"
                    61 -> "TYPE_GEMINI_3_6_FLASH"
                    62 -> "TYPE_DEEPSEEK_V4_PRO"
                    63 -> "TYPE_DEEPSEEK_V4_FLASH"
                    else -> null
                }
                // Ordinals outside the table map to null, and then nothing is written, so the
                // previously stored model stays.
                model?.let { MMKV.defaultMMKV().o("key_chat_model", it) }
            } else {
                // In every other case the model currently chosen in the picker is stored under the
                // same key.
                val model = ModelPicker.getInstance().currentModel()
                MMKV.defaultMMKV().o("key_chat_model", model)
            }
            // Built before the items are cleared below, so the saved history still holds the
            // conversation being discarded.
            val entity = getChatAdapter().createHistoryEntity(getToolSelector().selectedTool?.ordinal)
            val clearedItems = getChatAdapter().items.toList()
            analyticsSessionId = ChatTurnHelper.newSessionId()
            pendingPrompt = null
            thinkingTurn = null
            isPaused = false
            getChatAdapter().attachment = null
            binding!!.rvRecentMedia.setVisibility(View.GONE)
            hasPendingInput = true
            // Running work is cancelled and queued actions dropped before the controller is marked
            // not running, so no stale task outlives the reset.
            getTaskController().cancel()
            pendingActions.clear()
            updateInputState(ChatInputResetSecondary())
            inputQueue.clear()
            getTaskController().isRunning = false
            getToolSelector().selectedItems.clear()
            isEditing2 = true
            isDialogShowing = false
            getToolSelector().refresh(true)
            getChatAdapter().items.clear()
            getChatAdapter().notifyDataSetChanged()
            // Arguments are dropped, except that an explicit false keyboard flag is written back
            // so later reads still see it. setArguments throws once the fragment's state is saved,
            // hence runCatching.
            runCatching {
                val showKeyboard = arguments?.getBoolean("key_should_show_keyboard", true)
                arguments = null
                if (showKeyboard == false) {
                    arguments = Bundle().apply { putBoolean("key_should_show_keyboard", showKeyboard) }
                }
            }
            isDialogShowing = false
            binding!!.chatInputLayout.setInputText("", true)
            binding!!.layoutPreview.setVisibility(View.GONE)
            binding!!.layoutFeature.findViewById<EditText>(R.id.et_aag_chat)?.setText("")
            binding!!.layoutFeature.findViewById<EditText>(R.id.edit_logo_description)?.setText("")
            binding!!.layoutFeature.findViewById<EditText>(R.id.edit_logo_brand_name)?.setText("")
            binding!!.layoutFeature.findViewById<EditText>(R.id.edit_signature_content)?.setText("")
            setupSuggestions()
            updateFilePreview(null, true)
            for (it in inputDrafts.drafts) {
                it.value.attachment = null
                it.value.text = ""
                it.value.reference = null
            }
            // The listener is removed before stopping and releasing, so no callback reaches this
            // fragment from a player being torn down; the shared holder is then nulled.
            if (ExoPlayerHolder.player != null) {
                val b = playerListener
                ExoPlayerHolder.player?.removeListener(b)
                ExoPlayerHolder.stopPlayer()
                ExoPlayerHolder.player?.release()
                ExoPlayerHolder.player = null
            }
            hasPendingInput2 = false
            hasAnswer = false
            // A non-null entity is persisted on the IO dispatcher. Otherwise, outside the history
            // screen, temporary pictures are removed instead.
            if (entity != null) {
                val viewModel = historyViewModel
                GlobalScope.launch(Dispatchers.IO) { viewModel.insertMessage(entity) }
            } else if (activity !is HistoryChatActivity) {
                // Deletes the temporary pictures of the cleared chat
                GlobalScope.launch(Dispatchers.IO) {
                    runCatching {
                        for (item in clearedItems) {
                            val imagePath = item.getResponse()?.imagePath
                            if (!TextUtils.isEmpty(imagePath)) {
                                val file = File(imagePath!!)
                                if (file.exists()) {
                                    file.delete()
                                }
                            }
                        }
                        // After the files are gone, the stored list of temporary pictures is reset
                        // to an empty string.
                        MMKV.defaultMMKV().o("key_temp_pic_list", "")
                    }
                }
            }
        }
    }
    /**
     * Returns true only when the model is TYPE_AAG and the tab id is one of the three mapped ones.
     * For example, 41 opens the logo maker on `ChatFile.Signature`'s tab key. Any other case
     * returns false without starting anything.
     */
    fun openDorraTra(tabId: Int?): Boolean {
        if (resolveChatType() != ModelType.TYPE_AAG) return false
        val file: ChatFile = when (tabId) {
            40 -> ChatFile.Logo
            37 -> ChatFile.Tattoo
            41 -> ChatFile.Signature
            else -> return false
        }
        val dorraTraIntent = Intent(requireContext(), DorraTraMultiTabActivity::class.java)
        dorraTraIntent.putExtra("key_tab", file.tabId)
        startActivity(dorraTraIntent)
        return true
    }
    /**
     * Ordinal 4 reports the Aag agent key and 41 the Task key; with either, the interaction type
     * is "feature_task" and the target is that key. Otherwise the type is "chat" and the target is
     * the model name. Tags come from a positive history id and a non-blank conversation id, e.g.
     * history 12 with a blank conversation gives ["history:12"]. The merged session id is stored
     * back for later calls.
     */
    fun interactionContext(): ThinkingInteractionContext {
        val featureId = when (resolveChatType().ordinal) {
            4 -> AgentType.keyOf(AgentType.Aag)
            41 -> AgentType.keyOf(AgentType.Task)
            else -> null
        }
        val historyTag = getChatAdapter().historyId?.takeIf { it > 0L }?.let { "history:$it" }
        val conversationTag = getChatAdapter().conversationId()?.takeUnless { it.isBlank() }?.let { "conversation:$it" }
        val tags = listOfNotNull(historyTag, conversationTag)
        val sessionId = ChatTurnHelper.updateSessionId(analyticsSessionId, tags)
        analyticsSessionId = sessionId
        return ThinkingInteractionContext(
            if (featureId == null) "chat" else "feature_task",
            sessionId,
            featureId = featureId,
            target = featureId ?: ChatTurnHelper.modelName(resolveChatType()),
            mode = ChatTurnHelper.modelMode(
                resolveChatType(),
                isDeepThinking,
                assistant != null || defaultAssistant != null
            )
        )
    }
    /**
     * A missing answer becomes "" and queues nothing. An answer not ending a sentence gets "."
     * appended, so nothing is left in the builder. For example, "A. B" becomes "A. B." and queues
     * "A." and " B.". Earlier speaking state and queued sentences are discarded first.
     */
    fun startReadAloud(chatItem: ChatItem) {
        isReadingAloud = true
        getChatAdapter().clearSpeakingState()
        inputQueue.clear()
        val answer = chatItem.getResponse()?.answer
            ?.let { s ->
                when {
                    isSentenceEnd(if (s.isNotEmpty()) s.last().toString() else "") -> s
                    else -> "$s."
                }
            } ?: ""
        // Splits the answer into sentences for the speech queue
        val sb = StringBuilder()
        answer.forEach { c ->
            sb.append(c)
            if (isSentenceEnd(c.toString()) && sb.isNotEmpty()) {
                inputQueue.add(sb.toString())
                sb.clear()
            }
        }
        synchronized(speechLock) {
            try {
                speechLock.notifyAll()
            } catch (e: InterruptedException) {
            }
        }
    }
    /**
     * The input area is shown only when it is not forced hidden and the empty-state layout is not
     * visible.
     */
    fun hideGuideViews() {
        with(binding!!) {
            layoutSuggestion.visibility = View.GONE
            layoutGuide.root.visibility = View.GONE
            layoutTips.visibility = View.GONE
            val shouldShowEmptyView = !keepInputHidden && layoutEmpty.root.visibility != View.VISIBLE
            updateInputVisibility(shouldShowEmptyView)
        }
    }
    /**
     * The count is read before `addImage` so the gain can be measured. For agent auto and AAG, a
     * selection growing from 2 to 3 gives 1, and the result never goes below 0. Other models count
     * 1 only when the result differs from the prompt captured beforehand. A source of
     * "from_gallery" reports "upload"; anything else reports "camera".
     */
    fun onImageSelected(result: String, file: String, isImage: Boolean) {
        val beforeCount = getMessageCount()
        val prePrompt = currentPrompt
        EventTracker.logEvent("ac_chatai_add_suc", "type", "photos")
        photoDialog?.dismissAllowingStateLoss()
        addImage(result)
        if (isImage) {
            val model = resolveChatType()
            val count = when {
                model == ModelType.TYPE_AGENT_AUTO || model == ModelType.TYPE_AAG -> {
                    (getMessageCount() - beforeCount).coerceAtLeast(0)
                }
                else -> if (prePrompt != result) 1 else 0
            }
            if (count > 0) {
                AnalyticsUtils.trackAttachment(
                    interactionContext(),
                    "image",
                    if (file == "from_gallery") "upload" else "camera",
                    count,
                    imageFile = File(result)
                )
            }
            updateImageCount(beforeCount)
        }
        updateInputVisibility(true)
        // The runnable is posted 300 ms later on the input layout.
        binding!!.chatInputLayout.postDelayed(ChatFragmentRunnable(this, 0), 300L)
    }
    /**
     * `duration` holds the current elapsed-realtime clock. The reported length is that value minus
     * `startTime`, e.g. 4500 − 1000 = 3500 ms. It is 0 for "speak_start" or when no start time is
     * given.
     */
    fun trackVoiceEvent(eventName: String, startTime: Long?) {
        val duration = SystemClock.elapsedRealtime()
        val context = interactionContext()
        val s = if (eventName != "speak_start" && startTime != null) (duration - startTime) else 0L
        AnalyticsUtils.trackVoice(
            context.interactionType,
            eventName,
            s,
            ChatTurnHelper.todayCount(analyticsSessionId)
        )
    }
    /**
     * Agent auto and AAG count the images in the selection. Other models count 1 for a non-blank
     * current prompt and 0 for a null or blank one.
     */
    fun getMessageCount(): Int = when (resolveChatType()) {
        ModelType.TYPE_AGENT_AUTO, ModelType.TYPE_AAG -> getImageListViewModel().selection.items.value.size
        else -> currentPrompt?.takeUnless { it.isBlank() }?.let { 1 } ?: 0
    }

    /*
     * Runs one chat screen: the fragment holds per-conversation flags, wires the title bar, lifecycle
     * observer and back handling in onViewCreated, and tears down the workers, text-to-speech and
     * queued render callbacks in onDestroy. Answer items feed analytics through reportAnswerEvent and
     * attachThinkingInfo, both using the current thinkingTurn and the context from
     * buildInteractionContext. Input actions such as sendQuestion, startNewChat2 and handleBackPressed
     * reset the prompt, attachment and input-mode state and then refresh the scene list. The isEditing
     * flag makes a round trip: onSaveInstanceState saves it under "key_show_model_selector",
     * onViewCreated restores it, and onResume consumes it to reopen the model selector.
     */
    var sessionTitle: String? = null
    var activityObserver: ActivityObserver? = null
    /**
     * Volatile, so a write on one thread is seen by reads on other threads without locking.
     */
    @Volatile
    var streamStatus: Int = 0
    @JvmField
    var hasError = false
    var firstLaunch = false
    var isSharing = false
    var needsReload = false
    var isSpeechStarted = false
    var isImageMode = false
    var isGuideShown = false
    val lazyValue: Lazy<*>
    val contentLauncher: androidx.activity.result.ActivityResultLauncher<String>
    @JvmField
    val multiPermissionLauncher: androidx.activity.result.ActivityResultLauncher<Array<String>>
    /**
     * Set by clearInputText after the input box is emptied.
     */
    var outputResetFlag = false
    val outputQueue: LinkedBlockingQueue<String>
    val renderExecutor: Handler
    val worker1: Thread
    /** The per-model prompt cache: the reference of each model's input draft (switchModel reapplies it). */
    val textWriter: PromptCache get() = inputDrafts
    val worker2: Thread
    val streamWorker: ChatStreamWorker
    /**
     * Copied onto each answer item by attachThinkingInfo as its analytics input modalities.
     */
    var inputModalities: List<String>? = null
    /**
     * Only answer items are reported; the content kind is "image" when the response carries a
     * non-blank imagePath, and "text" otherwise, including when response is null.
     */
    fun reportAnswerEvent(item: ChatItem, action: String) {
        if (item.type != MessageType.TYPE_ANSWER) {
            return
        }
        val imagePath = item.response?.imagePath
        val contentKind = if (!imagePath.isNullOrBlank()) "image" else "text"
        EventTracker.reportEvent(buildInteractionContext(item), action, contentKind)
    }
    /**
     * The chat list's row callback (set on the list in initViews): each row action goes to the
     * fragment's code for it. A report and a long click have no chat-side code and do nothing.
     */
    val chatItemCallback: ChatActions.ChatItemCallback = object : ChatActions.ChatItemCallback {
        override fun onRegenerateClick(owner: View?, chatItem: ChatItem, isToolbarVisible: Boolean, isWebSearchChecked: Boolean, onReturn: (Boolean) -> Unit) {
            app.callbacks.ChatRegenerateAction(this@ChatFragment, 0).invoke()
        }
        override fun onScrollStateChanged(isScrolling: Boolean, isAtBottom: Boolean) {}
        override fun onItemLongClick(chatItem: ChatItem?) {}
        override fun onSpeakClick(chatItem: ChatItem) = startReadAloud(chatItem)
        override fun onImageClick(chatItem: ChatItem, position: Int) {}
        override fun onSuggestionClick(chatItem: ChatItem, position: Int) {}
        override fun onLoadMore() {}
        override fun onCopyClick(temp: ChatItem) = com.lansalix.ai.chat.ui.activity.HistoryActivity.copyAnswer(requireContext(), temp)
        override fun onLikeClick(chatItem: ChatItem) = reportAnswerEvent(chatItem, "like")
        override fun onDislikeClick(chatItem: ChatItem) {
            reportAnswerEvent(chatItem, "dislike")
            // The feedback dialog's wrong-answer choice switches to GPT-4o and regenerates.
            val dialog = FeedbackSwitchDialog()
            dialog.switchListener = app.callbacks.ChatModelActions(this@ChatFragment, 0)
            feedbackDialog = dialog
            dialog.show(childFragmentManager, "")
        }
        override fun onTranslateClick(chatItem: ChatItem) {}
        override fun onEditClick(chatItem: ChatItem) {}
        override fun onContinueClick(chatItem: ChatItem) {}
        override fun onSourceClick(chatItem: ChatItem) {}
        override fun onDeleteClick(chatItem: ChatItem) {}
        override fun onReportClick(chatItem: ChatItem) {}
        override fun onExpandClick(chatItem: ChatItem, expanded: Boolean) {}
        override fun onStopClick(temp: ChatItem) {}
        // An image answer shares its picture; other answers open the chat's share sheet.
        override fun onShareClick(chatItem: ChatItem) {
            val path = chatItem.content?.imagePath
            if (!path.isNullOrEmpty()) app.callbacks.ShareImageClickListener(this@ChatFragment, path, chatItem).onClick(null)
            else this@ChatFragment.onShareClick()
        }
        override fun onSaveImageClick(temp: ChatItem, content: String?) {
            app.chat.support.requestWriteStoragePermission(requireActivity()) {
                app.callbacks.PermissionResultHandler2(this@ChatFragment, content, temp).invoke(it)
            }
        }
        override fun onMakeShorter(chatItem: ChatItem) = adjustAnswerLength(false)
        override fun onMakeLonger(chatItem: ChatItem) = adjustAnswerLength(true)
        override fun onCreateMindmap(chatItem: ChatItem) = this@ChatFragment.onCreateMindmap(chatItem)
        // regenerate() hands a mind-map chat's last map to this with the answer it was made from:
        // the map is made again (going back to regenerate() would call this again without end).
        override fun onRegenerate(chatItem: ChatItem) = if (isMindMap) onCreateMindmap(chatItem) else onRegenerateClick(null, chatItem, false, false) {}
        override fun onSelectText(chatItem: ChatItem) {
            val dialog = com.lansalix.ai.chat.ui.dialog.bottom.SelectTextBottomDialog()
            dialog.arguments = Bundle().apply { putString("key_content", chatItem.content?.answer) }
            dialog.show(childFragmentManager, "")
        }
    }
    /**
     * True only for TYPE_AGENT_AUTO or TYPE_AAG once messageCount reaches 4. For example, AAG with
     * 3 messages gives false and no event, while AAG with 4 logs an "image" file event tagged with
     * the caller's tag and returns true, so the caller aborts.
     */
    fun isImageAgentModel(tag: String): Boolean {
        val current = this.model
        val result =
            (current === ModelType.TYPE_AGENT_AUTO || current === ModelType.TYPE_AAG) && this.messageCount >= 4
        if (result) {
            EventTracker.reportFileEventWithDefaults(this.buildAnalyticsEvent(), "image", tag, 0, null)
        }
        return result
    }
    // Reuses the context already tracked for this turn, otherwise builds a new one from the item.
    fun buildInteractionContext(item: ChatItem): ThinkingInteractionContext {
        // This version's message context does both: the context registered for the item's turn or
        // request, otherwise one assembled from the item.
        return app.chat.support.InteractionContextFactory.messageContext(item, null)
    }
    /**
     * The cleanup runs inside runCatching, so an exception there, such as reading textToSpeech
     * before it is assigned, does not stop super.onDestroy.
     */
    override fun onDestroy() {
        Analytics.logEvent(null, "ac_chatai_exit_suc")
        runCatching {
            worker1.interrupt()
            worker2.interrupt()
            textToSpeech!!.stop()
            textToSpeech!!.shutdown()
            renderExecutor.removeCallbacksAndMessages(null)
        }
        // findViewHolderForAdapterPosition returns null for positions that are not bound, so only
        // on-screen image holders are released.
        if (ModelType.isVideoModel(this.model)) {
            val actions = this.chatAdapter
            val size = actions.items.size
            for (position in 0 until size) {
                val holder = actions.recyclerView?.findViewHolderForAdapterPosition(position)
                (holder as? ImageMessageViewHolder)?.release()
            }
        }
        super.onDestroy()
    }
    /**
     * Removes what onViewCreated installed: the keep-screen-on flag and the static widgetHomeFlag
     * callback, which refers to this fragment.
     */
    override fun onDestroyView() {
        if (adapter != null) {
            this.chatAdapter.unregisterAdapterDataObserver(this.adapterObserver)
        }
        binding!!.root.keepScreenOn = false
        ChatViewModel.widgetHomeFlag = null
        super.onDestroyView()
    }
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The screen stays awake only while an answer is in progress and the fragment is visible.
        view?.keepScreenOn = isAnswering && !isHidden
    }
    override fun onResume() {
        super.onResume()
        // A pending isEditing flag reopens the model selector once by invoking the title's
        // change-model click handler, unless a "SelectModelBottomDialog" is already attached.
        if (isEditing && !childFragmentManager.isStateSaved()) {
            isEditing = false
            if (childFragmentManager.findFragmentByTag("SelectModelBottomDialog") == null) {
                val changeModelListener = binding!!.titleView.getChangeModelListener()
                changeModelListener.onClick(binding!!.titleView)
            }
        }
        if (!this.chatAdapter.items.isEmpty()) {
            val items = this.chatAdapter.items
            // An unfinished trailing answer is rebound so its partial text is drawn again; the
            // full refreshLastAnswer runs only while still answering.
            if (!items.isEmpty() && items.last().type == MessageType.TYPE_ANSWER && !items.last().isFinished) {
                this.chatAdapter.notifyItemChanged(this.chatAdapter.items.size - 1)
                if (isAnswering) {
                    this.chatAdapter.refreshLastAnswer()
                }
            }
        }
        // Reloads only when a reload is pending and nothing is streaming; for TYPE_GPT_4 it also
        // waits until isLoading is false. ChatResumeRunnable then runs 300 ms later.
        if (needsReload && !this.chatAdapter.isStreaming() && (this.model !== ModelType.TYPE_GPT_4 || !isLoading)) {
            this.chatAdapter.reload()
            binding!!.root.postDelayed(ChatResumeRunnable(this), 300L)
        }
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under the same key that onViewCreated reads, so a recreated fragment reopens the
        // selector.
        outState.putBoolean("key_show_model_selector", this.isEditing)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A view rebuilt from saved state does not start the launch's widget feature again.
        isRestored = savedInstanceState != null
        // Saved state takes priority over the launch arguments; a missing argument counts as
        // false.
        isEditing = if (savedInstanceState != null) {
            savedInstanceState.getBoolean("key_show_model_selector")
        } else {
            arguments?.getBoolean("key_show_model_selector", false) == true
        }
        ChatViewModel.widgetHomeFlag = WidgetIdCheck(this, 0)
        // The argument is true only on first creation, not when the view is rebuilt from saved
        // state.
        onStartSetup(savedInstanceState == null)
        // The launch's arguments (its scene or assistant) are read as a new intent's are; after the
        // setup, which makes the chat list that an assistant's guide row goes into.
        initFromArguments()

        val titleView = binding!!.titleView
        val titleBinding = titleView.binding
        val attachments = this.attachmentModel
        titleView.attachmentModel = attachments
        titleView.fragment = this
        titleView.supportModelChange = arguments?.getBoolean("key_support_model_change", false) == true
        // These coroutines run in the title view's scope, and the LiveData observer below is bound
        // to viewLifecycleOwner, so all of them stop with the view.
        ViewUtils.viewScope(titleView).launch(block = ObserveFlagCoroutine(attachments, titleView, null))
        ViewUtils.viewScope(titleView).launch(block = ObserveModelNameCoroutine(attachments, titleView, null))
        ViewUtils.viewScope(titleView).launch(block = ObserveStateCoroutine(attachments, titleView, null))
        // The title's free-premium label follows the subscription state (ChatTitleBindCallback kind 4).
        val modelLabel = AiChatApplication.instance.getBillingViewModel().subscriptionState
        modelLabel.observe(viewLifecycleOwner) { ChatTitleBindCallback(titleView, 4).invoke(it) }
        ViewUtils.viewScope(titleView).launch(block = ObserveSyncCoroutine(titleView, null))
        // Hidden by default; only the ChatActivity branch with supportModelChange shows it again.
        titleBinding.switchModelIcon.visibility = View.GONE
        if (titleView.context is MainActivity) {
            titleView.setMainStyle(true)
        } else if (titleView.supportModelChange && titleView.context is ChatActivity) {
            titleView.setMainStyle(false)
            val owner = titleView.fragment
            if (owner != null) {
                titleView.setModelSwitchEnabled(owner.canUseVoiceChat(true), true)
            }
            titleBinding.switchModelIcon.visibility = View.VISIBLE
        } else {
            // Other hosts cap the title at 40% of the screen width, for example 432 px on a 1080
            // px screen.
            val screenWidth = ScreenUtils.getScreenWidth(titleView.context)
            titleBinding.titleText.maxWidth = (screenWidth * 0.4).toInt()
            titleBinding.titleContainer.post(TitleWidthRunnable(titleView, 1))
        }
        titleView.refresh()

        val hostActivity = requireActivity()
        // Added to the fragment's own lifecycle, not the view's, so it outlives view recreation.
        val observer = ActivityObserver(activity, null)
        activityObserver = observer
        lifecycle.addObserver(observer)
        // Tied to viewLifecycleOwner, so the back callback is removed when the view is destroyed.
        hostActivity.onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressed = ChatBackPressHandler(0, hostActivity, this)
        )
    }
    /**
     * Does nothing without a current thinkingTurn. Any exception while stamping is caught here and
     * never reaches the caller.
     */
    fun attachThinkingInfo(item: ChatItem) {
        runCatching {
            val turn = this.thinkingTurn
            if (turn != null) {
                item.analyticsSessionId = turn.sessionId
                item.analyticsTurnId = turn.turnId
                item.analyticsTurnIndex = turn.index
                item.analyticsInputModalities = inputModalities
                // lastMessageLength is what gets recorded as the attachment count.
                item.analyticsAttachmentCount = this.lastMessageLength

                // Only a non-blank msgId yields "request:<id>", and only a positive history id
                // yields "history:<id>". listOfNotNull drops the missing ones, so the submitted
                // list may hold zero, one or two references.
                val requestRef = item.response?.msgId
                    ?.takeIf { !it.isBlank() }
                    ?.let { "request:$it" }
                val historyRef = this.chatAdapter.historyId
                    ?.takeIf { it.toLong() > 0L }
                    ?.let { "history:" + it.toLong() }
                ChatTurnHelper.submitItems(turn.sessionId, listOfNotNull(requestRef, historyRef))
            }
        }.exceptionOrNull()?.let { error ->
            runCatching {
                LogConfig.level
                error.message
            }
        }
    }
    /**
     * Fragment.resources requires an attached context, so a detached fragment falls back to the
     * application's resources.
     */
    fun resolveResources(): Resources {
        if (context == null) {
            return AiChatApplication.instance.resources
        }
        return resources
    }
    fun hasRecordPermission(): Boolean {
        // A detached fragment reports false; otherwise the result is true only when the check
        // returns PERMISSION_GRANTED (0).
        if (context == null) return false
        return ContextCompat.checkSelfPermission(
            requireContext(), Manifest.permission.RECORD_AUDIO
        ) == 0
    }
    fun getStringSafe(stringRes: Int): String {
        // Any failure, for example an unknown resource id, yields an empty string instead of
        // throwing.
        return try {
            if (context == null) {
                AiChatApplication.instance.getString(stringRes)
            } else {
                getString(stringRes)
            }
        } catch (e: Exception) {
            ""
        }
    }
    fun clearInputText() {
        binding!!.inputLayout.setText("", true)
        this.outputResetFlag = true
    }
    fun clearPendingItems() {
        pendingItems.clear()
    }
    fun sendQuestion(promptText: String) {
        // The attachment is cleared before the new prompt is applied.
        setAttachedFile(null, true)
        val current = this.model
        // Agent models treat the text as an image: it is added to the attachment images, and
        // currentPrompt becomes the first image, or null when there is none.
        if (current !== ModelType.TYPE_AGENT_AUTO && current !== ModelType.TYPE_AAG) {
            this.currentPrompt = promptText
        } else {
            this.attachmentModel.addImages(listOf(promptText))
            this.currentPrompt = this.attachmentModel.state.images.value.firstOrNull()
        }
        // TYPE_AAG stops here and leaves the input mode, photo preview, toggles and cached prompt
        // unchanged.
        if (this.model === ModelType.TYPE_AAG) {
            return
        }

        setInputMode(3, false)
        updateInputState(EnableInput2(0))

        if (this.model !== ModelType.TYPE_AGENT_AUTO) {
            binding!!.inputLayout.setPhotoPreview(promptText)
        }

        setThinkingMode(false)
        setWebSearchEnabled(false)

        if (this.model !== ModelType.TYPE_AGENT_AUTO) {
            // The per-model prompt cache is updated only for models other than TYPE_AGENT_AUTO.
            this.textWriter.forModel(this.model)?.prompt = promptText
        }
        updateSceneList(this.scene.isExpanded())
    }
    fun onShareClick() {
        Analytics.logEvent(null, "ac_chatai_history_share")
        // TYPE_AAG shares through the photo coroutine, guarded by isDialogShowing; every other
        // model opens the share bottom sheet.
        if (this.model === ModelType.TYPE_AAG) {
            if (this.isDialogShowing) {
                return
            }
            this.isDialogShowing = true
            lifecycleScope.launch(block = ShareChatByPhotoCoroutine(this, null))
            return
        }
        val dialog = SelectShareBottomDialog()
        this.shareDialog = dialog
        dialog.listener = ShareDialogCallbacks(this)
        // The dialog is also kept in shareDialog so ShareDialogCallbacks and later code can reach
        // it.
        dialog.show(this.childFragmentManager, "")
    }
    fun setBackEnabled(enabled: Boolean) {
        binding!!.titleView.setBackClickable(enabled)
    }
    /**
     * Consumes the back press only when the speech panel is visible or hasMore is set; a false
     * return lets the next back handler run.
     */
    fun handleBackPressed(): Boolean {
        val speechPanel = binding!!.speechPanel.root
        if (speechPanel.visibility == View.VISIBLE || this.hasMore) {
            hideSpeechInput()
            this.hasError = false
            this.isTyping = false
            resetInput()
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            updateSceneList(this.scene.isExpanded())
            // The footer comes back only when the layout is not collapsed and the bottom bar is
            // hidden.
            var showFooter = false
            if (!isCollapsed) {
                if (binding!!.bottomBar.root.visibility != View.VISIBLE) {
                    showFooter = true
                }
            }
            setFooterVisible(showFooter)
            return true
        }
        return false
    }
    fun postShowKeyboard(show: Boolean) {
        // Posting to the message list delays the keyboard change until the list's pending layout
        // work has run.
        binding!!.messageList.post(
            LogRunnable(
                this,
                show
            )
        )
    }
    fun startNewChat2() {
        // Each new chat bumps the counter, then clears the selected images, the prompt and the
        // per-model cached prompt.
        this.chatCount++
        this.attachmentModel.selectedImages.value = emptyList()
        updateInputState(mode2Updater4(0))
        this.currentPrompt = null
        this.textWriter.forModel(this.model)?.prompt = null
        // The input mode depends on whether the bottom bar is currently visible.
        if (binding!!.bottomBar.root.visibility == View.VISIBLE) {
            setInputMode(4, false)
        } else {
            setInputMode(1, false)
        }
        updateSceneList(this.scene.isExpanded())
    }

    /*
     * Runs a chat screen. It switches the input bar between numbered modes, tracks whether an answer
     * is streaming, re-sends the last prompt, sends a scanned math photo, and decides when the row of
     * assistant scenes is shown. Methods reach the chat list through getChatActions(), scene state
     * through getChatScene() and views through the cast _binding, so they must run while the view
     * exists. A send always follows one order: add items to the list, mark streaming, lock the
     * toolbar, model picker and input, stamp lastSendTime in seconds, call resetChat, then call
     * sendMessage.
     */
    @get:JvmName("selectedStyleIdValue")
    var selectedStyleId: Int? = null
    var selectedStyle: String? = null
    var isVoiceInput = false
    var requestOption: ChatRequest.Option? = null
    var linkAdapter: LinkAdapter? = null
    val isLargeScreen: Boolean
    var selectedPaths: List<String>? = null
    /**
     * Valid modes are 0 to 4. Any other value returns at once and leaves featureState and the
     * views unchanged.
     */
    fun setInputMode(mode: Int, autoAgAttr: Boolean) {
        var currentMode = mode
        if (currentMode !in 0..4) return

        val model = resolveChatType()
        // The agent-auto and AAG models count as local only outside math mode, and only local
        // models have their mode rewritten below.
        val isLocalMode = (model == ModelType.TYPE_AGENT_AUTO || model == ModelType.TYPE_AAG) && !isMathMode

        // Example: AAG with four attachments asking for mode 3 ends as 2, and with three
        // attachments it ends as 1. Mode 4 is kept whenever the branch goes to 4-or-1, which it
        // always does for TYPE_AGENT_AUTO.
        if (isLocalMode && currentMode != 0) {
            currentMode = if (resolveChatType() == ModelType.TYPE_AGENT_AUTO ||
                getAttachmentViewModel().attachments.pathsFlow.value.size < 4
            ) {
                if (currentMode == 4) 4 else 1
            } else 2
        } else if (currentMode == 1 || currentMode == 4) {
            // && binds tighter than ||, so a model passing ModelType.isSupported is always moved
            // to mode 2. autoAgAttr only matters for TYPE_LLAMA_3_2.
            if (autoAgAttr && resolveChatType() == ModelType.TYPE_LLAMA_3_2 || ModelType.isSupported(resolveChatType())) {
                currentMode = 2
            }
        }

        // In math mode, once featureState is 2, every request is ignored, so the state and icons
        // stay as they are.
        if (!isMathMode || featureState != 2) {
            featureState = currentMode
            updateInputState { it.copy(scanVisible = currentMode == 2, closeFeaturesVisible = currentMode == 4, addVisible = currentMode != 4) }
            // Only the AAG input bar shows the mode through its photo icon and flags. Other models
            // rely on updateInputState alone.
            // The standard input shows the same mode through its scan button (mode 2) and its add
            // button turned to close (mode 4).
            if (resolveChatType() == ModelType.TYPE_AAG) {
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
        if (isMathMode) {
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
            ChatItem(content, MessageType.TYPE_ANSWER, true, isNewMessage = msgId == null, model = resolveChatType()),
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
        if (resolveChatType() != ModelType.TYPE_AAG) {
            updateQuickCommandVisibility(false)
        }
        setInputEnabled(false)
        updateToolbar(false)
        updateModelSelect(false)
        pendingMode = null
        getDefaultStyleId()
        if (resolveChatType() == ModelType.TYPE_AAG) {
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
                        (resolveChatType() != ModelType.TYPE_AGENT_AUTO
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

    /*
     * Routes results returned to the fragment by request code so that each screen the chat launched is
     * handled when it closes. A camera result is turned upright using its EXIF data and passed to
     * onPhotoAdded. A gallery pick is checked for its extension, copied into a temp file and passed on
     * the same way. A record-permission result presses the record button again, and a report result
     * marks currentMessage as reported and redraws its row. cameraFilePath and currentMessage must be
     * set before their screens are launched.
     */
    // Handles the results of the camera, gallery and report screens and of the permission request.
    var lastAnswer: GetAnswerResponse? = null
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            RC_CAMERA_PHOTO -> {
                if (resultCode == Activity.RESULT_OK) {

                    // For these two models the photo is dropped unless the model is unchanged and
                    // maxTokens equals chatCount; with maxTokens 3 and chatCount 2, or maxTokens
                    // null, it returns and nothing is added.
                    if (lastModel == ModelType.TYPE_AGENT_AUTO || lastModel == ModelType.TYPE_AAG) {
                        if (currentModelType() != lastModel || maxTokens == null || maxTokens != chatCount) {
                            return
                        }
                    }
                    val imageFile = File(cameraFilePath)
                    // Rotation happens before onPhotoAdded so the image passed on is upright.
                    ImageFileUtils.rotateByExif(imageFile)
                    onPhotoAdded(imageFile.absolutePath, "from_camera", true)
                }
            }
            RC_GALLERY_PHOTO -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val uri = data.data
                    if (uri != null) {
                        // Exceptions from the lookup, open or file creation are swallowed; the
                        // inline returns below exit onActivityResult itself.
                        runCatching {
                            val extension = getFileExtension(requireContext(), uri)
                            // Only these four exact strings are accepted; any other extension
                            // shows a toast and ends handling.
                            if (extension != "jpg" && extension != "jpeg" && extension != "png" && extension != "gif") {
                                ToastUtils.showToastResource(
                                    requireContext(),
                                    R.string.unsupported_image_format,
                                    0
                                )
                                return
                            }
                            val inputStream: InputStream =
                                context?.contentResolver?.openInputStream(uri) ?: return
                            // The name contains the model type, so each model type always writes
                            // to the same temp file name.
                            val tempFile = getOrCreateFile(
                                requireContext(),
                                "selectTemp_${currentModelType()}.jpeg",
                                "pic"
                            )
                            try {
                                // Both streams are closed by use; the copy runs with a 1024-byte
                                // buffer.
                                inputStream.use { input ->
                                    FileOutputStream(tempFile).use { output ->
                                        input.copyTo(output, 1024)
                                    }
                                }
                            } catch (e: Exception) {
                                // a failed copy is only traced; no photo is passed on
                                ChatDefaults.logLevel
                                tempFile.absolutePath
                                e.message
                                return
                            }
                            onPhotoAdded(tempFile.absolutePath, "from_gallery", true)
                        }
                    }
                }
            }
            RC_RECORD_PERMISSION -> {
                // This checks the permission itself rather than resultCode. binding!! throws if
                // the view is gone.
                if (hasRecordPermission()) {
                    (binding!! as ChatFragmentBinding).inputBar.recordPanel.recordButton.performClick()
                }
            }
            RC_REPORT_MESSAGE -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The row is found by indexOf, so the message must still be in the adapter's
                    // items for it to redraw.
                    currentMessage?.apply {
                        isReported = true
                        val adapter = chatActions()
                        val index = adapter.items.indexOf(this)
                        if (index != -1) {
                            adapter.notifyItemChanged(index)
                        }
                    }
                }
                // Cleared on every result code, so a cancelled report also drops the reference.
                currentMessage = null
            }
            else -> {}
        }
    }

    /**
     * Fills the fields declared without an initializer from the members they stand for: the view
     * model lazies are scoped to this fragment like its viewModels() delegates (so they share their
     * instances), controllerLazy is the model selector, propertyDelegate the speech thread, the
     * photo pickers the single and multiple photo pickers, and the recognition launchers
     * (cameraLauncher, scanLauncher, activityResultLauncher) the text result launcher. isTablet is
     * read from the device's smallest screen width.
     */
    init {
        isTablet = Resources.getSystem().configuration.smallestScreenWidthDp >= 600
        isLargeScreen = isTablet
        val storeOf = { viewModelStore }
        val factoryOf = { defaultViewModelProviderFactory }
        val extrasOf = { defaultViewModelCreationExtras }
        sessionViewModelLazy = ViewModelLazy(RecentHistoryViewModel::class, storeOf, factoryOf, extrasOf)
        attachmentViewModelLazy = ViewModelLazy(ImageListViewModel::class, storeOf, factoryOf, extrasOf)
        sceneViewModelLazy = ViewModelLazy(UploadViewModel::class, storeOf, factoryOf, extrasOf)
        controllerLazy = lazy { modelSelector }
        propertyDelegate = speechWorker
        // What onDestroy stops: the stream and speech threads, and the updates they posted.
        worker1 = chunkWorker
        worker2 = speechWorker
        renderExecutor = mainHandler
        inputDrafts = InputDraftStore()
        draftStore = inputDrafts
        mediaPickerLauncher = photoPickerLauncher
        morePhotoPickerLauncher = imagePickerLauncher
        cameraLauncher = textResultLauncher
        activityResultLauncher = textResultLauncher
        scanLauncher = textResultLauncher
        multiPermissionLauncher = registerForActivityResult(ActivityResultContracts.OpenDocument()) { app.callbacks.FilePickResultHandler(this).onActivityResult(it) }
        bufferedItems = ArrayList()
        actionHandler = ChatActionHandler(0)
        // Fields of another version's screen that nothing reads: each gets its plain holder.
        fragmentListener = app.callbacks.ChatFragmentListener()
        streamController = StreamController()
        inputListener = ChatInputListener()
        lazyValue = controllerLazy
        outputQueue = inputQueue
        streamWorker = ChatStreamWorker(this, 0)
        contentLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { }
        backPressCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                ChatBackPressHandler(0, requireActivity(), this@ChatFragment).invoke(this)
            }
        }
    }

    /*
     * The handlers onStartSetup registers on the views and view models. Each one hands on to the
     * fragment's existing steps for the same action.
     */

    /** The list keeps the input bar's height free at its bottom so the last row is not covered. */
    fun updateChatListPadding() {
        val list = binding!!.rvChat
        list.setPadding(list.paddingLeft, list.paddingTop, list.paddingRight, binding!!.chatInput.height)
    }

    /**
     * Opens voice chat: without the microphone permission it is asked for first (the permission
     * callback opens voice chat once granted).
     */
    fun showVoiceChatDialog() {
        if (!hasRecordPermission()) {
            isRequestingMic = true
            micPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
            return
        }
        voiceChatLauncher.launch(Intent(context, VoiceChatActivity::class.java))
    }

    /** The title's back arrow: a panel that is open closes first, otherwise the host finishes. */
    fun onNavigationClicked() {
        if (!handleBackPressed()) {
            activity?.finish()
        }
    }

    /** The expand button switches the input between its normal and its expanded height. */
    fun onExpandClicked() {
        onInputExpandChanged(Pair(!isInputBoxExpanded, true))
    }

    /** The retry row of a failed answer: error rows go, and the last answer is asked for again. */
    fun handleRetry() {
        app.callbacks.NetworkCheckAction2(this, false, app.callbacks.ChatRegenerateAction(this, 0)).invoke()
    }

    /**
     * The first step of a retry (NetworkCheckAction2, before its error rows go and the answer is
     * regenerated): the regenerate button under the chat (tv_regenerate) is hidden.
     */
    fun hideRetryView() {
        binding!!.tvRegenerate.visibility = View.GONE
    }

    /** An action on a message row (copy, share, ...) ends the typing state of the input. */
    fun onMessageAction() {
        binding!!.chatInput.hideKeyboard(getSoftKeyboardHelper())
    }

    /** A new message adapter starts neither stopped nor waiting for an answer. */
    fun initAdapterState() {
        val adapter = requireMessageAdapter()
        adapter.isStopped = false
        adapter.isWaitingAnswer = false
    }

    /** Search mode: the chat was opened for the real-time search model. */
    fun isSearchMode(): Boolean = arguments?.getBoolean("key_is_search_mode", false) == true

    /** The send button of the input: the typed text goes out as a question. */
    fun handleSendInput() {
        val text = binding!!.chatInput.getInputText().trim()
        if (text.isEmpty()) {
            return
        }
        doSendQuestion(text)
        // As after the other sends, the sent text leaves the input (the AI image input keeps its own).
        if (resolveChatType() != ModelType.TYPE_AAG) clearInputText()
    }

    fun onInputFocusChanged(hasFocus: Boolean) {
        isTyping = hasFocus
        if (hasFocus) {
            hideSpeechInput()
        }
    }

    /**
     * Runs after the input has been laid out: an example question from the arguments is sent
     * when neither a prompt nor recognized text was given.
     */
    fun applyInitialInput(promptText: String, recognizeText: String, chatExample: String?, fragmentBinding: ChatFragmentBinding) {
        if (chatExample != null && promptText.isEmpty() && recognizeText.isEmpty()) {
            fragmentBinding.chatInput.setInputText(chatExample, true)
            handleSendInput()
        }
        updateChatListPadding()
    }

    fun onKeyboardVisibilityChanged(visible: Boolean) {
        isKeyboardShown = visible
        isKeyboardVisible = visible
        if (visible) {
            hideSpeechInput()
            scrollToBottom()
        }
        updateChatListPadding()
    }

    /** Removes the automatically offered photo: the input's photo selection is cleared. */
    fun removeAutoPhoto() {
        updateInputState { it.copy(selectedPhotoPaths = emptyList()) }
    }

    /** A photo passed in the arguments is attached as a picked image. */
    fun setPhotoUri(uri: String) {
        actionCurrentIndex = currentChatCount
        playerCurrentModel = resolveChatType()
        handlePickedImages(listOf(Uri.parse(uri)))
    }

    /** The photo of the input is removed, and with it the attachment's image selection. */
    fun removePhoto() {
        imagePath = null
        getAttachmentViewModel().paths.value = emptyList()
        updateInputState { it.copy(photoContainerVisible = false, photoVisible = false, deletePhotoVisible = false, selectedPhotoPaths = emptyList()) }
    }

    /** Closes the feature panel: its close button goes and the add button comes back. */
    fun resetFeatureSelection() {
        hideFeaturePanel()
        updateInputState { it.copy(closeFeaturesVisible = false, addVisible = true) }
    }

    /** The add button opens the feature panel (camera, photos, file, scan). */
    fun showFeaturePanel() {
        hideSpeechInput()
        binding!!.chatInput.hideKeyboard(getSoftKeyboardHelper())
        binding!!.featurePanelBinding.root.visibility = View.VISIBLE
        updateInputState { it.copy(closeFeaturesVisible = true, addVisible = false) }
    }

    fun hideFeaturePanel() {
        binding!!.featurePanelBinding.root.visibility = View.GONE
    }

    /** Clears a special selection (thinking, web search) of the input. */
    fun clearSpecialSelection() {
        setThinkingMode(false)
        setWebSearchEnabled(false)
    }

    /** Image generation runs in the AAG model. */
    fun openImageGenerator() {
        switchModel(ModelType.TYPE_AAG)
    }

    /** A file whose upload failed is attached again, which starts its upload again. */
    fun retryFileUpload() {
        attachFile(attachmentFile, true)
    }

    /** The style list redraws its rows, so the selected style shows as selected. */
    fun updateSelectionFeatureUi() {
        val styleAdapter = styleAdapter ?: return
        styleAdapter.notifyDataSetChanged()
    }

    fun switchToNormalInput(aagInput: AagInputLayout) {
        aagInput.visibility = View.GONE
        binding!!.chatInput.visibility = View.VISIBLE
        switchModel(ModelType.TYPE_GPT_3)
    }

    /** Closes whichever feature is open: the feature panel, the style panel or speech input. */
    fun closeAnyFeature() {
        resetFeatureSelection()
        hideStylePanel()
    }

    fun onKeyboardClicked() {
        hideSpeechInput()
        focusInputForKeyboard()
    }

    /** The AAG input's photo is removed with the attachment's image selection. */
    fun removeAagPhoto() {
        getAttachmentViewModel().paths.value = emptyList()
    }

    /** The AAG input's gallery: the storage permission is asked for, and granted opens the picker. */
    fun checkAndRequestAAGMediaPermission() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            pickImage()
        } else {
            storagePermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }

    /** The AAG input's send: the typed text goes out in the AAG model. */
    fun handleAagSend() {
        sendWithMode(ModelType.TYPE_AAG)
    }

    fun onAnsweringChanged(answering: Boolean) {
        isAnswering = answering
        setStreaming(answering)
        updateInputState { it.copy(interruptVisible = answering, sendVisible = !answering) }
        updateShareButton(!answering)
    }

    fun onThinkingText(text: String?) {
        isDeepThinking = !text.isNullOrEmpty()
    }

    fun onAagExpandChanged(state: Pair<Boolean, Boolean>) {
        isInputBoxExpanded = state.first
    }

    fun onInputExpandChanged(state: Pair<Boolean, Boolean>) {
        isInputBoxExpanded = state.first
        updateChatListPadding()
    }

    fun setCompact(compact: Boolean) {
        isCompact = compact
    }

    fun onLoginChanged(loggedIn: Boolean?) {
        refreshChatState()
    }

    fun onChatTitle(title: String) {
        binding!!.titleView.getBinding().tvTitle.text = title
    }

    /** A restart of the chat state: thinking UI, share button and scene list follow the current chat. */
    fun refreshChatState() {
        refreshThinkingUi(false)
        updateShareButton(!isAnswering)
        updateSceneList(getChatActions().items.isEmpty())
    }

    fun onVoiceText(text: String) {
        binding!!.chatInput.setInputText(text, false)
    }


    /**
     * An item of the running request (answer, limit or error row) joins the chat list, and the
     * input, toolbar, back and regenerate state follow it (ChatAnswerHandler kind 0).
     */
    fun onMessageSaved(item: ChatItem) {
        app.callbacks.ChatAnswerHandler(this, 0).invoke(item)
    }

    /**
     * The AAG input's camera: opens the camera when the permission is held, otherwise asks for it
     * (the permission callback opens the camera once granted).
     */
    fun checkCameraPermission() {
        checkCameraPermission(requireActivity()) { granted ->
            if (granted) {
                openCamera()
            } else {
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
    }

    /** The style panel's "see all": the style panel opens and the selection UI follows it. */
    fun openStylePicker(selectionUpdater: () -> Unit) {
        hideSpeechInput()
        binding!!.clStyle.visibility = View.VISIBLE
        selectionUpdater()
    }

    /** A style the user made in the AAG input changes the selection shown in the style list. */
    fun onUserStyleChanged() {
        updateSelectionFeatureUi()
    }

    /** The attachment view model under the name the new-chat and title steps read it by. */
    val attachmentModel: ImageListViewModel
        get() = getAttachmentViewModel()

    /** The loading row of the answer: the adapter waits for an answer while it is set. */
    fun setAnswerLoading(loading: Boolean) {
        isLoading = loading
        requireMessageAdapter().isWaitingAnswer = loading
    }

    /** The title's voice chat button is usable only while the scene allows it. */
    fun updateVoiceButton(enabled: Boolean) {
        val voiceButton = binding!!.titleView.getBinding().ivVoice
        binding!!.titleView.setVisibleAnimated(voiceButton.visibility == View.VISIBLE, enabled)
    }

    /** Compact mode: the feature panel and speech input close. */
    fun resetInputPanel() {
        hideFeaturePanel()
        hideSpeechInput()
    }

    /** Shows or hides the chat input after its pending layout work has run. */
    fun postInputVisibility(visible: Boolean) {
        binding!!.chatInputLayout.post { updateInputVisibility(visible) }
    }

    fun updateInputVisibility(visible: Boolean) {
        binding!!.chatInputLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Voice input stops when an answer is asked for: recording ends and the speech panel closes. */
    fun stopVoiceRecording() {
        isRecording = false
        hideSpeechInput()
    }

    fun resetRecordingState() {
        isRecording = false
        shouldStopVoiceInput = false
    }

    /** Images picked but not yet sent are dropped. */
    fun clearPendingMedia() {
        pendingImages.clear()
    }

    fun setAttachmentFileAndShow(file: File?, isForInput: Boolean) {
        setAttachedFile(file, isForInput)
    }

    /** Runs the view setup again (subscriptions and one-shot inputs of the arguments). */
    fun initChatViews(openVoiceChat: Boolean) {
        onStartSetup(openVoiceChat)
    }

    /**
     * A picked image joins the attachments: the auto and AAG models keep a list of images, the
     * other models take the image as the prompt image.
     */
    fun addImage(path: String) {
        val model = resolveChatType()
        if (model == ModelType.TYPE_AGENT_AUTO || model == ModelType.TYPE_AAG) {
            getAttachmentViewModel().addImages(listOf(path))
        } else {
            currentPrompt = path
        }
        imagePath = path
    }

    /** The input's photo row follows the images now attached. */
    fun updateImageCount(previousCount: Int) {
        val paths = getAttachmentViewModel().paths.value
        val hasPhoto = paths.isNotEmpty() || !currentPrompt.isNullOrBlank()
        updateInputState {
            it.copy(
                selectedPhotoPaths = paths,
                photoContainerVisible = hasPhoto,
                photoVisible = hasPhoto,
                deletePhotoVisible = hasPhoto,
            )
        }
    }

    /** The footer is the host's bottom navigation. */
    fun setFooterVisible(visible: Boolean) {
        updateMainBottomBar(visible)
    }

    /** A new answer starts with no error and an open stream (hasAnswer, the mind-map flag, stays). */
    fun resetAnswerState() {
        streamEnded = false
        errorShown = false
    }

    /** The analytics context of an answer row (the same one the answer events report with). */
    fun buildChatInfo(item: ChatItem): ThinkingInteractionContext = buildInteractionContext(item)

    /** The file row of the input shows the attached file's name, or nothing. */
    fun updateFilePreview(file: File?, isForInput: Boolean) {
        updateInputState { it.copy(fileVisible = file != null, fileName = file?.name ?: "") }
    }

    /** The style list's first style is the default one. */
    fun getDefaultStyleId(): Int? = adapter.currentList.firstOrNull()?.imageStyle?.id

    fun getDefaultStyle(): String? = adapter.currentList.firstOrNull()?.imageStyle?.style

    /*
     * The named send forms of the question paths. Each records its per-send settings on the
     * fragment and then hands the question to the send path of the companion (sendMessage with
     * the default mask bits below for everything it does not pass).
     */

    /**
     * A question of the input with its settings: speaking the answer aloud, the chat state of the
     * upload, the AAG style, the photos and whether the list scrolls to the new rows.
     */
    fun sendMessage(
        question: String,
        autoSpeak: Boolean,
        chatState: Any?,
        style: Int?,
        styleName: String?,
        photoFiles: List<File>,
        shouldScroll: Boolean,
    ) {
        this.autoSpeak = autoSpeak
        this.autoScroll = shouldScroll
        if (style != null) {
            selectedStyleId = style
        }
        if (styleName != null) {
            selectedStyle = styleName
        }
        // Without a list (models other than AAG) the photo the input keeps (addImage) goes alone.
        val photos = photoFiles.ifEmpty { listOfNotNull(imagePath?.let(::File)) }
        sendWithDefaults(question, photos.firstOrNull(), photos, chatState as? ChatViewModel.TitledLink)
    }

    /** A question sent with a photo (shared or picked) and the photos of the selection. */
    fun sendMessage(
        question: String,
        autoSpeak: Boolean,
        photoFile: File?,
        photoFiles: List<File?>,
        shouldScroll: Boolean,
    ) {
        this.autoSpeak = autoSpeak
        this.autoScroll = shouldScroll
        sendWithDefaults(question, photoFile, photoFiles.filterNotNull())
    }

    /**
     * The companion's send with its defaults for everything but the question and the files: the
     * current model (0x4), the uploaded file's link when one is attached, the default token count
     * (0x40) and system prompt (0x80), the chat's session id (0x400), no regenerate flag (0x10000),
     * no link input (0x2000000) and the chat's text-only state (0x4000000).
     */
    private fun sendWithDefaults(question: String, file: File?, files: List<File>, link: ChatViewModel.TitledLink? = null) {
        val mask = 0x4 or 0x40 or 0x80 or 0x400 or 0x10000 or 0x2000000 or 0x4000000
        sendMessage(this, question, true, link, null, null, null, null, file, files, null, false, mask)
    }

    /** Whether web search is on for the next question. */
    fun isWebSearchEnabled(): Boolean = hasCompleteInput()

    /** The attachment count under the name the image-limit check reads it by. */
    @get:JvmName("messageCountValue")
    val messageCount: Int
        get() = getMessageCount()

    /** The answer length chosen for the chat, when one was chosen. */
    fun getMaxTokenCount(): Int? = maxAnswerLength ?: maxTokens

    /** The system prompt of the chat's assistant, or null for a plain chat. */
    fun getDefaultSystemPrompt(): String? =
        (assistant ?: defaultAssistant)?.sysPromptRes?.let { localizedString(it) }

    /** The subscription state the chat screen checks VIP features against. */
    fun getMemberViewModel(): SubscriptionViewModel = AiChatApplication.getInstance().getBillingViewModel()

    /** The selected model lives in the attachment view model (switchModel writes it there). */
    fun getModelSelectViewModel(): ImageListViewModel = getAttachmentViewModel()

    /** BaseFragment's view inflation: the chat screen's binding built by createBinding. */
    override fun inflateBinding(): ChatFragmentBinding = createBinding() as ChatFragmentBinding

    /** The companion's resetChat for this fragment (requests cancelled, queued chunks and input reset). */
    fun resetChat() {
        resetChat(this)
    }

    /** The math question held for later is sent now: the typed text goes out in the math model. */
    fun sendPendingMathQuestion() {
        // A free user's question was held rather than typed in: it goes into the input now.
        pendingMathQuestion?.let { binding!!.chatInput.setInputText(it, true) }
        if (binding!!.chatInput.getInputText().isNotEmpty()) {
            pendingMathQuestion = null
            sendWithMode(ModelType.TYPE_MATH_MASTER)
        }
    }

    /** A math scan passed in the arguments is sent as the scanned image. */
    fun sendPendingMathScan() {
        val scan = pendingMathScan ?: return
        pendingMathScan = null
        imagePath = scan
        sendScannedImage()
    }

    /** atBottom: the list shows its last row, so the scroll-to-bottom button is not needed. */
    fun updateScrollToBottomButtonVisibility(atBottom: Boolean) {
        binding!!.btnScrollToBottom.visibility = if (atBottom) View.GONE else View.VISIBLE
    }

    companion object {
        /**
         * The microphone permission's follow-up once it is granted (MicAuthResultListener passes
         * 2): what asked for it goes on. This screen asks for it only to open voice chat
         * (showVoiceChatDialog), which now opens with the permission held.
         */
        @JvmStatic
        fun showPermissionTip(instance: ChatFragment, flags: Int) {
            instance.showVoiceChatDialog()
        }

        // Clears the view model first, then drops queued chunks, then resets input, so no old
        // chunk is handled after the reset.
        @JvmStatic
        fun resetChat(instance: ChatFragment) {
            instance.chatViewModel.cancelRequests()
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
    
        // Each set bit of mask makes the matching argument fall back to its default value.
        @JvmStatic
        fun sendMessage(
            fragment: ChatFragment,
            question: String,
            fromUser: Boolean,
            fileLink: ChatViewModel.TitledLink?,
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
            val link: ChatViewModel.TitledLink? = if (mask and 0x10 != 0) {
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
                    (!fragment.isAnswerValid || fragment.uploadResponse == null)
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
            // A question sent with an attached file's uploaded link goes the same route, as a file (kind 1).
            val isLinkChat = fragment.isAnswerValid || link != null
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
                val linkUrl = fragment.uploadResponse?.linkUrl ?: link?.linkUrl
                    ?: (fragment.getChatActions().items.lastOrNull { it.type == MessageType.TYPE_LINK }
                        ?.content?.imagePath ?: "")
                val fromHistory = fragment.activity is HistoryChatActivity
                // The file name falls back to the newest link item's file name, then to that
                // item's answer text.
                val fileName = fragment.uploadResponse?.fileName ?: link?.title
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
                val linkKind = if (link != null) 1 else when (modelType.ordinal) {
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
                            23, 24, 25 -> if (reasoning) 100000 else ChatHistoryBuilder.defaultTokenBudget
                            26, 27, 28 -> ChatHistoryBuilder.defaultTokenBudget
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
                                        val content = ChatHistoryBuilder.buildContentParts(modelType, imagePath, answer, reasoning)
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
                        fromHistory, turn, conversationId.orEmpty(), context, isPro,
                        historyId = fragment.getChatActions().historyId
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
                    messageText = ChatHistoryBuilder.buildHistoryJson(question, history, reasoning)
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
                val firstObjectRef = Ref.ObjectRef<String?>()
                val secondObjectRef = Ref.ObjectRef<String?>()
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
                    isPro, conversationId.orEmpty(), errorMessage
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
        private const val KEY_SCENE_CHAT = "key_scene_chat"
        private const val KEY_IS_MATH = "key_is_math"
        const val RC_CAMERA_PHOTO = 101
        const val RC_GALLERY_PHOTO = 102
        const val RC_RECORD_PERMISSION = 1992
        const val RC_REPORT_MESSAGE = 103
    }

    // Members the Java callbacks of this screen read and call (javac wave).

    /**
     * The premium flag of the membership the screen follows: MemberLiveDataHandler (kind 0) copies
     * each membership update's flag here, and into the scene and its input.
     */
    @JvmField
    var isPremium: Boolean = false

    /**
     * The loading wait of the screen: when it runs, the loading layout gives way. A membership update
     * removes it from contentLayout before it runs.
     */
    @JvmField
    val loadingTimeoutRunnable: Runnable = Runnable {
        (_binding as ChatFragmentBinding?)?.loadingLayout?.root?.visibility = View.GONE
    }

    /** What started each reload of the chat (a tag each caller adds before reloadChat). */
    @JvmField
    val loadSources: MutableList<String> = mutableListOf()

    /** The message rows are drawn again (after premium is applied the limit rows have gone). */
    fun refreshMessages() {
        getChatActions().notifyDataSetChanged()
    }

    /** The chat state follows the chat again; checkArgsFromHistory is refreshThinkingUi's flag. */
    fun reloadChat(checkArgsFromHistory: Boolean) {
        refreshThinkingUi(checkArgsFromHistory)
        updateShareButton(!isAnswering)
        updateSceneList(getChatActions().items.isEmpty())
    }

    /** The chat list's rows, under the name the guide runnable adds its guide row by. */
    fun getMessageController(): ChatActions = getChatActions()

    /** The context the guide text is read from (the fragment's). */
    fun getHostContext(): android.content.Context = requireContext()

    /** The input shows its current state again (after the guide closes). */
    fun refreshInput() {
        updateInputState { it }
    }

    /** The answering flag under its Java setter name (FragmentTabAction). */
    fun setAnswering(answering: Boolean) {
        isAnswering = answering
    }

    /** The names of the row actions clicked (the regenerate click records "onItemRegenerateClick"). */
    @JvmField
    val clickedActions: MutableList<String> = mutableListOf()

    /** Opens the start screen from the chat (ResultCallback kind 1 passes start_from_chat_activity). */
    @JvmField
    val splashLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /** The input's state under its Java getter name (inputState is a field for Java; UploadLinkHandler). */
    fun getInputState(): ChatInputLayout.State = inputState

    /**
     * The regenerate of a reply's row (ChatRegenerateAction kind 0, the retry row): the reply
     * shown is reported before it is replaced, as the model switch's regenerate does.
     */
    fun regenerate() = regenerate(true)

    /**
     * Closes the speech input before the keyboard shows (MultiActionFunction0Extended kind 0
     * then hides the feature panel and sets the resize mode), as focusInputForKeyboard does.
     */
    fun dismissInputPanel() = hideSpeechInput()

    /** The content of the signature the AAG input asked to create (ChatResultHandler kind 0). */
    @JvmField
    var signatureStyle: String? = null

    /** The description of the logo the AAG input asked to create (PlantMatchActions kind 0). */
    @JvmField
    var conversationId: String? = null

    /** Set while the microphone permission is asked for (showVoiceChatDialog); its result clears it. */
    @JvmField
    var isRequestingMic: Boolean = false
}
