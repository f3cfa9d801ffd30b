/*
 * Holds the result of an image creation request, exposing status through ApiStatus. err_code maps
 * to the Int errCode. The separate errorCode String is filled from error_code or code, so a reply
 * can set both fields.
 */
package com.lansalix.ai.chat.network.bean.response

import app.network.ApiStatus
import com.google.gson.annotations.SerializedName

data class CreateImageResponse(
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("image_url_list")
    val imageUrlList: List<String>,
    @SerializedName("status")
    override val status: Int,
    @SerializedName("err_code")
    val errCode: Int,
    @SerializedName("notice")
    val notice: String? = null,
    @SerializedName("upload_uri")
    val uploadUri: String? = null,
    @SerializedName(value = "model_id", alternate = ["actual_model_id"])
    val modelId: String? = null,
    @SerializedName(value = "error_code", alternate = ["code"])
    val errorCode: String? = null,
) : ApiStatus
