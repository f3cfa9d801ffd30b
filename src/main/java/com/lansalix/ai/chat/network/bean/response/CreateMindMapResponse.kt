/*
 * Holds the Gson-parsed mind-map reply: an image id plus a Long time value.
 */
package com.lansalix.ai.chat.network.bean.response

import com.google.gson.annotations.SerializedName

data class CreateMindMapResponse(
    @SerializedName("image_id")
    val imageId: String,
    @SerializedName("time")
    val time: Long
)
