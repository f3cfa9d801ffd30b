/*
 * Forwards every argument unchanged, in the same order, to the view model's requestLinkAnswer, and
 * returns once that suspending call finishes.
 */
package com.lansalix.ai.chat.ui.viewmodel

import android.content.Context

import chat.ChatMessage
import chat.ChatModelType

private suspend fun ChatViewModel.continueAnswerProcessing(
    context: Context,
    appId: String,
    question: String,
    finalCurConversationId: String,
    finalQuestion: String,
    finalModelType: ChatModelType,
    context1: List<ChatMessage>,
    chatDeepThink: Boolean,
    finalModelType1: ChatModelType
) {
    // The question and finalQuestion values go through as separate arguments, as do finalModelType
    // and finalModelType1.
    requestLinkAnswer(
        context,
        appId,
        question,
        finalCurConversationId,
        finalQuestion,
        finalModelType,
        context1,
        chatDeepThink,
        finalModelType1
    )
}
