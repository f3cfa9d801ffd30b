/*
 * Handles an answer response after the request finishes. It logs the question as successful, then
 * branches on response.ret: 200 publishes the answer and runs RealTimeEndCoroutine on IO; 70000
 * and 70001 log a failure and post a limits or switch message; 10212 delegates to handleErrorCode;
 * any other code is logged and shown. A 10201 code also triggers RealTimeWaitCoroutine afterwards.
 */
package com.lansalix.ai.chat.ui.viewmodel

import android.content.Context
import androidx.camera.core.c_2
import com.lansalix.ai.chat.network.bean.ApiResponse
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.ChatMessage
import model.ChatModelType
import model.MessageType

internal suspend fun ChatViewModel.RealTimeAnswerHandler(
    chatViewModel: ChatViewModel,
    question: String,
    isMultipleTurns: Boolean,
    response: ApiResponse<GetAnswerResponse>,
    conversationStartTime: Long,
    messageStartTime: Ref.LongRef,
    conversationId: String?,
    isSwitch: Boolean,
    limitsContent: String,
    context: Context
) {
    // The question-success log is written for every ret value before branching, so error codes
    // produce both this entry and a failure entry.
    logQuestionSuccess("gpt4omini", "websearch", question, isMultipleTurns = isMultipleTurns)
    when (response.ret) {
        200 -> {
            val data = response.data
            if (data != null) {
                // Set directly rather than posted; null data skips both the result and the answer
                // log, but the end coroutine still runs.
                imageResult.value = data to true
                logAnswerSuccess(
                    "gpt4omini",
                    "websearch",
                    data.conversationId,
                    data.msgId,
                    data.time,
                    isMultipleTurns = isMultipleTurns
                )
            }
            withContext(Dispatchers.IO) {
                RealTimeEndCoroutine(chatViewModel)
            }
        }
        // The 70000 and 70001 branches differ only in the logged model name and, when isSwitch is
        // true, in the message modelType (TYPE_GPT_4 versus TYPE_GPT_4O).
        70000 -> {
            val messageSeconds = c_2.c(1000L, conversationStartTime)
            logAnswerFailed(
                "gpt4",
                "websearch",
                messageSeconds,
                messageStartTime.element,
                response.ret.toString(),
                conversationId,
                isMultipleTurns = isMultipleTurns
            )
            // Without a switch the user gets a TYPE_LIMITS message; with isSwitch, a
            // TYPE_SWITCH_GPT3 message; both carry limitsContent.
            if (!isSwitch) {
                messageEvents.postValue(
                    ChatMessage(
                        GetAnswerResponse(content = limitsContent),
                        type = MessageType.TYPE_LIMITS,
                        modelType = ChatModelType.TYPE_GPT_4
                    )
                )
            } else {
                messageEvents.postValue(
                    ChatMessage(
                        GetAnswerResponse(content = limitsContent),
                        type = MessageType.TYPE_SWITCH_GPT3,
                        modelType = ChatModelType.TYPE_GPT_4
                    )
                )
            }
        }
        70001 -> {
            val messageSeconds = c_2.c(1000L, conversationStartTime)
            logAnswerFailed(
                "gpt4o",
                "websearch",
                messageSeconds,
                messageStartTime.element,
                response.ret.toString(),
                conversationId,
                isMultipleTurns = isMultipleTurns
            )
            if (!isSwitch) {
                messageEvents.postValue(
                    ChatMessage(
                        GetAnswerResponse(content = limitsContent),
                        type = MessageType.TYPE_LIMITS,
                        modelType = ChatModelType.TYPE_GPT_4
                    )
                )
            } else {
                messageEvents.postValue(
                    ChatMessage(
                        GetAnswerResponse(content = limitsContent),
                        type = MessageType.TYPE_SWITCH_GPT3,
                        modelType = ChatModelType.TYPE_GPT_4O
                    )
                )
            }
        }
        // For 10212, the user-facing handling is left to handleErrorCode, which also receives
        // isSwitch.
        10212 -> {
            val messageSeconds = c_2.c(1000L, conversationStartTime)
            logAnswerFailed(
                "gpt4omini",
                "websearch",
                messageSeconds,
                messageStartTime.element,
                response.ret.toString(),
                conversationId,
                isMultipleTurns = isMultipleTurns
            )
            handleErrorCode(context, isSwitch, response.ret)
        }
        else -> {
            val messageSeconds = c_2.c(1000L, conversationStartTime)
            // The failure is logged under the name getModelName returns for TYPE_GPT_3, not the
            // gpt4omini name used in the other branches.
            logAnswerFailed(
                getModelName(ChatModelType.TYPE_GPT_3, false),
                "websearch",
                messageSeconds,
                messageStartTime.element,
                response.ret.toString(),
                conversationId,
                isMultipleTurns = isMultipleTurns
            )
            showErrorForCode(context, response.ret)
            // The raw code is also pushed to stringEvents; e.g. ret 500 gives "Server ErrorCode:
            // 500".
            stringEvents.value = "Server ErrorCode: ${response.ret}"
        }
    }
    // This check runs after the when, so a 10201 response first goes through the else branch (log,
    // error display, message) and then waits on IO.
    if (response.ret == 10201) {
        withContext(Dispatchers.IO) {
            RealTimeWaitCoroutine()
        }
    }
}
