/*
 * The Room converter of message_history's aid_desc column: the row's AidMetadata is stored as Gson
 * JSON and read back from it. NULL or text that is not such JSON reads as no metadata.
 */
package converter

import chat.result.AidMetadata
import com.google.gson.Gson

class AidDescConverter {

    @JvmField
    val gson = Gson()

    fun convert(value: String?): AidMetadata? {
        if (value.isNullOrEmpty()) return null
        return runCatching { gson.fromJson(value, AidMetadata::class.java) }.getOrNull()
    }
}
