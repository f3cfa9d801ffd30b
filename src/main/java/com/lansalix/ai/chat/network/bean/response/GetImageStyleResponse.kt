/*
 * Gson reply listing image styles together with a hashcode string.
 */
package com.lansalix.ai.chat.network.bean.response

import com.google.gson.annotations.SerializedName

data class GetImageStyleResponse(
    @SerializedName("styleList")
    val styleList: List<ImageStyle>,
    @SerializedName("hashcode")
    val hashcode: String
)
