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
package com.lansalix.ai.chat.ui.fragment

import actions.ChatActionHandler
import actions.ChatInputCleaner
import app.callbacks.ChatInputLoadingUpdater2
import app.callbacks.ChatInputResetter2
import actions.FeaturePanelStateUpdater
import actions.RecordPermissionCallback
import actions.ShowSpeechInputState
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.lifecycle.ViewModelLazy
import app.adapter.Assistant
import app.adapter.ChatPopularType
import app.removeobject.MultiActionCallback
import com.lansalix.ai.chat.ChatDefaults
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import com.lansalix.ai.chat.ui.activity.ChatActivity
import com.lansalix.ai.chat.ui.activity.HistoryChatActivity
import com.lansalix.ai.chat.ui.activity.MainActivity
import com.lansalix.ai.chat.ui.dialog.bottom.SelectModelBottomDialog
import com.lansalix.ai.chat.ui.view.ChatInputLayout
import com.lansalix.ai.chat.utils.ThinkingAnalyticsTurn
import com.tencent.mmkv.MMKV
import config.RemoteConfig
import app.ui.binding.ChatFragmentBinding
import draft.DraftStore
import delegate.HistoryGallerySelectPhotoDelegate
import chat.ModelType
import app.picker.ImageListViewModel
import selector.ModelSelector
import settings.ChatModelStore
import stream.StreamController
import utils.Analytics
import app.chat.support.ChatTurnHelper
import app.chat.support.ThinkingAnalyticsTurnInput
import utils.classifyModalities
import utils.getEnglishString
import utils.getFileUri
import utils.getOrCreateFile
import utils.logEventWithCommonParams
import utils.logSingleParamEvent
import utils.requestRecordAudioPermission
import viewmodel.ChatViewModel
import app.chat.viewmodel.UploadViewModel
import java.io.File
import java.util.UUID
import java.util.concurrent.LinkedBlockingQueue

class ChatFragment : BaseFragment<ChatFragmentBinding>() {
    var maxTokens: Int? = null
    var assistant: Assistant? = null
    var attachmentFile: File? = null
    var requestStartTime: Long = 0
    var requestEndTime: Long = 0
    var lastResponse: GetAnswerResponse? = null
    var isRestored = false
    var hasPendingInput2 = false
    var pendingScrollPosition: Int? = null
    var pendingMessage: String? = null
    var isStreaming = false
    var hasAnswer = false
    var voiceChatAllowed = false
    var supportsModelChange = false
    /**
     * Volatile so a stop flag written on one thread is seen by the stream thread without locking.
     */
    @Volatile
    var isStopped = false
    var galleryDelegate: HistoryGallerySelectPhotoDelegate? = null
    var hasMore = false
    var chatState: ChatViewModel.TitledLink? = null
    var isThinkingEnabled = false
    /**
     * Read and written across threads during streaming, so it is volatile rather than guarded by
     * lock.
     */
    @Volatile
    var streamState = 0
    var hasPermission = false
    var isTyping = false
    var isDeepThinking = false
    var isHistoryLoaded = false
    var isFirstResume = false
    var isHistoryLaunch = false
    var emptyView: View? = null
    var historyChatId: Long? = null
    var isPaused = false
    var pendingPrompt: String? = null
    var thinkingTurn: ThinkingAnalyticsTurn? = null
    var isCollapsed = false
    var lastMessageLength = 0
    var isPhotoMode = false
    var pendingText: String? = null
    var isKeyboardVisible = false
    var chatCount = 0
    var uploadChatCount: Int? = null
    var currentModel: ModelType? = null
    var lastModel: ModelType? = null
    var selectedAssistant: Assistant? = null
    /**
     * Starting input state with every flag off, no selection and -1 as the last field; it is
     * replaced only through updateInputState, never mutated in place.
     */
    var inputState = ChatInputLayout.ChatInputState(
        false, false, false, false, false, false, false, false, null,
        false, false, -1
    )
    val chatViewModelLazy: ViewModelLazy<ChatViewModel>
    val uploadViewModelLazy: ViewModelLazy<UploadViewModel>
    val attachmentViewModelLazy: ViewModelLazy<ImageListViewModel>
    val backPressCallback: BackPressCallback
    lateinit var modelSelector: ModelSelector
    val photoPickerLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    val morePhotoPickerLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    val permissionLauncher: ActivityResultLauncher<String>
    val permissionsLauncher: ActivityResultLauncher<Array<String>>
    /**
     * A consumer blocks on this queue for the next input; cancelWaiting clears it and leaves a
     * single " " element so a blocked take returns.
     */
    val inputQueue = LinkedBlockingQueue<String>()
    var cameraFilePath: String? = null
    val bufferedItems: ArrayList<Any?>
    val displayedItems: ArrayList<Any?>
    /**
     * Monitor object whose only job is waking waiters through notifyAll in cancelWaiting.
     */
    val lock = Any()
    val draftStore: DraftStore
    val streamBuffer = StringBuilder()
    /**
     * Set before the queue and monitor are signalled, so any waiter that wakes already sees true.
     */
    @Volatile
    var isCancelled = false
    @Volatile
    var isWaiting = false
    var isAnswering = false
    val fileMode: Boolean
    val streamController: StreamController
    val inputListener: ChatInputListener
    @SuppressLint("SetTextI18n")
    val activityResultLauncher: ActivityResultLauncher<Intent>
    val actionHandler: ChatActionHandler
    var analyticsSessionId: String? = null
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
        Analytics.reportEventWithMeta(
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
        lastModel = getCurrentModelType()
        maxTokens = chatCount

        val modelType = getCurrentModelType()
        // Agent models get a fresh UUID name, so each capture is kept as a new file; other models
        // reuse "selectTemp_<model>.jpeg", so a new capture overwrites the previous one for that
        // model.
        val fileName = if (modelType == ModelType.TYPE_AGENT_AUTO ||
            modelType == ModelType.TYPE_AAG ) {
            "chat_photo_${java.util.UUID.randomUUID()}.jpeg"
        } else {
            "selectTemp_${getCurrentModelType()}.jpeg"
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
            startActivityForResult(intent, 101)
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
                4 -> ChatPopularType.titleOf(ChatPopularType.HAiImageGen)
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
                assistant.titleRes().getEnglishString(requireContext())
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
        val f2 = getCurrentModelType()
        if (f2 == ModelType.TYPE_AGENT_AUTO || f2 == ModelType.TYPE_AAG) {
            // The image count is read before the guard; with no images yet the first launcher is
            // used, otherwise morePhotoPickerLauncher.
            val mSize = getAttachmentViewModel().state.images.value.size
            if (isImageAgentModel("upload")) return
            // The launch-time snapshot is set before launching and cleared in onFailure, so a
            // failed launch leaves no stale model or count.
            uploadChatCount = chatCount
            currentModel = getCurrentModelType()
            val request = PickVisualMediaRequest()
            runCatching {
                val launcher = if (mSize == 0) photoPickerLauncher else morePhotoPickerLauncher
                launcher.launch(request)
            }.onFailure {
                uploadChatCount = null
                currentModel = null
            }
        } else {
            // Non-agent models use the system ACTION_PICK gallery with request code 102; a failure
            // to start it is ignored.
            val intent = Intent(Intent.ACTION_PICK)
            intent.type = "image/*"
            try {
                startActivityForResult(intent, 102)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Reducer-style update: callers pass updater objects, and the attachment bar shows only with
     * attachments present, showAttachments and isActive both true, and the input layout visible.
     */
    fun updateInputState(update: (ChatInputLayout.ChatInputState) -> ChatInputLayout.ChatInputState) {
        inputState = update(inputState)
        binding.chatInputLayout.applyState(inputState)
        binding.attachmentBar.root.visibility = if (inputState.attachments.isNotEmpty() && inputState.showAttachments && inputState.isActive && binding.chatInputLayout.visibility == android.view.View.VISIBLE) android.view.View.VISIBLE else android.view.View.GONE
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
            getCurrentModelType() != ModelType.TYPE_AAG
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
                intent.putExtra("key_chat_model", SelectModelBottomDialog.toDisplayName(getCurrentModelType()))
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
        if (!isMathMode() && getScene().isIdle() && selectedAssistant == null) {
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
                activity?.window?.setSoftInputMode(16)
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
        draftStore.draftFor(getCurrentModelType())?.link = null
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
            pendingText == null && getCurrentModelType() != ModelType.TYPE_AAG &&
            getCurrentModelType() != ModelType.TYPE_REAL_TIME_AI_SEARCH && selectedAssistant == null &&
            getScene().isIdle() && !isMathMode() && !isAnswerValid() && !isSceneHistory() &&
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
            activity?.window?.setSoftInputMode(16)
            if (isPhotoSend) {
                clearPendingMedia()
            }
            // Scene input is kept for TYPE_GPT_3 or any non-idle scene.
            val keepInput: Boolean = getCurrentModelType() == ModelType.TYPE_GPT_3 || !getScene().isIdle()
            updateSceneList(keepInput)
        }
        // Both branches end by clearing isTyping and isHistoryLaunch.
        isTyping = false
        isHistoryLaunch = false
    }
}
