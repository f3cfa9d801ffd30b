/*
 * The chat screen's name for the model scope of a conversation (ChatFragment.syncMessages): the
 * scope resolveModelScope reads from the whole item list, which the title's model choices follow.
 */
package chat

object ChatSyncEventHelper {
    fun fromItems(items: List<ChatItem>): ChatSyncEvent = resolveModelScope(items)
}
