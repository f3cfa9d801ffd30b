/*
 * Holds a reply of follow-up answers with message and conversation ids, mapped by Gson from
 * snake_case keys and passable between Android components as a Parcelable.
 */
package com.lansalix.ai.chat.network.bean.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetFlowUpQuestionsResponse(
    @SerializedName("msg_id")
    val msgId: String? = null,
    @SerializedName("conversation_id")
    var conversationId: String? = null,
    var answer: List<String>? = null,
    val time: Int? = null
) : Parcelable
