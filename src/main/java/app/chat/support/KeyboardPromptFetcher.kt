/*
 * Requests the prompt list for this device's id and, on success, caches the response data in
 * memory and as JSON in MMKV.
 */
package app.chat.support

import app.network.AgentServices
import com.alvatra.keyboard.Util.ResourceLookup
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

/**
 * Fetch the keyboard prompt list and cache it.
 */
internal suspend fun fetchKeyboardPrompt() {
    val params = hashMapOf<String, Any>("uid" to DeviceInfo.getDeviceId())
    // Any failure is swallowed, leaving both caches as they were.
    runCatching {
        AgentServices.getAgentStore().getPromptList(params)
    }.onSuccess { response ->
        ResourceLookup.promptList = response.data
        MMKV.j().o("key_global_keyboard_prompt_response", Gson().toJson(response.data))
    }
}
