/*
 * Downloads an AAG image through the holder, stores the saved file's absolute path on the
 * response, and then posts a CachedImageLoader to the image view. If any step throws, it posts a
 * ResultCheckRunnable instead.
 */
package app.chat

import chat.ChatItem
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse

/**
 * 下载远程 AAG 图片的协程体
 */
fun downloadAagImage(
    holder: AAGViewHolder,
    fileName: String,
    response: GetAnswerResponse,
    url: String,
    item: ChatItem,
    originUrl: String,
    downloadTimerId: Long
) {
    try {
        val file = holder.downloadImageToGallery(fileName)
        val localPath = file.absolutePath
        response.setImagePath(localPath)
        holder.imageLoader.cancel()
        val binding = holder.binding
        // View.post runs the loader on the UI thread, so view updates happen off this caller's
        // thread.
        binding.image.post(
            CachedImageLoader(
                holder,
                url,
                item,
                file,
                originUrl,
                downloadTimerId
            )
        )
    } catch (e: Exception) {
        e.printStackTrace()
        holder.binding.image.post(ResultCheckRunnable(holder, url, item))
    }
}
