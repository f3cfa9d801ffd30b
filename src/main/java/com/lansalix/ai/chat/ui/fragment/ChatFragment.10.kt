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
package com.lansalix.ai.chat.ui.fragment

import android.Manifest
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.speech.tts.TextToSpeech
import android.view.View
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelLazy
import app.removeobject.ChatTitleBindCallback
import app.ui.binding.ChatFragmentBinding
import app.callbacks.ChatBackPressHandler
import app.callbacks.ChatResumeRunnable
import app.callbacks.ChatStreamWorker
import app.callbacks.EnableInput2
import app.callbacks.LogRunnable
import app.callbacks.PermissionResultHandler
import app.callbacks.ShareChatByPhotoCoroutine
import app.callbacks.ShareDialogCallbacks
import app.callbacks.WidgetIdCheck
import app.callbacks.mode2Updater4
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.LogConfig
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import com.lansalix.ai.chat.ui.activity.ChatActivity
import com.lansalix.ai.chat.ui.activity.MainActivity
import com.lansalix.ai.chat.ui.dialog.bottom.SelectPhotoBottomDialog
import com.lansalix.ai.chat.ui.dialog.bottom.SelectShareBottomDialog
import com.lansalix.ai.chat.ui.dialog.remind.EnsureExitDialog
import com.lansalix.ai.chat.ui.dialog.remind.FeedbackSwitchDialog
import com.lansalix.ai.chat.ui.view.ChatInputLayout
import com.lansalix.ai.chat.utils.ThinkingAnalyticsTurn
import delegate.ActivityObserver
import app.chat.viewmodel.ChatViewModel
import j0.ScreenUtils
import java.util.concurrent.LinkedBlockingQueue
import app.chat.support.Analytics
import app.chat.support.ChatTurnHelper
import app.chat.support.EventTracker
import app.chat.support.ThinkingAnalyticsTurnInput
import app.chat.support.ThinkingInteractionContext
import app.chat.support.ViewUtils
import app.chat.support.checkCameraPermission
import kotlinx.coroutines.launch
import q.TitleWidthRunnable
import chat.ChatItem
import chat.MessageType
import chat.ModelType
import app.adapter.Assistant
import app.adapter.ChatActions
import sp.ModelPicker
import sq.PromptCache
import app.chat.title.ObserveFlagCoroutine
import app.chat.title.ObserveModelNameCoroutine
import app.chat.title.ObserveStateCoroutine
import app.chat.title.ObserveSyncCoroutine
import app.chat.ImageMessageViewHolder

open class ChatFragment : BaseFragment<ChatFragmentBinding>() {
    /**
     * openCamera copies chatCount into this field and the model into lastModel before it asks for
     * the camera permission.
     */
    var maxTokens: Int? = null
    var shareDialog: SelectShareBottomDialog? = null
    var lastSendTime: Long = 0
    var endTime: Long = 0
    var lastResponse: GetAnswerResponse? = null
    var isLoading: Boolean = false
    lateinit var textToSpeech: TextToSpeech
    var isTtsReady: Boolean = false
    var sessionTitle: String? = null
    var activityObserver: ActivityObserver? = null
    var isPaused = false

    /**
     * Volatile, so a write on one thread is seen by reads on other threads without locking.
     */
    @Volatile
    var streamStatus: Int = 0
    var isTyping = false
    var hasMore = false
    var isEditing = false
    var isHistoryLaunch = false
    var adapter: ChatActions? = null
    var hasError = false
    var lastMessageId: Long? = null
    var isAnswering = false
    var exitDialog: EnsureExitDialog? = null
    var thinkingTurn: ThinkingAnalyticsTurn? = null
    var isFirstLoad = false
    var isCollapsed = false
    var lastMessageLength: Int = 0
    /**
     * Guards the TYPE_AAG branch of onShareClick: once it is true, further taps launch no more
     * share coroutines.
     */
    var isDialogShowing: Boolean = false
    var firstLaunch = false
    var isSharing = false
    var needsReload = false
    var isSpeechStarted = false
    var photoDialog: SelectPhotoBottomDialog? = null
    var isVoiceMode = false
    var feedbackDialog: FeedbackSwitchDialog? = null
    var isImageMode = false
    var currentPrompt: String? = null
    var isGuideShown = false
    /**
     * Incremented by startNewChat2 and sampled by openCamera.
     */
    var chatCount = 0
    var lastModel: ModelType? = null
    var assistant: Assistant? = null
    /**
     * Starting input state with every flag false, a null slot and -1 as the last value.
     */
    var inputState: ChatInputLayout.InputState = ChatInputLayout.InputState(
        false, false, false, false, false, false, false, false, null,
        false, false, -1
    )
    val viewModelLazy: ViewModelLazy
    val adapterObserver: AdapterObserver
    var modelPicker: ModelPicker? = null
    val lazyValue: Lazy<*>
    val contentLauncher: androidx.activity.result.ActivityResultLauncher<String>
    val multiPermissionLauncher: androidx.activity.result.ActivityResultLauncher<Array<String>>
    /**
     * Set by clearInputText after the input box is emptied.
     */
    var outputResetFlag = false
    val outputQueue: LinkedBlockingQueue<String>
    val renderExecutor: Handler
    val pendingItems: ArrayList<String?>
    val worker1: Thread
    val textWriter: PromptCache

    /**
     * Volatile for the same cross-thread visibility as streamStatus.
     */
    @Volatile
    var isStopped = false
    val isTablet: Boolean
    val worker2: Thread
    val playerListener: PlayerListener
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
        val question = this.chatAdapter.findQuestion(item)
        // The item's own parentId wins; the matching question's parentId is used only when the
        // item has none.
        val parentId = item.parentId ?: question?.parentId
        val existing = EventTracker.findContext(ThinkingAnalyticsTurnInput(parentId))
        if (existing == null) {
            val source =
                if (item.model !== ModelType.TYPE_AAG && item.model !== ModelType.TYPE_GEMINI_2_5_IMAGE) "chat" else "feature_task"
            // Yields "chat_result:<msgId>" when the response has a msgId, else null.
            val resultRef = item.response?.msgId?.let { "chat_result:$it" }
            val requestId = item.requestId ?: question?.requestId
            val modelKey = item.model?.let { ChatTurnHelper.modelKey(it) }
            val featureType = ChatTurnHelper.featureType(
                item.model, item.isRetry, item.imageUri != null || item.attachment != null
            )
            val category = ChatTurnHelper.modelCategory(item.model)
            // The new context is returned without being registered here, so each call rebuilds it
            // until a context for this parentId can be found.
            return ThinkingInteractionContext(
                source, null, resultRef, null, modelKey, featureType, requestId, parentId, category
            )
        }
        return existing
    }

    /**
     * When isImageAgentModel blocks the request, nothing is recorded or logged and no permission
     * is requested.
     */
    fun openCamera() {
        if (isImageAgentModel("camera")) return
        lastModel = this.model
        maxTokens = this.chatCount
        Analytics.logParamEvent(
            "ac_chatai_add_options",
            "title",
            "camera"
        )
        // The handler built with code 0 receives the permission result and continues the camera
        // flow from there.
        requireActivity().checkCameraPermission(PermissionResultHandler(this, 0))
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
            textToSpeech.stop()
            textToSpeech.shutdown()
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
        if (isEditing && !childFragmentManager.P()) {
            isEditing = false
            if (childFragmentManager.findFragmentByTag("SelectModelBottomDialog") == null) {
                val changeModelListener = binding!!.titleView.changeModelListener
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
        initViews(savedInstanceState == null)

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
        val modelLabel = AiChatApplication.instance.globalState.currentModel
        modelLabel.observe(viewLifecycleOwner, Observer(ChatTitleBindCallback(titleView, 4)))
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
            activity?.window?.setSoftInputMode(16)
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
}
