/*
 * Gson-mapped audio reply pairing an audio URL with its audio id.
 */
package com.lansalix.ai.chat.network.bean.response

import com.google.gson.annotations.SerializedName

data class MsgAudioResponse (
    @SerializedName("audio_url")
    val audioUrl: String,
    @SerializedName("audio_id")
    val audioId: String,
)
