package com.lansalix.ai.chat.network.bean.request

import com.google.gson.annotations.SerializedName

/**
 * 取消 AI 绘画任务的请求体。
 */
data class CancelImageTaskRequest(
    // 当前用户标识
    @SerializedName("uid")
    val uid: String,
    // 要取消的任务 ID
    @SerializedName("request_id")
    val requestId: String,
    // md5 校验字段
    @SerializedName("md5")
    val md5: String
)
