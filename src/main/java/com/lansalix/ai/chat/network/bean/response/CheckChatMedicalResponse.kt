/*
 * Carries the single type string from a check response, empty when the key is missing.
 */
package com.lansalix.ai.chat.network.bean.response

import com.google.gson.annotations.SerializedName

data class CheckChatMedicalResponse(
    @SerializedName("type")
    val type: String = ""
)
