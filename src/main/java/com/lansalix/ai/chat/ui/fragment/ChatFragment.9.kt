/*
 * Runs a chat screen. It wipes and saves the current conversation when paused with thinking
 * available, sends three tab ids to a logo-making screen, and builds the analytics context each
 * interaction is reported with. It also splits an answer into sentences for reading aloud and
 * tracks image attachments and voice timings. The methods share the adapter, `analyticsSessionId`
 * and the two queues. `onFragmentPause` does nothing until `adapter` is set, and it starts a fresh
 * session id that `interactionContext` then extends with history and conversation tags.
 * `startReadAloud` fills `inputQueue` and then notifies any thread waiting on `speechLock`.
 */
package com.lansalix.ai.chat.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.fragment.app.viewModels
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import com.lansalix.ai.chat.ui.activity.HistoryChatActivity
import com.lansalix.ai.chat.ui.activity.MainActivity
import com.lansalix.ai.chat.ui.dialog.bottom.SelectPhotoBottomDialog
import com.lansalix.ai.chat.ui.dorratra.DorraTraMultiTabActivity
import com.lansalix.ai.chat.utils.ThinkingAnalyticsTurn
import com.tencent.mmkv.MMKV
import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import actions.ChatFragmentCallback
import adapter.AgentType
import app.adapter.Assistant
import app.adapter.ChatActions
import callbacks.ChatFragmentRunnable
import app.callbacks.ChatInputResetSecondary
import app.ui.binding.ChatFragmentBinding
import draft.InputDraftStore
import app.logo.ui.ChatFile
import chat.ChatItem
import chat.ModelType
import model.PendingAction
import picker.ModelPicker
import app.chat.support.AnalyticsUtils
import app.chat.support.ChatTurnHelper
import app.chat.support.EventTracker
import app.chat.support.ExoPlayerHolder
import app.chat.support.ThinkingInteractionContext
import app.chat.viewmodel.RecentHistoryViewModel

/**
 * Open, so other screens can subclass it; `onFragmentPause` and `interactionContext` are public
 * entry points called from outside.
 */
open class ChatFragment : BaseFragment<ChatFragmentBinding>() {
    private var adapter: ChatActions? = null
    private var hasPendingInput2 = false
    /**
     * Replaced by a new id on each reset in `onFragmentPause`, and rewritten by
     * `interactionContext` each time history or conversation tags are merged in.
     */
    private var analyticsSessionId: String? = null
    private var pendingPrompt: String? = null
    private var thinkingTurn: ThinkingAnalyticsTurn? = null
    private var isPaused = false
    private var hasPendingInput = false
    private val pendingActions = LinkedBlockingQueue<PendingAction>()
    /**
     * Holds one sentence per entry for speech. It is cleared on every reset and at the start of
     * every read-aloud, so sentences from an earlier answer are never spoken after a new one.
     */
    private val inputQueue = LinkedBlockingQueue<String>()
    private var isEditing2 = false
    private var isDialogShowing = false
    /**
     * Drafts survive a reset but are emptied: text becomes "" and attachment and reference become
     * null.
     */
    private val inputDrafts = InputDraftStore()
    private val playerListener = PlayerListener()
    private var hasAnswer = false
    private val historyViewModel: RecentHistoryViewModel by viewModels()
    private var photoDialog: SelectPhotoBottomDialog? = null
    private var currentPrompt: String? = null
    private var assistant: Assistant? = null
    private var defaultAssistant: Assistant? = null
    private var isDeepThinking = false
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
                val model = when (getModelType().ordinal) {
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
            analyticsSessionId = ChatTurnHelper.newSessionId()
            pendingPrompt = null
            thinkingTurn = null
            isPaused = false
            getChatAdapter().attachment = null
            // 8 is View.GONE.
            binding!!.rvRecentMedia.setVisibility(8)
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
            binding!!.layoutPreview.setVisibility(8)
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
                ExoPlayerHolder.stopPlayback()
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
                        for (item in getChatAdapter().items) {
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
        if (getModelType() != ModelType.TYPE_AAG) return false
        val file: ChatFile = when (tabId) {
            40 -> ChatFile.Logo
            37 -> ChatFile.Tattoo
            41 -> ChatFile.Signature
            else -> return false
        }
        val dorraTraIntent = Intent(requireContext(), DorraTraMultiTabActivity::class.java)
        dorraTraIntent.putExtra("key_tab", file.tabKey)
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
        val featureId = when (getModelType().ordinal) {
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
            target = featureId ?: ChatTurnHelper.modelName(getModelType()),
            mode = ChatTurnHelper.modelMode(
                getModelType(),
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
            val model = getModelType()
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
    fun getMessageCount(): Int = when (getModelType()) {
        ModelType.TYPE_AGENT_AUTO, ModelType.TYPE_AAG -> getImageListViewModel().selection.items.value.size
        else -> currentPrompt?.takeUnless { it.isBlank() }?.let { 1 } ?: 0
    }
}
