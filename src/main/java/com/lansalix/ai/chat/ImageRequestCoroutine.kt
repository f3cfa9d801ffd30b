/*
 * Asks AgentServices for the result of a stored image request and acts on the reply. If the reply
 * has image URLs, it sends the first URL to the pending messages. If the status is 3 or 4, it
 * waits and then polls again. Any other reply discards the request.
 */
package com.lansalix.ai.chat

import app.chat.support.DeviceInfo
import app.network.AgentServices
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.constants.ImageRequestData
import com.lansalix.ai.chat.network.bean.response.CreateImageResponse
import kotlinx.coroutines.delay

suspend fun imageRequestCoroutine(data: ImageRequestData, application: AiChatApplication) {
    // A thrown error is not retried: like a non-200 ret, it discards the stored request.
    val response = try {
        val params = hashMapOf<String, Any>()
        params["uid"] = DeviceInfo.getDeviceId()
        params["request_id"] = data.requestId
        run {
            AgentServices.getAgentStore().getAag2ImageResult(params)
        }
    } catch (e: Throwable) {
        Constants.deleteImageRequest()
        return
    }
    if (response.ret != 200) {
        Constants.deleteImageRequest()
        return
    }
    // Only status 1 can give URLs, so null data or any other status leaves imageUrl null.
    val resultData = response.data as CreateImageResponse?
    val imageUrl = if (resultData?.status == 1) {
        resultData.imageUrlList
    } else {
        null
    }
    if (!imageUrl.isNullOrEmpty()) {
        AiChatApplication.sendPendingMessages(application, imageUrl[0])
        Constants.deleteImageRequest()
    } else if (resultData?.status == 3 || resultData?.status == 4) {
        // Poll the request again after a delay
        delay(10000L)
        application.resumePendingImageRequest()
    } else {
        // This also covers status 1 with an empty URL list.
        Constants.deleteImageRequest()
    }
}
