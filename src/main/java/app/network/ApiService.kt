/*
 * Declares the Retrofit contract between the app and its backend: every suspend method stands for
 * one HTTP call. Annotations fix the verb, path and encoding, and the caller supplies the maps,
 * typed requests or file parts that fill each call. Paths without a leading slash resolve against
 * the client's base URL, while methods taking @Url let the caller choose the address for each
 * call. Most replies are decoded into ApiResponse<T> by the client's converter. A few return a raw
 * ResponseBody, a Response wrapper or an unwrapped type, so those callers must read, close or
 * check the reply themselves.
 */
package app.network

import app.avg.compose.HomeMapCache

import app.chat.viewmodel.FeedbackRequest

import app.hairstyle.ui.HairstyleServerData

import app.dorratra.template.TemplateListResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import com.google.gson.JsonObject
import com.lansalix.ai.chat.network.bean.ApiResponse
import com.lansalix.ai.chat.network.bean.request.CancelImageTaskRequest
import com.lansalix.ai.chat.network.bean.request.CreateMindMapTaskRequest
import com.lansalix.ai.chat.network.bean.request.GetAnswerRequest
import com.lansalix.ai.chat.network.bean.request.GetGcsPutLinkRequest
import com.lansalix.ai.chat.network.bean.request.InviteFriendsRequest
import com.lansalix.ai.chat.network.bean.request.LinkChatV2Request
import com.lansalix.ai.chat.network.bean.request.MsgAudioRequest
import com.lansalix.ai.chat.network.bean.request.RegisterUserRequest
import com.lansalix.ai.chat.network.bean.request.SubscribeRequest
import com.lansalix.ai.chat.network.bean.request.UploadTokenRequest
import com.lansalix.ai.chat.network.bean.response.AgentV4CreatedTask
import com.lansalix.ai.chat.network.bean.response.AidReferenceResponseDto
import com.lansalix.ai.chat.network.bean.response.AidReferenceSampleResponseDto
import com.lansalix.ai.chat.network.bean.response.AidSettingResponseDto
import com.lansalix.ai.chat.network.bean.response.AidTextureResponseDto
import com.lansalix.ai.chat.network.bean.response.BananaV4CreateResponse
import com.lansalix.ai.chat.network.bean.response.CheckChatMedicalResponse
import com.lansalix.ai.chat.network.bean.response.CreateAvgResponse
import com.lansalix.ai.chat.network.bean.response.CreateImageResponse
import com.lansalix.ai.chat.network.bean.response.CreateMindMapResponse
import com.lansalix.ai.chat.network.bean.response.FloorPlanPromptResponse
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import com.lansalix.ai.chat.network.bean.response.GetGcsPutLinkResponse
import com.lansalix.ai.chat.network.bean.response.GetImageStyleResponse
import com.lansalix.ai.chat.network.bean.response.GetUserInfoResponse
import com.lansalix.ai.chat.network.bean.response.ImageEnhanceResponse
import com.lansalix.ai.chat.network.bean.response.KeyboardPromptResponse
import com.lansalix.ai.chat.network.bean.response.MsgAudioResponse
import com.lansalix.ai.chat.network.bean.response.PlantDiagnosis
import com.lansalix.ai.chat.network.bean.response.PlantIdentifyResult
import com.lansalix.ai.chat.network.bean.response.JalvoFen
import com.lansalix.ai.chat.network.bean.response.SubscribeResponse

import java.util.HashMap

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

import app.logo.style.StyleListLogoResponse

/**
 * Retrofit builds the implementation at runtime, and each call suspends until the reply arrives.
 * For methods typed with a decoded body, a non-2xx status is thrown as an HttpException instead of
 * being returned. Methods returning Response<ResponseBody> hand back any status without throwing.
 */
interface ApiService {
    /**
     * The untyped map is serialized whole as the JSON body, so every key the caller puts in it
     * reaches the server. No key or value is checked before sending.
     */
    @POST("api/v1/login")
    suspend fun login(@Body body: HashMap<String, Any>): ApiResponse<Any>

    @POST("api/v1/RegisterUser")
    suspend fun registerUser(@Body request: RegisterUserRequest): ApiResponse<Any>

    /**
     * Each map entry becomes one query parameter, using the value's toString. For example, an
     * entry "a" to 5 is sent as ?a=5, and a collection value is not expanded into repeated
     * parameters.
     */
    @GET("api/v1/getUserInfo")
    suspend fun getUserInfo(@QueryMap params: HashMap<String, Any>): ApiResponse<GetUserInfoResponse>

    @POST("api/v1/uploadUserInfo")
    suspend fun uploadUserInfo(@Body body: HashMap<String, Any>): ApiResponse<Any>

    @POST("api/v1/loginOut")
    suspend fun logout(@Body body: HashMap<String, Any>): ApiResponse<Any>

    @POST("api/v1/inviteUser")
    suspend fun inviteUser(@Body request: InviteFriendsRequest): ApiResponse<Any>

    @POST("api/v1/voiceChat")
    suspend fun voiceChat(@Body body: HashMap<String, Any>): ApiResponse<Any>

    @POST("api/v1/voice2text")
    suspend fun voiceToText(@Body body: HashMap<String, Any>): ApiResponse<Any>

    @POST("api/v1/createAvgJob")
    suspend fun createAvgJob(@Body body: HashMap<String, Any>): ApiResponse<Any>

    /**
     * The request is a POST with a JSON map, and the reply is decoded into CreateAvgResponse
     * rather than left as Any.
     */
    @POST("api/v1/getAvgResult")
    suspend fun getAvgResult(@Body body: HashMap<String, Any>): ApiResponse<CreateAvgResponse>

    @POST(
        "api/v1/BlackCountry"
    )
    suspend fun checkBlackCountry(@Body body: HashMap<String, Any>): ApiResponse<Any>

    @POST(
        "api/v1/retryAvgJob"
    )
    /**
     * Stops Kotlin from writing wildcard types into this method's Java signature, which is what
     * Retrofit reads by reflection to pick a converter for the map.
     */
    @JvmSuppressWildcards
    suspend fun retryAvgJob(@Body body: HashMap<String, Any>): ApiResponse<Any>

    @POST(
        "api/v1/timbres/templates"
    )
    @JvmSuppressWildcards
    suspend fun getTimbreTemplates(@Body body: HashMap<String, Any>): ApiResponse<Any>

    @POST(
        "api/v1/notice/sub"
    )
    suspend fun subscribeNotice(@Body body: HashMap<String, Any>): ApiResponse<Any>

    @POST("api/v1/getPlantInfo")
    suspend fun getPlantInfo(@Body body: HashMap<String, Any>): ApiResponse<PlantIdentifyResult>

    /**
     * Takes any MutableMap rather than only a HashMap. The reply stays a Gson JsonObject, so
     * callers pull fields out by name.
     */
    @POST("api/v1/getFilterStyles")
    suspend fun getFilterStyles(@Body body: MutableMap<String, Any>): ApiResponse<JsonObject>

    /**
     * Here the caller supplies the endpoint. Each key in the part map becomes a part name for its
     * RequestBody, and the image part carries its own name and filename.
     */
    @Multipart
    @POST
    suspend fun createMultipartJob(
        @Url url: String,
        @PartMap requestBody: HashMap<String, RequestBody>,
        @Part image: MultipartBody.Part
    ): ApiResponse<Any>

    /**
     * Sends a multipart form: the part map holds the text fields and the image is added as a file
     * part, with the result decoded as ImageEnhanceResponse.
     */
    @Multipart
    @POST("api/v1/photo/enhance")
    suspend fun enhancePhoto(
        @PartMap requestBody: HashMap<String, RequestBody>,
        @Part image: MultipartBody.Part
    ): ApiResponse<ImageEnhanceResponse>

    @Multipart
    @POST("api/v1/GenderDetect")
    suspend fun detectGender(
        @PartMap requestBody: HashMap<String, RequestBody>,
        @Part image: MultipartBody.Part
    ): ApiResponse<Any>

    /**
     * Both image parts are sent in parameter order after the map's parts, so the server tells them
     * apart only by the names stored inside each MultipartBody.Part.
     */
    @Multipart
    @POST("api/v1/createFilterJob")
    suspend fun createFilterJob(
        @PartMap requestBody: HashMap<String, RequestBody>,
        @Part image: MultipartBody.Part,
        @Part image2: MultipartBody.Part
    ): ApiResponse<ImageEnhanceResponse>

    @Multipart
    @POST("api/v1/createAvgImageJob")
    suspend fun createAvgImageJob(
        @PartMap requestBody: HashMap<String, RequestBody>,
        @Part image: MultipartBody.Part,
        @Part imageSource: MultipartBody.Part?
    ): ApiResponse<Any>

    @Multipart
    @POST("api/v1/retryAvgImageJob")
    suspend fun retryAvgImageJob(
        @PartMap requestBody: HashMap<String, RequestBody>,
        @Part image: MultipartBody.Part,
        @Part imageSource: MultipartBody.Part?
    ): ApiResponse<Any>

    /**
     * Sends the logo request as a JSON map with no file. The multipart createJobLogo just below
     * takes an image part instead.
     */
    @POST("api/v1/createJobLogoV2")
    suspend fun createJobLogoV2(@Body body: HashMap<String, Any>): ApiResponse<Any>

    //	新logo生成接口
    @Multipart
    @POST("api/v1/createJobLogo")
    suspend fun createJobLogo(
        @PartMap requestBody: HashMap<String, RequestBody>, @Part image: MultipartBody.Part?
    ): ApiResponse<Any>

    //	Logo模板列表
    @GET("api/v1/getTempListLogo")
    suspend fun getLogoTemplateList(@QueryMap requestBody: HashMap<String, Any>): ApiResponse<TemplateListResponse>

    //	logo风格列表
    @GET(
        "api/v1/getStyleListLogo"
    )
    /**
     * Despite the parameter name, this map goes into the query string of a GET, not into a body.
     */
    suspend fun getLogoStyleList(@QueryMap requestBody: HashMap<String, Any>): ApiResponse<StyleListLogoResponse>

    @FormUrlEncoded
    @POST(
        "api/v1/getPromptList"
    )
    /**
     * The map is sent as application/x-www-form-urlencoded fields, each value turned to text and
     * URL-encoded. The reply is a list of prompts, not a single object.
     */
    suspend fun getPromptList(@FieldMap hashMap: HashMap<String, Any>): ApiResponse<List<KeyboardPromptResponse>>

    @POST(
        "api/v1/IAPCoin"
    )
    suspend fun purchaseCoins(@Body hashMap: HashMap<String, Any>): ApiResponse<Any>

    //发送订阅请求
    @POST(
        "api/v1/Subscribe"
    )
    /**
     * The subscribe, restore and IAP calls all send the same SubscribeRequest and decode the same
     * SubscribeResponse. Only the path differs between them.
     */
    suspend fun subscribe(@Body request: SubscribeRequest): ApiResponse<SubscribeResponse>

    @POST(
        "api/v1/Restore"
    )
    suspend fun restorePurchase(@Body request: SubscribeRequest): ApiResponse<SubscribeResponse>

    @POST(
        "api/v1/IAP"
    )
    suspend fun verifyIapPurchase(@Body request: SubscribeRequest): ApiResponse<SubscribeResponse>

    /**
     * Returning Response<ResponseBody> lets the caller see the status without an exception.
     * Because the body is not buffered, the caller must read and close it. The fixed
     * SkipInterceptors header is added to every call of this method.
     */
    @Streaming // 核心：声明为流式下载，避免内存溢出
    @GET
    @Headers("SkipInterceptors: true")
    suspend fun downloadFile(
        @Url url: String
    ): Response<ResponseBody>

    /**
     * Takes a prebuilt RequestBody, so the caller chooses the media type and serializes the
     * payload. The API v2 AgentLLM call below follows the same pattern.
     */
    @POST("api/v2/createAAGTaskLLM")
    suspend fun createAagTaskLlm(
        @Body request: RequestBody
    ): ApiResponse<AgentV4CreatedTask>

    @Multipart
    @POST("api/v1/createApeJob")
    suspend fun createApeTask(
        @PartMap param: HashMap<String, RequestBody>,
        @Part clothImage: MultipartBody.Part
    ): ApiResponse<ImageEnhanceResponse>

    /**
     * This path is shared with createApeJobByAiMavlWithTwoImages. Both forms decode the reply as
     * ImageEnhanceResponse.
     */
    @Multipart
    @POST("api/v1/createApeJobByAiMavl")
    suspend fun createApeJobByAiMavl(
        @PartMap param: HashMap<String, RequestBody>,
        @Part clothImage: MultipartBody.Part
    ): ApiResponse<ImageEnhanceResponse>

    @Multipart
    @POST("api/v1/createAnimateJob")
    suspend fun createAnimateJob(
        @PartMap param: HashMap<String, RequestBody>,
        @Part clothImage: MultipartBody.Part
    ): ApiResponse<ImageEnhanceResponse>

    @Multipart
    @POST("api/v1/createApeJobByAiMavl")
    suspend fun createApeJobByAiMavlWithTwoImages(
        @PartMap param: HashMap<String, RequestBody>,
        @Part clothImage: MultipartBody.Part,
        @Part productImage: MultipartBody.Part
    ): ApiResponse<ImageEnhanceResponse>

    @POST("api/v1/getApeStyle")
    suspend fun getApeStyle(
        @Body body: HashMap<String, Any>
    ): ApiResponse<HairstyleServerData>

    @GET("api/v1/getStyleList")
    suspend fun getStyleList(
        @QueryMap params: HashMap<String, Any>
    ): ApiResponse<GetImageStyleResponse>

    /**
     * Returns the raw ResponseBody without decoding it, so the caller must read it and close it to
     * free the connection.
     */
    @FormUrlEncoded
    @POST("api/v1/getChatPrompt")
    suspend fun getChatPrompt(
        @FieldMap params: HashMap<String, Any>
    ): ResponseBody

    /**
     * The three single parts are always sent. Each element of references is added as its own part,
     * and Retrofit leaves the list out entirely when it is null.
     */
    @Multipart
    @POST("api/v1/decoration/create") //室内设计图片生成
    suspend fun createDecoration(
        @PartMap param: HashMap<String, RequestBody>,
        @Part original: MultipartBody.Part,
        @Part material: MultipartBody.Part?,
        @Part reference: MultipartBody.Part?,
        @Part references: List<MultipartBody.Part>?,
    ): ApiResponse<ImageEnhanceResponse>

    /**
     * The four decoration setting calls send the same JSON map shape and differ only in path and
     * response DTO.
     */
    @POST("api/v1/decoration/configs") //室内设计设置
    suspend fun getDecorationConfigs(
        @Body param: HashMap<String, Any>
    ): ApiResponse<AidSettingResponseDto>

    @POST("api/v1/decoration/references") //室内设计设置
    suspend fun getDecorationReferences(
        @Body param: HashMap<String, Any>
    ): ApiResponse<AidReferenceResponseDto>

    @POST("api/v1/decoration/references/example") //室内设计设置
    suspend fun getDecorationReferenceExamples(
        @Body param: HashMap<String, Any>
    ): ApiResponse<AidReferenceSampleResponseDto>

    @POST("api/v1/decoration/material/styles") //室内设计设置
    suspend fun getDecorationMaterialStyles(
        @Body param: HashMap<String, Any>
    ): ApiResponse<AidTextureResponseDto>

    /**
     * The path sits under api/floor, outside the api/v1 prefix, but still resolves against the
     * same base URL.
     */
    @Multipart
    @POST("api/floor/plan/generate") //Floor plan prompts
    suspend fun generateFloorPlan(
        @PartMap param: HashMap<String, RequestBody>,
        @Part file: MultipartBody.Part
    ): ApiResponse<FloorPlanPromptResponse>

    @POST("api/v1/refreshPushToken")
    suspend fun refreshPushToken(
        @Body request: UploadTokenRequest
    ): ApiResponse<Any>

    @POST("api/v2/getMsgAudio")
    suspend fun getMsgAudio(
        @Body request: MsgAudioRequest
    ): ApiResponse<MsgAudioResponse>

    /**
     * The v2 and v4 result calls take the same query map and decode the same GetAnswerResponse.
     * Only the path version separates them.
     */
    @GET("api/v2/Result")
    suspend fun getResultV2(
        @QueryMap params: HashMap<String, Any>
    ): ApiResponse<GetAnswerResponse>

    @GET("api/v4/Result")
    suspend fun getResultV4(
        @QueryMap params: HashMap<String, Any>
    ): ApiResponse<GetAnswerResponse>

    /**
     * The chat and liveChat calls send the same GetAnswerRequest type and decode the same
     * GetAnswerResponse. They differ only by path.
     */
    @POST("api/v1/Chat") //聊天
    suspend fun chat(
        @Body request: GetAnswerRequest
    ): ApiResponse<GetAnswerResponse>

    @POST("api/v2/AgentLLM")
    suspend fun callAgentLlm(
        @Body body: RequestBody
    ): ApiResponse<AgentV4CreatedTask>

    @POST("api/v1/LiveChat") //live chat
    suspend fun liveChat(
        @Body request: GetAnswerRequest
    ): ApiResponse<GetAnswerResponse>

    @Multipart
    @POST("api/v2/ImageDesc") //v2 image desc
    suspend fun describeImage(
        @PartMap param: HashMap<String, RequestBody>,
        @Part clothImage: MultipartBody.Part
    ): ApiResponse<GetAnswerResponse>

    /**
     * The fields are form-encoded, and the reply is decoded whole into one ApiResponse, like the
     * other calls.
     */
    @FormUrlEncoded
    @POST("api/v2/ImageCaptionStream")
    suspend fun getImageCaptionStream(
        @FieldMap params: HashMap<String, Any>
    ): ApiResponse<GetAnswerResponse>

    @POST("api/v1/getMsgImage") //心智云图
    suspend fun getMsgImage(
        @Body request: CreateMindMapTaskRequest
    ): ApiResponse<CreateMindMapResponse>

    @POST("api/v1/getSignedUrl")
    suspend fun getSignedUrl(
        @Body request: GetGcsPutLinkRequest
    ): ApiResponse<GetGcsPutLinkResponse>

    /**
     * 表单提交，请求参数需签名。
     */
    @FormUrlEncoded
    @POST
    @Headers("SignParam: signature")
    suspend fun postSignedForm(
        @Url url: String,
        @FieldMap form: HashMap<String, Any>
    ): ApiResponse<Any>

    /**
     * The caller supplies the endpoint, and the typed request is serialized as the JSON body.
     */
    @POST
    suspend fun linkChatV2(
        @Url url: String,
        @Body request: LinkChatV2Request
    ): ApiResponse<GetAnswerResponse>

    /**
     * PATCH 请求，返回原始响应。
     */
    @PATCH
    suspend fun patchPayload(
        @Url url: String,
        @Body body: RequestBody
    ): Response<ResponseBody>

    /**
     * 取消任务。
     */
    @POST("api/v1/cancelJob")
    suspend fun cancelJob(
        @Body request: CancelImageTaskRequest
    ): ApiResponse<Any>

    /**
     * Annotation order does not matter to Retrofit. This is a multipart POST with a map of text
     * parts plus one image, decoded as JalvoFen.
     */
    @POST("api/v1/postPlantIdentity")
    @Multipart
    suspend fun postPlantIdentity(
        @PartMap requestBody: HashMap<String, RequestBody>,
        @Part clothImage: MultipartBody.Part?
    ): ApiResponse<JalvoFen>

    /**
     * 植物诊断信息查询接口。
     */
    @POST("api/v1/getPlantDiagnosisInfo")
    suspend fun getPlantDiagnosisInfo(
        @Body body: HashMap<String, Any>
    ): ApiResponse<PlantDiagnosis>

    /**
     * 请求体提交，请求需签名。
     */
    @POST
    @Headers("SignParam: signature")
    suspend fun postSignedPayload(
        @Url url: String,
        @Body body: FeedbackRequest
    ): ApiResponse<Any>

    /**
     * The map goes into the query string of a GET, and the reply is decoded into a HomeMapCache.
     */
    @GET("api/home/maps")
    suspend fun getHomeMaps(
        @QueryMap body: HashMap<String, Any>
    ): ApiResponse<HomeMapCache>

    /**
     * The X-Forwarded-For header value comes from the caller on each call, and the JSON map body
     * is sent alongside it.
     */
    @POST("api/deferred/deeplink/events")
    suspend fun postDeferredDeeplinkEvents(
        @Header("X-Forwarded-For") forwardedFor: String,
        @Body body: HashMap<String, Any>
    ): ApiResponse<JsonObject>

    @POST("api/v1/ChatMedicalClassify")
    suspend fun classifyChatMedical(@Body params: HashMap<String, Any>): ApiResponse<CheckChatMedicalResponse>

    /**
     * Unlike most methods here, the reply is decoded straight into BananaV4CreateResponse with no
     * ApiResponse wrapper.
     */
    @POST("api/v2/GoogleCreateTextToImgJobLLM")
    suspend fun createGoogleTextToImageJob(@Body request: RequestBody): BananaV4CreateResponse

    @GET("api/v1/getMsgImageResult")
    suspend fun getMsgImageResult(@QueryMap body: HashMap<String, Any>): ApiResponse<CreateImageResponse>

    /**
     * The query map is sent like getMsgImageResult's and the reply is decoded into the same
     * CreateImageResponse, so one parser can read both.
     */
    @GET("api/v1/GetAAGResult")
    suspend fun getAag2ImageResult(@QueryMap body: HashMap<String, Any>): ApiResponse<CreateImageResponse>

}
