/*
 * Suspending fetch of the style reference categories, with the same request the style transfer
 * screen sends (type "0"), returning the response as is.
 */
package aid.designer.compose

import app.network.AgentServices
import com.lansalix.ai.chat.network.bean.ApiResponse
import com.lansalix.ai.chat.network.bean.response.AidReferenceResponseDto

class ReferenceCategoryFetch : suspend () -> ApiResponse<AidReferenceResponseDto> {

    override suspend fun invoke(): ApiResponse<AidReferenceResponseDto> {
        return AgentServices.getAgentStore().getDecorationReferences(hashMapOf<String, Any>("type" to "0"))
    }
}
