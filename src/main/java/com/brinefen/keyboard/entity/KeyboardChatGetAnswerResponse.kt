/*
 * Chat answer parsed by Gson, which maps snake_case keys such as msg_id and created_time;
 * conversationId and answer stay mutable after parsing.
 */
package com.brinefen.keyboard.entity

import com.google.gson.annotations.SerializedName

data class KeyboardChatGetAnswerResponse(
    @SerializedName("msg_id") val msgId: String? = null,
    @SerializedName("conversation_id") var conversationId: String? = null,
    var answer: String? = null,
    val time: Int? = null,
    @SerializedName("created_time") val createTime: Long? = null,
    val imagePath: String = ""
)
