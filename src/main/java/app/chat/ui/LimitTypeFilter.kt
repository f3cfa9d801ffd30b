/*
 * Predicate that is true only for chat items whose type is TYPE_LIMITS.
 */
package app.chat.ui

object LimitTypeFilter : (ChatItem) -> Boolean {
    override fun invoke(chatItem: ChatItem): Boolean {
        return chatItem.type == MessageType.TYPE_LIMITS
    }
}
