/*
 * Gson reply carrying a signed upload URL and an expected URL.
 */
package com.lansalix.ai.chat.network.bean.response

import com.google.gson.annotations.SerializedName

data class GetGcsPutLinkResponse(
    @SerializedName("sign_url")
    val signUrl: String,
    @SerializedName("expect_url")
    val expectUrl: String
)
