/*
 * Suspending fetch of reference samples that calls the shared API service with an empty parameter
 * map and returns its response as is.
 */
package aid.designer.compose

import com.lansalix.ai.chat.network.bean.ApiResponse
import com.lansalix.ai.chat.network.bean.response.AidReferenceSampleResponseDto
import app.network.AgentServices

class ReferenceFetchContinuation : suspend () -> ApiResponse<AidReferenceSampleResponseDto> {

    override suspend fun invoke(): ApiResponse<AidReferenceSampleResponseDto> {
        return AgentServices.getAgentStore().getDecorationReferenceExamples(hashMapOf<String, Any>())
    }
}
