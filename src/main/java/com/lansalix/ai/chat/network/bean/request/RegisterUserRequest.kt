/*
 * Gson registration body; token, when there is one, is sent under the key play_integrity_token.
 */
package com.lansalix.ai.chat.network.bean.request

import com.google.gson.annotations.SerializedName

data class RegisterUserRequest(
    val uid: String,
    val md5: String,
    @SerializedName("play_integrity_token")
    val token: String? = null,
)
