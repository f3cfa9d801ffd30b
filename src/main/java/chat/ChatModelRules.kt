/*
 * Picks and enforces a conversation's model scope: resolveModelScope scans the messages for a
 * ChatSyncEvent, and isModelAllowed checks a candidate model against it.
 */
package chat

/**
 * Determines which model scope the conversation is locked to, based on the
 * messages that are not skipped below.
 */
fun resolveModelScope(messages: List<ChatItem>): ChatSyncEvent {
    var hasNonAutoMessage = false
    for (msg in messages) {
        when (msg.type) {
            // These types never affect the result, so a list of only user requests yields
            // ALL_MODELS.
            MessageType.TYPE_USER_REQUEST,
            MessageType.TYPE_QUOTE_USER_REQUEST,
            MessageType.TYPE_ANDROID_WITHOUT_STT_USER_REQUEST,
            MessageType.TYPE_SELF_QUESTION,
            MessageType.TYPE_USER_REQ_PDF,
            MessageType.TYPE_TOP_SHOW,
            -> continue

            else -> {
                // The first auto-agent message returns AUTO_ONLY at once, even if non-auto
                // messages came before it.
                if (isAutoAgentMessage(msg)) {
                    return ChatSyncEvent.AUTO_ONLY
                }
                hasNonAutoMessage = true
            }
        }
    }
    return if (hasNonAutoMessage) ChatSyncEvent.NON_AUTO_ONLY else ChatSyncEvent.ALL_MODELS
}

fun isAutoAgentMessage(message: ChatItem?): Boolean {
    return message?.modelType == ModelType.TYPE_AGENT_AUTO ||
        message?.agentModelType == ModelType.TYPE_AGENT_AUTO
}

fun isModelAllowed(
    lockedScope: ChatSyncEvent?,
    modelType: ModelType?,
): Boolean {
    // A null scope allows every model, the same as ALL_MODELS.
    return when (lockedScope) {
        ChatSyncEvent.AUTO_ONLY -> modelType == ModelType.TYPE_AGENT_AUTO
        ChatSyncEvent.NON_AUTO_ONLY -> modelType != ModelType.TYPE_AGENT_AUTO
        ChatSyncEvent.ALL_MODELS, null -> true
    }
}

/** The rules above under the name the history and picker code call them by. */
object ChatModelRules {
    @JvmStatic
    fun resolveModelScope(messages: List<ChatItem>): ChatSyncEvent = chat.resolveModelScope(messages)

    @JvmStatic
    fun isModelAllowed(lockedScope: ChatSyncEvent?, modelType: ModelType?): Boolean =
        chat.isModelAllowed(lockedScope, modelType)
}
