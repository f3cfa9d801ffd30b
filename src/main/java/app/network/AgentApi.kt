/*
 * Declares the agent and assistant HTTP endpoints as annotated interface methods: four streaming
 * POST calls and one suspend delete call.
 */
package app.network

import app.annotations.Body
import app.annotations.FieldMap
import app.annotations.FormUrlEncoded
import app.annotations.JsonBody
import app.annotations.JsonRequest
import app.annotations.MethodStringValues
import app.annotations.PartParam
import app.annotations.PostRequest
import app.annotations.Streaming
import http.Multipart
import http.RequestBody
import http.ResponseBody
import com.lansalix.ai.chat.network.bean.ApiResponse
import calls.StreamCall

interface AgentApi {

    /** Assistant (stream) */
    @FormUrlEncoded
    @MethodStringValues("Accept: text/event-stream")
    @PostRequest("https://api.service.example/api/v2/assistant")
    @Streaming
    fun streamAssistant(
        @FieldMap fieldMap: HashMap<String, RequestBody?>?,
        @PartParam parts: List<Multipart.MultipartPart?>?
    ): StreamCall<ResponseBody?>?

    /** Agent result (stream) */
    @JsonRequest
    @PostRequest("https://api.service.example/api/v2/result/agent")
    @MethodStringValues("Accept: text/event-stream")
    @Streaming
    fun streamAgentResult(
        @JsonBody body: HashMap<String, Any?>?
    ): StreamCall<ResponseBody?>?

    /** Assistant result (stream) */
    @JsonRequest
    @PostRequest("https://api.service.example/api/v2/assistant/result")
    @MethodStringValues("Accept: text/event-stream")
    @Streaming
    fun streamAssistantResult(
        @JsonBody body: HashMap<String, Any?>?
    ): StreamCall<ResponseBody?>?

    /** Agent v4: create flux (stream) */
    @FormUrlEncoded
    @PostRequest("https://api.service.example/api/v4/createFlux")
    @MethodStringValues("Accept: text/event-stream")
    @Streaming
    fun streamCreateFlux(
        @FieldMap fieldMap: HashMap<String, RequestBody?>?,
        @PartParam companyLogo: Multipart.MultipartPart?,
        @PartParam productPhoto: Multipart.MultipartPart?,
        @PartParam logo: Multipart.MultipartPart?,
        @PartParam parts: List<Multipart.MultipartPart?>?
    ): StreamCall<ResponseBody?>?

    /** Agent v4: delete */
    @PostRequest("api/v4/delete")
    suspend fun deleteAgent(
        @Body body: HashMap<String, Any?>?
    ): ApiResponse<Any?>?
}
