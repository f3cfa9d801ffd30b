/*
 * Runs one agent chat request for a ChatViewModel as a suspend function. The AAG task flag,
 * isGeminiImage and registerID choose the endpoint, the labels and a JSON or multipart body, which
 * is built on the IO dispatcher. The task is created, and its answer is either taken at once or
 * polled over server-sent events. The answer goes to the ChatStreamHandler first, then to
 * dispatchAnswer as a status "3" placeholder, the full answer and the end marker, in that order.
 * Any other exception becomes an error code, is logged as a request or answer failure and is
 * posted to answerCall as an error ChatItem.
 */
package app.chat.viewmodel

import android.content.Context
import android.graphics.BitmapFactory
import app.adapter.ChatPopularType
import app.chat.viewmodel.AnalyticsLogger
import app.chat.support.ChatStreamHandler
import app.chat.support.DeviceInfo
import app.network.AgentServices
import app.network.AgentV4Attachment
import app.network.NetworkUtils
import app.network.RequestBodies
import app.chat.viewmodel.SensitiveStatusRange
import chat.ChatItem
import chat.MessageType
import chat.ModelType
import com.google.gson.Gson
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.assistant.robot.common.R as CommonR
import com.lansalix.ai.chat.network.bean.response.AgentV4CreatedTask
import com.lansalix.ai.chat.network.bean.response.AgentV4Failure
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import com.lansalix.ai.chat.network.bean.response.agentV4ImageSuffix
import java.io.File
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.URLConnection
import java.net.UnknownHostException
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.sse.EventSources
import retrofit2.HttpException

/**
 * A non-null randomID skips task creation and goes straight to polling with that id. A non-null
 * registerID selects the styled image form, unless isGeminiImage is set. systemPrompt is sent as
 * msg or prompt and must not be blank when a task is created.
 */
internal suspend fun requestAgentV4(
    self: ChatViewModel,
    isGeminiImage: Boolean,
    isAagTask: Boolean,
    chatType: String?,
    questionType: ModelType,
    useFastModel: Boolean,
    filePartsV4: List<File>,
    imageChatStyle: String?,
    randomID: String?,
    conversationId: String?,
    isVip: Boolean,
    isFile: ChatViewModel.TitledLink?,
    handler: ChatStreamHandler,
    isRegenerate: Boolean,
    questionEntranceSta: String?,
    extraJson: String?,
    registerID: Int?,
    questionStartTime: Long,
    context: Context,
    SOME_ERROR_TXT: String,
    functionId: Boolean,
    systemPrompt: String,
) {
    // Epoch seconds. waitTime and durTime are both measured from this value.
    val questStartTime = System.currentTimeMillis() / 1000

    // The AAG flag is tested first, so it wins when isGeminiImage is also set. A plain chat with
    // no chatType is labelled "chat".
    val type = when {
        isAagTask -> {
            ChatPopularType.titleOf(ChatPopularType.AagImageType)
        }
        isGeminiImage -> {
            ChatPopularType.titleOf(ChatPopularType.NanoBananaImageType)
        }
        else -> {
            chatType ?: "chat"
        }
    }

    val modeName = when {
        isAagTask -> "image"
        isGeminiImage -> "gemini_2.5_flash_image"
        else -> ChatViewModel.getModelName(questionType, useFastModel)
    }

    // With isGeminiImage and one or more files this gives image2image, and with no files it gives
    // text2image. An AAG task always gives text2image, even when files are passed.
    val method = when {
        isGeminiImage && !isAagTask && filePartsV4.isNotEmpty() -> {
            "image2image"
        }
        !isAagTask && !isGeminiImage -> {
            "agent"
        }
        else -> {
            "text2image"
        }
    }

    val interactStyle = imageChatStyle ?: "default"

    // Only creation uses this address, and it also goes into the request logs. Polling uses its
    // own result path below.
    val url = "https://service.example/" + when {
        isAagTask -> "api/v2/createAAGTaskLLM"
        isGeminiImage -> "api/v2/GoogleCreateTextToImgJobLLM"
        else -> "api/v2/AgentLLM"
    }

    // The server's task id replaces this value after creation, so polling and every later answer
    // use the server's id.
    var id = randomID ?: UUID.randomUUID().toString()

    val listJsonConf = AiChatApplication.instance.billingViewModel.loggerData.value
    // The billing pair's first value is the starting point, and the created task's subscription
    // flag can override it. It is read only to choose TYPE_LIMITS for error 10212.
    var isSubscribe = listJsonConf != null && listJsonConf.first

    // A given request id means the task already exists and only its result is awaited.
    var taskCreated = randomID != null
    // This stays false only for a non-VIP AAG task until the flow passes creation. While it is
    // false, the catch block can show sensitive words or the wrong-IP event instead of an error
    // item.
    var canGoAagTask = !isAagTask || isVip
    // Image modes log "0". Agent chats log "file" for a titled link, then "pic" for attachments,
    // then "text". This value goes into self.model and may be replaced once the task's tool is
    // known.
    val questionTypeInLogger = if (!isAagTask && !isGeminiImage) {
        when {
            isFile != null -> "file"
            filePartsV4.isNotEmpty() -> "pic"
            else -> "text"
        }
    } else {
        "0"
    }
    self.model = questionTypeInLogger

    var currentConversationId = conversationId
    // This stays 0 when creation fails or when an existing randomID is resumed.
    var waitTime = 0L
    try {
        var answer: String?
        var promptTokens = 0
        var completionTokens = 0
        if (!taskCreated) {
            // decodeFile reads from disk, so the body is built off the calling dispatcher. A
            // require failure here throws IllegalArgumentException, which the catch block maps to
            // 40103.
            val body: RequestBody = withContext(Dispatchers.IO) {
                val attachments = filePartsV4.map { file ->
                    require(file.isFile) { "Attachment is unavailable" }
                    // Only the image header is read. A file that decodes as an 800x600 PNG becomes
                    // an image/png attachment with those sizes. If it does not decode, a .pdf
                    // becomes an application/pdf attachment with null sizes.
                    val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                    BitmapFactory.decodeFile(file.absolutePath, opts)
                    if (opts.outWidth > 0 && opts.outHeight > 0) {
                        AgentV4Attachment(file, opts.outMimeType ?: "image/jpeg", opts.outWidth, opts.outHeight)
                    } else {
                        val mimeType = URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"
                        // A name that guesses as image/ but fails to decode is rejected here, so
                        // every image attachment carries positive dimensions.
                        require(!mimeType.startsWith("image/")) { "Invalid image dimensions" }
                        AgentV4Attachment(file, mimeType, null, null)
                    }
                }
                // isGeminiImage branch. It allows at most four attachments, and every one must be
                // an image. It sends JSON when there are none and multipart otherwise.
                if (isGeminiImage && !isAagTask) {
                    val uid = DeviceInfo.getUid()
                    require(!(uid.isBlank() || systemPrompt.isBlank())) { "uid and msg are required" }
                    require(attachments.size <= 4) { "Too many reference images" }
                    val params = mutableMapOf<String, Any>(
                        "uid" to uid,
                        "msg" to systemPrompt,
                        "request_id" to id,
                        "model" to 42,
                        "func" to 1,
                    )
                    conversationId?.takeIf { it.isNotBlank() }?.let { params["conversation_id"] = it }
                    if (attachments.isEmpty()) {
                        return@withContext Gson().toJson(params)
                            .toRequestBody("application/json; charset=utf-8".toMediaType())
                    }
                    // One attachment uses the plain field names. Two or more use the [] names on
                    // every part, so the server receives arrays.
                    val multiple = attachments.size > 1
                    val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
                    for ((key, value) in params) {
                        builder.addFormDataPart(key, value.toString())
                    }
                    for (attachment in attachments) {
                        // This is where non-image files are rejected, because the mapping above
                        // let them through with null sizes.
                        require(attachment.file.isFile && attachment.mimeType.startsWith("image/")) {
                            "Reference must be an image file"
                        }
                        require((attachment.width ?: 0) > 0 && (attachment.height ?: 0) > 0) {
                            "Invalid image dimensions"
                        }
                        builder.addPart(
                            MultipartBody.Part.createFormData(
                                if (multiple) "files[]" else "files",
                                attachment.file.name,
                                attachment.file.asRequestBody(attachment.mimeType.toMediaType()),
                            ),
                        )
                        // The width and height parts follow each file in the same order, so the
                        // server can pair them by index.
                        builder.addFormDataPart(if (multiple) "image_width[]" else "image_width", attachment.width.toString())
                        builder.addFormDataPart(if (multiple) "image_height[]" else "image_height", attachment.height.toString())
                    }
                    return@withContext builder.build()
                }
                // registerID branch. It is always multipart, even with no images, and it sends
                // registerID as style next to fixed proportion, scene, model and prompt values.
                if (registerID != null) {
                    val uid = DeviceInfo.getUid()
                    require(!(uid.isBlank() || systemPrompt.isBlank())) { "uid and prompt are required" }
                    require(attachments.size <= 4) { "Too many reference images" }
                    val multiple = attachments.size > 1
                    val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
                    builder.addFormDataPart("uid", uid)
                    builder.addFormDataPart("prompt", systemPrompt)
                    builder.addFormDataPart("request_id", id)
                    conversationId?.takeIf { it.isNotBlank() }?.let { builder.addFormDataPart("conversation_id", it) }
                    builder.addFormDataPart("style", registerID.toString())
                    builder.addFormDataPart("proportion", "1:1")
                    builder.addFormDataPart("scene", "0")
                    builder.addFormDataPart("model_id", "1")
                    builder.addFormDataPart("sys_prompt_id", "0")
                    for (attachment in attachments) {
                        require(attachment.file.isFile && attachment.mimeType.startsWith("image/")) {
                            "Reference must be an image file"
                        }
                        require((attachment.width ?: 0) > 0 && (attachment.height ?: 0) > 0) {
                            "Invalid image dimensions"
                        }
                        builder.addPart(
                            MultipartBody.Part.createFormData(
                                if (multiple) "img[]" else "img",
                                attachment.file.name,
                                attachment.file.asRequestBody(attachment.mimeType.toMediaType()),
                            ),
                        )
                        builder.addFormDataPart(if (multiple) "image_width[]" else "image_width", attachment.width.toString())
                        builder.addFormDataPart(if (multiple) "image_height[]" else "image_height", attachment.height.toString())
                    }
                    return@withContext builder.build()
                }
                // Default agent branch. Any file type is accepted, with at most five images.
                // Non-image files are sent without dimension parts.
                val uid = DeviceInfo.getUid()
                val fileName = isFile?.fileName
                val linkUrl = isFile?.link
                require(!(uid.isBlank() || systemPrompt.isBlank())) { "uid and msg are required" }
                val params = mutableMapOf<String, Any>(
                    "uid" to uid,
                    "msg" to systemPrompt,
                    "request_id" to id,
                    "tone" to (imageChatStyle ?: "default"),
                    "func" to 1,
                )
                conversationId?.takeIf { it.isNotBlank() }?.let { params["conversation_id"] = it }
                // A titled link adds its file name and URL only when each is non-blank.
                fileName?.takeIf { it.isNotBlank() }?.let { params["filename"] = it }
                if (linkUrl != null && linkUrl.isNotBlank()) {
                    params["link_url"] = linkUrl
                }
                if (attachments.isEmpty()) {
                    return@withContext Gson().toJson(params)
                        .toRequestBody("application/json; charset=utf-8".toMediaType())
                }
                require(attachments.count { it.mimeType.startsWith("image/") } <= 5) { "Too many images" }
                val multiple = attachments.size > 1
                val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
                for ((key, value) in params) {
                    builder.addFormDataPart(key, value.toString())
                }
                for (attachment in attachments) {
                    require(attachment.file.isFile) { "Attachment is unavailable" }
                    builder.addPart(
                        MultipartBody.Part.createFormData(
                            if (multiple) "files[]" else "files",
                            attachment.file.name,
                            attachment.file.asRequestBody(attachment.mimeType.toMediaType()),
                        ),
                    )
                    if (attachment.mimeType.startsWith("image/")) {
                        require((attachment.width ?: 0) > 0 && (attachment.height ?: 0) > 0) {
                            "Invalid image dimensions"
                        }
                        builder.addFormDataPart(if (multiple) "image_width[]" else "image_width", attachment.width.toString())
                        builder.addFormDataPart(if (multiple) "image_height[]" else "image_height", attachment.height.toString())
                    }
                }
                builder.build()
            }

            val task: AgentV4CreatedTask
            // isGeminiImage responses go through recordResponse and requireTask. AAG and agent
            // responses go through checkResponse and their ret code.
            if (isGeminiImage && !isAagTask) {
                if (filePartsV4.isNotEmpty()) {
                    AnalyticsLogger.logEvent("ac_chat_new_function_add", "title", type)
                }
                val response = AgentServices.get().createGeminiImageJob(body)
                handler.recordResponse(response)
                // A 200 success with no data marks the handler failed before requireTask handles
                // the missing task.
                if (response.statusCode == 200 && response.success && response.data == null) {
                    handler.markTaskFailed()
                }
                task = response.requireTask()
            } else {
                val response = if (isAagTask) {
                    AgentServices.get().createAagTask(body)
                } else {
                    AgentServices.get().createAgentTask(body)
                }
                handler.checkResponse(response)
                // A non-200 ret becomes an AgentV4Failure carrying that code and any sensitive
                // words, which the catch block uses for code 902.
                if (response.ret != 200) {
                    throw AgentV4Failure(
                        response.ret,
                        response.msg ?: "",
                        sensitiveWords = response.data?.sensitiveWords ?: emptyList(),
                    )
                }
                task = response.data ?: run {
                    handler.markTaskFailed()
                    throw IOException("Missing Agent task")
                }
            }

            handler.recordResponse(task)
            val taskId = task.id
            // Without a task id there is nothing to poll, so the handler is marked failed and the
            // catch block maps the IOException to 30402.
            if (taskId == null) {
                handler.markTaskFailed()
                throw IOException("Missing Agent request_id")
            }
            id = taskId
            task.conversationId?.takeIf { it.isNotBlank() }?.let { currentConversationId = it }
            task.subscription?.let { isSubscribe = it }
            // From here on, failures are logged as answer failures and keep the id in the error
            // item.
            taskCreated = true
            // Example: a request started at 1000 s with the task returned at 1004 s gives a
            // waitTime of 4.
            waitTime = System.currentTimeMillis() / 1000 - questStartTime

            // The tool name is checked before the route. A null tool with route "google-search"
            // logs "websearch". An unknown tool and route keep the earlier question type.
            val loggerType = if (isAagTask || isGeminiImage) {
                "0"
            } else {
                when (task.toolName) {
                    "getWebInfo" -> "weblink"
                    "edit_image", "generate_image" -> "aag"
                    "query_document" -> "file"
                    else -> when (task.route) {
                        "google-search" -> "websearch"
                        "rag-parse" -> "file"
                        else -> self.model
                    }
                }
            }
            self.model = loggerType
            // This is logged only after creation succeeds, so a resumed randomID request never
            // logs a sent request.
            ChatViewModel.logRequestSent(
                modeName,
                method,
                url,
                type,
                isRegenerate,
                interactStyle,
                questionEntranceSta,
                extraJson = extraJson,
            )
            // A completed task carries the answer and token counts directly. A pending task leaves
            // answer null so polling runs. Any other status throws and maps to 30402.
            when (task.status) {
                "completed" -> {
                    answer = task.text
                    promptTokens = task.promptTokens
                    completionTokens = task.completionTokens
                }
                "pending" -> answer = null
                else -> throw IOException("Unknown Agent creation status")
            }
        } else {
            answer = null
        }

        // Passing creation sets canGoAagTask for a non-VIP AAG task and clears stale sensitive
        // words. Later failures then take the normal error path.
        if (isAagTask) {
            if (!canGoAagTask) {
                canGoAagTask = true
                self.sensitiveWords.postValue(emptyList())
            }
        } else {
            self.answeringModelType.postValue(questionType)
        }
        // This placeholder has status "3" and no answer text, and it is sent before any polling.
        // The false flag marks it as not final.
        self.dispatchAnswer(
            GetAnswerResponse(
                id = id,
                conversationId = currentConversationId,
                registerId = registerID,
                status = "3",
            ),
            false,
            questionStartTime,
        )

        // The image URL stays empty for answers that complete at creation. Only a successful poll
        // fills it.
        var imageUrl: String? = ""
        if (answer == null) {
            // Poll the result endpoint until the agent reports a finished answer.
            val factory = EventSources.createFactory(NetworkUtils.okHttpClient())
            val request = Request.Builder()
                .url("https://service.example/" + "api/v4/result/agent")
                .header("Accept", "text/event-stream")
                .post(RequestBodies.formBody(mapOf("uid" to DeviceInfo.getUid(), "request_id" to id)))
                .build()
            // There are at most 100 polls with 3 s between them, which is about 297 s of waiting
            // plus the time of each request.
            for (attempt in 0 until 100) {
                if (attempt > 0) {
                    delay(3000L)
                }
                // Each event is passed to the handler as it arrives. A non-blank conversation id
                // from the poll replaces the current one even when the result is not yet
                // successful.
                val state = ChatViewModel.awaitAgentPoll(request, factory) { handler.processChunk(it) }
                if (!state.conversationId.isBlank()) {
                    currentConversationId = state.conversationId
                }
                if (state.isSuccessful()) {
                    answer = state.text()
                    imageUrl = state.imageUrl
                    break
                }
            }
            // Running out of attempts throws with status 3. Because the task exists, the error
            // item keeps the id and status "3".
            if (answer == null) {
                handler.markTaskFailed()
                throw AgentV4Failure(40300, "Agent polling timed out", 3)
            }
        }

        // If the coroutine was cancelled during polling, nothing is delivered and the handler is
        // marked as answering.
        coroutineContext.ensureActive()
        // The answer text has the suffix from agentV4ImageSuffix appended. Token counts stay 0
        // unless the task completed at creation.
        val answerBean = GetAnswerResponse(
            id = id,
            conversationId = currentConversationId,
            answer = answer + agentV4ImageSuffix(answer, imageUrl),
            imageUrl = imageUrl,
            promptTokens = promptTokens.toString(),
            completionTokens = completionTokens,
            registerId = registerID,
        )
        // The handler receives and finishes the answer before the view model dispatches it as
        // final.
        handler.appendAnswer(answerBean)
        handler.finish()
        self.dispatchAnswer(answerBean, true, questionStartTime)
        // Yielding lets other coroutines handle the final answer before the end marker is sent.
        // The next check stops the marker if cancellation arrived meanwhile.
        yield()
        coroutineContext.ensureActive()
        // The end marker closes the answer stream.
        self.dispatchAnswer(answerBean.copy(answer = "#!end--"), false, questionStartTime)
        ChatViewModel.logAnswerSuccess(
            modeName,
            method,
            currentConversationId,
            id,
            null,
            type,
            isRegenerate,
            interactStyle,
            questionEntranceSta,
            self.model,
            extraJson = extraJson,
        )
    } catch (e: CancellationException) {
        // This catch must come before the generic one, or cancellation would be turned into an
        // error message. The handler is reset and the exception rethrown.
        handler.markAnswering()
        throw e
    } catch (e: Exception) {
        // If the coroutine is already cancelled, this throws before any error UI or failure log is
        // produced.
        coroutineContext.ensureActive()
        // An AgentV4Failure code comes first, then the HTTP status, then 40103 for a failed
        // require, then 30402. For example, six images fail a require and yield 40103.
        val failure = e as? AgentV4Failure
        val errorCode = failure?.code
            ?: (e as? HttpException)?.code()
            ?: if (e is IllegalArgumentException) 40103 else 30402
        handler.reportError(failure?.code, e)

        val durTime = System.currentTimeMillis() / 1000 - questStartTime
        val failureStatus = failure?.status
        // A failure status inside SensitiveStatusRange is logged as "sensitive_" plus the status.
        // Otherwise the numeric code is logged, for example "30402".
        val errCodeForLog = if (failureStatus != null && SensitiveStatusRange().contains(failureStatus)) {
            "sensitive_" + failure?.status
        } else {
            errorCode.toString()
        }
        self.errorMessage.postValue(e.message ?: "")
        // The failure is logged as an answer failure if a task was created, with wait and total
        // durations, and as a request failure otherwise.
        if (taskCreated) {
            ChatViewModel.logAnswerFailure(
                modeName,
                method,
                durTime,
                waitTime,
                errCodeForLog,
                currentConversationId,
                type,
                isRegenerate,
                interactStyle,
                questionEntranceSta,
                self.model,
                extraJson = extraJson,
            )
        } else {
            ChatViewModel.logRequestFailure(
                modeName,
                method,
                errCodeForLog,
                url,
                type,
                isRegenerate,
                interactStyle,
                questionEntranceSta,
                extraJson = extraJson,
            )
        }

        // This applies only to a non-VIP AAG task that failed before creation finished. Code 902
        // with words or code 10221 posts its own event and shows no error item.
        if (isAagTask && !canGoAagTask) {
            val words = failure?.sensitiveWords
            if (errorCode == 902 && !words.isNullOrEmpty()) {
                self.sensitiveWords.postValue(words)
                return
            }
            if (errorCode == 10221) {
                self.wrongIpEvent.postValue(true)
                return
            }
            self.sensitiveWords.postValue(emptyList())
        }

        // Example: a polling timeout has status 3 and taskCreated true, so retryPending is true. A
        // failed require before creation gives false.
        val retryPending = taskCreated && (failure == null || failure.status == 3 || failure.status == 4)
        // The limit message is used for code 40109 or any failure whose status is in the sensitive
        // range.
        val isLimited = errorCode == 40109 || run {
            val status = failure?.status
            status != null && SensitiveStatusRange().contains(status)
        }

        // The first matching case wins. Codes 902 and 10213 come before the limit check, and
        // network exceptions before the lookup table. An unknown code falls back to SOME_ERROR_TXT
        // and stays retryable.
        val (errCodeDes, canRetry) = when {
            errorCode == 902 -> context.getString(R.string.ai_image_sensitive) to false
            errorCode == 10213 -> context.getString(R.string.aag_task_rate_limit) to true
            isLimited -> context.getString(CommonR.string.msg_40109) to false
            errorCode == 10221 -> context.getString(R.string.wrong_ip_desc) to false
            errorCode == 40107 -> context.getString(R.string.msg_error_url_paring_failed) to false
            e is SocketTimeoutException -> context.getString(CommonR.string.msg_timeout) to true
            e is UnknownHostException -> context.getString(CommonR.string.msg_without_network) to true
            else -> ChatViewModel.errorTextFor(errorCode)?.let { (resId, retry) ->
                context.getString(resId) to retry
            } ?: (SOME_ERROR_TXT to true)
        }

        // The id is kept only once a task exists. Status "3" appears only when retryPending is
        // true.
        val errorBean = GetAnswerResponse(
            id = if (taskCreated) id else null,
            conversationId = currentConversationId,
            answer = errCodeDes,
            registerId = registerID,
            status = if (retryPending) "3" else null,
        )
        // Code 10212 shows the limits message only to users who are not subscribed. Everyone else
        // gets a plain error item.
        val msgType = if (errorCode == 10212 && !isSubscribe) MessageType.TYPE_LIMITS else MessageType.TYPE_ERROR
        self.answerCall.postValue(
            ChatItem(
                content = errorBean,
                type = msgType,
                isLoading = false,
                modelType = questionType,
                isShowRegenerate = canRetry,
                isWebSearch = functionId,
            ),
        )
    }
}
