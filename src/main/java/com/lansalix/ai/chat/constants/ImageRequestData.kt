/*
 * Pairs a question with its request id under Gson field names.
 */
package com.lansalix.ai.chat.constants

import com.google.gson.annotations.SerializedName

data class ImageRequestData(
    @SerializedName("question") val question: String,
    @SerializedName("requestId") val requestId: String
)
