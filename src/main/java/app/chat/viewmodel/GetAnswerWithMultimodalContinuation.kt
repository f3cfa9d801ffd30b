/*
 * Builds a streaming POST request to the chat endpoint from ordered form fields and an optional
 * file part. It then hands the request to StreamSetupContinuation on the main thread, which opens
 * the real-time call and stores it on the session.
 */
package app.chat.viewmodel

import app.network.RequestBodies
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request

class GetAnswerWithMultimodalContinuation(
    private val formFields: LinkedHashMap<String, Any>,
    private val file: File?,
    private val session: ChatViewModel,
    private val listener: AnswerEventListener
) {
    suspend operator fun invoke() {
        val baseUrl = "https://service.example"
        // 构建基础请求
        val request = Request.Builder()
            .url("${baseUrl}/api/v5/Chat")
            .addHeader("Accept", "text/event-stream")
            .method(
                "POST",
                RequestBodies.buildMultipartBody(
                    formFields,
                    file?.let { RequestBodies.createFilePart(it) }
                )
            )
            .build()
        // Stream setup runs on the main dispatcher, and invoke returns only after that setup has
        // finished.
        withContext(Dispatchers.Main) {
            StreamSetupContinuation(
                session = session,
                request = request,
                listener = listener
            ).invoke()
        }
    }
}
