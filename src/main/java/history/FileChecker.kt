/*
 * File and history access of the AI designer result loader: whether the result's source picture
 * is still on disk, and the write-back when a result is opened. Like the other result screens
 * (GenerateResultHistory, ImageFunctionResultActivity), an opened result whose generate status is
 * not "1" is set to 1 and the message is saved, so the history list no longer marks it as new.
 */
package history

import app.chat.support.GsonUtils
import app.ui.callbacks.AidResultArgs
import chat.ChatItem
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import java.io.File

open class FileChecker {

    /** A non-blank path naming an existing file. */
    open fun sourceFileExists(path: String?): Boolean = !path.isNullOrBlank() && File(path).isFile

    /**
     * Marks the opened result (the item whose answer has sourceMessageId) as seen and saves the
     * message; an item already at "1", or no such item, writes nothing. Runs on the caller's
     * thread, which the loader keeps off the main thread.
     */
    open fun persistHistory(
        entity: ChatMessageEntity,
        history: List<ChatItem>,
        args: AidResultArgs,
        sourceMessageId: String?,
    ) {
        if (sourceMessageId.isNullOrBlank()) return
        val answer = history.lastOrNull { it.content?.msgId == sourceMessageId }?.content ?: return
        if (answer.resolvedGenerateStatus() == "1") return
        answer.updateGenerateStatus(1)
        entity.messageContent = GsonUtils.toJson(history)
        ChatMessageEntity.update(entity)
    }
}
