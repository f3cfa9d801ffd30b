/*
 * Tracks analytics turns for chat sessions: it picks the session a new turn belongs to, numbers
 * the turn, and stamps the turn's ids onto the newest history item. Persistence goes through one
 * lazily opened MMKV store, which both TurnTracker and the output-alias helpers use. An in-memory
 * LRU map sits in front of MMKV for output aliases. Most entry points catch Throwable and return
 * null, 1 or the given fallback instead of throwing. It also maps ModelType values to feature
 * keys, model names and English display names.
 */
package app.chat.support

import android.content.res.Configuration
import android.os.SystemClock
import app.callbacks.VoiceStyleSaver
import app.chat.feature.ChatStateFactory
import app.removeobject.InactiveOrTrackCallback
import app.ui.compose.PlayerOrStorageLambda
import app.design.toAidFunction
import app.image.FunctionTitles
import chat.ChatItem
import chat.MessageType
import chat.ModelType
import com.google.gson.Gson
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.utils.ThinkingAnalyticsTurn
import com.tencent.mmkv.MMKV
import java.util.Collections
import java.util.Locale
import java.util.UUID

internal object ChatTurnHelper {
    @JvmField
    val gson = Gson()

    /**
     * Wrapped in a synchronized map because an access-ordered LinkedHashMap changes its order on
     * get as well as put. Size is capped at 512 by LruStringCache.
     */
    private val outputAliases = Collections.synchronizedMap(LruStringCache())

    /**
     * If opening the "thinking_turns" store throws, the lazy value is null, and every persisted
     * read or write below is then skipped.
     */
    private val mmkvLazy = ChatStateFactory.lazyValue {
        try {
            MMKV.mmkvWithID("thinking_turns")
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * TurnTracker gets suppliers instead of values, so MMKV and Gson are fetched only when needed.
     * Wall-clock time and elapsedRealtime are passed separately.
     */
    @Suppress("UNCHECKED_CAST")
    private val turnStore = TurnTracker(
        PlayerOrStorageLambda(2),
        ConfigStringWriter(),
        InactiveOrTrackCallback(1),
        TurnRecorder() as (ThinkingAnalyticsTurn, ThinkingAnalyticsTurnInput) -> Unit
    )

    /** The turn output store (TurnTracker2), one for the process; TurnStoreFactory hands it out. */
    @JvmField
    val featureLazy = ChatStateFactory.lazyValue {
        TurnTracker2(VoiceStyleSaver(1), OutputStateWriter(), PropertyEventTracker(), newSessionId())
    }
    /**
     * Only these message types count toward recordTurn's history count, and only they can receive
     * turn stamps.
     */
    private val historyTypes = setOf(
        MessageType.TYPE_QUESTION,
        MessageType.TYPE_PHOTO,
        MessageType.TYPE_MATH_SCAN,
        MessageType.TYPE_LINK
    )

    @JvmStatic
    fun getMmkv(): MMKV? = mmkvLazy.value

    @JvmStatic
    fun newSessionId(): String = UUID.randomUUID().toString()

    @JvmStatic
    fun nextTurnIndex(sessionId: String): Long {
        // Returns the stored count plus one, for example 4 gives 5. A missing or unparsable count
        // gives 1. The clamp keeps the +1 from overflowing. It locks turnStore, as
        // loadLatestOutput does.
        return try {
            synchronized(turnStore) {
                val stored = turnStore.getCachedValue("count:$sessionId")?.toLongOrNull() ?: 0L
                stored.coerceIn(0L, Long.MAX_VALUE - 1) + 1L
            }
        } catch (e: Throwable) {
            1L
        }
    }

    /**
     * The chat screen's form: the held session id merged with the chat's tags; a chat without a
     * session id yet starts a new one.
     */
    @JvmStatic
    fun updateSessionId(sessionId: String?, tags: List<String>): String =
        resolveSessionId(sessionId ?: newSessionId(), tags)

    @JvmStatic
    fun resolveSessionId(fallback: String, candidates: List<String>): String {
        return try {
            // Blank candidates are dropped before TurnTracker compares them with the fallback.
            val safe = candidates.filterTo(ArrayList()) { !it.isBlank() }
            turnStore.resolveSessionId(fallback, safe)
        } catch (e: Throwable) {
            fallback
        }
    }

    @JvmStatic
    fun startTurn(sessionId: String, input: ThinkingAnalyticsTurnInput, durationMs: Long): ThinkingAnalyticsTurn? {
        return try {
            turnStore.recordTurn(sessionId, input, durationMs)
        } catch (e: Throwable) {
            null
        }
    }

    @JvmStatic
    fun recordTurn(
        items: List<ChatItem>,
        conversationId: Long?,
        fallbackSessionId: String,
        input: ThinkingAnalyticsTurnInput,
        created: Boolean
    ): ThinkingAnalyticsTurn? {
        return try {
            // Session precedence starts with the newest item that has a non-blank
            // analyticsSessionId, scanning from the end. If none exists, fallbackSessionId is
            // used. History and conversation keys are passed as candidates for resolution.
            val existingSession = items.asReversed().firstNotNullOfOrNull { item ->
                item.analyticsSessionId?.takeIf { !it.isBlank() }
            }
            // Only positive ids form a "history:" key. A null, zero or negative id adds no
            // candidate.
            val historyKey = conversationId?.takeIf { it > 0L }?.let { "history:$it" }
            val conversationKey = items.asReversed()
                .firstNotNullOfOrNull { item -> item.content?.conversationId?.takeIf { !it.isBlank() } }
                ?.let { "conversation:$it" }
            val resolvedSessionId = resolveSessionId(
                existingSession ?: (fallbackSessionId),
                listOfNotNull(historyKey, conversationKey)
            )
            val historyItems = items.filter { it.type in historyTypes }
            // When created is false, one is subtracted. For example, three matching items with
            // created=false give 2. The coerceAtLeast below turns an empty list's -1 into 0.
            val historyCount = historyItems.size -
                if (created) 0 else 1
            val turn = startTurn(
                resolvedSessionId,
                input,
                historyCount.toLong().coerceAtLeast(0L)
            )

            // Only the newest history item is stamped, and only when startTurn returned a turn.
            // Callers see the new ids on that item in place.
            turn?.let { t ->
                historyItems.lastOrNull()?.apply {
                    analyticsSessionId = t.sessionId
                    analyticsTurnId = t.turnId
                    analyticsTurnIndex = t.index
                    analyticsInputModalities = input.modalities
                    analyticsAttachmentCount = input.attachmentCount
                }
            }
            turn
        } catch (e: Throwable) {
            null
        }
    }

    @JvmStatic
    fun loadLatestOutput(conversationId: String?): ChatStreamHandler {
        // A null conversation id skips the lookup, so the handler is built with null.
        val stored = if (conversationId != null) {
            try {
                synchronized(turnStore) {
                    turnStore.getCachedValue("latest:$conversationId")
                }
            } catch (e: Throwable) {
                null
            }
        } else {
            null
        }
        return ChatStreamHandler(stored)
    }

    @JvmStatic
    fun outputFromTurn(turn: ThinkingAnalyticsTurn?): ChatStreamHandler {
        return ChatStreamHandler(turn?.turnId)
    }

    @JvmStatic
    fun storeOutputAlias(output: ChatStreamHandler, key: String) {
        try {
            val turnId = output.chatId

            // The alias is stored only when the handler carries a chatId. It goes to the in-memory
            // cache first and is then persisted under the "output_alias:" prefix.
            if (turnId != null) {
                outputAliases.put(key, turnId)

                val memory = getMmkv()

                if (memory != null) {
                    val domainKey = "output_alias:$key"

                    memory.o(domainKey, turnId)
                }
            }
        } catch (throwable: Throwable) {
            // The message is read and discarded, so a failed store is silently ignored.
            throwable.message
        }
    }

    @JvmStatic
    fun getOutputAlias(key: String): ChatStreamHandler {
        // The in-memory cache is checked first, then MMKV. An MMKV hit is not copied back into the
        // cache.
        var turnId = outputAliases.get(key)

        if (turnId == null) {
            turnId = try {
                val memory = getMmkv()

                memory?.decodeString("output_alias:$key")
            } catch (throwable: Throwable) {
                null
            }
        }

        return ChatStreamHandler(turnId)
    }

    @JvmStatic
    fun toFeatureKey(model: ModelType?): String? {
        // A key from toAidFunction takes precedence, and this table is consulted only when that
        // is null. A null model returns null.
        return model?.toAidFunction()?.key ?: when (model) {
            ModelType.TYPE_MIND_MAP -> "mindmap"
            ModelType.TYPE_AAG -> "func_aag"
            ModelType.TYPE_NANO_BANANA -> "func_nano_banana"
            ModelType.TYPE_LOGO_MAKER -> "func_logo_maker"
            ModelType.TYPE_AI_TATTOO_DESIGN -> "func_ai_tattoo"
            ModelType.TYPE_AI_SIGNATURE -> "func_ai_signature"
            ModelType.TYPE_APE_IMAGE_ENHANCE -> "func_image_enhance"
            ModelType.TYPE_APE_HAIR_STYLE -> "func_ape_hair_style"
            ModelType.TYPE_APE_FIX_OLD_PHOTO -> "func_ape_fix_old_photo"
            ModelType.TYPE_APE_REMOVE_OBJECT -> "func_ape_remove_object"
            ModelType.TYPE_APE_FILTERS -> "func_ape_filter"
            ModelType.TYPE_AI_FILTER -> "func_ai_filter"
            ModelType.TYPE_APG_ANIMATE -> "func_apg_animate"
            ModelType.TYPE_AVG_TV_NEWS -> "func_avg_tv_news"
            ModelType.TYPE_AVG_XMAS -> "func_avg_xmas"
            ModelType.TYPE_AVG_FILTER -> "func_avg_filter"
            ModelType.TYPE_AVG_ANIMATE -> "func_avg_animate"
            else -> null
        }
    }

    @JvmStatic
    fun resolveFunctionName(function: String): String? {
        return try {
            val name = FunctionTitles.getFunctionTitle(function)
            // A blank title or "space_designer" counts as having no name.
            if (name.isBlank() || name == "space_designer") null else name
        } catch (e: Throwable) {
            null
        }
    }

    @JvmStatic
    fun resolveModelName(
        model: ModelType?,
        isSubscribe: Boolean,
        isCameraGallery: Boolean
    ): String? {
        // Camera and gallery flows never show a model name.
        if (model == null || isCameraGallery) return null
        // The name is hidden when ModelType.hidesModelName says so or the model is in this fixed
        // set.
        val shouldHide = ModelType.hidesModelName(model) || model in setOf(
            ModelType.TYPE_AGENT_AUTO,
            ModelType.TYPE_AAG,
            ModelType.TYPE_GEMINI_2_5_IMAGE,
            ModelType.TYPE_REAL_TIME_AI_SEARCH,
            ModelType.TYPE_MATH_MASTER,
            ModelType.TYPE_MIND_MAP,
            ModelType.TYPE_GPT_4O_MINI_AUDIO
        )
        return if (shouldHide) null else modelName(model, isSubscribe)
    }

    @JvmStatic
    fun modelName(model: ModelType, isSubscribe: Boolean): String? {
        return try {
            ModelType.getModelName(model, isSubscribe)
        } catch (e: Throwable) {
            null
        }
    }

    /** The display name of a model that may not be chosen yet (null gives null). */
    @JvmStatic
    @JvmName("displayNameOrNull")
    fun displayName(model: ModelType?): String? = model?.let { displayName(it) }

    @JvmStatic
    fun displayName(model: ModelType): String? {
        return try {
            val context = AiChatApplication.getInstance()
            // Copies the current configuration with an English locale, so getDisplayName resolves
            // English strings whatever the device language is. The custom labels below take
            // precedence over it.
            val englishConfiguration = Configuration(context.resources.configuration)
                .apply { setLocale(Locale.ENGLISH) }

            val custom = when (model) {
                ModelType.TYPE_MIND_MAP -> "Mind Map"
                ModelType.TYPE_MATH_MASTER -> "Math Master"
                ModelType.TYPE_PDF_CHAT -> "PDF"
                ModelType.TYPE_YOUTUBE -> "YouTube"
                ModelType.TYPE_WEB_LINK -> "Weblink"
                ModelType.TYPE_VOICE -> "Voice Chat"
                else -> null
            }
            val name = custom ?: ModelType.getDisplayName(
                model,
                context.createConfigurationContext(englishConfiguration)
            )
            // A blank resolved name becomes null, just like a thrown error.
            name.takeIf { !it.isBlank() }
        } catch (e: Throwable) {
            null
        }
    }

    @JvmStatic
    fun submitItems(itemId: String?, itemIds: List<String>) {
        try {
            // A null or blank itemId does nothing. Otherwise every id in itemIds is bound to that
            // session through TurnTracker.
            val sessionId = itemId?.takeIf { !it.isBlank() }
            if (sessionId != null) {
                turnStore.bindAliases(sessionId, itemIds)
            }
        } catch (e: Throwable) {
            e.message
        }
    }

    // Access-ordered map that drops the least recently used alias once it holds more than 512 entries.
    private class LruStringCache : LinkedHashMap<String, String>(32, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, String>?): Boolean = size > 512
    }
}
