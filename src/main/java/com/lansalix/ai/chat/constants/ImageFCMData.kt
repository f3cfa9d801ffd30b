/*
 * Gson-mapped record of an art request id, uid, url and body, each defaulting to an empty string.
 */
package com.lansalix.ai.chat.constants

import com.google.gson.annotations.SerializedName

data class ImageFCMData(
    @SerializedName("art_request_id") val requestId: String = "",
    @SerializedName("art_uid") val uid: String = "",
    @SerializedName("art_url") val url: String = "",
    @SerializedName("body") val body: String = ""
)
