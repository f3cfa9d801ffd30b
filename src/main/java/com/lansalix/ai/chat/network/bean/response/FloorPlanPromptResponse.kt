/*
 * Gson reply holding uid, request id and prompt, each nullable; uid and prompt use their property
 * names as keys.
 */
package com.lansalix.ai.chat.network.bean.response

import com.google.gson.annotations.SerializedName

data class FloorPlanPromptResponse(
    val uid: String? = null,
    @SerializedName("request_id")
    val requestId: String? = null,
    val prompt: String? = null
)
