package com.lansalix.ai.chat.network.bean.request

import com.google.gson.annotations.SerializedName

/**
 * 创建思维导图任务时需要上传的数据模型，包含用户、对话、消息等信息。
 */
data class CreateMindMapTaskRequest(
    // 请求参数：当前用户 ID
    @SerializedName("uid")
    val uid: String,
    // 请求参数：会话 ID
    @SerializedName("conversation_id")
    val conversationId: String,
    // 请求参数：需要生成思维导图的文本消息内容
    @SerializedName("msg")
    val msg: String,
    // 请求参数：消息标识
    @SerializedName("msgid")
    val msgId: String,
    // md5 校验字段
    @SerializedName("md5")
    val md5: String
)
