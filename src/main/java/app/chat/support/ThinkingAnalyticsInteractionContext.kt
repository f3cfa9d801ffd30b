/*
 * Value object carrying the analytics fields for one chat or feature interaction.
 */
package app.chat.support

data class ThinkingInteractionContext(
    val scene: String = "other",
    val sessionId: String? = null,
    val turnId: String? = null,
    val featureName: String? = null,
    val modelName: String? = null,
    val modelId: String? = null,
    val modelChannel: String? = modelId?.takeIf { scene == "chat" && it.isNotBlank() }?.let { "general" },
    val capabilityId: String? = null,
    val taskKey: String? = null,
    val outputKey: String? = null,
    val chatSessionId: String? = null,
    val chatTurnId: String? = null,
) {
    /**
     * The form the Java callers use (that of the defaults constructor): nine values and a mask in
     * which bit i set means parameter i takes its default. outputKey and the chat ids keep theirs.
     */
    constructor(
        scene: String, sessionId: String?, turnId: String?, featureName: String?, modelName: String?,
        modelId: String?, modelChannel: String?, capabilityId: String?, taskKey: String?, mask: Int,
    ) : this(
        scene = if (mask and 1 != 0) "other" else scene,
        sessionId = if (mask and 2 != 0) null else sessionId,
        turnId = if (mask and 4 != 0) null else turnId,
        featureName = if (mask and 8 != 0) null else featureName,
        modelName = if (mask and 16 != 0) null else modelName,
        modelId = if (mask and 32 != 0) null else modelId,
        modelChannel = if (mask and 64 != 0) {
            (if (mask and 32 != 0) null else modelId)
                ?.takeIf { (if (mask and 1 != 0) "other" else scene) == "chat" && it.isNotBlank() }?.let { "general" }
        } else {
            modelChannel
        },
        capabilityId = if (mask and 128 != 0) null else capabilityId,
        taskKey = if (mask and 256 != 0) null else taskKey,
    )
}
