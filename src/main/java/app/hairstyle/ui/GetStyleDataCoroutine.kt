/*
 * The hair style catalogue request as the screen's retry (app/ui/callbacks/ClickAction) hands it
 * to the style cache's load: the styles from the server (the request HairStyleViewModel's
 * getStyleData and HairStyleSupport's fetchHairStyles send, with an empty parameter map).
 */
package app.hairstyle.ui

import app.network.AgentServices
import com.lansalix.ai.chat.network.bean.ApiResponse
import kotlin.coroutines.Continuation

class GetStyleDataCoroutine(
    // The decompiled call passes the lambda's arity and completion (1, null for a new block); unused.
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> ApiResponse<HairstyleServerData> {
    override suspend fun invoke(): ApiResponse<HairstyleServerData> =
        AgentServices.getAgentStore().getApeStyle(HashMap())
}
