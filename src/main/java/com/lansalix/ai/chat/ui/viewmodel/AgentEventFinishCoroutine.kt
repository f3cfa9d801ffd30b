/*
 * Forwards a finished agent event to requestLinkAnswer, reading the agent text out of its shared
 * reference at call time, so any text written into the Ref before this point is the text that gets
 * used.
 */
package com.lansalix.ai.chat.ui.viewmodel

import android.content.Context
import kotlin.jvm.internal.Ref
import model.ChatMessage
import model.ChatModelType

internal suspend fun ChatViewModel.AgentEventFinishCoroutine(
    chatViewModel: ChatViewModel,
    context: Context,
    question: String,
    prompt: String,
    agentText: Ref.ObjectRef<String>,
    conversationId: String?,
    modelType: ChatModelType,
    rawMessages: List<ChatMessage>,
    defaultWeb: Boolean,
    currentModelType: ChatModelType
) {
    requestLinkAnswer(
        context,
        question,
        prompt,
        agentText.element,
        conversationId,
        modelType,
        rawMessages,
        defaultWeb,
        currentModelType
    )
}
