/*
 * ApeRequestUtil's hairstyle calls in the form HairStyleActivity makes them (named task /
 * imageFile / prompt / gender / thumbnailUrl, and persist for the poll flag), handed on to the
 * members that do the work.
 */
package app.ape

import android.content.Context
import app.chat.support.ChatStreamHandler
import com.lansalix.ai.chat.ui.ape.hairstyle.HairStyleActivity
import imageutil.ImageUtils
import java.io.File

/**
 * Submits a change_hairstyle job for the style id prompt, which the job carries as its template
 * id (tempId). thumbnailUrl is sent as the tracked resource title when set. The job takes no
 * gender entry, so a gender the caller passes is not sent.
 */
fun ApeRequestUtil.startChangeHairstyle(
    task: ApeGenerateTask,
    imageFile: File?,
    prompt: Int,
    @Suppress("UNUSED_PARAMETER") gender: String?,
    thumbnailUrl: String?,
) = startChangeHairstyle(task, imageFile, prompt, null, trackId = thumbnailUrl)

/** Polls requestId again; persist is the poll's savePending flag (false for a screen's own request). */
fun ApeRequestUtil.getImageServeResult(task: ApeGenerateTask, requestId: String, persist: Boolean) =
    getImageServeResult(task, requestId, back = persist)

/**
 * Fetches a hairstyle result into a local file: source is the result's url (or a prepared
 * demo entry, which downloadFile also takes as a local path). Returns cached with the url and
 * the local path filled in, or null when there is nothing to fetch or the download fails; a
 * failed download is reported to handler with the download error code (-99), as the ape task
 * does for its own results.
 */
suspend fun ApeRequestUtil.waitAndFetch(
    context: Context,
    source: String?,
    cached: HairStyleActivity.CachedResult,
    handler: ChatStreamHandler,
): HairStyleActivity.CachedResult? {
    if (source.isNullOrEmpty()) return null
    val file = ImageUtils.downloadFile(context, "ape_result", source)
    if (file == null) {
        handler.reportError(-99)
        return null
    }
    return cached.copy(url = cached.url ?: source, localPath = file.absolutePath)
}
