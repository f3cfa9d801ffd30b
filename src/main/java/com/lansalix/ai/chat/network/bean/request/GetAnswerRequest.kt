package com.lansalix.ai.chat.network.bean.request

import com.google.gson.annotations.SerializedName

/**
 * 获取回答的请求体
 * func (可选) : 功能类型
 */
data class GetAnswerRequest(
    val uid: String,
    val msg: String,
    @SerializedName("conversation_id")
    val conversationId: String? = null,
    val md5: String,
    val func: String? = null,
)
