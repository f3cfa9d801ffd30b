/*
 * Handles the three outcomes of an upload request and hands the follow-up work to the host view's
 * handler as posted tasks. Each callback first informs the ChatStreamHandler: it is marked as
 * answering when the upload finishes, given the file URL on success, or sent the error. The
 * callback then posts a task that receives the same Ref holders and the binding. Because the Refs
 * are shared mutable boxes, a change made here, such as clearing active on error, is seen by the
 * posted tasks and by every other holder of those Refs.
 */
package app.chat.floatwindow

import app.chat.support.ChatStreamHandler
import okhttp3.sse.EventSource
import okhttp3.Response
import app.ui.binding.LayoutFloatWindowBlockAnswerBinding
import okhttp3.sse.EventSourceListener
import kotlin.jvm.internal.Ref

/**
 * The Ref parameters are shared holders, not snapshots, so reads and writes through them affect
 * everyone holding the same Ref.
 */
internal class UploadCallback(
    private val uploader: ChatStreamHandler,
    private val host: FloatWindowBlockView,
    private val taskId: Int,
    private val progress: Ref.BooleanRef,
    private val active: Ref.BooleanRef,
    private val fileInfo: LayoutFloatWindowBlockAnswerBinding,
    private val resultHolder: Ref.ObjectRef<String>,
    private val flag: Ref.BooleanRef,
    private val startTime: Long,
) : EventSourceListener() {

    override fun onClosed(request: EventSource) {
        uploader.markAnswering()
        host.mainHandler.post(
            MedicineTipsTask(
                host,
                taskId,
                progress,
                active,
                fileInfo,
                resultHolder,
            )
        )
    }

    override fun onEvent(
        request: EventSource,
        param1: String?,
        param2: String?,
        fileUrl: String,
    ) {
        // The URL is the fourth success argument; the two preceding strings are not used here.
        uploader.handleRawChunk(fileUrl, true)
        host.mainHandler.post(
            ChatResponseTask(
                flag,
                host,
                fileUrl,
                fileInfo,
                taskId,
                startTime,
            )
        )
    }

    override fun onFailure(
        request: EventSource,
        error: Throwable?,
        response: Response?,
    ) {
        // statusCode is null when no ErrorResponse came back, for example on a failure before any
        // response.
        uploader.reportError(
            code = response?.code,
            e = error,
        )
        // Cleared before posting, so active already reads false when ErrorDisplayTask later runs
        // on the handler.
        active.element = false
        host.mainHandler.post(
            ErrorDisplayTask(
                host,
                taskId,
                response,
                error,
                fileInfo,
            )
        )
    }
}
