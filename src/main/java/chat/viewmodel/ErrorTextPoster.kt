/*
 * Picks a localized send-error string by file type and posts it as an error chat item through
 * answerLiveData. "pdf" and "youtube" get their own strings. Any other value, including unknown
 * types, falls back to the excel error string.
 */
package chat.viewmodel

import android.content.Context
import app.chat.ui.ChatItem
import app.chat.ui.MessageType
import com.lansalix.ai.chat.R
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse

suspend fun errorTextPoster(
    fileType: String,
    context: Context,
    viewModel: ChatViewModel
) {
    val text = when (fileType) {
        "pdf" -> context.resources.getString(R.string.chat_sending_pdf_error)
        "youtube" -> context.resources.getString(R.string.chat_sending_youtube_error)
        else -> context.resources.getString(R.string.chat_sending_excel_error)
    }
    val chatItem = ChatItem(GetAnswerResponse(answer = text), MessageType.TYPE_ERROR)
    viewModel.answerLiveData.postValue(chatItem)
}
