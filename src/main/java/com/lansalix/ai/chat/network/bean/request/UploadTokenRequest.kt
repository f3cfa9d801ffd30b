/*
 * Gson body for uploading a token; the token field is sent as push_token.
 */
package com.lansalix.ai.chat.network.bean.request

import com.google.gson.annotations.SerializedName

data class UploadTokenRequest(
    @SerializedName("uid")
    val uid: String,
    @SerializedName("push_token")
    val token: String,
    @SerializedName("md5")
    val md5: String,
)
