/*
 * Builds ThinkingInteractionContext values for feature tasks and chat messages. Both
 * functions first look up a context already registered through InteractionAnalytics aliases and
 * InteractionContextRegistry, and return it unchanged if found. Only when that lookup fails do
 * they assemble a fresh context from the request id, function name and chat item.
 */
package app.chat.support

import chat.ChatItem
import chat.ModelType
// The turn store and the analytics lookups under the names this file uses: aliases and function
// names live in ChatTurnHelper, the stored contexts in EventTracker, a turn id in a ChatStreamHandler.
import app.chat.support.ChatStreamHandler as ChatMessage
import app.chat.support.ChatTurnHelper as InteractionAnalytics
import app.chat.support.EventTracker as InteractionContextRegistry

internal fun featureTaskContext(
    requestMessageId: String?,
    function: String,
    outputKey: String?,
): ThinkingInteractionContext {
    if (requestMessageId != null) {
        // A context stored under the "request:<id>" alias wins outright, so none of the fields
        // below override it.
        InteractionContextRegistry.decodeEvent(
            InteractionAnalytics.getOutputAlias("request:$requestMessageId"),
        )?.let { return it }
    }
    val normalizedFunctionName = InteractionAnalytics.resolveFunctionName(function)
    // An explicit outputKey wins; otherwise request "42" becomes "result:42", and with neither
    // value it stays null.
    val resolvedOutputKey = outputKey ?: requestMessageId?.let { "result:$it" }
    // A blank function name or the literal text "null" yields no capabilityId.
    val capabilityId = function.trim().takeIf { it.isNotEmpty() && it != "null" }
    return ThinkingInteractionContext(
        scene = "feature_task",
        outputKey = resolvedOutputKey,
        featureName = normalizedFunctionName,
        modelName = normalizedFunctionName,
        capabilityId = capabilityId,
    )
}

internal fun messageContext(
    chatItem: ChatItem?,
    functionName: String?,
): ThinkingInteractionContext {
    val requestMsgId = chatItem?.content?.msgId?.takeIf { it.isNotBlank() }
    // The turn id, wrapped as a ChatMessage, is tried before the request alias; only one candidate
    // is decoded.
    val initialContext =
        chatItem?.analyticsTurnId?.let(::ChatMessage)
            ?: requestMsgId?.let { InteractionAnalytics.getOutputAlias("request:$it") }

    initialContext?.let { InteractionContextRegistry.decodeEvent(it) }?.let { return it }

    val normalizedFunctionName = functionName?.let { InteractionAnalytics.resolveFunctionName(it) }
    val modelType = chatItem?.modelType
    // Only a plain message is "chat", meaning no function name and a model other than TYPE_AAG or
    // TYPE_GEMINI_2_5_IMAGE. With scene "chat", a non-blank modelId also sets modelChannel to
    // "general".
    val scene =
        if (functionName == null &&
            modelType != ModelType.TYPE_AAG &&
            modelType != ModelType.TYPE_GEMINI_2_5_IMAGE
        ) {
            "chat"
        } else {
            "feature_task"
        }

    return ThinkingInteractionContext(
        scene = scene,
        taskKey = chatItem?.analyticsSessionId,
        outputKey = requestMsgId?.let { "result:$it" },
        featureName = normalizedFunctionName,
        modelName = normalizedFunctionName ?: modelType?.let { InteractionAnalytics.displayName(it) },
        modelId =
            InteractionAnalytics.resolveModelName(
                // The model, whether the turn thinks (the name's reasoning flag), and whether an
                // assistant or an agent answered, which reports no model name.
                modelType,
                chatItem?.isThinking == true,
                chatItem?.assistant != null || chatItem?.agentModelType != null,
            ),
        sessionId = chatItem?.analyticsSessionId,
        turnId = chatItem?.analyticsTurnId,
        capabilityId =
            functionName?.trim()?.takeIf { it.isNotEmpty() && it != "null" }
                ?: InteractionAnalytics.toFeatureKey(modelType),
    )
}

/** The two builders under the name the screens call them by. */
object InteractionContextFactory {
    @JvmStatic
    fun messageContext(chatItem: ChatItem?, functionName: String?): ThinkingInteractionContext =
        app.chat.support.messageContext(chatItem, functionName)

    @JvmStatic
    fun create(chatItem: ChatItem?, functionName: String?): ThinkingInteractionContext =
        app.chat.support.messageContext(chatItem, functionName)

    @JvmStatic
    fun featureTaskContext(requestMessageId: String?, function: String, outputKey: String?): ThinkingInteractionContext =
        app.chat.support.featureTaskContext(requestMessageId, function, outputKey)
}
