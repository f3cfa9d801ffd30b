package com.alvatra.keyboard.Util

import com.google.gson.annotations.SerializedName

/**
 * Response body returned by the ChatMedical classification endpoint.
 */
data class CheckChatMedicalResponse(
    @SerializedName("type")
    val type: String = ""
)
