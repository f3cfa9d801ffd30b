/*
 * Request body for follow-up questions on one message. Gson leaves out conversation_id when it is
 * null.
 */
package com.lansalix.ai.chat.network.bean.request

import com.google.gson.annotations.SerializedName

data class GetFlowUpQuestionsRequest(
    val uid:String,
    @SerializedName("msg_id")
    val msgId:String,
    @SerializedName("conversation_id")
    val conversationId: String? = null,
    val md5:String
)
