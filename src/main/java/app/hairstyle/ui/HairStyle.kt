/*
 * Picks the display title for a hairstyle. The lans field holds a JSON object keyed by language
 * tag. It is read first with the device's Android locale tag, then with "en". The plain title is
 * used when lans is empty, neither key gives a value, or the JSON fails to parse.
 */
package app.hairstyle.ui

import app.chat.support.LanguageUtils
import com.google.gson.annotations.SerializedName
import com.lansalix.ai.chat.constants.Constants
import org.json.JSONObject

data class HairStyle(
    @SerializedName("id")
    val hairstyleId: Int = 0,
    @SerializedName("title")
    val title: String = "",
    @SerializedName("preview")
    val preview: String = "",
    @SerializedName("sex")
    val sex: Int = 0,
    @SerializedName("lans")
    val lans: String = "",
    @SerializedName("demo")
    val demoResult: List<String> = emptyList(),
    @SerializedName("uptime")
    val uptime: Int = 0,
    @SerializedName("sort")
    val sort: Int = 0
) {
    fun getLocalizedTitle(): String {
        val lang = LanguageUtils.getAndroidLocaleTag()
        if (lans.isEmpty()) {
            return title
        }
        return try {
            // A malformed lans string throws here, and the catch below turns that into the plain
            // title.
            val json = JSONObject(lans)
            val result = Constants.safeGetString(json, lang)
                ?: Constants.safeGetString(json, "en")
                ?: return title

            return result

        } catch (e: Exception) {
            e.printStackTrace()
            return title
        }
    }

    companion object {
        /** The static form the decompiled Java callers (HairStyleItemContent) use. */
        @JvmStatic
        fun getLocalizedTitle(style: HairStyle): String = style.getLocalizedTitle()
    }
}
