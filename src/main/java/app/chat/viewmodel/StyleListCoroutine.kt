/*
 * Fetches the image style list, posts it to imageStyles (empty if missing) and caches its JSON in
 * MMKV; if the request throws, the method returns before posting anything.
 */
package app.chat.viewmodel

import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import app.network.AgentServices
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class StyleListCoroutine(private val viewModel: SubscriptionViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form the main screen's idle handler (MainIdleHandler) launches it in, with the completion slot. */
    constructor(viewModel: SubscriptionViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()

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
