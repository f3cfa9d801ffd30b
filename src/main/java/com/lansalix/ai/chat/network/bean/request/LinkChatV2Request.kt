/*
 * Holds a link chat request for Gson; @SerializedName gives snake_case JSON keys, and only
 * conversationId, fileName and fileType may be null, defaulting to null when omitted.
 */
package com.lansalix.ai.chat.network.bean.request

import com.google.gson.annotations.SerializedName

data class LinkChatV2Request(
    val uid: String,
    val msg: String,
    @SerializedName("link_url")
    val linkUrl: String,
    val type: Int,
    @SerializedName("conversation_id")
    val conversationId: String? = null,
    @SerializedName("link_md5")
    val linkMd5: String,
    @SerializedName("filename")
    val fileName: String? = null,
    @SerializedName("filetype")
    val fileType: String? = null,
    val md5: String
)
