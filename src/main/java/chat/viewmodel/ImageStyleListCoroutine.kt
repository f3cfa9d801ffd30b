/*
 * Requests image styles signed with an MD5 of the native cipher key and posts the resulting list
 * to imageStylesLiveData.
 */
package chat.viewmodel

import app.chat.network.ChatApiProvider
import com.cipher.CipherUtils
import com.lansalix.ai.chat.network.bean.response.GetImageStyleResponse

internal suspend fun AppViewModel.ImageStyleListCoroutine() {
    runCatching {
        val key = CipherUtils.getCipherKeyFromJNI()
        val md5 = CipherUtils.md5(key.toByteArray())
        ChatApiProvider.chatApi.getStyleList(hashMapOf<String, Any>("md5" to md5))
    }.getOrNull()?.let {
        // A thrown request posts nothing; data of another type or a null list posts an empty list.
        val styleResponse = it.data as? GetImageStyleResponse
        imageStylesLiveData.postValue(styleResponse?.styleList ?: emptyList())
    }
}
