/*
 * The two job entries LogoRequestUtil launches on a LogoGenerateTask. requestGenImage sends a
 * stored request again (regenerate), requestTaskGenImage a new text or image request. Both hand
 * the parameter map on to the task's generate, which prepares the session and crops the reference
 * picture, and then post the job to createJobLogo (form parts plus, when no pic_url is sent, the
 * picture as a "pic" part, as CreateLogoTaskLambda builds them). A reply's request_id is given to the task's onResult, tied to
 * the history row (jobId) in TimingRegistry.timings and polled through requestLogo; error codes go
 * through the task's handleErrorCode. jobCallback runs when the submission is over.
 */
package com.lansalix.ai.chat.ui.dorratra.generation

import app.callbacks.ChatActionCallable
import app.chat.generate.TrackModel
import app.chat.state.ScopeEvent
import app.logo.generate.LogoGenerateTask
import app.logo.generate.LogoRegenerateRequest
import app.logo.generate.TimingRegistry
import app.network.AgentServices
import app.network.RequestBodies
import chat.ModelType
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import retrofit2.HttpException
import java.io.File
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

private const val CREATE_JOB_LOGO_URL = "api/v1/createJobLogo"

/**
 * Regenerates from a stored request: func and prompt, when given, replace the map's; the
 * regenerate request's reference image (local file first, else its remote URL as pic_url) is the
 * picture sent. jobId above 0 is the history row the answer is written to.
 */
fun LogoGenerateTask.requestGenImage(
    requestMap: HashMap<String, Any>,
    model: ModelType,
    func: String?,
    prompt: String?,
    jobId: Long,
    jobCallback: ChatActionCallable?,
    regenerateRequest: LogoRegenerateRequest?,
) {
    func?.let { requestMap["func"] = it }
    prompt?.let { requestMap["prompt"] = it }
    val reference = regenerateRequest?.referenceImage
    reference?.remoteUrl?.let { requestMap["pic_url"] = it }
    val track = LogoRequestUtil.buildTrackModelWithDefaults(
        requestMap,
        requestMap["track_res_title"] as? String
    )
    submitLogoJob(
        requestMap,
        reference?.localPath ?: requestMap["pic_url"] as? String,
        model,
        track,
        jobId,
        jobCallback,
        noPicture = reference?.hasSource() != true && requestMap["pic_url"] == null
    )
}

/**
 * Starts a new logo job from the screen's body: resolutionMode is the proportion sent, resendFunc
 * (a resend) or else the body's own func or preFunc names the function, and textToImage sends no
 * picture (pic_url dropped, text-to-image track model). referencePath, a picked local file, is
 * the picture sent instead of pic_url.
 */
fun LogoGenerateTask.requestTaskGenImage(
    body: HashMap<String, Any>,
    resolutionMode: String,
    model: ModelType,
    prompt: String?,
    preFunc: String?,
    textToImage: Boolean,
    jobId: Long,
    resendFunc: String?,
    jobCallback: ChatActionCallable?,
    referencePath: String? = null,
) {
    body["proportion"] = resolutionMode
    (resendFunc ?: body["func"] ?: preFunc)?.let { body["func"] = it }
    prompt?.let { body["prompt"] = it }
    if (textToImage) {
        body.remove("pic_url")
    }
    val track = LogoRequestUtil.buildTrackModelWithDefaults(body, body["track_res_title"] as? String)
    submitLogoJob(body, referencePath ?: body["pic_url"] as? String, model, track, jobId, jobCallback, textToImage)
}

/**
 * generate runs onRequest on its IO coroutine; the job is posted there (blocking that coroutine
 * until the reply is handled), so generate's completion, and with it jobCallback, comes after the
 * submission.
 */
private fun LogoGenerateTask.submitLogoJob(
    params: HashMap<String, Any>,
    picUrl: String?,
    model: ModelType,
    track: TrackModel,
    jobId: Long,
    jobCallback: ChatActionCallable?,
    noPicture: Boolean,
) {
    switchBusinessType(model)
    val start = System.currentTimeMillis() / 1000
    generate(
        params = params,
        prompt = params["prompt"] as? String ?: "",
        picUrl = picUrl,
        from = jobId.takeIf { it > 0L },
        track = track,
        modelType = model,
        noPicture = noPicture,
        onRequest = { _, _, referencePath ->
            runBlocking { createLogoJob(params, referencePath, model, track, jobId, start) }
        },
        onFinish = { jobCallback?.invoke() },
        onError = {}
    )
}

/** Posts the job and, on a request_id, starts polling its result (ApeGenerateTask.submitJob's steps). */
private suspend fun LogoGenerateTask.createLogoJob(
    params: HashMap<String, Any>,
    referencePath: String?,
    model: ModelType,
    track: TrackModel,
    jobId: Long,
    start: Long,
) {
    val handler = requestState
    val result = runCatching {
        onSessionRefresh(sessionId)
        AgentServices.getAgentStore().createJobLogo(
            RequestBodies.buildFormParts(params),
            // As CreateTaskJob decides: the picture goes up as a file only when no pic_url is sent.
            referencePath?.takeIf { params["pic_url"] == null }
                ?.let { RequestBodies.createFilePart(File(it), "pic") }
        )
    }
    val error = result.exceptionOrNull()
    if (error != null) {
        if (error is CancellationException) throw error
        handler.reportError(e = error)
        val reason = if (error is HttpException) error.code().toString() else error.message ?: "unknown"
        trackUrlResult(track, CREATE_JOB_LOGO_URL, reason, sessionId)
        dispatchAction(if (error is IOException) -102 else -103, handler)
        return
    }
    val response = result.getOrThrow()
    handler.handleApiResponse(response)
    logMessage(sessionId)
    reportWithCategory(track, CREATE_JOB_LOGO_URL, sessionId)
    val data = response.data
    if (response.ret != 200 || data == null) {
        handleErrorCode(response.ret, start, track, handler)
        return
    }
    val requestId = JSONObject(Gson().toJson(data)).optString("request_id")
    if (requestId.isEmpty()) {
        dispatchAction(-100, handler)
        return
    }
    if (jobId > 0L) {
        TimingRegistry.timings[requestId] = jobId
    }
    onResult?.invoke(requestId)
    emitEffect(ScopeEvent.Finished(requestId))
    requestLogo(requestId, start, track, model, jobId > 0L)
}
