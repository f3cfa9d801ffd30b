/*
 * Turns chat answer payloads into Gson JsonObjects and reports their contents to the tracker
 * returned by store(); payloads may be response beans, JSON strings, raw stream chunks or plain
 * text. Data flows through toJsonObject and unwrapData. reportErrorResponse then extracts error
 * codes and a server-error flag, handleResponse adds success or failure status, and emitContent
 * derives an image count and a modality list. Every public entry point returns at once when chatId
 * is null and wraps its work in runCatching, so malformed payloads and tracker failures never
 * reach the caller.
 */
package app.chat.support

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lansalix.ai.chat.ChatDefaults
import com.lansalix.ai.chat.network.bean.ApiResponse
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import retrofit2.HttpException
import java.util.concurrent.CancellationException

class ChatStreamHandler(@JvmField val chatId: String?) {

    /**
     * store is a function that is invoked again on every use; its result is never kept in this
     * handler.
     */
    @JvmField
    internal val store: () -> TurnTracker2 = TurnStoreFactory()

    /**
     * Goes through processChunk, which serializes the response with Gson, so only errors and
     * content are reported, never a success or failure status.
     */
    fun handleAnswer(response: GetAnswerResponse) {
        chatId ?: return
        runCatching {
            processChunk(response)
        }.onFailure { e ->
            runCatching {
                ChatDefaults.DEFAULT_VALUE
                e.message
            }
        }
    }

    fun reportError(code: Int? = null, e: Throwable? = null) {
        val id = chatId ?: return
        runCatching {
            // Cancellation is not reported as a failure. An explicit code takes precedence over
            // the code() of an HttpException throwable.
            if (e !is CancellationException) {
                store().reportFailure(
                    id,
                    code?.toString() ?: (e as? HttpException)?.code()?.toString(),
                    false
                )
            }
        }.onFailure { e ->
            runCatching {
                ChatDefaults.DEFAULT_VALUE
                e.message
            }
        }
    }

    fun updateStreamState(interrupted: Boolean) {
        val id = chatId ?: return
        runCatching {
            store().reportInterrupt(id, interrupted)
        }.onFailure { e ->
            runCatching {
                ChatDefaults.DEFAULT_VALUE
                e.message
            }
        }
    }

    fun reportErrorResponse(payload: Any?) {
        val id = chatId ?: return
        runCatching {
            val json = toJsonObject(payload) ?: return@runCatching
            val data = unwrapData(json)
            val tracker = store()
            // Lookup order for the error code is: error_code or err_code in the unwrapped data,
            // then code only inside a nested data object, then error_code or err_code at top
            // level. "0" and "200" are skipped throughout. Example:
            // {"code":"500","data":{"code":"E1"}} yields E1, and a top-level code alone is never
            // used here.
            var errorCode = firstNonEmptyField(data, "error_code", "err_code")
            if (errorCode == null) {
                val nested = if (data === json) null else data
                errorCode = if (nested != null) firstNonEmptyField(nested, "code") else null
                if (errorCode == null) {
                    errorCode = firstNonEmptyField(json, "error_code", "err_code")
                }
            }
            // The flag is true when data.status parses to 2 or 5 through 9, or when the top-level
            // type or event is "error". Status "7" gives true; status "3" with no error event
            // gives false.
            tracker.updateServerError(
                id, errorCode, setOf(
                    2,
                    5,
                    6,
                    7,
                    8,
                    9
                ).contains(findString(data, "status")?.let { e -> e.toIntOrNull() }) || findString(
                    json,
                    "type",
                    "event"
                ) == "error"
            )
        }.onFailure { e ->
            runCatching {
                ChatDefaults.DEFAULT_VALUE
                e.message
            }
        }
    }

    fun handleResponse(json: JsonObject, reportStatus: Boolean, emitBody: Boolean) {
        val data = unwrapData(json)
        // The original json is passed because reportErrorResponse unwraps it again and compares
        // the two by identity.
        reportErrorResponse(json)
        // When none of these keys is present the code defaults to "200", which counts as success.
        // Only the exact string "200" succeeds, so ret "0" takes the failure branch with "0" as
        // the code.
        val code = findString(json, "ret", "code", "statusCode") ?: "200"
        val success = code == "200"
        val id = chatId
        if (!success) {
            if (reportStatus) {
                store().reportFailure(id, code, true)
            }
        } else {
            if (reportStatus) {
                store().reportFailure(id, null, false)
            }
            if (emitBody) {
                emitContent(data)
            }
        }
    }

    // 统计回答中的内容类型与图片数量并上报
    fun emitContent(json: JsonObject) {
        // Text is answer (falling back to content) followed by reasoning_content, joined with no
        // separator.
        val list: List<String> =
            listOfNotNull(findString(json, "answer", "content"), findString(json, "reasoning_content"))
        val str = list.joinToString("")

        // 去重后的 Markdown 图片链接数量
        val maxSegmentDepth = imageUrlPattern.findAll(str).map { it.groupValues[1] }.distinct().count()

        // Takes the largest count of usable entries across the known image array keys, skipping
        // JSON nulls and blank strings. For example, images ["a", "", null] counts 1.
        val arrayDepth = listOf(
            "images",
            "image_urls",
            "image_url_list",
            "result_images"
        ).mapNotNull { key ->
            json.get(key)?.takeIf { it.isJsonArray }?.asJsonArray
                ?.count { n -> !n.isJsonNull && !(n.isJsonPrimitive && n.asString.isBlank()) }
        }.maxOrNull() ?: 0
        // The image count is the larger of the Markdown link count and the array count, not their
        // sum.
        val imageDepth = maxOf(maxSegmentDepth, arrayDepth)
        val hasImage =
            findString(json, "image_url", "result_image", "imagePath", "image_path", "url") != null
        val hasVideo = findString(json, "video_url", "videoUrl") != null
        val hasAudio = findString(json, "audio_url", "audio_base64", "audioUrl") != null
        val hasFile = findString(json, "file_url", "fileUrl") != null
        // Markdown images and think tags are stripped before checking for real text. A chunk that
        // is only an image link, or only "[DONE]", therefore adds no text modality.
        val plain = thinkTagPattern.replace(imageUrlPattern.replace(str, ""), "")
        val textContent = plain.trim()
        val effectiveContent: String? =
            textContent.takeIf { e -> e.isNotEmpty() && e !in endMarkers }
        val modalities = buildList<String> {
            if (effectiveContent != null) add("text")
            // Video and image exclude each other here: a payload with both a video_url and images
            // reports only video.
            when {
                hasVideo -> add("video")
                imageDepth > 0 || hasImage -> add("image")
            }
            if (hasAudio) add("audio")
            if (hasFile) add("file")
        }
        // The reported count is at least 1 whenever any modality exists. Text only gives 1, two
        // distinct images give 2, and an empty chunk gives 0.
        val hasAny = if (modalities.isEmpty()) 0 else 1
        reportMedia(maxOf(imageDepth, hasAny), modalities = modalities)
    }

    fun handleApiResponse(value: ApiResponse<*>, reportStatus: Boolean = true, emitBody: Boolean = true) {
        chatId ?: return
        runCatching {
            // The ApiResponse is serialized with Gson; a result that is not a JSON object is
            // dropped without reporting.
            val json = toJsonObject(value) ?: return@runCatching
            handleResponse(json, reportStatus, emitBody)
        }.onFailure { e ->
            runCatching {
                ChatDefaults.DEFAULT_VALUE
                e.message
            }
        }
    }

    /**
     * Streaming chunks bypass handleResponse, so no success or failure status is reported for
     * them.
     */
    fun processChunk(payload: Any?) {
        chatId ?: return
        runCatching {
            val json = toJsonObject(payload) ?: return@runCatching
            reportErrorResponse(json)
            emitContent(unwrapData(json))
        }.onFailure { e ->
            runCatching {
                ChatDefaults.DEFAULT_VALUE
                e.message
            }
        }
    }

    fun handleRawChunk(data: String, reportStatus: Boolean) {
        chatId ?: return
        runCatching {
            // The "[DONE]" terminator and any text that does not parse to a JSON object are
            // ignored without reporting.
            if (data.trim() != "[DONE]") {
                runCatching { JsonParser.parseString(data).asJsonObject }.getOrNull()
                    ?.let { handleResponse(it, reportStatus, true) }
            }
        }.onFailure { e ->
            runCatching {
                ChatDefaults.DEFAULT_VALUE
                e.message
            }
        }
    }

    fun handleTextContent(value: String) {
        chatId ?: return
        runCatching {
            // Plain text is wrapped as {"content": value} so it goes through the same modality
            // logic as JSON chunks.
            emitContent(JsonObject().apply { addProperty("content", value) })
        }.onFailure { e ->
            runCatching {
                ChatDefaults.DEFAULT_VALUE
                e.message
            }
        }
    }

    fun markThinkingOn() {
        val id = chatId ?: return
        runCatching {
            val tracker = store()
            // Locking the tracker keeps read, copy and save atomic against other code that locks
            // the same object. If no state exists for this chat, nothing is written.
            synchronized(tracker) {
                val state = tracker.getOutputState(id)
                if (state != null) {
                    tracker.saveOutputState(state.copy(isThinking = true))
                }
            }
        }.onFailure { e ->
            runCatching {
                ChatDefaults.DEFAULT_VALUE
                e.message
            }
        }
    }

    fun markAnswering() {
        val id = chatId ?: return
        runCatching {
            val tracker = store()
            // Uses the same locked read-copy-save as markThinkingOn; this class only ever sets the
            // flag and never clears it.
            synchronized(tracker) {
                val state = tracker.getOutputState(id)
                if (state != null) {
                    tracker.saveOutputState(state.copy(isAnswering = true))
                }
            }
        }.onFailure { e ->
            runCatching {
                ChatDefaults.DEFAULT_VALUE
                e.message
            }
        }
    }

    fun reportMedia(count: Int, modalities: List<String>) {
        val id = chatId ?: return
        runCatching {
            store().reportSuccess(count, id, modalities)
        }.onFailure { e ->
            runCatching {
                ChatDefaults.DEFAULT_VALUE
                e.message
            }
        }
    }

    companion object {
        private val gson = Gson()

        /**
         * Trimmed text equal to one of these markers counts as no text content.
         */
        private val endMarkers = setOf("#!end--", "#!error--", "[DONE]")

        private val imageUrlPattern = "!\\[[^]]*]\\((https?://[^\\s)]+)\\)".toRegex()
        /**
         * Only the tags themselves are removed; the text between <think> and </think> stays.
         */
        private val thinkTagPattern = "</?think>".toRegex()

        // 返回第一个非空且不是成功码（"0"/"200"）的字段值
        fun firstNonEmptyField(json: JsonObject, vararg keys: String): String? {
            return keys.firstNotNullOfOrNull { key ->
                findString(json, key)
                    ?.takeIf { e -> e != "0" && e != "200" }
            }
        }

        /**
         * Accepts data either as an object or as a JSON string holding an object. Any other form
         * returns the same json instance, which callers detect by identity.
         */
        fun unwrapData(json: JsonObject): JsonObject {
            val element = json.get("data") ?: return json
            return when {
                element.isJsonObject -> element.asJsonObject
                element.isJsonPrimitive && element.asJsonPrimitive.isString ->
                    runCatching { JsonParser.parseString(element.asString).asJsonObject }
                        .getOrNull() ?: json

                else -> json
            }
        }

        /**
         * Strings are parsed and other objects are serialized with Gson; anything that does not
         * produce a JSON object yields null.
         */
        fun toJsonObject(payload: Any?): JsonObject? {
            return when (payload) {
                null -> null
                is JsonObject -> payload
                is String -> runCatching { JsonParser.parseString(payload).asJsonObject }.getOrNull()
                else -> runCatching { gson.toJsonTree(payload).asJsonObject }.getOrNull()
            }
        }

        fun findString(json: JsonObject, vararg keys: String): String? {
            for (key in keys) {
                // Booleans, arrays and objects are skipped, and numbers come back as strings, so
                // {"code": 200} gives "200". Blank values and the literal "null" fall through to
                // the next key.
                val element = json.get(key) ?: continue
                val primitive = element.takeIf { e -> e.isJsonPrimitive && !e.asJsonPrimitive.isBoolean }
                val str = primitive?.asString?.trim()
                val maybeVal =
                    str?.takeIf { e -> e.isNotEmpty() && e != "null" }
                if (maybeVal != null) return maybeVal
            }
            return null
        }
    }
}
