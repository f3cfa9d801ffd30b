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
package com.lansalix.ai.chat.ui.fragment

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.adapter.Assistant
import assistant.getLabelOrNull
import app.callbacks.ChatInputCharCountLambda
import app.callbacks.ChatInputClearUpdater2
import app.callbacks.ChatInputMapper
import app.callbacks.ChatInputMicrophoneLambda
import callbacks.ChatInputThinkingAreaUpdater
import callbacks.ChatInputThinkingUpdater
import app.callbacks.ChatInputUpdater2
import chat.ChatItem
import chat.ChatSyncEventHelper
import chat.MessageType
import chat.ModelType
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.constants.socialMediaAssistantMaps
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import com.lansalix.ai.chat.ui.activity.HistoryChatActivity
import app.ui.binding.ChatFragmentBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import picker.ModelPicker
import player.PlayerListener
import app.chat.upload.AssistantMode
import support.Analytics
import app.chat.support.SpeechRecognizerHelper

/**
 * Screen state lives in the fields below; the methods read and update it. getModelType,
 * getChatListState and the other helpers come from BaseFragment or elsewhere in the class.
 */
open class ChatFragment :
    BaseFragment<ChatFragmentBinding, ChatAgentViewModel>(ChatFragmentBinding::inflate) {
    var defaultAssistant: Assistant? = null
    var startTime = 0L
    var endTime = 0L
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
     * Holds the web-search toggle; only setWebSearchEnabled writes it.
     */
    var isInputExpanded = false
    var speechRecognizerHelper: SpeechRecognizerHelper? = null

    /**
     * Volatile, so a write from one thread is seen by reads on other threads.
     */
    @Volatile
    var loadHistoryFailCount = 0
    var isRecording = false
    var isDragging = false
    var scrollTimeWatcher = false
    var hasPermission = false
    var loadingAnimator: ValueAnimator? = null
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
    var args: Assistant? = null
    lateinit var assistantViewModel: ViewModelLazy<*>
    lateinit var fileViewerEntryPicker: ModelPicker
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
        val tipResId = if (getModelType() == ModelType.TYPE_AAG) {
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
            when (getModelType().ordinal) {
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
        fileViewerEntryPicker.setThinkingEnabled(isAlreadyThinkingInput)
        // While thinking is on, the scene list and first page are hidden; turning it off shows
        // them again.
        if (isAlreadyThinkingInput) {
            updateSceneList(false)
            setFirstPage(false)
        } else {
            updateSceneList(true)
            setFirstPage(true)
        }
        updateInputState(ChatInputThinkingUpdater(this))
    }

    fun checkFeatureTip() {
        if (getChatScene().isIdle && getModelType() != ModelType.TYPE_REAL_TIME_AI_SEARCH && !isAnswerValid() && args == null && !isMathMode() && !isSceneHistory() && !currentChatIsValid && getModelType() != ModelType.TYPE_BARD && !ModelType.isLimitedModel(getModelType()) && getModelType() != ModelType.TYPE_LLAMA_3_3 && getModelType() != ModelType.TYPE_GROK_3
        ) {
            updateInputState(ChatInputMapper(0))
        }
    }

    fun refreshThinkingUi(checkArgsFromHistory: Boolean) {
        // Both capability checks use the picker's current model, while the extra web-search case
        // and the tip text use getModelType.
        val isDeepThinkModel = ModelType.supportsDeepThink(fileViewerEntryPicker.currentModel())
        val isWebSearchModel = ModelType.supportsWebSearch(fileViewerEntryPicker.currentModel()) || getModelType() == ModelType.TYPE_MINI_GPT
        fun Bundle?.boolOrFalse(key: String) = this?.getBoolean(key) == true

        fun Bundle?.isStringNullOrEmpty(key: String): Boolean {
            val str = this?.getString(key)
            return str.isNullOrEmpty()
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
        val thinkingResId = when (getModelType().ordinal) {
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
            setFirstPage(false)
        } else {
            updateSceneList(true)
            setFirstPage(true)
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
        if (pickedUris.isEmpty() || getModelType() != model || index != currentChatCount) return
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

}
