/*
 * Uploads user files and links for chat and reports the outcome through LiveData. uploadFile
 * chains a signed token request and a multipart upload on the IO dispatcher, then posts the
 * returned url to uploadedUrl. uploadLink runs a chat turn through getUrlData, and for a PDF it
 * first PUTs the file to a fetched GCS URL. A primary uploadFile leaves its analytics record in
 * currentUpload for the next PDF uploadLink to complete, and clearState drops that record, the
 * session memory and any running jobs.
 */
package app.chat.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.support.ChatTurnHelper
import app.chat.support.DeviceInfo
import app.chat.support.EventTracker
import app.chat.support.SceneReporter
import app.voice.UrlSink
import app.chat.support.ThinkingAnalyticsTurnInput
import app.chat.support.ThinkingInteractionContext
import app.network.AgentServices
import app.network.RequestBodies.createFilePart
import chat.ModelType
import com.cipher.CipherUtils
import com.google.gson.Gson
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.network.bean.response.UploadLinkResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response
import java.io.File
import java.util.HashMap

class UploadViewModel : ViewModel() {
    /**
     * Latest job for each path, kept only so clearState can cancel it while it is active.
     */
    private var uploadFileJob: Job? = null
    private var sendLinkJob: Job? = null
    /**
     * Type and link of the last successful uploadLink; together with sessionId it decides whether
     * the session is reused.
     */
    private var lastLinkRequest: Pair<Int, String>? = null
    private var sessionId: String? = null

    /**
     * Record of the latest primary uploadFile, left open until a type 1 uploadLink takes it over
     * or clearState drops it.
     */
    private var currentUpload: SceneReporter? = null

    companion object {
        /**
         * Posted to uploadState on every failure of both upload paths, not only after the token
         * step.
         */
        const val UPLOAD_STATUS_UPLOAD_FILE_AFTER_GET_TOKEN_FAILED = 4
    }

    val uploadedUrl = MutableLiveData<String>()
    val linkUploadResult = MutableLiveData<UploadLinkResponse>()
    val uploadState = MutableLiveData<Int>()

    /**
     * postValue lets the IO coroutines report state; values posted before the main thread runs
     * collapse to the last one.
     */
    private fun postState(state: Int) {
        uploadState.postValue(state)
    }

    /**
     * Exceptions become a failed Result here, and uploadLink unwraps it with getOrThrow.
     */
    private suspend fun fetchGcsUploadUrl(): Result<String> = withContext(Dispatchers.IO) {
        runCatching { AgentServices.getAgentStore().getGcsUploadUrl() }
    }

    internal suspend fun uploadFileWithGcsPut(file: File, uploadUrl: String): Result<Response<*>> =
        withContext(Dispatchers.IO) {
            uploadGcsPutJob(file, uploadUrl)
        }

    /** clearState under the name the chat screen's reset action (ChatFragmentResetAction) calls. */
    fun reset() = clearState()

    fun clearState() {
        // Flags the pending primary record as reported before dropping it, so no later uploadLink
        // completes it.
        currentUpload?.reported?.set(true)
        currentUpload = null
        lastLinkRequest = null
        sessionId = null
        uploadFileJob?.takeIf { it.isActive }?.cancel(null)
        sendLinkJob?.takeIf { it.isActive }?.cancel(null)
    }

    /**
     * 文件上传（非链接）
     * 先获取 token，再调用 uploadFeedBackFile，把返回的 url 写入 [uploadedUrl]。
     *
     * isPrimary 为 true 时，该文件的记录保存为 currentUpload，上传成功时不在此处完结。
     */
    fun uploadFile(context: Context, file: File, isPrimary: Boolean) {
        val fileInfo = EventTracker.createFileRecord("chat", "file", file)
        if (isPrimary) {
            // An older pending primary record is flagged reported and replaced, so only the newest
            // one waits for uploadLink.
            currentUpload?.reported?.set(true)
            currentUpload = fileInfo
        }
        uploadFileJob = viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                val deviceId = DeviceInfo.getDeviceId()
                val value = context.packageName
                // The signature is CipherUtils.a over the device id, a fixed salt and the package
                // name, joined in that order.
                val key = deviceId + "<SIGNATURE_SALT>" + value
                val params = HashMap<String, Any>()
                params["uid"] = deviceId
                params["signature"] = CipherUtils.a(key.toByteArray())
                params["pkg"] = value
                AgentServices.getAgentStore().postSignedForm("https://files.example/api/v1/token", params)
            }.onSuccess { res ->
                if (res.ret == 200) {
                    // data is re-serialized with Gson and parsed as a JSONObject so the token can
                    // be read by key; a missing or empty token ends in state 4.
                    val value = Gson().toJson(res.data)
                    val jsonObject = JSONObject(value)
                    val token = Constants.safeGetString(jsonObject, "token")
                    if (token != null && token.isNotEmpty()) {
                        // Launched as a child of the token job and stored in uploadFileJob, so
                        // clearState cancels this upload step through either job.
                        uploadFileJob = launch(Dispatchers.IO) {
                            runCatching {
                                // md5 is CipherUtils.a over the token plus a second fixed salt;
                                // both values go as text/plain parts beside the file part.
                                val key = token + "<UPLOAD_SALT>"
                                val keyMd5 = CipherUtils.a(key.toByteArray())
                                val paramBodies = HashMap<String, RequestBody>()
                                paramBodies["token"] = token.toRequestBody("text/plain".toMediaTypeOrNull())
                                paramBodies["md5"] = keyMd5.toRequestBody("text/plain".toMediaTypeOrNull())
                                val filePart = createFilePart(file, "file")!!
                                AgentServices.getAgentStore().createMultipartJob("https://files.example/api/v1/uploadFeedBackFile", paramBodies, filePart)
                            }.onSuccess { uploadFileRes ->
                                if (uploadFileRes.ret == 200) {
                                    val value = Gson().toJson(uploadFileRes.data)
                                    val uploadFileResult = JSONObject(value)
                                    val url = Constants.safeGetString(uploadFileResult, "url") ?: ""
                                    if (url.isNotEmpty()) {
                                        // A primary record stays open in currentUpload for the
                                        // next type 1 uploadLink; a ret of 200 without a url still
                                        // counts as a failure.
                                        if (!isPrimary) fileInfo.onCompletion(null)
                                        uploadedUrl.postValue(url)
                                    } else {
                                        fileInfo.onCompletion(null)
                                        postState(UPLOAD_STATUS_UPLOAD_FILE_AFTER_GET_TOKEN_FAILED)
                                    }
                                } else {
                                    fileInfo.onCompletion(null)
                                    postState(UPLOAD_STATUS_UPLOAD_FILE_AFTER_GET_TOKEN_FAILED)
                                }
                            }.onFailure { e ->
                                // A reset (clearState) cancels the step; nothing is reported then.
                                if (e is CancellationException) throw e
                                fileInfo.onCompletion(e)
                                postState(UPLOAD_STATUS_UPLOAD_FILE_AFTER_GET_TOKEN_FAILED)
                            }
                        }
                    } else {
                        fileInfo.onCompletion(null)
                        postState(UPLOAD_STATUS_UPLOAD_FILE_AFTER_GET_TOKEN_FAILED)
                    }
                } else {
                    fileInfo.onCompletion(null)
                    postState(UPLOAD_STATUS_UPLOAD_FILE_AFTER_GET_TOKEN_FAILED)
                }
            }.onFailure { e ->
                if (e is CancellationException) throw e
                fileInfo.onCompletion(e)
                postState(UPLOAD_STATUS_UPLOAD_FILE_AFTER_GET_TOKEN_FAILED)
            }
        }
    }

    /**
     * 链接 / YouTube / PDF 上传
     * [type]：1 为 PDF，2 为 YouTube，其他为网页链接。
     * 与上次请求的 type 和链接相同时复用上次的 sessionId，否则新建一个。
     */
    fun uploadLink(linkUrl: String, type: Int, title: String? = null, name: String? = null) {
        // A PDF takes over and clears the pending primary record so that it completes once, here;
        // otherwise a new record with no file is used.
        val analyticsFile = if (type == 1) {
            val f = currentUpload
            currentUpload = null
            f ?: EventTracker.createFileRecord("chat", "file", null)
        } else {
            EventTracker.createFileRecord("chat", "link", null)
        }
        if (type != 1) {
            EventTracker.reportFileEventWithDefaults(
                ThinkingInteractionContext(
                    "chat",
                    featureName = when (type) {
                        2 -> "YouTube"
                        else -> "Weblink"
                    }
                ),
                "link", "upload"
            )
        }
        // sessionId is reused only when this exact type and link succeeded last time: after a
        // successful (3, a), a call with (3, a) keeps the session, while (2, a) or (3, b) gets a
        // new id.
        val sid = ChatTurnHelper.resolveSessionId(
            sessionId?.takeIf { lastLinkRequest == Pair(type, linkUrl) }
                ?: ChatTurnHelper.newSessionId(),
            emptyList()
        )
        val handle = ChatTurnHelper.startTurn(
            sid,
            ThinkingAnalyticsTurnInput(
                sceneKey = "chat",
                location = when (type) {
                    2 -> "YouTube"
                    1 -> "PDF"
                    else -> "Weblink"
                },
                file_type = listOf(if (type == 1) "file" else "link"),
                upload_source = if (type == 1) 1 else 0,
                intent = when (type) {
                    2 -> "YouTube"
                    1 -> "PDF"
                    else -> "Weblink"
                },
                isRegenerate = false,
                modelName = ChatTurnHelper.modelName(ModelType.TYPE_GPT_3, false),
            ),
            0L,
        )
        val turnOutput = ChatTurnHelper.outputFromTurn(handle)
        sendLinkJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                // For type 1, linkUrl is a local path: the file is PUT to a fresh GCS URL, and
                // that URL becomes both the source and the posted uploadedUrl.
                val sourceUrl = if (type == 1) {
                    val uploadUrl = fetchGcsUploadUrl().getOrThrow()
                    uploadFileWithGcsPut(File(linkUrl), uploadUrl).getOrThrow()
                    uploadUrl
                } else {
                    linkUrl
                }
                val response = AgentServices.getAgentStore()
                    .getUrlData(sourceUrl, type, title, name, sid, turnOutput)
                // The session memory is updated only after getUrlData returns, so a failed request
                // never becomes reusable.
                withContext(Dispatchers.Main) {
                    lastLinkRequest = Pair(type, linkUrl)
                    sessionId = sid
                }
                analyticsFile.onCompletion(null)
                uploadedUrl.postValue(sourceUrl)
                linkUploadResult.postValue(response)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // Any other throw, including getOrThrow from either GCS step, completes the record with
                // the error and posts state 4.
                analyticsFile.onCompletion(e)
                postState(UPLOAD_STATUS_UPLOAD_FILE_AFTER_GET_TOKEN_FAILED)
            }
        }
    }

    /**
     * Uploads a recorded voice turn: the WAV goes to a signed put link (uploadWav), and its URL
     * goes to sink. trace records the upload; it is also the termination listener, because the
     * step after the upload (the transcription that sink starts) completes it.
     */
    fun uploadVoice(context: Context, trace: SceneReporter, file: File, sink: UrlSink) {
        viewModelScope.launch(Dispatchers.IO) {
            uploadWav(this@UploadViewModel, trace, file, trace, sink)
        }
    }
}
