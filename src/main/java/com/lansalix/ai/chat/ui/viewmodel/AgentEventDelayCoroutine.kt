/*
 * Starts an agent image task: clears the completion flag, stores the request id, registers the
 * image with Constants, announces TYPE_AAG, then polls after a delay.
 */
package com.lansalix.ai.chat.ui.viewmodel

import android.content.Context
import com.lansalix.ai.chat.constants.Constants
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import model.ChatModelType

internal suspend fun ChatViewModel.AgentEventDelayCoroutine(
    isCompleted: Ref.BooleanRef,
    chatViewModel: ChatViewModel,
    aagRequestId: Ref.ObjectRef<String>,
    imageBase64String: String?,
    context: Context,
    startTime: Long,
    isSwitch: Boolean
) {
    isCompleted.element = false
    agentType = "aag"
    imageRequestId = aagRequestId.element
    Constants.insertImageRequest(imageBase64String.orEmpty(), imageRequestId)
    modelEvents.postValue(ChatModelType.TYPE_AAG)
    // Polling starts only after this ten-second suspension; cancelling the coroutine here means
    // pollImageTask is never called.
    delay(10000L)
    pollImageTask(context, startTime, 1, "0", isSwitch)
}
