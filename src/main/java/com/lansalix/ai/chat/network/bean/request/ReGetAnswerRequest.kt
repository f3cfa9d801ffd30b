/*
 * Gson request body; lastTime is an Int sent under the key last_time.
 */
package com.lansalix.ai.chat.network.bean.request

import com.google.gson.annotations.SerializedName

data class ReGetAnswerRequest(
    val uid: String,
    @SerializedName("last_time") val lastTime: Int,
    val md5: String
)
