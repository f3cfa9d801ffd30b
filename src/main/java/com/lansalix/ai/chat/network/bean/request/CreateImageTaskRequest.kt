package com.lansalix.ai.chat.network.bean.request

import com.google.gson.annotations.SerializedName

/**
 * 创建 AI 绘画任务的请求体
 */
data class CreateImageTaskRequest(
    // Prompt 文本描述
    @SerializedName("prompt")
    val prompt: String,
    // 风格
    @SerializedName("style")
    val style: String,
    // 输出图片比例
    @SerializedName("proportion")
    val proportion: String,
    // 用户 ID
    @SerializedName("uid")
    val uid: String,
    // 场景
    @SerializedName("scene")
    val scene: String,
    // md5 校验字段
    @SerializedName("md5")
    val md5: String,
    // 用户签名
    @SerializedName("user_signature")
    val userSignature: String
)
