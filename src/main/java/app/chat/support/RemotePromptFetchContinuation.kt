/*
 * Requests the prompt categories, sending the uid with an MD5 of the uid joined to a key from
 * CipherUtils. On success it sets PromptUtils.globalPromptCategories and passes their JSON to
 * MMKV.
 */
package app.chat.support

import app.chat.network.ChatApiProvider
import com.cipher.CipherUtils
import com.google.gson.Gson
import com.lansalix.ai.chat.utils.PromptUtils
import com.tencent.mmkv.MMKV

suspend fun fetchRemotePrompt() {
    val uid = getInstallationId()
    val md5 = CipherUtils.md5((uid + CipherUtils.getCipherKeyFromJNI()).toByteArray(Charsets.UTF_8))
    val options = HashMap<String, Any>()
    options["uid"] = uid
    options["md5"] = md5
    // runCatching swallows any request failure, so the current categories stay as they were.
    runCatching { ChatApiProvider.getChatApi().getChatPrompt(options) }.onSuccess {
        val data = it.data
        PromptUtils.globalPromptCategories = data
        MMKV.i().m("key_global_prompt_response", Gson().toJson(it.data))
    }
}
