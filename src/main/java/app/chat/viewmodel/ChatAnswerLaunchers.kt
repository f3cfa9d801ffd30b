/*
 * The answer requests of the chat screen's send path in the form it launches them in:
 * viewModelScope.launch(Dispatchers.IO, block = X(..., null)), the decompiled shape of a suspend
 * lambda built with its values and no completion yet. Each function gives the block that runs the
 * request; the last parameter (the completion the lambda would resume) is always null and not read.
 * The send path collects form fields that may be null (an unknown conversation id); a multipart
 * form leaves null fields out (RequestBodies.buildMultipartBody), so the blocks drop them before
 * handing the fields on, and send the rest as text.
 */
package app.chat.viewmodel

import app.network.NetworkUtils
import app.network.RequestBodies
import chat.ModelType
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import okhttp3.sse.EventSources

/** The multimodal chat request (api/v5/Chat) with its event listener. */
fun GetAnswerWithMultimodalContinuation(
    formFields: LinkedHashMap<String, Any?>,
    file: File?,
    session: ChatViewModel,
    listener: AnswerEventListener,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    val fields = LinkedHashMap<String, Any>()
    for ((key, value) in formFields) {
        if (value != null) fields[key] = value
    }
    GetAnswerWithMultimodalContinuation(fields, file, session, listener).invoke()
}

/** The streamed chat request to url with its event listener. */
fun GetAnswerBySseJob(
    file: File?,
    modelType: ModelType?,
    url: String,
    params: LinkedHashMap<String, Any?>,
    viewModel: ChatViewModel,
    listener: SseEventListener,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    val fields = LinkedHashMap<String, String>()
    for ((key, value) in params) {
        if (value != null) fields[key] = value.toString()
    }
    GetAnswerBySseJob(file, modelType, url, fields, viewModel, listener).run()
}

/**
 * The Math Master request: the question (and a scanned photo, when there is one) streamed from the
 * math endpoint that the math listener (AnswerStreamListener) reports under; like the other
 * streams, the event source is kept on the view model so cancelRequests stops it.
 */
fun GetAnswerByMathCoroutine(
    params: LinkedHashMap<String, Any?>,
    file: File?,
    viewModel: ChatViewModel,
    listener: AnswerStreamListener,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    val part = file?.let { RequestBodies.createFilePart(it) }
    withContext(Dispatchers.Main) {
        val request = Request.Builder()
            .url("https://api.assistant.example/api/v1/math")
            .header("Accept", "text/event-stream")
            .method("POST", RequestBodies.buildMultipartBody(params, part))
            .build()
        val client = NetworkUtils.createClient()
        viewModel.streamSource = EventSources.createFactory(client).newEventSource(request, listener)
    }
}

/**
 * The medical check of a sent question (CheckChatMedicalCoroutine), launched for every send before
 * the answer route is chosen; its result reaches the screen through isMedical (historyTitlePair).
 * A chat that has no conversation id yet is checked with an empty one.
 */
fun ParseResult(
    conversationId: String?,
    question: String,
    session: ChatViewModel,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    CheckChatMedicalCoroutine(conversationId.orEmpty(), question, session).invoke()
}
