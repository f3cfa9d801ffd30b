/*
 * Retries an agent answer request after a growing pause. It waits first, then raises the view
 * model's chatRetryCount, then calls requestAgentAnswer with every argument passed through
 * unchanged.
 */
package com.lansalix.ai.chat.ui.viewmodel

import android.content.Context

import kotlinx.coroutines.delay

import java.io.File

import chat.ChatMessage
import chat.ChatModelType

private suspend fun ChatViewModel.retryAnswerAfterDelay(
    context: Context,
    appId: String,
    question: String,
    curConversationId: String,
    modelType: ChatModelType,
    webSearch: Boolean,
    context1: List<ChatMessage>,
    chatDeepThink: Boolean,
    finalMaxTokens: Int?,
    finalSystemPrompt: String,
    attachmentId: String,
    fireworks: String,
    isInitialGuess: Boolean,
    needsInfo: Boolean,
    btnScene: String,
    chatList: Int?,
    finalStopSequences: List<String>,
    privateMode: Boolean,
    isAIInitQuestion: Boolean,
    attachmentFile: File?,
    data: ChatViewModel.Attachment?
) {
    // Wait longer with each retry, capped at five seconds.
    val delayMs = minOf(5000L, 2000L + (chatRetryCount * 1500L))
    // With chatRetryCount at 0 the wait is 2000 ms, at 1 it is 3500 ms, and at 2 or more it stays
    // at 5000 ms.
    delay(delayMs)
    // The count goes up before the new request starts, so the next retry made here waits 1500 ms
    // longer, up to the cap.
    chatRetryCount++
    requestAgentAnswer(
        context,
        appId,
        question,
        curConversationId,
        modelType,
        webSearch,
        context1,
        chatDeepThink,
        finalMaxTokens,
        finalSystemPrompt,
        attachmentId,
        fireworks,
        isInitialGuess,
        needsInfo,
        btnScene,
        chatList,
        finalStopSequences,
        privateMode,
        isAIInitQuestion,
        attachmentFile,
        data
    )
}
