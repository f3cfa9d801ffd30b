/*
 * Gson maps an image-task reply into this class: uid, request id, and words listed under
 * "sensitive".
 */
package com.lansalix.ai.chat.network.bean.response

import com.google.gson.annotations.SerializedName

data class CreateImageTaskResponse(
    @SerializedName("uid")
    val uid: String,
    @SerializedName("request_id")
    val requestId: String,
    @SerializedName("sensitive")
    val sensitiveWordList: List<String>
)
