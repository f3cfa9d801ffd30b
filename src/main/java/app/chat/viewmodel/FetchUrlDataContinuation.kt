/*
 * Turns a link request into an UploadLinkResponse locally, without uploading anything, and reports
 * the outcome to the scene reporter, the stream handler and the upload view model. Validation and
 * construction run inside runCatching, so every failure takes the same path. On success the view
 * model's session, pending request and LiveData are updated. On cancellation the exception is
 * rethrown after flags are set. Other errors leave the type and URL in lastLinkRequest.
 */
package app.chat.viewmodel

import app.chat.support.ChatStreamHandler
import app.chat.support.ChatTurnHelper
import app.chat.support.FileTypeUtils
import app.chat.support.SceneReporter
import com.lansalix.ai.chat.network.bean.response.UploadLinkResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.cancellation.CancellationException

internal class FetchUrlDataContinuation(
    private val type: Int,
    private val url: String,
    private val name: String?,
    private val title: String?,
    private val tag: String?,
    private val state: SceneReporter,
    private val repository: ChatStreamHandler,
    private val viewModel: UploadViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val chatId = tag
        scope.runCatching {
            ensureActive()
            // A failed require throws IllegalArgumentException, which runCatching catches and
            // sends to onFailure.
            require(type in 1..3 && url.isNotBlank())
            val format = if (type == 1) FileTypeUtils.findSupportedExtension(name, url) else null
            // Type 1 needs a supported extension; for example, an unrecognised one fails here.
            require(type != 1 || format != null)
            UploadLinkResponse(
                uploadUrl = null,
                source = url,
                displayName = title ?: name ?: url,
                fileName = if (type == 1) name else null,
                format = format,
                conversationId = chatId
            )
        }.onSuccess { data ->
            state.onCompletion(null)
            repository.reportMedia(1, types = listOf("text"))
            repository.markAnswering()
            viewModel.lastLinkRequest = null
            viewModel.sessionId = chatId
            // For example, id "abc" gives "conversation:abc"; a null or blank id gives an empty
            // list.
            val meta = data.conversationId?.takeIf { it.isNotBlank() }?.let { "conversation:$it" }
            ChatTurnHelper.submitItems(chatId, listOfNotNull(meta))
            viewModel.linkUploadResult.postValue(data)
        }.onFailure { error ->
            if (error is CancellationException) {
                // runCatching also catches the CancellationException from ensureActive, so it is
                // rethrown here to keep coroutine cancellation working.
                state.reported.set(true)
                repository.markThinkingOn()
                throw error
            } else {
                state.onCompletion(error)
                repository.reportError(error = error)
                viewModel.lastLinkRequest = type to url
                viewModel.sessionId = chatId
                viewModel.uploadState.postValue(2)
            }
        }
    }
}
