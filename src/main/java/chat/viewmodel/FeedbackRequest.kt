/*
 * Gson request body for a feedback submission. The SerializedName keys fix the JSON field names,
 * so packageName is sent as package and otherInfor as other_infor. appversion has a default, so
 * callers may omit it, and option and content are arrays of entries.
 */
package chat.viewmodel

import com.google.gson.annotations.SerializedName

data class FeedbackRequest(
    @SerializedName("subscribe") val subscribe: Int,
    @SerializedName("device") val device: String,
    @SerializedName("package") val packageName: String,
    @SerializedName("signature") val signature: String,
    @SerializedName("time") val time: Long,
    @SerializedName("uid") val uid: String,
    @SerializedName("sysversion") val sysversion: String,
    @SerializedName("appversion") val appversion: String = "1.7.6",
    @SerializedName("email") val email: String,
    @SerializedName("option") val option: Array<Option>,
    @SerializedName("content") val content: Array<Content>,
    @SerializedName("url") val url: String,
    @SerializedName("language") val language: String,
    @SerializedName("country") val country: String,
    @SerializedName("other_infor") val otherInfor: String,
)
