/*
 * Assigns each chat turn a session id, a fresh turn id and a running turn index, then emits a turn
 * event map. resolveSessionId picks the session from aliases, a fallback or a new id, and
 * recordTurn reads and advances that session's count. State lives under prefixed string keys:
 * reads check the cache before store, and writes go to the cache and then remoteStore. Public
 * methods are synchronized and only they call get and put, so one thread at a time touches the
 * cache.
 */
package app.chat.support

import app.removeobject.InactiveOrTrackCallback
import app.ui.compose.PlayerOrStorageLambda
import com.lansalix.ai.chat.utils.ThinkingAnalyticsTurn

/**
 * Keeps the turn count and latest turn id per session in a local cache and writes them
 * through to the backing store.
 */
internal class TurnTracker(
    private val store: PlayerOrStorageLambda,
    private val remoteStore: ConfigStringWriter,
    private val eventSender: InactiveOrTrackCallback,
    private val turnCallback: (ThinkingAnalyticsTurn, ThinkingAnalyticsTurnInput) -> Unit
) {
    private val idGenerator: () -> String = { RandomUuidFactory().invoke() as String }
    private val cache = LinkedHashMap<String, String>()

    @Synchronized
    fun resolveSessionId(
        fallback: String,
        aliases: ArrayList<String>
    ): String {

        // The first alias whose stored value is non-blank wins, and blank or missing entries are
        // skipped.
        val matched = aliases.asSequence()
            .mapNotNull { alias ->
                get("$KEY_ALIAS_PREFIX$alias")
            }
            .mapNotNull { it.trimToNull() }
            .firstOrNull()

        // Order: an alias match, then the trimmed fallback, then a generated id. For example, no
        // alias hit and a fallback of " " yields a new id.
        val resolved =
            matched
                ?: fallback.trimToNull()
                ?: idGenerator()

        // Every alias is pointed at the resolved id, overwriting older mappings, so later lookups
        // through any of them agree.
        bindAliases(resolved, aliases)
        return resolved
    }

    @Synchronized
    fun recordTurn(
        sessionId: String,
        input: ThinkingAnalyticsTurnInput,
        attachmentCount: Long
    ): ThinkingAnalyticsTurn {
        val cachedCount = get("$KEY_COUNT_PREFIX$sessionId")
            ?.let { it.toLongOrNull() }
            ?: 0L
        // A missing or non-numeric stored count counts as 0. For example, stored 3 with
        // attachmentCount 0 gives 4, and nothing stored with 5 gives 6.
        val baseCount = maxOf(cachedCount, maxOf(attachmentCount, 0L))
        val turnIndex = baseCount.plusSaturating(1L)
        val turn = ThinkingAnalyticsTurn(sessionId, idGenerator(), turnIndex)
        // Count and latest turn id are saved before the callback and event are attempted, and
        // failures in either are swallowed.
        put("$KEY_COUNT_PREFIX$sessionId", turnIndex.toString())
        put("$KEY_TURN_PREFIX$sessionId", turn.turnId)
        runCatching { turnCallback(turn, input) }
        // Unknown labels are dropped and duplicates removed, and an empty result is sent as
        // [other].
        val modalities = input.modalities.filter { it in MODALITY_KEYS }.distinct()

        val event = buildMap<String, Any> {
            put("scene", input.scene.takeIf { it == "chat" || it == "feature_task" } ?: "other")
            put("agent_session_id", sessionId)
            put("turn_id", turn.turnId)
            put("turn_index", turnIndex)
            resolveModelType(input.scene, input.modelChannel)?.let { put("model_type", it) }
            put(
                "input_modality_list",
                modalities.ifEmpty { listOf("other") }
            )
            put("attachment_count", input.attachmentCount.coerceAtLeast(0))
            put("is_first_turn", turnIndex == 1L)
            input.text?.takeIf { it.isNotEmpty() }?.let {
                // Counts code points, so an emoji outside the basic plane counts as 1, not 2.
                put("text_length", it.codePointCount(0, it.length))
            }
            input.featureName.trimToNull()?.let { put("feature_id", it) }
            // A capability id holding the literal text "null" is left out like a missing one.
            input.capabilityId.trimToNull()
                ?.takeUnless { it == "null" }
                ?.let { put("capability_id", it) }
            if (input.scene == "chat" && input.modelChannel == "general") {
                input.modelId.trimToNull()?.let { put("model_id", it) }
            }
        }
        runCatching { eventSender.track(event) }

        return turn
    }

    /** The stored value of key (cache first, then the store), e.g. "count:<session id>". */
    @Synchronized
    fun getCachedValue(key: String): String? = get(key)

    @Synchronized
    fun bindAliases(sessionId: String, aliases: List<String>) {
       return aliases.forEach { alias ->
            put("$KEY_ALIAS_PREFIX$alias", sessionId)
        }
    }

    private fun Long.plusSaturating(delta: Long): Long {
        // Caps at Long.MAX_VALUE instead of wrapping to a negative index.
        return if (this > Long.MAX_VALUE - delta) Long.MAX_VALUE else this + delta
    }
    private fun get(key: String): String? {
        // Values read from store are not copied into the cache, and a throwing store read counts
        // as absent.
        return cache[key] ?: runCatching { store[key] }
            .getOrNull()
    }

    private fun put(key: String, value: String) {
        cache[key] = value
        // The cache keeps the value even when the remote write fails.
        runCatching { remoteStore[key] = value }
    }


    private companion object {
        private const val KEY_ALIAS_PREFIX = "alias:"
        private const val KEY_COUNT_PREFIX = "count:"
        private const val KEY_TURN_PREFIX = "latest:"

        private val MODALITY_KEYS = setOf("text", "voice", "image", "file", "link")

        private fun String?.trimToNull(): String? {
            return this?.trim()?.takeIf { it.isNotEmpty() }
        }
    }
}

// The store and sender TurnTracker is given: MMKV read (PlayerOrStorageLambda), MMKV write
// (ConfigStringWriter) and the turn_submit event (InactiveOrTrackCallback).
private operator fun PlayerOrStorageLambda.get(key: String): String? = invoke(key) as String?

private operator fun ConfigStringWriter.set(key: String, value: String) {
    invoke(key, value)
}

private fun InactiveOrTrackCallback.track(event: Map<String, Any>) {
    invoke(event)
}
