/*
 * Handles one streamed answer chunk for ChatFragment. For the AAG model it updates the latest AAG
 * item in place, stores the adapter's message entity as JSON, logs timing and returns. For other
 * models it picks reasoning text over answer text and handles the two sentinel strings. On the
 * first chunk of a reply it also adds an empty answer item. It then queues the text one character
 * at a time onto pendingMessages, where another consumer renders it.
 */
package com.lansalix.ai.chat.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import app.binding.ChatScreenBinding
import app.chat.ui.ChatItem
import chat.MessageType
import app.chat.ui.ModelType
import com.google.gson.Gson
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import com.lansalix.ai.chat.ui.activity.HistoryChatActivity
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.chat.support.logAnalyticsEvent

/**
 * pair.first is the received response chunk; pair.second, when true, also saves a full copy of the
 * answer through saveTempItem on the first chunk.
 */
internal suspend fun ChatFragment.answerResponseCoroutine(pair: Pair<GetAnswerResponse, Boolean>) {
    // A paused chat is resumed by the first chunk that arrives, which also closes the chatModel
    // dialog.
    if (isPaused) {
        isPaused = false
        chatModel?.dismissAllowingStateLoss()
    }
    var answerText: String
    val answer = pair.first
    var status = pair.second
    if (chatType == ModelType.TYPE_AAG) {
        // Attach the response to the latest AAG item and store the current conversation
        val adapter = chatAdapter
        val items = adapter.items
        val existing = items.lastOrNull { it.type == MessageType.TYPE_AAG }
        val idx = if (existing != null) items.indexOf(existing) else -1
        // If no AAG item exists the response is not attached anywhere, but timing is still logged
        // below.
        if (existing != null && idx != -1) {
            existing.isLoading = false
            existing.response = answer
            
            // The payload is passed to notifyItemChanged so the adapter can do a partial bind of
            // the fetched state.
            val payload = Bundle().apply { putBoolean("key_is_aag_url_fetched", true) }

            adapter.buildMessageEntity(null)?.let { item ->
                val mmkv = MMKV.i()
                val json = Gson().toJson(item)
                mmkv.m("key_temp_message_entity", json)
            }

            adapter.notifyItemChanged(items.indexOf(existing), payload)
        }

        // Whole seconds since lastClickTime; e.g. now 1000 and click 997 log "3".
        lastResponseTime = (System.currentTimeMillis() / 1000L) - lastClickTime
        val logParams = Bundle().apply {
            putString("time", lastResponseTime.toString())
            putString("model", "aag")
            putString("msg_id", answer.msgId ?: "default")
        }
        logAnalyticsEvent(logParams, "ac_chatai_ans_st_time")

        // hasPendingImage makes getSummary run at most once while the flag stays set, and never
        // inside HistoryChatActivity.
        if (!hasPendingImage && activity !is HistoryChatActivity) {
            hasPendingImage = true
            chatAdapter.lastPromptText?.let { viewModel.getSummary(it) }
        }
        return
    }
    // Non-empty reasoningContent wins, so a chunk carrying both only queues its reasoning text,
    // flagged true.
    var isReasoning: Boolean = answer.reasoningContent?.isNotEmpty() == true
    answerText = if (isReasoning) answer.reasoningContent.orEmpty() else answer.answer.orEmpty()

    // Either sentinel is queued as one string rather than split into characters; only the end
    // sentinel triggers the summary request.
    if (answerText == "#!end--" || answerText == "#!error--") {
        if (answerText == "#!end--") {
            if (!hasPendingImage && activity !is HistoryChatActivity) {
                hasPendingImage = true
                chatAdapter.lastPromptText?.let { viewModel.getSummary(it) }
            }
        }
        withContext(coroutineScope) {
            pendingMessages.put(Pair(answerText, isReasoning))
        }
        // While the last answer is still pending, sending is re-enabled and the generating state
        // is cleared.
        if (chatAdapter.isLastAnswerPending) {
            inputState.isSending = true
            setGenerating(false)
            refreshSendState()
            setSendButtonIcon(true)
        }
        return
    }
    // The pending state marks the first text chunk of a new reply: it is timed, then an empty
    // answer item is added for the queued characters to fill.
    if (chatAdapter.isLastAnswerPending) {
        lastResponseTime = (System.currentTimeMillis() / 1000L) - lastClickTime
        val logParams = Bundle().apply {
            putString("time", lastResponseTime.toString())
            // Analytics name keyed by the model's ordinal
            val modelName  = when (chatType.ordinal) {
                0 -> "gpt4omini"
                1 -> "gpt4"
                3 -> "gemini"
                5 -> "gpt4o"
                // Ordinals not listed, such as 2, log as gpt4omini; ordinal 13 splits on
                // isCheckAnswerEnabled.
                13 -> if (isCheckAnswerEnabled) "deepseek_r1" else "deepseek"
                14 -> "grok"
                else -> "gpt4omini"
            }
            putString("model", modelName)
            putString("msg_id", answer.msgId ?: "default")
        }
        logAnalyticsEvent(logParams, "ac_chatai_ans_st_time")

        lastAnswer = answer
        // lastAnswer keeps the full response, but the list item starts with blank text so its text
        // arrives only through the character queue.
        val sanitizedAnswer = answer.copy(answer = "", reasoningContent = "")
        // A mini-GPT conversation id or a cancel forces TYPE_MINI_GPT; otherwise the current
        // chatType is used.
        val currentModel = if (chatAdapter.getConversationId(ModelType.TYPE_MINI_GPT) == null && !isCanceled) {
            chatType
        } else {
            ModelType.TYPE_MINI_GPT
        }
        val answerItem = ChatItem(
            response = sanitizedAnswer,
            type = MessageType.TYPE_ANSWER,
            modelType = currentModel,
            assistant = assistant ?: defaultAssistant,
            isThinking = isCheckAnswerEnabled,
            isWebSearch = isWebSearchEnabled
        )
        if (status) {
            chatAdapter.saveTempItem(
                ChatItem(
                    response = answer,
                    type = MessageType.TYPE_ANSWER,
                    isGood = true,
                    modelType = currentModel,
                    isThinking = isCheckAnswerEnabled,
                    isWebSearch = isWebSearchEnabled
                )
            )
        }
        // value + 1 is passed back under key_current_question_index, so each new reply moves the
        // index on by one.
        var value = MMKV.i().d(0, "key_current_question_index")
        MMKV.i().k(value + 1, "key_current_question_index")
        chatAdapter.addItemWithDefaults(answerItem)
        isKeyboardShown = false
        isCancelled = true
        cancelRequested = false
        (binding as ChatScreenBinding).llStop.visibility = View.VISIBLE
        // Leftover queued chunks and buffered text are cleared before notifyAll wakes any thread
        // waiting on streamLock.
        answerChunkQueue.clear()
        chunkBuffer.setLength(0)
        synchronized(streamLock) {
            try {
                streamLock.notifyAll()
            } catch (_: InterruptedException) {
            }
        }
    }
    // A zero completionTokens leaves the count unchanged; otherwise it goes on the last
    // non-loading answer item.
    if (answer.completionTokens != 0) {
        val answerItem = chatAdapter.items.lastOrNull { !it.isLoading && it.type == MessageType.TYPE_ANSWER }
        answerItem?.response?.apply {
            completionTokens = answer.completionTokens
        }
    }

    val chars = answerText.toCharArray()

    // Queue the text one character at a time for the typing effect
    withContext(coroutineScope) {
        // For example "Hi" becomes ("H", false) then ("i", false) for a non-reasoning chunk.
        for (it in chars) {
            pendingMessages.put(Pair(it.toString(), isReasoning))
        }
    }
}
