/*
 * Sends chat interaction analytics through eventLogger, each event with a parameter map that
 * starts with the scene. Per-turn and per-task state (first-action flags and counters) is read
 * from an in-memory cache, then from fallbackStore, and is written to both the cache and
 * persistentStore. Methods that read and then update that state are synchronized, so concurrent
 * calls cannot read the same old value. Blank strings and the literal text null count as absent
 * throughout.
 */
package app.chat.support

class AnalyticsTracker(
    private val fallbackStore: ValueMapper,
    private val persistentStore: MmkvStringWriter,
    private val eventLogger: TrackEventFunction,
) {
    private val memoryCache = BoundedLruMap(
        initialCapacity = 32,
        loadFactor = 0.75f,
        accessOrder = true,
    )

    @Synchronized
    fun trackResultAction(
        context: ThinkingInteractionContext,
        actionType: String,
        outputModality: String?,
    ) {
        val actionKey = context.turnId.trimmedOrNull() ?: context.outputKey.trimmedOrNull()
        val storageKey = actionKey?.let { "action:$it" }
        // firstAction is true only when a turn or output key exists and its marker is not stored
        // yet. The first call for turn t1 reports true and later calls for t1 report false.
        // Without either key it is false and nothing is stored.
        val firstAction = storageKey != null && getStoredValue(storageKey) != "1"
        if (storageKey != null) {
            putStoredValue(storageKey, "1")
        }

        val params = context.baseParams()
        context.capabilityId.trimmedOrNull()?.let { params["capability_id"] = it }
        context.featureName.trimmedOrNull()?.let { params["feature_id"] = it }
        context.scene.resolveModelType(context.modelChannel)?.let { params["model_type"] = it }
        context.generalChatModelId()?.let { params["model_id"] = it }
        params["output_modality_list"] = listOf(outputModality.trimmedOrNull() ?: "other")
        params["action_type"] = actionType
        params["output_index"] = 1
        params["is_first_action"] = firstAction
        sendEvent("result_action", params)
    }

    fun trackAttachmentAdd(
        context: ThinkingInteractionContext,
        attachmentType: String,
        attachmentSource: String,
        attachmentCount: Int,
        isLimitReached: Boolean,
        fileName: String?,
        fileSize: Long?,
    ) {
        val params = context.baseParams()
        params["feature_id"] = context.featureName.trimmedOrNull() ?: "other"
        params["attachment_type"] = attachmentType
        params["attachment_source"] = attachmentSource
        params["attachment_count"] = attachmentCount.coerceAtLeast(0)
        params["is_limit_reached"] = isLimitReached
        // File type and size are reported only for a single attachment, or when the limit was hit
        // with none added.
        if (attachmentCount == 1 || (isLimitReached && attachmentCount == 0)) {
            fileName.trimmedOrNull()?.lowercase()?.let { params["file_type"] = it }
            // Negative sizes are dropped rather than reported.
            fileSize?.takeIf { it >= 0L }?.let { params["file_size"] = it }
        }
        sendEvent("attachment_add", params)
    }

    fun trackPermissionResult(
        scene: String,
        permissionType: String?,
        granted: Boolean,
        showRequestDenied: Boolean,
    ) {
        sendEvent(
            trackingName = "auth_result",
            params = mapOf(
                "scene" to scene,
                "permission_type" to permissionType,
                "auth_result" to when {
                    granted -> "granted"
                    showRequestDenied -> "denied"
                    else -> "denied_forever"
                },
            ),
        )
    }

    fun trackInputState(
        scene: String,
        state: String?,
        durationMs: Long,
        turnIndex: Long,
    ) {
        sendEvent(
            trackingName = "input_state",
            params = mapOf(
                "scene" to scene,
                "input_modality_list" to listOf("voice"),
                "state" to state,
                "duration_ms" to durationMs.coerceAtLeast(0L),
                "turn_index" to turnIndex.coerceAtLeast(1L),
            ),
        )
    }

    @Synchronized
    fun trackParamChange(
        context: ThinkingInteractionContext,
        paramType: String,
        newValue: String?,
        oldValue: String?,
    ) {
        // No event is sent when the new value is blank or equals the trimmed old value.
        val paramValue = newValue.trimmedOrNull() ?: return
        if (paramValue == oldValue.trimmedOrNull()) {
            return
        }

        val taskKey = context.taskKey.trimmedOrNull()
        val params = context.baseParams()
        params["feature_id"] = context.featureName.trimmedOrNull() ?: "other"
        params["param_type"] = paramType
        params["param_value"] = paramValue
        oldValue.trimmedOrNull()?.let { params["from_value"] = it }
        context.scene.resolveModelType(context.modelChannel)?.let { params["model_type"] = it }
        // Counted per task and parameter type; without a task key the count is 1 and nothing is
        // stored.
        params["change_count"] = taskKey?.let { incrementCounter("param:$it:$paramType") } ?: 1L
        sendEvent("param_change", params)
    }

    @Synchronized
    fun trackTurnRegenerate(context: ThinkingInteractionContext) {
        val turnKey = context.turnId.trimmedOrNull() ?: context.outputKey.trimmedOrNull()
        val params = context.baseParams()
        context.capabilityId.trimmedOrNull()?.let { params["capability_id"] = it }
        params["agent_session_id"] = context.sessionId.trimmedOrNull() ?: "other"
        params["turn_id"] = context.turnId.trimmedOrNull() ?: "other"
        context.scene.resolveModelType(context.modelChannel)?.let { params["model_type"] = it }
        context.generalChatModelId()?.let { params["model_id"] = it }
        // Counted per turn, or per output key, so repeated regenerations report 1, 2, 3 and so on.
        params["regenerate_index"] = turnKey?.let { incrementCounter("regenerate:$it") } ?: 1L
        sendEvent("turn_regenerate", params)
    }

    private fun getStoredValue(key: String): String? {
        memoryCache[key]?.let { return it }
        // Read failures and non-String values give null, which callers treat as never stored.
        return runCatching { fallbackStore.read(key) as? String }.getOrNull()
    }

    private fun putStoredValue(key: String, value: String) {
        memoryCache[key] = value
        // Persistence failures are ignored, and the cached value still applies within this
        // instance.
        runCatching { persistentStore.write(key, value) }
    }

    private fun incrementCounter(key: String): Long {
        // A missing or unparsable value starts from 0, and clamping keeps the +1 from overflowing.
        // A stored 2 gives 3, and a stored -5 gives 1.
        val nextValue = (getStoredValue(key)?.toLongOrNull() ?: 0L)
            .coerceIn(0L, Long.MAX_VALUE - 1L) + 1L
        putStoredValue(key, nextValue.toString())
        return nextValue
    }

    fun sendEvent(trackingName: String, params: Map<String, Any?>) {
        // Logger exceptions are caught, so tracking never throws into the caller.
        runCatching { eventLogger.invoke(trackingName, params) }
    }

    private fun ThinkingInteractionContext.baseParams(): MutableMap<String, Any?> {
        // A linked map keeps scene as the first parameter in insertion order.
        return linkedMapOf<String, Any?>("scene" to scene)
    }

    private fun ThinkingInteractionContext.generalChatModelId(): String? {
        val id = modelId.trimmedOrNull() ?: return null
        // The model id is reported only for the general channel of the chat scene.
        if (scene == "chat" && modelChannel == "general") {
            return id
        }
        return null
    }

    companion object {
        private fun String?.trimmedOrNull(): String? {
            // " abc " becomes abc, while "  " and " null " become null.
            val value = this?.trim()?.takeIf { value ->
                value.isNotEmpty() && value != "null"
            }
            return value
        }
    }
}

/** The model_type property for a scene and its model channel (ModalityUtils). */
private fun String.resolveModelType(modelChannel: String?): String? = resolveModelType(this, modelChannel)

/** The stored per-turn value for key (ValueMapper reads the "thinking_turns" store). */
private fun ValueMapper.read(key: String): Any? = invoke(key)

/** Writes key = value to the "thinking_turns" store (MmkvStringWriter). */
private fun MmkvStringWriter.write(key: String, value: String) {
    invoke(key, value)
}
