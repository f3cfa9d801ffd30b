/*
 * Parcelable Gson model for one image style, whose lans field holds a JSON object of names keyed
 * by language. getLans parses that JSON on every call to pick a display name.
 */
package com.lansalix.ai.chat.network.bean.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

@Parcelize
data class ImageStyle(
    @SerializedName("s_id")
    val id: Int,
    @SerializedName("style")
    var style: String,
    @SerializedName("preViewUrl")
    val preview: String,
    @SerializedName("lans")
    val lans: String,
) : Parcelable {

    // Localized style name from the "lans" JSON, falling back to English, then to the style itself.
    fun getLans(lan: String): String {
        // Skips parsing for empty text, since JSONObject throws on it.
        if (lans.isEmpty()) return style
        return try {
            val jsonObject = JSONObject(lans)
            // A null lookup falls through to the "en" key, then to style; for lan "fr" with only
            // "en" present, the English name is returned.
            (jsonObject.safeGetString(lan) ?: jsonObject.safeGetString("en"))
            ?: style
        } catch (e: Exception) {
            // Malformed JSON is printed and the raw style returned, so callers never see the
            // exception.
            e.printStackTrace()
            style
        }
    }

    // As Constants.safeGetString: null instead of JSONException for a missing or unconvertible key.
    private fun JSONObject.safeGetString(key: String): String? = try {
        getString(key)
    } catch (e: Exception) {
        null
    }
}
