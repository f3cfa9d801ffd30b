package com.lansalix.ai.chat.network.bean.request

import com.google.gson.annotations.SerializedName

/**
 * conversationId defaults to null, so callers may omit it; the link fields are required.
 */
data class UploadLinkRequest(
    val uid: String,
    @SerializedName("conversation_id")
    val conversationId: String? = null,
    @SerializedName("link_url")
    val linkUrl: String,
    @SerializedName("link_md5")
    val linkMd5: String,
    val type: Int,
    val md5: String
)
