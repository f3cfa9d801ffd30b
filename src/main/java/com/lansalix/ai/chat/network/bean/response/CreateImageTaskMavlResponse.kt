/*
 * Maps the JSON reply from creating an image task, giving the ids that identify the request,
 * conversation and message. The sensitive key fills sensitiveWordList, and time is read as an Int.
 */
package com.lansalix.ai.chat.network.bean.response

import com.google.gson.annotations.SerializedName

data class CreateImageTaskMavlResponse(
    @SerializedName("uid")
    val uid: String,

    @SerializedName("request_id")
    val requestId: String,

    @SerializedName("sensitive")
    val sensitiveWordList: List<String>,

    @SerializedName("conversation_id")
    val conversationId: String,

    @SerializedName("msg_id")
    val msgId: String,

    @SerializedName("time")
    val time: Int,

    )
