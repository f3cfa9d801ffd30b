/*
 * The coroutine body LoadImageTask launches on the IO dispatcher for a remote image row: it
 * downloads the picture into the gallery folder (ImageMessageViewHolder.downloadImageToGallery),
 * stores the saved file's path on the response, and then, on the image view's thread, binds the
 * local file and its description through the holder. A failed download shows the row's
 * placeholder (regenerate) state instead.
 */
package app.chat

import chat.ChatItem
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * [prompt] is the holder's message id for this load (bindLocalImage drops the result once the
 * holder is bound to another message); [userToken] and [startTime] (epoch seconds) identify the
 * load that was started. [completion] is the slot of the compiled coroutine form and is unused.
 */
class DownloadAagImageCoroutine(
    val holder: ImageMessageViewHolder,
    val url: String,
    val response: GetAnswerResponse,
    val prompt: String,
    val item: ChatItem,
    val userToken: String,
    val startTime: Long,
    completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        try {
            val file = ImageMessageViewHolder.downloadImageToGallery(holder, url)
            val localPath = file.absolutePath
            response.imagePath = localPath
            holder.binding.imageView.post {
                holder.bindLocalImage(item, prompt, localPath)
                holder.showPicDesc(item)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            holder.binding.imageView.post { holder.showPlaceholder(item) }
        }
        return Unit
    }
}
