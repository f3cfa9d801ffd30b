/*
 * Gson reply to an image enhancement request; the sensitive word list, model id and error code are
 * nullable.
 */
package com.lansalix.ai.chat.network.bean.response

import com.google.gson.annotations.SerializedName

data class ImageEnhanceResponse(
    @SerializedName("uid")
    val uid: String,
    @SerializedName("request_id")
    val requestId: String,
    @SerializedName("time")
    val time: Int,
    @SerializedName("sensitive")
    val sensitiveWordList: List<String>? = null,
    @SerializedName(value = "model_id", alternate = ["actual_model_id"])
    val modelId: String? = null,
    @SerializedName(value = "error_code", alternate = ["code", "err_code"])
    val errorCode: String? = null,
)
