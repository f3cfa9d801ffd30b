/*
 * Sends a chat message to the agent service for medical classification and writes the returned
 * type into a holder shared with the caller. When both flags are set, it also shows a matching
 * scene tip.
 */
package app.chat.floatwindow

import app.chat.support.DeviceInfo
import app.chat.support.bindSceneTip
import app.network.AgentServices
import app.ui.binding.LayoutFloatWindowBlockAnswerBinding
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

private suspend fun checkChatAnswerMedical(
    messageContent: String,
    resultHolder: Ref.ObjectRef<String?>,
    isFullScreenPatient: Ref.BooleanRef,
    isDeviceConnect: Ref.BooleanRef,
    block: LayoutFloatWindowBlockAnswerBinding
) {
    // A failure while building the request or calling the service is swallowed, and the holder
    // then stays unchanged.
    runCatching {
        val params = HashMap<String, Any?>()
        params["uid"] = DeviceInfo.getDeviceId()
        params["conversation_id"] = null
        params["msg"] = messageContent
        AgentServices.getAgentStore().classifyChatMedical(params as HashMap<String, Any>)
    }.onSuccess { response ->
        val typeString = response.data?.type
        resultHolder.element = typeString
        if (isFullScreenPatient.element && isDeviceConnect.element) {
            block.tvMedicineTips.bindSceneTip(typeString)
        }
    }
}

/** Starts the medical check of a sent message in the float window's scope. */
object ChatAnswerMedicalCheck {
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        messageContent: String,
        resultHolder: Ref.ObjectRef<String?>,
        isFullScreenPatient: Ref.BooleanRef,
        isDeviceConnect: Ref.BooleanRef,
        block: LayoutFloatWindowBlockAnswerBinding
    ): Job = scope.launch {
        checkChatAnswerMedical(messageContent, resultHolder, isFullScreenPatient, isDeviceConnect, block)
    }
}
