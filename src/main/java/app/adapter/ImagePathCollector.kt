/*
 * Builds the list of image paths shown across a ChatActions' message items, returning nothing on
 * the history screen. For each message the photoPaths list takes precedence; only when it is null
 * or empty does the single content imagePath get used, so a message contributes either all its
 * photo paths or at most one path.
 */
package app.adapter

import android.text.TextUtils
import com.lansalix.ai.chat.ui.activity.HistoryChatActivity
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * 从聊天消息中收集所有图片路径
 */
class ImagePathCollector(
    p1: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(p1, receiver, owner, name, signature, flags), () -> Any? {

    /**
     * 从所有聊天消息中收集图片路径列表，历史聊天页面返回空列表
     *
     * @return 包含所有图片路径的列表
     */
    override fun invoke(): List<String> {
        val chatActions = receiver as ChatActions
        // On the history screen the collector always returns an empty list, whatever the messages
        // hold.
        if (chatActions.context is HistoryChatActivity) {
            return emptyList<String>()
        }
        val imagePaths = mutableListOf<String>()

        val messages = chatActions.items
        for (message in messages) {
            // 收集photoPaths中的所有路径
            if (!message.photoPaths.isNullOrEmpty()) {
                // Example: photoPaths ["a","b"] plus imagePath "c" yields "a","b" only; "c" is
                // ignored.
                imagePaths.addAll(message.photoPaths!!)
            } else if (!TextUtils.isEmpty(message.content?.imagePath)) {
                // Reached only when photoPaths is empty or null and imagePath is neither null nor
                // empty.
                imagePaths.add(message.content?.imagePath!!)
            }
        }

        return imagePaths
    }
}
