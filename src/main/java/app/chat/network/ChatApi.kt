/*
 * Declares the backend's endpoints as Retrofit suspend calls. ChatApiProvider builds the
 * implementation from NetworkClient's lazily created Retrofit, so each relative path resolves
 * against NetworkClient.baseUrl and every request passes through HeaderInterceptor. Requests go
 * out as Gson-serialized JSON bodies, query maps, url-encoded form fields or multipart parts, and
 * each call returns its decoded payload wrapped in ApiResponse. Because the calls return the body
 * directly, they throw instead of returning when the server answers with a non-2xx status or the
 * connection fails.
 */
package app.chat.network

import com.lansalix.ai.chat.network.bean.ApiResponse
import com.lansalix.ai.chat.network.bean.request.CancelImageTaskRequest
import com.lansalix.ai.chat.network.bean.request.CreateImageTaskRequest
import com.lansalix.ai.chat.network.bean.request.CreateMindMapTaskRequest
import com.lansalix.ai.chat.network.bean.request.GetAnswerRequest
import com.lansalix.ai.chat.network.bean.request.GetFlowUpQuestionsRequest
import com.lansalix.ai.chat.network.bean.request.InviteFriendsRequest
import com.lansalix.ai.chat.network.bean.request.MsgAudioRequest
import com.lansalix.ai.chat.network.bean.request.RegisterUserRequest
import com.lansalix.ai.chat.network.bean.request.SubscribeRequest
import com.lansalix.ai.chat.network.bean.request.UploadLinkRequest
import com.lansalix.ai.chat.network.bean.request.UploadTokenRequest
import com.lansalix.ai.chat.network.bean.response.CreateImageResponse
import com.lansalix.ai.chat.network.bean.response.CreateImageTaskResponse
import com.lansalix.ai.chat.network.bean.response.CreateMindMapResponse
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import com.lansalix.ai.chat.network.bean.response.GetFlowUpQuestionsResponse
import com.lansalix.ai.chat.network.bean.response.GetImageStyleResponse
import com.lansalix.ai.chat.network.bean.response.GetUserInfoResponse
import com.lansalix.ai.chat.network.bean.response.KeyboardPromptResponse
import com.lansalix.ai.chat.network.bean.response.MsgAudioResponse
import com.lansalix.ai.chat.network.bean.response.PlantDiagnosis
import com.lansalix.ai.chat.network.bean.response.PlantIdentifyResult
import com.lansalix.ai.chat.network.bean.response.JalvoFen
import com.lansalix.ai.chat.network.bean.response.PromptCategoryResponse
import com.lansalix.ai.chat.network.bean.response.SubscribeResponse
import com.lansalix.ai.chat.network.bean.response.UploadLinkResponse

import chat.viewmodel.FeedbackRequest

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.QueryMap
import retrofit2.http.Url

import java.util.HashMap

interface ChatApi {
    /**
     * The map goes out as a single JSON object of its entries. With Any as the payload type, Gson
     * decodes the reply into untyped maps, lists, strings and doubles, as it does for every
     * Any-typed call here.
     */
    @POST("api/v1/login")
    suspend fun login(
        @Body params: HashMap<String, Any>
    ): ApiResponse<Any>

    @POST("api/v1/refreshPushToken")
    suspend fun refreshPushToken(
        @Body request: UploadTokenRequest
    ): ApiResponse<Any>

    @POST("api/v1/uploadLink")
    suspend fun uploadLink(
        @Body request: UploadLinkRequest
    ): ApiResponse<UploadLinkResponse>

    @POST("api/v1/RegisterUser")
    suspend fun registerUser(
        @Body request: RegisterUserRequest
    ): ApiResponse<Any>

    /**
     * Each PartMap entry becomes a form-data part named by its key. A null file part is left out,
     * so the request can carry the text fields alone.
     */
    @Multipart
    @POST("api/v1/postPlantIdentity")
    suspend fun postPlantIdentity(
        @PartMap params: HashMap<String, RequestBody>,
        @Part file: MultipartBody.Part?
    ): ApiResponse<JalvoFen>

    @POST("api/v2/ImageDesc")
    @Multipart
    suspend fun imageDesc(
        @PartMap params: HashMap<String, RequestBody>,
        @Part file: MultipartBody.Part?
    ): ApiResponse<GetAnswerResponse>

    /**
     * Each map value is written as a form field through its toString(), so a value of 3 is sent as
     * the text 3.
     */
    @FormUrlEncoded
    @POST("api/v2/ImageCaptionStream")
    suspend fun imageCaptionStream(
        @FieldMap params: HashMap<String, Any>
    ): ApiResponse<GetAnswerResponse>

    /**
     * liveChat sends the same GetAnswerRequest type and decodes the same GetAnswerResponse; only
     * the path differs.
     */
    @POST("api/v1/Chat")
    suspend fun chat(
        @Body request: GetAnswerRequest
    ): ApiResponse<GetAnswerResponse>

    /**
     * subscribe, restore and iap share SubscribeRequest and SubscribeResponse and differ only in
     * path.
     */
    @POST("api/v1/Subscribe")
    suspend fun subscribe(
        @Body request: SubscribeRequest
    ): ApiResponse<SubscribeResponse>

    @POST("api/v1/Restore")
    suspend fun restore(
        @Body request: SubscribeRequest
    ): ApiResponse<SubscribeResponse>

    @POST("api/v1/IAP")
    suspend fun iap(
        @Body request: SubscribeRequest
    ): ApiResponse<SubscribeResponse>

    /**
     * Query map values become query parameters through toString(). The result type is the same
     * CreateImageResponse that getMsgImageResult returns.
     */
    @GET("api/v1/GetAAGResult")
    suspend fun getAagResult(@QueryMap queryMap: HashMap<String, Any>): ApiResponse<CreateImageResponse>

    @POST("api/v1/createAAGTask")
    suspend fun createImageTask(
        @Body request: CreateImageTaskRequest
    ): ApiResponse<CreateImageTaskResponse>

    @POST("api/v1/loginOut")
    suspend fun logout(
        @Body request: HashMap<String, Any>
    ): ApiResponse<Any>

    @GET("api/v1/getUserInfo")
    suspend fun getUserInfo(@QueryMap queryMap: HashMap<String, Any>): ApiResponse<GetUserInfoResponse>

    @POST("api/v1/uploadUserInfo")
    suspend fun uploadUserInfo(@Body request: HashMap<String, Any>): ApiResponse<Any>

    @POST("api/v1/cancelJob")
    suspend fun cancelJob(@Body request: CancelImageTaskRequest): ApiResponse<Any>

    @GET("api/v1/getMsgImageResult")
    suspend fun getMsgImageResult(@QueryMap queryMap: HashMap<String, Any>): ApiResponse<CreateImageResponse>

    @POST("api/v1/getMsgImage")
    suspend fun getMsgImage(@Body request: CreateMindMapTaskRequest): ApiResponse<CreateMindMapResponse>

    @POST("api/v1/getPlantInfo")
    suspend fun getPlantInfo(@Body params: HashMap<String, Any>): ApiResponse<PlantIdentifyResult>

    @POST("api/v1/Associate")
    suspend fun associate(@Body request: GetFlowUpQuestionsRequest): ApiResponse<GetFlowUpQuestionsResponse>

    /**
     * The payload list is nullable here and in getChatPrompt, so a successful response may carry
     * no list at all.
     */
    @FormUrlEncoded
    @POST("api/v1/getPromptList")
    suspend fun getPromptList(@FieldMap params: HashMap<String, Any>): ApiResponse<List<KeyboardPromptResponse>?>

    @FormUrlEncoded
    @POST("api/v1/getChatPrompt")
    suspend fun getChatPrompt(@FieldMap params: HashMap<String, Any>): ApiResponse<List<PromptCategoryResponse>?>

    /**
     * getResultV2 and getResultV4 send the same query map shape and decode the same type; only the
     * version segment of the path differs.
     */
    @GET("api/v2/Result")
    suspend fun getResultV2(@QueryMap params: HashMap<String, Any>): ApiResponse<GetAnswerResponse>

    @GET("api/v4/Result")
    suspend fun getResultV4(@QueryMap params: HashMap<String, Any>): ApiResponse<GetAnswerResponse>

    @POST("api/v1/getMsgAudio")
    suspend fun getMsgAudio(@Body request: MsgAudioRequest): ApiResponse<MsgAudioResponse>

    /**
     * The url argument replaces the fixed path. A relative value still resolves against the base
     * URL, and an absolute one goes to its own host, still through HeaderInterceptor.
     */
    @FormUrlEncoded
    @POST
    suspend fun postFormToUrl(@Url url: String, @FieldMap params: HashMap<String, Any>): ApiResponse<Any>

    @POST("api/v1/LiveChat")
    suspend fun liveChat(
        @Body request: GetAnswerRequest
    ): ApiResponse<GetAnswerResponse>

    @POST("api/v1/getPlantDiagnosisInfo")
    suspend fun getPlantDiagnosisInfo(
        @Body params: HashMap<String, Any>
    ): ApiResponse<PlantDiagnosis>

    @POST("api/v1/inviteUser")
    suspend fun inviteUser(
        @Body params: InviteFriendsRequest
    ): ApiResponse<Any>

    /**
     * Works like postFormToUrl, but sends the FeedbackRequest as a JSON body.
     */
    @POST
    suspend fun postToUrl(
        @Url url: String,
        @Body request: FeedbackRequest
    ): ApiResponse<Any>


    /**
     * Multipart upload to an address the caller supplies. As in postPlantIdentity, a null file
     * part is omitted.
     */
    @Multipart
    @POST
    suspend fun uploadFileToUrl(
        @Url url: String,
        @PartMap params: HashMap<String, RequestBody>,
        @Part file: MultipartBody.Part?
    ): ApiResponse<Any>

    @GET("api/v1/getStyleList")
    suspend fun getStyleList(@QueryMap queryMap: HashMap<String, Any>): ApiResponse<GetImageStyleResponse>
}
