/*
 * Tracks one analytics state per chat turn and emits output success, failure and interrupt events
 * from it. startTurn creates the state, and the other methods look it up, copy it with new flags
 * and save it before tracking, which limits success and failure to one event per turn. State lives
 * in an in-memory cache, is written through to stateWriter, and persistentStore is the read
 * fallback on a cache miss. Every public method is synchronized on the instance, so
 * read-modify-save steps never interleave.
 */
package app.chat.support

import app.callbacks.VoiceStyleSaver
import com.lansalix.ai.chat.utils.ThinkingAnalyticsOutputState
import com.lansalix.ai.chat.utils.ThinkingAnalyticsTurn

/**
 * Tracks per-turn output state and reports output analytics.
 */
internal class TurnTracker2(
    private val persistentStore: VoiceStyleSaver,
    private val stateWriter: OutputStateWriter,
    private val tracker: PropertyEventTracker,
    private val clockId: String
) {

    private val stateMemoryCache = LruMap(32, 0.75f, true)

    @Synchronized
    fun startTurn(turn: ThinkingAnalyticsTurn, input: ThinkingAnalyticsTurnInput) {
        val now = nowMs()
        val elapsed = nowElapsedMs()
        // Only known input modalities are kept, so ["voice","sticker"] becomes ["voice"]. If none
        // remain, the list stored is ["other"].
        val cachedInputModalities = input.modalities.filter { inputModalities.contains(it) }.toList()
        val state = ThinkingAnalyticsOutputState(
            turn = turn,
            scene = input.scene,
            modelName = input.modelName,
            selectedModelId = input.modelId.trimToNull().takeIf { input.scene == "chat" && input.modelChannel == "general" },

            featureName = input.featureName,
            startedAt = now,
            startedElapsed = elapsed,
            clockId = clockId,
            inputModalityList = cachedInputModalities.ifEmpty { listOf("other") },
            modelChannel = input.modelChannel,
            capabilityId = input.capabilityId.trimToNull()
        )
        saveState(state)
    }

    @Synchronized
    fun reportSuccess(outputCount: Int, messageUserId: String?, timeList: List<String>) {
        // Returns early once the turn is cancelled or completed or already has a first latency.
        // Saving firstLatency below is what blocks a second success event.
        val current = getState(messageUserId) ?: return
        if (current.cancelled || current.completed || current.firstLatency != null) return
        val now = nowMs()
        val elapsed = nowElapsedMs()
        // With a matching clockId, startedElapsed 1000 and an elapsed time of 1450 give 450 ms.
        // With a different clockId, the wall-clock difference is used instead. Both are clamped at
        // zero.
        val latency = if (current.clockId == clockId) {
            (elapsed - current.startedElapsed).coerceAtLeast(0L)
        } else {
            (now - current.startedAt).coerceAtLeast(0L)
        }
       val modalities = timeList.filter { it in outputModalities }.toList()
        // Nothing is saved when no recognised output modality is present or outputCount is zero or
        // less, so a later call for the same turn can still report success.
        if (modalities.isEmpty() || outputCount <= 0) return

        val updated = current.copy(firstLatency = latency)
        saveState(updated)
        val properties = buildBaseProperties(updated).apply {
            put("turn_index", updated.turn.index)
            getChatModelId(updated)?.let { put("model_id", it) }
            put("output_modality_list", modalities)
            put("output_count", outputCount)
        }
        track("turn_output_success", properties)
    }

    @Synchronized
    fun reportFailure(messageUserId: String?, failureReason: String?, failureMark: Boolean) {
        val current = getState(messageUserId) ?: return
        if (current.cancelled || current.failed || current.completed) return
        // The server code stored by updateServerError wins. Otherwise failureReason is used unless
        // it is "0" or "200".
        val errorCode = current.serverErrorCode.trimToNull()
            ?: failureReason.trimToNull()?.takeIf { it != "0" && it != "200" }
        // With no code, no server error flag and no failureMark, the call is ignored. For example,
        // failureReason "200" on its own reports nothing.
        if (errorCode == null && !current.serverReturnedError && !failureMark) return
        val updated = current.copy(
            failed = true
        )
        saveState(updated)

        val properties = buildBaseProperties(updated).apply {
            put(
                "input_modality_list",
                when {
                    // States that lack inputModalityList fall back to the single
                    // legacyInputModality, which is still mapped to "other" when unknown.
                    updated.inputModalityList != null -> {
                        updated.inputModalityList.ifEmpty { listOf("other") }
                    }

                    updated.legacyInputModality != null -> {
                        listOf(updated.legacyInputModality.takeIf { it in inputModalities } ?: "other")
                    }

                    else -> listOf("other")
                }
            )
            // A call reaches this point without a code only through serverReturnedError or
            // failureMark, and such a failure is sent as "other".
            put("error_code", errorCode ?: "other")
            getChatModelId(updated)?.let { put("model_id", it) }
        }
        track("turn_output_fail", properties)
    }

    @Synchronized
    fun reportInterrupt(messageUserId: String?, vadInterrupt: Boolean) {
        val current = getState(messageUserId) ?: return
        // A VAD interrupt bypasses every guard and can be reported repeatedly. Other interrupts
        // are skipped once the turn is interrupted or cancelled, or failed before any output
        // arrived.
        if (
            (!vadInterrupt && current.interrupted) ||
            (!vadInterrupt && current.cancelled) ||
            (!vadInterrupt && current.failed && current.firstLatency == null)
        ) return
        val updated = current.copy(interrupted = true)
        saveState(updated)

        // interrupt_stage is "speaking" for VAD, "waiting" before a first latency exists and
        // "streaming" after. Unlike buildBaseProperties, this sends scene as stored and measures
        // elapsed_ms up to now.
        val properties = mutableMapOf<String, Any?>(
            "scene" to current.scene,
            "agent_session_id" to current.turn.sessionId,
            "turn_id" to current.turn.turnId,
            "interrupt_stage" to if (vadInterrupt) "speaking" else if (current.firstLatency == null) "waiting" else "streaming",
            "elapsed_ms" to elapsedMs(current)
        )
        resolveModelType(current.scene, current.modelChannel)?.let {
            properties["model_type"] = it
        }
        current.capabilityId.trimToNull()?.let { properties["capability_id"] = it }
        track("turn_output_interrupt", properties)
    }

    @Synchronized
    fun buildSnapshot(messageUserId: String?): ThinkingInteractionContext? {
        // Builds the context from the stored state without changing it. Returns null when no state
        // is found.
        val current = getState(messageUserId) ?: return null
        val interactionMessageContext = current.turn
        return ThinkingInteractionContext(
            scene = current.scene,
            sessionId = interactionMessageContext.sessionId,
            turnId = interactionMessageContext.turnId,
            featureName = current.featureName,
            modelName = current.modelName,
            modelId = getChatModelId(current),
            chatSessionId = current.turn.sessionId,
            chatTurnId = current.turn.turnId,
            modelChannel = current.modelChannel,
            capabilityId = current.capabilityId
        )
    }

    @Synchronized
    fun updateServerError(messageUserId: String?, code: String?, returned: Boolean) {
        // The code is normalised the same way as in reportFailure, so "0", "200", blank text or
        // "null" are stored as no code.
        val safeCode: String? = code.trimToNull()?.takeIf { it != "0" && it != "200" }
        val current = getState(messageUserId) ?: return
        if(!(current.serverErrorCode != safeCode || current.serverReturnedError != returned)){
            return
        }
        saveState(
            current.copy(
                serverErrorCode = safeCode,
                serverReturnedError = returned
            )
        )
    }

    /** The output state of a turn, for callers that update it under this tracker's lock. */
    @Synchronized
    fun getOutputState(messageUserId: String?): ThinkingAnalyticsOutputState? = getState(messageUserId)

    @Synchronized
    fun saveOutputState(state: ThinkingAnalyticsOutputState) = saveState(state)

    private fun saveState(state: ThinkingAnalyticsOutputState) {
        val old =state.turn
        val key = old.turnId
        // The cache is keyed by turnId, so getState only finds this entry when messageUserId
        // carries the turn id.
        stateMemoryCache[key] = state
        // The cache is updated first, so a writer exception, which is swallowed, still leaves the
        // in-memory state current.
        runCatching { stateWriter.write(state.turn.turnId,state) }
    }

    private fun getState(messageUserId: String?): ThinkingAnalyticsOutputState? {
        if (messageUserId == null) return null
        // On a miss, the persisted value is loaded and cached. A failing load or a value of the
        // wrong type gives null.
        val entry = stateMemoryCache[messageUserId]
            ?: (runCatching { persistentStore(messageUserId) as ThinkingAnalyticsOutputState? }.getOrNull()
                ?.also { stateMemoryCache[messageUserId] = it })
        return entry
    }

    private companion object {
        private val inputModalities = setOf("text", "voice", "image", "file", "link")
        private val outputModalities = setOf("text", "image", "file", "audio", "video")

        /**
         * Turns null, blank text or the literal "null" into null, so "  null " and "" both become
         * null.
         */
        private fun String?.trimToNull(): String? {
            val trimmed = this?.trim()?.takeIf { it.isNotEmpty() } ?: return null
            if (trimmed == "null") return null
            return trimmed
        }

        /**
         * Re-checks scene and channel, so a stored id is only reported for chat on the general
         * channel.
         */
        private fun getChatModelId(state: ThinkingAnalyticsOutputState): String? {
            val modelId = state.selectedModelId.trimToNull() ?: return null
            return if (state.scene == "chat" && state.modelChannel == "general") modelId else null
        }
    }


    private fun elapsedMs(state: ThinkingAnalyticsOutputState): Long {
        val latency = if (state.clockId == clockId) {
            (nowElapsedMs() - state.startedElapsed).coerceAtLeast(0L)
        } else {
            (nowMs() - state.startedAt).coerceAtLeast(0L)
        }
        return latency.coerceAtLeast(0L)
    }
    private fun buildBaseProperties(state: ThinkingAnalyticsOutputState): MutableMap<String, Any?> {
        // When a first-output latency is recorded, failure events use it rather than the time
        // elapsed until the failure.
        val latency = state.firstLatency ?: elapsedMs(state)
        // Scene is narrowed to "chat" or "feature_task", and anything else is sent as "other".
        // Model type, feature id and capability id are added only when they have a value.
        val properties = mutableMapOf<String, Any?>(
            "scene" to (state.scene.takeIf { it == "chat" || it == "feature_task" } ?: "other"),
            "agent_session_id" to state.turn.sessionId,
            "turn_id" to state.turn.turnId,
            "latency_ms" to latency
        )
        resolveModelType(state.scene, state.modelChannel)?.let {
            properties["model_type"] = it
        }
        state.featureName.trimToNull()?.let { properties["feature_id"] = it }
        state.capabilityId.trimToNull()?.let { properties["capability_id"] = it }
        return properties
    }

    private fun track(eventName: String, properties: MutableMap<String, Any?>) {
        // Tracker exceptions are swallowed, but callers have already saved the new state, so the
        // event still counts as sent.
        runCatching { tracker.report(eventName, properties) }
    }
}

// The clocks TurnTracker2 stamps turns with: wall time, and elapsed time since boot (clockId names
// the boot, so elapsed times are compared only within one).
private fun nowMs(): Long = System.currentTimeMillis()

private fun nowElapsedMs(): Long = android.os.SystemClock.elapsedRealtime()

/** Stores a turn's output state under "output:<turn id>" (OutputStateWriter). */
private fun OutputStateWriter.write(turnId: String, state: ThinkingAnalyticsOutputState) {
    invoke(turnId, state)
}

/** Sends one analytics event with its properties (PropertyEventTracker). */
private fun PropertyEventTracker.report(eventName: String, properties: Map<String, Any?>) {
    invoke(eventName, properties)
}
