/*
 * Resolves the media a stored AI video result shows (AvgVideoResultActivity's InitDataLambda runs it
 * on the record GenerateResultHistory loads): the filter keeps its picture in the answer's
 * imagePath, the other functions their video in audioUrl, and the launch path stands in when the
 * answer has none. A remote file is downloaded first and its local path written back into the
 * item, so the record is saved and later opens from the file.
 */
package avg

import app.chat.support.VideoDownloader
import chat.ChatItem
import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity
import com.lansalix.ai.chat.ui.result.ResultCallback
import imageutil.ImageUtils

suspend fun resolveRecord(
    activity: AvgVideoResultActivity,
    item: ChatItem,
    originalPath: String,
    func: String,
): ResultCallback.Result {
    val response = item.answerResponse
    val isImage = activity.getMediaType(item, originalPath, func) == AvgVideoResultActivity.MediaType.IMAGE
    val stored = (if (isImage) response?.imagePath else response?.audioUrl)
        ?.takeIf { it.isNotEmpty() } ?: originalPath
    if (!activity.isRemotePath(stored)) {
        return ResultCallback.Result(stored, false)
    }
    // A failed download keeps showing the remote path and leaves the item as it is.
    val file = if (isImage) {
        ImageUtils.downloadFile(activity, activity.imageDir, stored)
    } else {
        VideoDownloader.download(activity, "avg", stored, false, null)
    }
    val local = file?.absolutePath ?: return ResultCallback.Result(stored, false)
    return ResultCallback.Result(local, activity.updateLocalPath(item, local, func))
}
