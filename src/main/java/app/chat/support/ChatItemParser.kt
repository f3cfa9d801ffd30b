/*
 * Reads the conversation items stored in a chat message row's content, under the name the
 * generate tasks use; the parsing is GsonUtils.mergeChatItemList's.
 */
package app.chat.support

import chat.ChatItem

object ChatItemParser {
    /** The items of the stored json, or an empty list when it is empty or cannot be parsed. */
    suspend fun parseChatItems(json: String): List<ChatItem> = GsonUtils.mergeChatItemList(json)
}
