/*
 * Holds a message audio request for Gson; voiceStyle goes out under the JSON key voice, and
 * conversationId and audioId, though nullable, have no defaults.
 */
package com.lansalix.ai.chat.network.bean.request

import com.google.gson.annotations.SerializedName

data class MsgAudioRequest(
    @SerializedName("uid")
    val uid: String,
    @SerializedName("conversation_id")
    val conversationId: String?,
    @SerializedName("md5")
    val md5: String,
    @SerializedName("msg")
    val msg: String,
    @SerializedName("msgid")
    val msgId: String,
    @SerializedName("audio_id")
    val audioId: String?,
    @SerializedName("voice_type")
    val voiceType: String,
    @SerializedName("voice")
    val voiceStyle: String,
)
