/*
 * Maps a link's format type to a localized error text and posts it to messageEvents as an error
 * chat message.
 */
package com.lansalix.ai.chat.ui.viewmodel

import android.content.Context
import com.lansalix.ai.chat.R
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import pb.ChatMessage
import pb.MessageType

internal suspend fun ChatViewModel.linkAnswerErrorMessageCoroutine(
    formatUrlType: String,
    from: Context
) {
    // Matching is exact: "pdf" and "youtube" get their own texts, and any other value falls back
    // to the network error.
    val retString = if (formatUrlType == "pdf") {
        from.resources.getString(R.string.download_pdf_file_error)
    } else if (formatUrlType == "youtube") {
        from.resources.getString(R.string.youtube_no_subtitles)
    } else {
        from.resources.getString(R.string.network_error)
    }
    messageEvents.post(
        ChatMessage(
            GetAnswerResponse(answer = retString),
            MessageType.TYPE_ERROR
        )
    )
}
