/*
 * The upload view model's calls that its steps (WavUploadCoroutine, GetGcsPutLinkContinuation,
 * uploadLink, the voice screen's RecordingCompleteUpload) make under their own names: the signed
 * put link of a WAV, the upload state, and the agent store's link requests.
 */
package app.chat.viewmodel

import app.chat.network.ChatApiProvider
import app.chat.support.ChatStreamHandler
import app.chat.support.DeviceInfo
import app.chat.support.getInstallationId
import app.network.ApiException
import app.network.ApiService
import com.cipher.CipherUtils
import com.lansalix.ai.chat.network.bean.ApiResponse
import com.lansalix.ai.chat.network.bean.request.GetGcsPutLinkRequest
import com.lansalix.ai.chat.network.bean.request.UploadLinkRequest
import com.lansalix.ai.chat.network.bean.response.GetGcsPutLinkResponse
import com.lansalix.ai.chat.network.bean.response.UploadLinkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A signed put link for a WAV file (GetGcsPutLinkAction), fetched on the IO dispatcher. */
internal suspend fun UploadViewModel.getGcsPutLink(): Result<ApiResponse<GetGcsPutLinkResponse>> =
    withContext(Dispatchers.IO) { GetGcsPutLinkAction()() }

/** Posts an upload state (1 no network, 4 upload failed) from any thread. */
internal fun UploadViewModel.updateUploadState(state: Int) {
    uploadState.postValue(state)
}

/** The agent store's signed-URL request under the name GetGcsPutLinkAction calls it by. */
internal suspend fun ApiService.getSignedUploadUrl(request: GetGcsPutLinkRequest): ApiResponse<GetGcsPutLinkResponse> =
    getSignedUrl(request)

/**
 * A signed URL to upload a PDF to (uploadLink type 1). A reply without one throws, so the caller's
 * Result fails.
 */
internal suspend fun ApiService.getGcsUploadUrl(): String {
    val response = getSignedUrl(GetGcsPutLinkRequest(uid = DeviceInfo.getDeviceId(), ext = "pdf", type = "application/pdf"))
    val signUrl = response.data?.signUrl
    if (response.ret != 200 || signUrl.isNullOrEmpty()) throw ApiException(response.ret, response.msg)
    return signUrl
}

/**
 * Sends a link (a web page, a YouTube video or an uploaded PDF) to the chat server's uploadLink,
 * signed as UploadLinkFetcher signs it, and reports the reply to the turn's handler. A reply other
 * than 200 with data throws ApiException. A non-empty title replaces the returned title, the
 * file name is kept for a PDF, and the analytics session id is the session the turn runs in.
 */
internal suspend fun ApiService.getUrlData(
    url: String,
    type: Int,
    title: String?,
    name: String?,
    sessionId: String,
    turn: ChatStreamHandler
): UploadLinkResponse {
    val response = try {
        val token = getInstallationId()
        val urlEncoded = CipherUtils.a(url.toByteArray())
        val sign = CipherUtils.a("$urlEncoded$url$type$token${CipherUtils.getCipherKeyFromJNI()}".toByteArray())
        ChatApiProvider.getChatApi().uploadLink(
            UploadLinkRequest(token = token, url_base64 = urlEncoded, url = url, upload_type = type, sign = sign)
        )
    } catch (e: Throwable) {
        turn.reportError(e = e)
        throw e
    }
    turn.handleApiResponse(response)
    val data = response.data
    if (response.ret != 200 || data == null) throw ApiException(response.ret, response.msg)
    return data.copy(
        linkTitle = if (title.isNullOrEmpty()) data.linkTitle else title,
        fileName = name ?: data.fileName,
        analyticsSessionId = sessionId
    )
}
