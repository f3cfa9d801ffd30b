package app.chat.viewmodel

import android.os.Build
import com.google.gson.annotations.SerializedName

/** JSON request body of a user feedback submission. */
data class FeedbackRequest(
    @SerializedName("subscribe") val subscribe: Int,
    @SerializedName("device") val device: String = Build.MODEL,
    @SerializedName("package") val packageName: String,
    @SerializedName("signature") val signature: String,
    @SerializedName("time") val time: Long,
    @SerializedName("uid") val uid: String,
    @SerializedName("sysversion") val sysversion: String = Build.VERSION.RELEASE,
    @SerializedName("appversion") val appversion: String = "2.3.4",
    @SerializedName("email") val email: String,
    @SerializedName("option") val option: Array<Option>,
    @SerializedName("content") val content: Array<Content>,
    @SerializedName("url") val url: String,
    @SerializedName("language") val language: String,
    @SerializedName("country") val country: String,
    @SerializedName("other_infor") val otherInfor: String
)
