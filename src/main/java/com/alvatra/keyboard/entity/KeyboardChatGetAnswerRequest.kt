/*
 * Chat-answer request body; Gson writes conversationId as conversation_id and leaves it out when
 * it is null.
 */
package com.alvatra.keyboard.entity

import com.google.gson.annotations.SerializedName

data class KeyboardChatGetAnswerRequest(
    val uid: String,
    val msg: String,
    @SerializedName("conversation_id")
    val conversationId: String? = null,
    val md5: String
)
