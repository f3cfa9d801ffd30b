/*
 * The stored chat message under the names com/lansalix/ai/chat/utils/GsonUtils reads it by: its
 * ChatItemDeserializer builds the twenty fields of chat.ChatItem in constructor order from the
 * short keys "a" to "t" (content, type, ..., agent model type), so ChatMessage is chat.ChatItem and
 * its message type is chat.MessageType.
 */
package pb

typealias ChatMessage = chat.ChatItem

typealias MessageType = chat.MessageType
