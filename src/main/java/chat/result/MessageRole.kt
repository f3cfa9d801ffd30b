/*
 * Who a ChatSnapshot comes from: the preset first message of a result chat, the user's question,
 * or the generated answer. Stored by name; the action buttons branch on the ordinal in this order.
 */
package chat.result

enum class MessageRole {
    INITIAL,
    QUESTION,
    ANSWER,
}
