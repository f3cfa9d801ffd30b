/*
 * Finds which chat item of a stored AI designer message is the result the screen shows: the item
 * whose answer id is the result shown last (historyKey, empty on the first load), otherwise the
 * last item whose answer image is the launch arguments' result image (as the image result screen
 * picks its item). -1 when none matches.
 */
package app.ui.callbacks

import chat.ChatItem

object ResultIndexFinder {
    @JvmStatic
    fun indexOfResult(args: AidResultArgs, history: List<ChatItem>, historyKey: String): Int {
        if (historyKey.isNotBlank()) {
            val byKey = history.indexOfLast { it.content?.msgId == historyKey }
            if (byKey >= 0) return byKey
        }
        val path = args.resultImagePath
        return history.indexOfLast { item ->
            val answer = item.content
            answer != null && (answer.imagePath == path || answer.resultImage == path)
        }
    }
}
