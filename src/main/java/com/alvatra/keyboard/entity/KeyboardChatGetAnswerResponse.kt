/*
 * Chat-answer reply read by Gson; msg_id, conversation_id and created_time map onto camelCase
 * fields, and only conversationId and answer can be reassigned.
 */
package com.alvatra.keyboard.entity

import com.google.gson.annotations.SerializedName

data class KeyboardChatGetAnswerResponse(
    @SerializedName("msg_id")
    val msgId: String? = null,
    @SerializedName("conversation_id")
    var conversationId: String? = null,
    var answer: String? = null,
    val time: Int? = null,
    @SerializedName("created_time")
    val createTime: Long? = null,
    val imagePath: String = ""
)
