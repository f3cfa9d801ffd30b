/*
 * Gson subscription body; every field is required, and only packageName is renamed, to
 * package_name.
 */
package com.lansalix.ai.chat.network.bean.request

import com.google.gson.annotations.SerializedName

data class SubscribeRequest(
    val uid: String,
    val product: String,
    @SerializedName("package_name")
    val packageName: String,
    val order: String,
    val token: String,
    val md5: String,
)
