/*
 * Sends the message and device id to the classification endpoint and yields the returned type
 * string.
 */
package com.alvatra.keyboard.Util

import app.chat.support.DeviceInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

import java.util.HashMap

/**
 * Calls the ChatMedical classification API to determine the disclaimer type for a given
 * message (e.g. "medical", "legal").
 *
 * Returns `null` on any error so the caller can safely ignore the result.
 */
class FetchDisclaimerTypeAction(private val message: String) {

    /**
     * runCatching turns any thrown exception into null, and a response with no data also gives
     * null.
     */
    suspend fun run(): String? = runCatching {
        val data = HashMap<String, Any?>().apply {
            put("msg", message)
            put("uid", DeviceInfo.getDeviceId())
            put("conversation_id", null)
        }
        ChatApiHolder.chatMedicalApi.value.classifyChatMedical(data)
    }.getOrNull()?.data?.type

    companion object {
        /** Starts the lookup on the IO dispatcher of the given scope; the result is the type or null. */
        @JvmStatic
        fun startAsync(scope: CoroutineScope, message: String): Deferred<String?> =
            scope.async(Dispatchers.IO) { FetchDisclaimerTypeAction(message).run() }
    }
}
