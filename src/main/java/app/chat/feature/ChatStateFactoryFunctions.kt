/*
 * Builds lazy holders for a chosen thread-safety mode, and picks a chat's function key string from
 * its model type and messages.
 */
package app.chat.feature

import chat.ChatItem
import chat.ModelType
import chat.isAutoAgentMessage

/**
 * Creates the lazy implementation that matches the given thread-safety mode.
 */
fun <T> createByMode(
    mode: LazyThreadSafetyMode,
    initializer: () -> T
): Lazy<T> = when (mode) {
    LazyThreadSafetyMode.SYNCHRONIZED -> SynchronizedLazyImpl(initializer)
    LazyThreadSafetyMode.PUBLICATION -> SafePublicationLazyImpl(initializer)
    LazyThreadSafetyMode.NONE -> UnsafeLazyImpl(initializer)
}

/**
 * Creates a synchronized lazy value.
 */
fun <T> lazyValue(initializer: () -> T): Lazy<T> =
    SynchronizedLazyImpl(initializer)

/**
 * Returns "func_nano_banana" only when neither the model type nor any message is auto-agent and
 * the last item or the model type is Gemini 2.5 image; otherwise it returns "func_aag".
 */
fun resolveFunctionKey(
    modelType: ModelType?,
    messages: List<ChatItem>,
    last: ChatItem?
): String {
    if (modelType == ModelType.TYPE_AGENT_AUTO) return "func_aag"
    if(messages.any { it.isAutoAgentMessage()}) return "func_aag"
    if (last?.modelType == ModelType.TYPE_GEMINI_2_5_IMAGE || modelType == ModelType.TYPE_GEMINI_2_5_IMAGE) {
        return "func_nano_banana"
    }
    return "func_aag"
}
