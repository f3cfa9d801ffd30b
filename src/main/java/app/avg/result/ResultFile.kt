/*
 * Path helpers for video results: remote URLs become local files by download or from a cache, and
 * other paths pass through unchanged. resolveRecord picks the method through pathKind and updates
 * the record only when the path changed.
 */
package app.avg.result

import android.app.ApplicationExitInfo
import imageutil.ImageUtils
import app.chat.support.CachedFileLoader
import chat.ChatItem
import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity
import com.lansalix.ai.chat.ui.result.ResultCallback

suspend fun AvgVideoResultActivity.resolveLocalPath(path: String): String {
    return if (isHttpUrl(path)) {
        // A failed download, which gives a null file, falls back to the original URL.
        ImageUtils.downloadFile(selfActivity, imageDir, path)?.absolutePath ?: path
    } else {
        path
    }
}

suspend fun AvgVideoResultActivity.resolveCachedPath(path: String): String {
    return if (isHttpUrl(path)) {
        CachedFileLoader.getCachedFile(selfActivity, imageDir, path, false, FileProgressCallback(0))
            ?.absolutePath ?: path
    } else {
        path
    }
}

fun Any?.asExitInfo(): ApplicationExitInfo = this as ApplicationExitInfo

suspend fun ResultCallback.resolveRecord(
    item: ChatItem,
    value: String,
    source: String,
): ResultCallback.ResolvedPath {
    val resolved =
        when (pathKind(item, value, source).ordinal) {
            0 -> fetchPath(value)
            1 -> fetchCachedPath(value)
            else -> throw NoWhenBranchMatchedException()
        }
    // For example, a URL resolved to a local file differs from the input, so updateRecord runs; a
    // local path comes back equal, giving reported false.
    val reported = if (resolved != value) updateRecord(item, resolved, source) else false
    return ResultCallback.ResolvedPath(resolved, reported)
}
