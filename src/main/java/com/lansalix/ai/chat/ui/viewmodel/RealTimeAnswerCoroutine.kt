/*
 * Requests an answer for one question: builds the prompt, signs it, sends it through getAnswer,
 * then runs RealTimeAnswerHandler or RealTimeAnswerErrorHandler on Dispatchers.Main, while the
 * request itself stays in the caller's context.
 */
package com.lansalix.ai.chat.ui.viewmodel

import android.content.Context
import androidx.camera.core.c_2
import api.ApiClientProvider
import com.cipher.CipherUtils
import com.lansalix.ai.chat.network.bean.request.GetAnswerRequest
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.ChatMessage
import util.DeviceIdProvider
import util.PromptBuilder

internal suspend fun ChatViewModel.RealTimeAnswerCoroutine(
    isMultipleTurns: Boolean,
    rawMessages: List<ChatMessage>?,
    question: String,
    conversationId: String?,
    messageStartTime: Ref.LongRef,
    conversationStartTime: Long,
    chatViewModel: ChatViewModel,
    modelType: String,
    isSwitch: Boolean,
    limitsContent: String,
    context: Context
) {
    // Every failure from prompt building through the network call becomes a Result.failure, so
    // exactly one of the success or error paths below runs.
    val answerResult = try {
        // Multi-turn prompts are built from the history only when it is non-null; otherwise the
        // bare question is sent.
        val prompt = if (isMultipleTurns && rawMessages != null) {
            PromptBuilder.build(question, rawMessages, false)
        } else question
        val timestamp = DeviceIdProvider.getDeviceId()
        // The signed text is conversation id, prompt, device id and key, in that order, with the
        // id left out when null; e.g. "c1", "hi", "d" gives "c1hid" followed by the key.
        val plainText = if (conversationId != null) {
            conversationId + prompt + timestamp + CipherUtils.getCipherKeyFromJNI()
        } else {
            prompt + timestamp + CipherUtils.getCipherKeyFromJNI()
        }
        // A null signature throws here and is reported through the error path.
        val sign = CipherUtils.sign(plainText.toByteArray())!!
        Result.success(ApiClientProvider.getImageApi().getAnswer(
            GetAnswerRequest(
                timestamp,
                prompt,
                conversationId,
                sign
            )
        ))
    } catch (throwable: Throwable) {
        Result.failure(throwable)
    }
    answerResult.onSuccess { response ->
        messageStartTime.element = c_2.c(1000L, conversationStartTime)
        withContext(Dispatchers.Main) {
            RealTimeAnswerHandler(
                chatViewModel,
                modelType,
                isMultipleTurns,
                response,
                conversationStartTime,
                messageStartTime,
                conversationId,
                isSwitch,
                limitsContent,
                context
            )
        }
    }
    answerResult.exceptionOrNull()?.let { throwable ->
        withContext(Dispatchers.Main) {
            RealTimeAnswerErrorHandler(
                throwable,
                chatViewModel,
                context,
                modelType,
                isMultipleTurns
            )
        }
    }
}
