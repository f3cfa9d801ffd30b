/*
 * Request body for fetching a chat answer; Gson writes conversationId as conversation_id.
 */
package com.brinefen.keyboard.entity

import com.google.gson.annotations.SerializedName

data class KeyboardChatGetAnswerRequest(
    val uid: String,
    val msg: String,
    @SerializedName("conversation_id") val conversationId: String? = null,
    val md5: String
)
