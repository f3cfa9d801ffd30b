/*
 * Signs the push token with the device id and sends it through the agent store. The token is
 * cached in MMKV under the app's key only when the call succeeds with ret 200.
 */
package com.lansalix.ai.chat

import com.lansalix.ai.chat.network.bean.request.UploadTokenRequest
import com.tencent.mmkv.MMKV
import app.network.AgentServices
import app.network.NetworkUtils
import app.chat.support.DeviceInfo

suspend fun uploadToken(tokenFinal: String, instance: AiChatApplication) {
    val result = runCatching {
        val deviceId = DeviceInfo.getDeviceId()
        val signature: String = NetworkUtils.signValues(tokenFinal, deviceId)
        val request: UploadTokenRequest = UploadTokenRequest(deviceId, tokenFinal, signature)

        AgentServices.getAgentStore().refreshPushToken(request)
    }
    // An exception or any other ret leaves the cached value unchanged.
    if (result.isSuccess && result.getOrThrow().ret == 200) {
        MMKV.defaultMMKV().encode(instance.tokenPrefKey, tokenFinal)
    }
}
