/*
 * Receiver form of isAutoAgentMessage, as the chat's lazy/function-key helpers call it.
 */
package chat

/** True when this item's model type or agent model type is the auto agent. */
fun ChatItem.isAutoAgentMessage(): Boolean = isAutoAgentMessage(this)
