/*
 * Carries the server's "is_sub" subscription flag, which is false when the key is absent.
 */
package com.lansalix.ai.chat.network.bean.response

import com.google.gson.annotations.SerializedName

data class SubscribeResponse(
    @SerializedName("is_sub")
    val isSub: Boolean = false
)
