/*
 * Provides one lazily built Gson, shared by toJson, along with a keyed primitive lookup. It also
 * has a streaming reader that turns a JSON array into ChatItem values off the caller's thread.
 */
package app.chat.support

import app.chat.feature.ChatStateFactory
import chat.ChatItem
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.Strictness
import com.google.gson.stream.JsonReader
import com.lansalix.ai.chat.utils.GsonReaderChatItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Gson helper: shared instance, JSON field extraction, and stream-based
 * `List<ChatItem>` merge.
 */
object GsonUtils {

    private val gsonLazy: Lazy<Gson> = ChatStateFactory.lazyValue(GsonFactory())

    /**
     * Returns the shared GSON instance.
     */
    fun getGson(): Gson = gsonLazy.value

    /** The shared instance as the stream readers name it. */
    @get:JvmName("gsonValue")
    val gson: Gson
        get() = gsonLazy.value

    /**
     * Extracts a JSON primitive field from a JSON object, or null when absent.
     *
     * @param jsonObject the parent JSON object
     * @param key the member key to read
     * @return the JSON primitive, or null when the key is missing
     */
    fun getJsonPrimitive(jsonObject: JsonObject, key: String): JsonPrimitive? {
        // A present key whose value is an object, an array or JSON null makes asJsonPrimitive
        // throw IllegalStateException instead of returning null.
        return if (jsonObject.has(key)) jsonObject.get(key).asJsonPrimitive else null
    }

    /**
     * Serialize an object to compact JSON via the shared GSON instance.
     *
     * @param obj the object to serialize
     * @return the JSON text, or empty string if serialization yields null
     */
    fun toJson(obj: Any): String {
        return getGson().toJson(obj) ?: ""
    }

    /**
     * Stream-parse a JSON array of chat items into a list, skipping entries
     * that cannot be read.
     *
     * @param json the JSON array text of conversation items
     * @return the parsed conversation items, or an empty list when the input is
     *         empty or parsing fails (invalid data)
     */
    suspend fun mergeChatItemList(json: String): List<ChatItem> {
        if (json.isEmpty()) return emptyList()
        // The reader is created on the caller's thread but is read and closed on
        // Dispatchers.Default.
        val reader = JsonReader(java.io.StringReader(json))
        return withContext(Dispatchers.Default) {
        try {
            val result = mutableListOf<ChatItem>()
            // Lenient mode accepts loosely formatted input, such as unquoted names or
            // single-quoted strings.
            reader.strictness = Strictness.LENIENT
            reader.beginArray()
            while (reader.hasNext()) {
                val item = GsonReaderChatItem.readChatItem(reader)
                // readChatItem may return null for an entry, and that entry is dropped, so the
                // result can be shorter than the array.
                if (item != null) {
                    result.add(item)
                }
            }
            reader.endArray()
            reader.close()
            result
        } catch (e: Throwable) {
            emptyList<ChatItem>()
        }
        }
    }
}
