/*
 * The model scope a conversation is locked to (resolveModelScope): only the auto agent, any model
 * but the auto agent, or every model.
 */
package chat

enum class ChatSyncEvent {
    ALL_MODELS,
    AUTO_ONLY,
    NON_AUTO_ONLY,
}
