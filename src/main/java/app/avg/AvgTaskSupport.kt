/*
 * The forms AvgGenerateTask reads the chat message rows, the home map, the agent service and its
 * response rows in: a row looked up by id, a row's id, the cached home map, the resubmission
 * endpoints, and the response row a video request is stored as.
 */
package app.avg

import app.avg.compose.HomeMapCache
import app.chat.support.GsonUtils
import app.network.ApiService
import app.network.CachedConfig
import chat.local.dao.ChatMessageDao
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import com.lansalix.ai.chat.network.bean.ApiResponse
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody

/** The message row with this id, null when there is none. */
internal fun ChatMessageDao.findById(id: Long): ChatMessageEntity? = getMessageById(id)

/** The row id the database gave the message; set before insertion, it replaces that row. */
internal var ChatMessageEntity.id: Long
    get() = rowId
    set(value) {
        rowId = value
    }

/**
 * The home map stored under configKey, or the bundled defaultJson when nothing is stored yet; null
 * when neither can be read.
 */
internal fun GsonUtils.getHomeMapCache(
    type: Class<HomeMapCache>,
    defaultJson: String,
    configKey: String,
): HomeMapCache? = CachedConfig.load(type, defaultJson, configKey)

/**
 * A video request resubmitted from the history list (it carries the earlier request_id): the
 * image job goes to the retry endpoint; a missing second file sends no part.
 */
internal suspend fun ApiService.createNewsAvgImageJob(
    requestBody: HashMap<String, RequestBody>,
    image: MultipartBody.Part,
    imageSource: MultipartBody.Part?,
): ApiResponse<Any> = retryAvgImageJob(requestBody, image, imageSource)

/** A TV news request resubmitted from the history list, sent to the retry endpoint. */
internal suspend fun ApiService.createNewsAvgJob(body: HashMap<String, Any>): ApiResponse<Any> =
    retryAvgJob(body)

/**
 * The response row a video request is stored as: the request id is the message id, the submitted
 * parameters (json) are kept as the answer (the history list resubmits from them), the status goes
 * to generateStatus, and the video to audioUrl, the path the result and history screens play: the
 * downloaded file, else the remote url.
 */
internal fun GetAnswerResponse(
    requestId: String?,
    question: String? = null,
    createTime: Long? = null,
    imagePath: String = "",
    styleId: Int? = null,
    status: String? = null,
    localImage: String? = null,
    videoUrl: String? = null,
    localVideo: String? = null,
): GetAnswerResponse = GetAnswerResponse(
    msgId = requestId,
    answer = question,
    createTime = createTime,
    imagePath = imagePath,
    styleId = styleId,
    generateStatus = status,
    localImage = localImage,
    audioUrl = localVideo?.ifEmpty { null } ?: videoUrl,
)
