/*
 * Builds and starts a streaming POST for one answer. run() first decides whether to attach the
 * file part, then switches to the main dispatcher. There, the nested job builds the request, opens
 * the event source with the supplied listener and stores it in the view model's streamSource. run()
 * must be called from a coroutine.
 */
package app.chat.viewmodel

import app.network.RequestBodies
import app.network.NetworkUtils
import chat.ModelType
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import okhttp3.MultipartBody
import okhttp3.sse.EventSources

/**
 * Opens an SSE connection for text-chat answer streaming.
 *
 * Composes a multipart POST via [RequestBodies.buildMultipartBody] and
 * opens the EventSource; the callback listener receives SSE events.
 */
class GetAnswerBySseJob(
    private val file: File?,
    private val modelType: ModelType?,
    private val url: String,
    private val params: LinkedHashMap<String, String>,
    private val viewModel: ChatViewModel,
    private val listener: SseEventListener
) {
    /**
     * Builds the file part (only for model types that accept a file) and
     * opens the SSE connection on the main dispatcher.
     */
    suspend fun run() {
        var part: MultipartBody.Part? = null
        // A file whose model type acceptsFile rejects is left out, and the request is sent with no
        // file part.
        if (file != null && ModelType.acceptsFile(modelType)) {
            part = RequestBodies.createFilePart(file)
        }

        withContext(Dispatchers.Main) {
            OpenSseConnectionJob(url, params, part, viewModel, listener).run()
        }
    }

    private class OpenSseConnectionJob(
        private val url: String,
        private val params: LinkedHashMap<String, String>,
        private val part: MultipartBody.Part?,
        private val viewModel: ChatViewModel,
        private val listener: SseEventListener
    ) {
        fun run() {
            // part may be null and is still passed inside a one-element array, so
            // buildMultipartBody receives that null entry.
            val request = Request.Builder()
                .url(url)
                .header("Accept", "text/event-stream")
                .method("POST", RequestBodies.buildMultipartBody(params, *arrayOf(part)))
                .build()

            val client = NetworkUtils.createClient()
            val eventSource = EventSources.createFactory(client).newEventSource(request, listener)

            // Storing the event source in streamSource is how the view model reaches this stream
            // later; each new call overwrites the earlier reference.
            viewModel.streamSource = eventSource
        }
    }
}
