/*
 * Holds the result of a create request as parsed by Gson, exposing status through ApiStatus. Model
 * id and error code each accept several JSON key names, and they stay null when none of them is
 * present.
 */
package com.lansalix.ai.chat.network.bean.response

import app.network.ApiStatus
import com.google.gson.annotations.SerializedName

data class CreateAvgResponse(
    @SerializedName("video_url")
    val videoUrl: String,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("status")
    override val status: Int,
    @SerializedName("left_time")
    val leftTime: Int,
    @SerializedName("firstFrameUrl")
    val firstFrameUrl: String?,
    @SerializedName(value = "model_id", alternate = ["actual_model_id"])
    val modelId: String? = null,
    @SerializedName(value = "error_code", alternate = ["code", "err_code"])
    val errorCode: String? = null,
) : ApiStatus
