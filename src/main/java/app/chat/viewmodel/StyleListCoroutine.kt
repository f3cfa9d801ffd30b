/*
 * Fetches the image style list, posts it to imageStyles (empty if missing) and caches its JSON in
 * MMKV; if the request throws, the method returns before posting anything.
 */
package app.chat.viewmodel

import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import app.network.AgentServices

internal class StyleListCoroutine(private val viewModel: SubscriptionViewModel) {
    suspend fun run() {
        val result = try {
            AgentServices.getAgentStore().getStyleList(HashMap())
        } catch (_: Throwable) {
            return
        }
        val styles = result.data?.styleList.orEmpty()
        viewModel.imageStylesLive.postValue(styles)
        MMKV.defaultMMKV().putString(
            "key_default_aag_style_list",
            Gson().toJson(result.data?.styleList)
        )
    }
}
