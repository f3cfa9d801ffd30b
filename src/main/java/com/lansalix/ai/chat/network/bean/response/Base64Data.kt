/*
 * Pairs a mimeType string with a data string, both read by Gson from matching JSON keys.
 */
package com.lansalix.ai.chat.network.bean.response

import com.google.gson.annotations.SerializedName

data class Base64Data(
    @SerializedName("mimeType") val mimeType: String,
    @SerializedName("data") val data: String,
)
