/*
 * Request body for a put link. It carries the uid, ext and type, and none of them may be null.
 */
package com.lansalix.ai.chat.network.bean.request

import com.google.gson.annotations.SerializedName

data class GetGcsPutLinkRequest(
    @SerializedName("uid")
    val uid:String,
    @SerializedName("ext")
    val ext:String,
    @SerializedName("type")
    val type:String
)
