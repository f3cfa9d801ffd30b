/*
 * Declares the agent and assistant HTTP endpoints as annotated interface methods: four streaming
 * POST calls and one suspend delete call.
 */
package app.network

import retrofit2.http.Body
import retrofit2.http.PartMap
import retrofit2.http.Multipart
import app.annotations.JsonRequest
import retrofit2.http.Headers
import retrofit2.http.Part
import retrofit2.http.POST
import retrofit2.http.Streaming
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import com.lansalix.ai.chat.network.bean.ApiResponse
import retrofit2.Call

interface AgentApi {

    /** Assistant (stream) */
    @Multipart
    @Headers("Accept: text/event-stream")
    @POST("https://api.service.example/api/v2/assistant")
    @Streaming
    fun streamAssistant(
        @PartMap fields: HashMap<String, RequestBody?>?,
        @Part files: List<MultipartBody.Part?>?
    ): Call<ResponseBody?>?

    /** Agent result (stream) */
    @JsonRequest
    @POST("https://api.service.example/api/v2/result/agent")
    @Headers("Accept: text/event-stream")
    @Streaming
    fun streamAgentResult(
        @Body body: HashMap<String, Any?>?
    ): Call<ResponseBody?>?

    /** Assistant result (stream) */
    @JsonRequest
    @POST("https://api.service.example/api/v2/assistant/result")
    @Headers("Accept: text/event-stream")
    @Streaming
    fun streamAssistantResult(
        @Body body: HashMap<String, Any?>?
    ): Call<ResponseBody?>?

    /** Agent v4: create flux (stream) */
    @Multipart
    @POST("https://api.service.example/api/v4/createFlux")
    @Headers("Accept: text/event-stream")
    @Streaming
    fun streamCreateFlux(
        @PartMap fields: HashMap<String, RequestBody?>?,
        @Part image: MultipartBody.Part?,
        @Part origin: MultipartBody.Part?,
        @Part refer: MultipartBody.Part?,
        @Part files: List<MultipartBody.Part?>?
    ): Call<ResponseBody?>?

    /** Agent v4: delete */
    @POST("api/v4/delete")
    suspend fun deleteAgent(
        @Body body: HashMap<String, Any?>?
    ): ApiResponse<Any?>?
}
