/*
 * AidResultChatManager tracks a result-chat answer through AnswerTracker: it is the turn helper
 * ChatTurnHelper, whose output handlers (ChatStreamHandler) are kept under alias keys such as
 * "result_answer:<answer id>". TrackEvent is the turn input a feature task starts with.
 */
package app.chat.support

internal typealias AnswerTracker = ChatTurnHelper

/**
 * The turn input of a feature task: scene, feature name, input kinds, prompt, image count, feature
 * name again, model id, whether context was used, fallback model id and the capability (feature
 * type) it runs.
 */
fun TrackEvent(
    scene: String,
    modelName: String?,
    inputTypes: Set<String>,
    text: String?,
    attachmentCount: Int,
    featureName: String?,
    modelId: String?,
    contextUsed: Boolean,
    fallbackModelId: String?,
    capabilityId: String?,
): ThinkingAnalyticsTurnInput = ThinkingAnalyticsTurnInput(
    scene = scene,
    modelName = modelName,
    modalities = inputTypes.toList(),
    text = text,
    attachmentCount = attachmentCount,
    featureName = featureName,
    modelId = modelId,
    contextUsed = contextUsed,
    fallbackModelId = fallbackModelId,
    capabilityId = capabilityId,
)
